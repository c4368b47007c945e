/*
 * Resolves a view model for any ViewModelStoreOwner and always keys it to that owner's own
 * ViewModelStore. If the owner is also a ComponentCallbacks, as activities and fragments are, the
 * lookup uses that component's Koin scope. Otherwise it uses the root scope of the global Koin
 * instance and throws IllegalStateException if Koin has not been started. The two branches build
 * owner providers with identical bodies, so the only difference between them is the scope
 * searched. The call passes null in place of the qualifier and parameters arguments.
 */
package app.viewmodel;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;

public final class ViewModelStoreOwnerKt {
    public static final <T extends ViewModel> T viewModelFromOwner(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier, KClass<T> kClass, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "<this>");
        // Final copy so the local provider classes can capture it.
        final ViewModelStoreOwner storeOwner = viewModelStoreOwner;
        ViewModel model;
        // This type test alone decides between the component's own scope and the global root
        // scope.
        if (viewModelStoreOwner instanceof ComponentCallbacks) {
            // Supplies the owner built from the given store owner's view model store
            final class ComponentOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
                public ComponentOwnerProvider() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ViewModelStoreOwner owner = storeOwner;
                    Intrinsics.checkNotNullParameter(owner, "storeOwner");
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                    return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, null);
                }
            }
            model = ScopeExtKt.getViewModel(app.util.MiscUtilsKt.getKoinScope((ComponentCallbacks) viewModelStoreOwner), null, null, new ComponentOwnerProvider(), kClass, null);
        } else {
            // getOrNull returns null when no global Koin instance has been started, which becomes
            // the exception below.
            org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Supplies the owner built from the given store owner's view model store
            final class GlobalOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
                public GlobalOwnerProvider() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ViewModelStoreOwner owner = storeOwner;
                    Intrinsics.checkNotNullParameter(owner, "storeOwner");
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                    return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, null);
                }
            }
            GlobalOwnerProvider ownerProvider = new GlobalOwnerProvider();
            // The root scope is used because a plain store owner has no component scope of its
            // own.
            model = ScopeExtKt.getViewModel(koinApplication.getScopeRegistry().getRootScope(), null, null, ownerProvider, kClass, null);
        }
        // The cast to T is unchecked; kClass decides the class that Koin resolves.
        return (T) model;
    }
}
