/*
 * Creates ViewModels from a Koin scope and hands them an Android SavedStateHandle. The constructor
 * takes the registry owner and initial state from the view model parameters and gives them to the
 * saved-state base class. When a ViewModel is requested, create builds a lazy parameter supplier
 * that puts the handle first, then asks the scope for the configured class and qualifier. The
 * ViewModel is resolved through Koin; modelClass is only checked for null.
 */
package viewmodels;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.viewmodel.ViewModelParameter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

public final class ScopedSavedStateViewModelFactory<T extends ViewModel> extends AbstractSavedStateViewModelFactory {
    public final ViewModelParameter args;
    public final Scope scope;

    public ScopedSavedStateViewModelFactory(Scope scope, ViewModelParameter viewModelParameters) {
        // A missing registry owner throws IllegalStateException before the base factory is set up.
        super(requireOwner(scope, viewModelParameters), viewModelParameters.getInitialState());
        this.scope = scope;
        this.args = viewModelParameters;
    }

    // Runs the checks before the superclass constructor, which needs the registry owner.
    private static SavedStateRegistryOwner requireOwner(Scope scope, ViewModelParameter viewModelParameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) viewModelParameters.getRegistryOwner();
        if (savedStateRegistryOwner != null) {
            return savedStateRegistryOwner;
        }
        throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner");
    }

    @Override // androidx.lifecycle.AbstractSavedStateViewModelFactory
    public <T extends ViewModel> T create(String key, Class<T> modelClass, final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        Scope scope = this.scope;
        ViewModelParameter viewModelParameters = this.args;

        // Puts the SavedStateHandle in front of the caller's parameters.
        final class HandleParameters extends Lambda implements Function0 {
            public HandleParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The caller's parameter supplier is optional. When it is absent or returns null,
                // an empty holder is used, so the handle is still passed.
                Function0 parameters = (Function0) ScopedSavedStateViewModelFactory.this.args.getParameters();
                ParametersHolder parametersHolder;
                if (parameters == null) {
                    parametersHolder = null;
                } else {
                    parametersHolder = (ParametersHolder) parameters.invoke();
                }
                if (parametersHolder == null) {
                    parametersHolder = new ParametersHolder();
                }
                SavedStateHandle handle = savedStateHandle;
                Intrinsics.checkNotNullParameter(handle, "value");
                // Inserting at index 0 shifts the caller's values right, so parameters (a, b)
                // become (handle, a, b) and a ViewModel definition reads the handle as its first
                // parameter.
                parametersHolder.insert(0, handle);
                return parametersHolder;
            }
        }

        // The supplier is passed unevaluated, so the caller's parameters and the handle are
        // gathered only when the scope invokes it.
        return (T) scope.get((KClass<?>) viewModelParameters.getClazz(), viewModelParameters.getQualifier(), new HandleParameters());
    }
}
