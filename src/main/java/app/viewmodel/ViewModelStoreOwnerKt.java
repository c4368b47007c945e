package app.viewmodel;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import f4.u_2;

import ja.j_2;

import oa.c_2;

import w1.g_2;

public final class ViewModelStoreOwnerKt {
    /**
     * Resolves a view model backed by this owner's own store. Owners that are also
     * ComponentCallbacks resolve through their own component lookup. Any other owner goes through
     * the global Koin application, which must already be started.
     */
    public static final <T extends ViewModel> T viewModelFromOwner(ViewModelStoreOwner viewModelStoreOwner, nb.a_2 qualifier, c_2<T> kClass, ia.a_2<? extends mb.a_2> function0) {
        u_2.e(viewModelStoreOwner, "<this>");
        final ViewModelStoreOwner viewModelStoreOwner2 = viewModelStoreOwner;
        ViewModel model;
        // Only ComponentCallbacks can be passed to the component lookup, so this test decides
        // which path is taken.
        if (viewModelStoreOwner instanceof ComponentCallbacks) {
            // Supplies the owner built from the given store owner's view model store
            final class ComponentOwnerProvider extends j_2 implements ia.a_2 {
                public ComponentOwnerProvider() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ViewModelStoreOwner viewModelStoreOwner3 = viewModelStoreOwner2;
                    u_2.e(viewModelStoreOwner3, "storeOwner");
                    ViewModelStore viewModelStore = viewModelStoreOwner3.getViewModelStore();
                    u_2.d(viewModelStore, "storeOwner.viewModelStore");
                    return new bb.a_2(viewModelStore, null, 2);
                }
            }
            model = g_2.j(d3.a_2.b((ComponentCallbacks) viewModelStoreOwner), null, null, new ComponentOwnerProvider(), kClass, null);
        } else {
            eb.b_2 koinApplication = gb.a_2.b;
            // Owners that are not components have no other way to reach the lookup. Calling this
            // before startup always fails here, with IllegalStateException.
            if (koinApplication == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
            // Supplies the owner built from the given store owner's view model store
            final class GlobalOwnerProvider extends j_2 implements ia.a_2 {
                public GlobalOwnerProvider() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ViewModelStoreOwner viewModelStoreOwner3 = viewModelStoreOwner2;
                    u_2.e(viewModelStoreOwner3, "storeOwner");
                    ViewModelStore viewModelStore = viewModelStoreOwner3.getViewModelStore();
                    u_2.d(viewModelStore, "storeOwner.viewModelStore");
                    return new bb.a_2(viewModelStore, null, 2);
                }
            }
            GlobalOwnerProvider ownerProvider = new GlobalOwnerProvider();
            model = g_2.j(koinApplication.a.d, null, null, ownerProvider, kClass, null);
        }
        return (T) model;
    }
}
