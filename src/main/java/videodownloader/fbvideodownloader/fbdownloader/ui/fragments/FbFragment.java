/*
 * Shows a tab bar over a ViewPager2 fed by FbPagerAdapter, with swiping turned off so the user
 * moves between pages through the tabs. onCreateView binds the layout; onViewCreated sets up the
 * pager, links it to the TabLayout with a TabLayoutMediator and gives the first three tabs their
 * icons; onDestroy releases the binding. NavigateToBrowse is a one-argument function that, when
 * invoked with a string, navigates from this screen to BrowseLinkFragment.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import app.ads.FbPagerAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.FragmentFbBinding;

import app.viewmodel.FragmentViewModelKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tabs.TabStrategy;

import videodownloader.fbvideodownloader.fbdownloader.R;

import viewmodel.FbLinkViewModel;

public final class FbFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated checks it for null before each
     * use.
     */
    public FragmentFbBinding binding;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentViewModelKt.fragmentViewModel(
            this, null, Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null));
    /**
     * Index of the first tab, which gets the ic_tab_fb icon.
     */
    public static final int DEFAULT_TAB = 0;
    
    /**
     * If tablayout is missing the message names R.id.tablayout; if only viewPager is missing it
     * names R.id.viewPager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the binding casts the layout's root to LinearLayout.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_fb, null, false);
        int missingId = R.id.tablayout;
        TabLayout tablayout = ViewBindings.findChildViewById(view, R.id.tablayout);
        if (tablayout != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    FragmentFbBinding fbBinding = this.binding = new FragmentFbBinding((LinearLayout) view, tablayout, viewPager);
                    Log.e("TAG", "onCreateView:fb home ");

                    LinearLayout root = fbBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Log.e("TAG", "onViewCreated: fb home");

        FragmentFbBinding fbBinding = this.binding;
        Intrinsics.checkNotNull(fbBinding);
        // Swipe gestures are off, so pages change through tab selection via the mediator or from
        // code.
        fbBinding.viewPager.setUserInputEnabled(false);
        fbBinding = this.binding;
        Intrinsics.checkNotNull(fbBinding);
        ViewPager2 pager = fbBinding.viewPager;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The adapter has to be on the pager before the mediator is attached, which the check
        // below enforces.
        FbPagerAdapter pagerAdapter = new FbPagerAdapter(activity);
        pager.setAdapter(pagerAdapter);

        fbBinding = this.binding;
        Intrinsics.checkNotNull(fbBinding);
        // Keeps up to two pages on each side of the current one created, so neighbouring pages
        // keep their state while off screen.
        fbBinding.viewPager.setOffscreenPageLimit(2);

        fbBinding = this.binding;
        Intrinsics.checkNotNull(fbBinding);
        TabLayout tabs = fbBinding.tabLayout;
        fbBinding = this.binding;
        Intrinsics.checkNotNull(fbBinding);
        ViewPager2 viewPager = fbBinding.viewPager;
        TabStrategy strategy = TabStrategy.INSTANCE;
        // TabStrategy.INSTANCE configures each tab as the mediator creates it.
        TabLayoutMediator mediator = new TabLayoutMediator(tabs, viewPager, strategy);
        // Attaches the mediator: links the pager and the tabs both ways and fills the tabs.
        if (mediator.isAttached()) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        } else {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            } else {
                // attach registers listeners on both widgets and creates one tab per adapter page,
                // so the getTabAt calls below find tabs; an index at or past the tab count returns
                // null and that icon is skipped.
                mediator.attach();
                FragmentFbBinding tabBinding = this.binding;
                Intrinsics.checkNotNull(tabBinding);
                TabLayout.Tab tabFb = tabBinding.tabLayout.getTabAt(this.DEFAULT_TAB);

                if (tabFb != null) {
                    tabFb.setIcon(this.getResources().getDrawable(R.drawable.ic_tab_fb));
                }

                TabLayout.Tab tabWatch = tabBinding.tabLayout.getTabAt(1);

                if (tabWatch != null) {
                    tabWatch.setIcon(this.getResources().getDrawable(R.drawable.ic_tab_watch));
                }

                TabLayout.Tab tabLink = tabBinding.tabLayout.getTabAt(2);

                if (tabLink != null) {
                    tabLink.setIcon(this.getResources().getDrawable(R.drawable.ic_tab_link));
                }

                // The first getValue creates or fetches the shared FbLinkViewModel; requireNonNull
                // throws if the result is null.
                FbLinkViewModel viewModelValue = (FbLinkViewModel) this.viewModel.getValue();
                new NavigateToBrowse();
                Objects.requireNonNull(viewModelValue);
                Objects.requireNonNull((FbLinkViewModel) this.viewModel.getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released in onDestroy, so the binding is still set between onDestroyView and onDestroy.
        this.binding = null;
    }

    /**
     * Kotlin one-argument function: the generic invoke casts its argument to String, delegates,
     * and returns Unit.
     */
    private final class NavigateToBrowse extends Lambda implements Function1 {

        NavigateToBrowse() {
            super(1);

        }



        @Override
        public Object invoke(Object link) {
            this.invoke((String) link);
            return Unit.INSTANCE;
        }

        /**
         * Rejects a null argument, then navigates along action_fbFragment2_to_browseLinkFragment;
         * the string itself is not handed to the destination.
         */
        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Intrinsics.checkNotNullParameter(it, "<set-?>");
            FragmentKt.findNavController(FbFragment.this).navigate(R.id.action_fbFragment2_to_browseLinkFragment);
        }
    }
}
