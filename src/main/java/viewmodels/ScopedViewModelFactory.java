package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import f4.Intrinsics;

import g6.kw;

import ia.Function0;

import nb.Qualifier;

import oa.KClass;

import pb.Scope;

public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final kw args;
    public final Scope scope;

    public ScopedViewModelFactory(Scope scope, kw viewModelParameters) {
        Intrinsics.e(scope, "scope");
        this.scope = scope;
        this.args = viewModelParameters;
    }

    /**
     * The requested class is ignored. The scope resolves whatever class, qualifier and parameter
     * supplier the stored arguments name, and the result is cast to T without a check.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.e(cls, "modelClass");
        Scope scope = this.scope;
        kw viewModelParameters = this.args;
        return (T) scope.a((KClass) viewModelParameters.c, (Qualifier) viewModelParameters.d, (Function0) viewModelParameters.e);
    }
}
