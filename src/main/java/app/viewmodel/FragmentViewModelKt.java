package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import f4.u_2;

import ja.j_2;

import oa.c_2;

import w1.g_2;

/**
 * Resolves a view model whose store is taken from the hosting activity rather than from the
 * fragment. Fragments of the same activity therefore share one store.
 */
public final class FragmentViewModelKt {
    public static final <T extends ViewModel> T fragmentViewModel(Fragment fragment, nb.a_2 qualifier, c_2<T> kClass, ia.a_2<? extends mb.a_2> function0) {
        u_2.e(fragment, "<this>");
        final Fragment fragment2 = fragment;
        // Supplies the owner built from the hosting activity's view model store
        final class ActivityOwnerProvider extends j_2 implements ia.a_2 {
            public ActivityOwnerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // This throws IllegalStateException when invoked while the fragment is not
                // attached to an activity.
                ViewModelStoreOwner owner = fragment2.requireActivity();
                u_2.d(owner, "requireActivity()");
                u_2.e(owner, "storeOwner");
                ViewModelStore viewModelStore = owner.getViewModelStore();
                u_2.d(viewModelStore, "storeOwner.viewModelStore");
                return new bb.a_2(viewModelStore, null, 2);
            }
        }
        return (T) g_2.j(d3.a_2.b(fragment), null, null, new ActivityOwnerProvider(), kClass, null);
    }
}
