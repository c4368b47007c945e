/*
 * Fetches a view model of the given class from the fragment's Koin scope, storing it in the
 * hosting activity's ViewModelStore rather than the fragment's own. The activity is reached
 * through a provider function, so it is looked up only when that provider is invoked. The call
 * passes null in place of the qualifier and parameters arguments.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;

public final class FragmentViewModelKt {
    public static final <T extends ViewModel> T fragmentViewModel(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, KClass<T> kClass, kotlin.jvm.functions.Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Supplies the owner built from the hosting activity's view model store
        final class ActivityOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public ActivityOwnerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the provider runs.
                ViewModelStoreOwner owner = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
                Intrinsics.checkNotNullParameter(owner, "storeOwner");
                ViewModelStore viewModelStore = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, null);
            }
        }
        // The result is cast unchecked to T; kClass decides which class Koin resolves.
        return (T) ScopeExtKt.getViewModel(app.util.MiscUtilsKt.getKoinScope(fragment), null, null, new ActivityOwnerProvider(), kClass, null);
    }
}
