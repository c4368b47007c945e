package viewmodels;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import f4.Intrinsics;

import g6.kw;

import ia.Function0;

import ja.Lambda;

import mb.ParametersHolder;

import nb.Qualifier;

import oa.KClass;

import pb.Scope;

public final class ScopedSavedStateViewModelFactory<T extends ViewModel> extends AbstractSavedStateViewModelFactory {
    public final kw args;
    public final Scope scope;

    public ScopedSavedStateViewModelFactory(Scope scope, kw viewModelParameters) {
        // The bundle goes to the superclass as the default state, used when no saved state exists
        // for the key.
        super(requireOwner(scope, viewModelParameters), (Bundle) viewModelParameters.f);
        this.scope = scope;
        this.args = viewModelParameters;
    }

    // Runs the checks before the superclass constructor, which needs the registry owner.
    private static SavedStateRegistryOwner requireOwner(Scope scope, kw viewModelParameters) {
        Intrinsics.e(scope, "scope");
        SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) viewModelParameters.h;
        if (savedStateRegistryOwner != null) {
            return savedStateRegistryOwner;
        }
        // Failing here rejects a missing registry owner at construction, not at the first model
        // request.
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
    }

    /**
     * key is unused. The handle supplied for this request is injected into the resolved model's
     * parameters.
     */
    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public <T extends ViewModel> T create(String str, Class<T> cls, final SavedStateHandle savedStateHandle) {
        Intrinsics.e(str, "key");
        Intrinsics.e(cls, "modelClass");
        Intrinsics.e(savedStateHandle, "handle");
        Scope scope = this.scope;
        kw viewModelParameters = this.args;

        // Puts the SavedStateHandle in front of the caller's parameters.
        final class HandleParameters extends Lambda implements Function0 {
            public HandleParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Read on every invocation, so the caller's supplier runs only when these
                // parameters are requested, not when create runs.
                Function0 parameters = (Function0) ScopedSavedStateViewModelFactory.this.args.e;
                ParametersHolder parametersHolder;
                // Both a missing supplier and a null result fall back to a fresh holder, so there
                // is always a list to receive the handle.
                if (parameters == null) {
                    parametersHolder = null;
                } else {
                    parametersHolder = (ParametersHolder) parameters.invoke();
                }
                if (parametersHolder == null) {
                    parametersHolder = new ParametersHolder(null, 1);
                }
                SavedStateHandle handle = savedStateHandle;
                Intrinsics.e(handle, "value");
                // For example, caller parameters [a, b] become [handle, a, b], so consumers must
                // expect every original parameter one index later.
                parametersHolder.a.add(0, handle);
                return parametersHolder;
            }
        }

        return (T) scope.a((KClass<?>) viewModelParameters.c, (Qualifier) viewModelParameters.d, new HandleParameters());
    }
}
