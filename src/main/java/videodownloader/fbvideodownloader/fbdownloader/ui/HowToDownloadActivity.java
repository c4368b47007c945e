/*
 * Screen that shows a ViewPager and a native ad. onCreate inflates the layout and looks up each
 * required child view by ID. Only when all seven are found does it build the binding and set it as
 * the content view. It then requests a native ad, attaches a DownloadsPagerAdapter to the
 * viewpager and wires the next, finish and skip buttons to listeners that are given this activity.
 * If any view is missing, onCreate throws a NullPointerException naming that view's resource, and
 * getBinding guards every later access to the binding.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.ads.DownloadsPagerAdapter;

import ads.AdConfig;
import ads.NativeAdLoader;

import callbacks.HowToDownloadAdCallback;

import databinding.ActivityHowToDownloadBinding;

import kotlin.jvm.internal.Intrinsics;

import helpers.FbLinkPasteClickListener;
import helpers.ViewClickListener;
import helpers.ViewClickListener2;

import videodownloader.fbvideodownloader.fbdownloader.App_Utills.CustomViewPager;
import videodownloader.fbvideodownloader.fbdownloader.R;

public final class HowToDownloadActivity extends AppCompatActivity {
    public ActivityHowToDownloadBinding binding;
    public  DownloadsPagerAdapter pagerAdapter ;
    public static final int INITIAL_PAGE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Object pageFactory = new Object();
        // The layout is inflated with no parent and is not attached, so the view tree is built on
        // its own and only becomes visible through setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_how_to_download, null, false);

        // binds the layout's views, failing on the first one that is missing
        int missingId = R.id.ad_card;
        FrameLayout adCard = ViewBindings.findChildViewById(view, R.id.ad_card);
        if (adCard != null) {
            missingId = R.id.btnFinish;
            TextView btnFinish = ViewBindings.findChildViewById(view, R.id.btnFinish);
            if (btnFinish != null) {
                missingId = R.id.btnNext;
                ImageView btnNext = ViewBindings.findChildViewById(view, R.id.btnNext);
                if (btnNext != null) {
                    missingId = R.id.btnSkip;
                    TextView btnSkip = ViewBindings.findChildViewById(view, R.id.btnSkip);
                    if (btnSkip != null) {
                        missingId = R.id.cl;
                        ConstraintLayout cl = ViewBindings.findChildViewById(view, R.id.cl);
                        if (cl != null) {
                            missingId = R.id.ind1;
                            ImageView ind1 = ViewBindings.findChildViewById(view, R.id.ind1);
                            if (ind1 != null) {
                                missingId = R.id.viewpager;
                                CustomViewPager viewpager = ViewBindings.findChildViewById(view,
                                        R.id.viewpager);
                                if (viewpager != null) {
                                    // The layout root has to be a ConstraintLayout; any other root
                                    // type fails here with ClassCastException.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    this.binding = new ActivityHowToDownloadBinding(rootView, adCard, btnFinish,
                                            btnNext, btnSkip, cl, ind1, viewpager);
                                    // The content is set only after every view has been found, so
                                    // the activity never shows a partly bound layout.
                                    this.setContentView(this.getBinding().rootView);

                                    String nativeId = getString(R.string.native_id);
                                    // This throws if getString returned null, so the ad loader
                                    // never receives a null unit ID.
                                    Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.native_id)");
                                    String appLovinNativeId = getString(R.string.appLovinCustomNative);
                                    Intrinsics.checkNotNullExpressionValue(appLovinNativeId, "getString(R.string.appLovinCustomNative)");

                                    // The loaded ad is handed back through
                                    // HowToDownloadAdCallback, which is given this activity. The
                                    // config is read from AdConfig at the moment of the call.
                                    NativeAdLoader.load(this, 1, "HowToDownload_Native_Event", nativeId,
                                            appLovinNativeId, 2, AdConfig.INSTANCE.getConfig(this),
                                            new HowToDownloadAdCallback(this));

                                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                    // The pager uses the activity's support FragmentManager, so
                                    // the pager's fragments follow this activity's lifecycle.
                                    this.pagerAdapter = new DownloadsPagerAdapter(supportFragmentManager, pageFactory);
                                    this.getBinding().viewpager.setAdapter(pagerAdapter);

                                    this.getBinding().btnNext.setOnClickListener(new ViewClickListener2(this));
                                    this.getBinding().btnFinish.setOnClickListener(new ViewClickListener(this));
                                    this.getBinding().btnSkip.setOnClickListener(new FbLinkPasteClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, so the message names the missing
        // view instead of showing a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }



    public final ActivityHowToDownloadBinding getBinding() {
        ActivityHowToDownloadBinding currentBinding = this.binding;
        // Before onCreate assigns the binding, or if onCreate threw, the field is null and this
        // throws UninitializedPropertyAccessException instead of returning null.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

}
