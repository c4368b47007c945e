/*
 * A ViewModelProvider factory that resolves the ViewModel from a Koin scope, using the class,
 * qualifier and parameter supplier stored in the view model parameters, while the requested class
 * is only null-checked. Unlike the saved-state factory, it passes the caller's parameters through
 * unchanged.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelParameter;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final ViewModelParameter args;
    public final Scope scope;

    public ScopedViewModelFactory(Scope scope, ViewModelParameter viewModelParameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.args = viewModelParameters;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Scope scope = this.scope;
        ViewModelParameter viewModelParameters = this.args;
        // The result is cast to T without a check, so a mismatch between modelClass and the
        // configured class shows up as a ClassCastException at the caller.
        return (T) scope.get(viewModelParameters.getClazz(), viewModelParameters.getQualifier(), viewModelParameters.getParameters());
    }
}
