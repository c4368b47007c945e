/*
 * A fragment screen with a URL field, paste and download buttons, and a native ad area.
 * onCreateView inflates the layout and resolves each required child view by id into a
 * FragmentBinding; if any is absent it throws a NullPointerException that names that id. It then
 * wires the paste button to FbLinkPasteClickListener and the download button to
 * ViewClickListener2, both built around this fragment, and loads a native ad when a context and
 * activity are present. The view model is created lazily, and the binding, url and thumbnail
 * fields are public, so classes that hold the fragment can read or change them.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import javax.net.ssl.HttpsURLConnection;

import ads.AdConfig;
import ads.NativeAdLoader;
import app.fragment.ApplicationAccessFragment;
import databinding.FragmentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import helpers.FbLinkPasteClickListener;
import helpers.ViewClickListener2;
import videodownloader.fbvideodownloader.fbdownloader.R;
import viewmodel.FbLinkViewModel;

public final class FbLinkFragment extends ApplicationAccessFragment {
    /**
     * Public constant that the bottom-sheet click listeners in this package read into a local on
     * each click.
     */
    public static final int INITIAL_CLICKS = 0;

    public final String logTag;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public Bitmap thumbnail;
    /**
     * Holds the FbLinkViewModel provider. Mode NONE means no locking, so the first access, which
     * builds the model, should happen on one thread, normally the main thread.
     */
    public final Lazy viewModel;
    /**
     * Null until onCreateView finishes its lookups. It is assigned before any listener is
     * attached, so those listeners never see it unset from this method.
     */
    public FragmentBinding binding;
    /**
     * Starts as an empty string rather than null, so code that reads it before any link is set
     * gets no null.
     */
    public String url;

    public FbLinkFragment() {
        this.logTag = "FbLinkFragment";
        this.url = "";
        // Nothing is built here. On the first getValue the lambda passes this fragment and the
        // FbLinkViewModel class to fragmentViewModel, and the result is cached for later calls.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return app.viewmodel.FragmentViewModelKt.fragmentViewModel(FbLinkFragment.this, null, Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null);
            }
        });
    }

    /**
     * Returns the case-sensitive position of match number n+1 of search in value (n counts from
     * zero), or -1 when there are fewer matches. Each search restarts one character after the last
     * hit, so matches may overlap. Example: value "a/b/c", search "/", n = 1. The first pass finds
     * 1 and drops n to 0; the second searches from 2 and finds 3; with n at 0 the loop stops and
     * returns 3. Any n of 0 or below gives the first match.
     */
    public final int indexOfNth(String value, String search, int n) {
        // Starting at -1 means the first increment searches from position 0.
        int index = -1;
        while (true) {
            index++;
            index = kotlin.text.StringsKt.indexOf(value, search, index, false);
            // The miss is tested before n, so running out of matches returns -1 whatever count is
            // left.
            if (index == -1) break;
            if (n <= 0) break;
            n = n - 1;
        }
        return index;
    }

    /**
     * The RequiresApi mark tells lint this method is for API level 24 (N) and above.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the fragment's own layout inflater, not the inflater argument, with no
        // parent and no attach, so the returned tree is not attached to container.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_fb_link, null, false);
        // missingId always holds the id being looked up, so the final throw names the first lookup that
        // failed.
        int missingId = R.id.adBody;
        TextView adBody = ViewBindings.findChildViewById(inflate, R.id.adBody);
        if (adBody != null) {
            missingId = R.id.ad_card;
            FrameLayout adCard = ViewBindings.findChildViewById(inflate, R.id.ad_card);
            if (adCard != null) {
                missingId = R.id.adContainer;
                ConstraintLayout adContainer = ViewBindings.findChildViewById(inflate, R.id.adContainer);
                if (adContainer != null) {
                    missingId = R.id.adMedia;
                    ImageView adMedia = ViewBindings.findChildViewById(inflate, R.id.adMedia);
                    if (adMedia != null) {
                        missingId = R.id.adTitle;
                        TextView adTitle = ViewBindings.findChildViewById(inflate, R.id.adTitle);
                        if (adTitle != null) {
                            missingId = R.id.bl;
                            ConstraintLayout bl = ViewBindings.findChildViewById(inflate, R.id.bl);
                            if (bl != null) {
                                missingId = R.id.btnDownloadUrl;
                                LinearLayout btnDownloadUrl = ViewBindings.findChildViewById(inflate, R.id.btnDownloadUrl);
                                if (btnDownloadUrl != null) {
                                    missingId = R.id.btnPaste;
                                    TextView btnPaste = ViewBindings.findChildViewById(inflate, R.id.btnPaste);
                                    if (btnPaste != null) {
                                        missingId = R.id.btnTryNow;
                                        LinearLayout btnTryNow = ViewBindings.findChildViewById(inflate, R.id.btnTryNow);
                                        if (btnTryNow != null) {
                                            missingId = R.id.edtPasteUrl;
                                            EditText edtPasteUrl = ViewBindings.findChildViewById(inflate, R.id.edtPasteUrl);
                                            if (edtPasteUrl != null) {
                                                // The inflated top view is itself the root
                                                // ConstraintLayout; the cast throws if the layout's
                                                // top element is another type.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                missingId = R.id.guideline;
                                                Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.guideline);
                                                if (guideline != null) {
                                                    missingId = R.id.ll;
                                                    LinearLayout ll = ViewBindings.findChildViewById(inflate, R.id.ll);
                                                    if (ll != null) {
                                                        missingId = R.id.mProgress;
                                                        ProgressBar mProgress = ViewBindings.findChildViewById(inflate, R.id.mProgress);
                                                        if (mProgress != null) {
                                                            missingId = R.id.sv;
                                                            ConstraintLayout sv = ViewBindings.findChildViewById(inflate, R.id.sv);
                                                            if (sv != null) {
                                                                missingId = R.id.tv;
                                                                TextView tv = ViewBindings.findChildViewById(inflate, R.id.tv);
                                                                if (tv != null) {
                                                                    missingId = R.id.tv1;
                                                                    TextView tv1 = ViewBindings.findChildViewById(inflate, R.id.tv1);
                                                                    if (tv1 != null) {
                                                                        missingId = R.id.tv2;
                                                                        TextView tv2 = ViewBindings.findChildViewById(inflate, R.id.tv2);
                                                                        if (tv2 != null) {
                                                                            missingId = R.id.tv3;
                                                                            TextView tv3 = ViewBindings.findChildViewById(inflate, R.id.tv3);
                                                                            if (tv3 != null) {
                                                                                // Built only after all eighteen lookups succeed.
                                                                                // root fills both the first slot and the slot after
                                                                                // edtPasteUrl.
                                                                                this.binding = new FragmentBinding(root, adBody, adCard, adContainer, adMedia, adTitle, bl, btnDownloadUrl, btnPaste, btnTryNow, edtPasteUrl, root, guideline, ll, mProgress, sv, tv, tv1, tv2, tv3);
                                                                                HttpsURLConnection.getDefaultSSLSocketFactory();
                                                                                FragmentBinding binding = this.binding;
                                                                                // binding was assigned just above, so this check
                                                                                // passes on this path.
                                                                                Intrinsics.checkNotNull(binding);
                                                                                // The paste listener gets the fragment itself, so it
                                                                                // can reach the public binding and url fields.
                                                                                binding.btnPaste.setOnClickListener(new FbLinkPasteClickListener(this));
                                                                                Context context = this.getContext();
                                                                                // The native ad is requested only when the fragment
                                                                                // has both a context and an activity; otherwise the
                                                                                // ad views stay as inflated and the method goes on.
                                                                                if (context != null) {
                                                                                    final FragmentActivity activity = this.getActivity();
                                                                                    if (activity != null) {
                                                                                        // Both ad unit ids come from string resources and go
                                                                                        // to the loader together.
                                                                                        final String nativeAdId = this.getString(R.string.native_id);
                                                                                        Intrinsics.checkNotNullExpressionValue(nativeAdId, "getString(R.string.native_id)");
                                                                                        final String advertisementId =
                                                                                                this.getString(R.string.appLovinCustomNative);
                                                                                        Intrinsics.checkNotNullExpressionValue(advertisementId, "getString(R.string.appLovinCustomNative)");
                                                                                        // The status value and event key are passed to
                                                                                        // NativeAdLoader.load unchanged.
                                                                                        final int status = 1;
                                                                                        final String key = "FBLinkScreen_Event";
                                                                                        // HomeAdInflater receives the load result and holds
                                                                                        // this fragment and the context.
                                                                                        final HomeAdInflater callback = new HomeAdInflater(this, context);

                                                                                        // AdConfig is read for this context at the moment of
                                                                                        // the request, so a later config change does not
                                                                                        // affect this load.
                                                                                        NativeAdLoader.load(activity, status, key, nativeAdId, advertisementId,
                                                                                                2, AdConfig.INSTANCE.getConfig(context), callback);
                                                                                    }
                                                                                }
                                                                                // The download listener is attached after the ad
                                                                                // request, whether or not a request was made.
                                                                                binding.btnDownloadUrl.setOnClickListener(new ViewClickListener2(this));
                                                                                // Returns the inflated tree as the fragment's view,
                                                                                // the same object that was cast to root.
                                                                                return binding.root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
