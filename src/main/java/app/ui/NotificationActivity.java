/*
 * Shows a stored notification. onCreate builds the view binding by hand, either hides the ad card
 * or starts loading a native ad into it, and reads the title, details and image URL from the
 * preference store. It displays them, clears the showNotification flag, and gives the copy and
 * share buttons the combined on-screen text. Preferences come from Koin through a synchronized
 * lazy holder that is created in the constructor but resolved on the first getPrefs call.
 * getBinding throws until onCreate assigns the binding, so every binding access depends on
 * onCreate having run first.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import prefs.PreferenceStore;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

import databinding.ActivityNotificationBinding;

import helpers.ViewClickListener2;

import helpers.DialogClickListener;

import listeners.MultiClickListener;

import ads.AdConfig;

import ads.NativeAdCallback;

import videodownloader.fbvideodownloader.fbdownloader.ContextUtilsKt;

import videodownloader.fbvideodownloader.fbdownloader.R;

public final class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate, only after every required view has been found; read through
     * getBinding, which throws while it is still null.
     */
    public ActivityNotificationBinding binding;
    /**
     * SYNCHRONIZED mode means that if threads race on the first getPrefs call, the Koin lookup
     * still runs once.
     */
    public final Lazy prefs;
    /**
     * Log tag for the three diagnostic lines written in onCreate.
     */
    public final String tag;
    /**
     * Both start empty and are overwritten in onCreate with the stored strings, using an empty
     * string as the default passed to getString.
     */
    public String notificationTitle = "";
    public String notificationDetails = "";

    public NotificationActivity() {

        this.tag = "NotificationActivity";
        // Only the activity reference is captured here; no Koin lookup happens until getPrefs is
        // first called.
        this.prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinPrefsProvider(this, null, null));
    }

    /**
     * Returns the binding once onCreate has set it; otherwise throws
     * UninitializedPropertyAccessException naming binding, so the throw null that follows is never
     * reached.
     */
    public final ActivityNotificationBinding getBinding() {
        ActivityNotificationBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The first call triggers the Koin lookup through KoinPrefsProvider; later calls return the
     * same cached instance.
     */
    public final PreferenceStore getPrefs() {
        return (PreferenceStore) this.prefs.getValue();
    }

    /**
     * If any required view is missing, it throws NullPointerException and does none of the ad,
     * preference or listener setup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is inflated without a parent because the root is handed to setContentView. Before
        // each required view is looked up, missingId is set to that view's id, so the failure
        // path below can name the first missing one.
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        int missingId = R.id.ad_card;
        FrameLayout adCard = ViewBindings.findChildViewById(view, R.id.ad_card);
        if (adCard != null) {
            missingId = R.id.appDetails_layout;
            ConstraintLayout appDetailsLayout = ViewBindings.findChildViewById(view, R.id.appDetails_layout);
            if (appDetailsLayout != null) {
                missingId = R.id.appTitleTV;
                TextView appTitleTV = ViewBindings.findChildViewById(view, R.id.appTitleTV);
                if (appTitleTV != null) {
                    missingId = R.id.back_button_iv;
                    ImageView backButtonIv = ViewBindings.findChildViewById(view, R.id.back_button_iv);
                    if (backButtonIv != null) {
                        // For example, if back_button_iv is found but copyBtn is not, missingId
                        // was last set to R.id.copyBtn, and the message below names that view.
                        missingId = R.id.copyBtn;
                        ImageView copyBtn = ViewBindings.findChildViewById(view, R.id.copyBtn);
                        if (copyBtn != null) {
                            missingId = R.id.data_layout;
                            CardView dataLayout = ViewBindings.findChildViewById(view, R.id.data_layout);
                            if (dataLayout != null) {
                                missingId = R.id.favoriteDelteText;
                                TextView favoriteDelteText = ViewBindings.findChildViewById(view, R.id.favoriteDelteText);
                                if (favoriteDelteText != null) {
                                    missingId = R.id.heading_tv;
                                    TextView headingTv = ViewBindings.findChildViewById(view, R.id.heading_tv);
                                    if (headingTv != null) {
                                        missingId = R.id.menu_checkbox;
                                        CheckBox menuCheckbox = ViewBindings.findChildViewById(view, R.id.menu_checkbox);
                                        if (menuCheckbox != null) {
                                            missingId = R.id.menu_delete;
                                            ImageView menuDelete = ViewBindings.findChildViewById(view, R.id.menu_delete);
                                            if (menuDelete != null) {
                                                missingId = R.id.notification_image;
                                                ImageView notificationImage = ViewBindings.findChildViewById(view, R.id.notification_image);
                                                if (notificationImage != null) {
                                                    missingId = R.id.notify_detail_tv;
                                                    TextView notifyDetailTv = ViewBindings.findChildViewById(view, R.id.notify_detail_tv);
                                                    if (notifyDetailTv != null) {
                                                        missingId = R.id.selectAllCheckboxText;
                                                        TextView selectAllCheckboxText = ViewBindings.findChildViewById(view, R.id.selectAllCheckboxText);
                                                        if (selectAllCheckboxText != null) {
                                                            missingId = R.id.shareBtn;
                                                            ImageView shareBtn = ViewBindings.findChildViewById(view, R.id.shareBtn);
                                                            if (shareBtn != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root must be that type or this throws
                                                                // ClassCastException.
                                                                this.binding = new ActivityNotificationBinding((ConstraintLayout) view, adCard, appDetailsLayout, appTitleTV, backButtonIv, copyBtn, dataLayout, favoriteDelteText, headingTv, menuCheckbox, menuDelete, notificationImage, notifyDetailTv, selectAllCheckboxText, shareBtn);
                                                                // The content view is set only after the binding is
                                                                // assigned, so none of the getBinding calls below
                                                                // can throw.
                                                                setContentView(getBinding().rootView);
                                                                // The ad slot is removed when purchased or
                                                                // unreachable, and gives up its space.
                                                                if (ContextUtilsKt.isPurchased(this) || !ContextUtilsKt.isNetworkReachable(this)) {
                                                                    getBinding().adCard.setVisibility(View.GONE);
                                                                } else {
                                                                    // Both ad unit ids come from string resources; each
                                                                    // check throws if getString returns null.
                                                                    String nativeId = getString(R.string.native_id);
                                                                    Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.native_id)");
                                                                    String fbNativeId = getString(R.string.fb_native_ad);
                                                                    Intrinsics.checkNotNullExpressionValue(fbNativeId, "getString(R.string.fb_native_ad)");
                                                                    // This fallback callback is both called directly
                                                                    // when there is no active network and handed to the
                                                                    // loading callback below.
                                                                    NativeAdCallback adaptedLoadListener = new NativeAdCallback(this);
                                                                    // The network is checked a second time here with a
                                                                    // different helper; without an active network no
                                                                    // load is attempted and the fallback receives null.
                                                                    if (!ContextUtilsKt.hasActiveNetwork(this)) {
                                                                        adaptedLoadListener.invoke(null);
                                                                    } else {
                                                                        // The placement name HowToDownloadNative goes both
                                                                        // to the loader and to the wrapping callback, which
                                                                        // also carries the fallback listener, this activity
                                                                        // and the fb native id.
                                                                        AdConfig.INSTANCE.loadNativeAd("HowToDownloadNative", this, nativeId, 1, new NativeAdCallback("HowToDownloadNative", 2, adaptedLoadListener, this, fbNativeId));
                                                                    }
                                                                }
                                                                PreferenceStore prefs = getPrefs();
                                                                this.notificationTitle = prefs.getString("notificationTitle", "");
                                                                this.notificationDetails = getPrefs().getString("notificationDetails", "");
                                                                // The flag is cleared whenever this screen is
                                                                // created, even if the title or details turn out
                                                                // empty and nothing is displayed.
                                                                getPrefs().putBoolean("showNotification", false);
                                                                // Both title and details must be non-empty; if
                                                                // either is missing, the text views keep whatever
                                                                // text the layout gave them and no image is loaded.
                                                                if (!(notificationTitle == null || notificationTitle.length() == 0)) {
                                                                    if (!(notificationDetails == null || notificationDetails.length() == 0)) {
                                                                        getBinding().headingTv.setText(this.notificationTitle);
                                                                        getBinding().notifyDetailTv.setText(this.notificationDetails);
                                                                        RequestManager glide = Glide.with(this);
                                                                        String imageUrl = getPrefs().getString("notificationImage", "");
                                                                        // app_icon is shown as a placeholder while the image
                                                                        // at the stored URL loads.
                                                                        glide.asDrawable().load(imageUrl).placeholder(R.drawable.app_icon).into(getBinding().notificationImage);
                                                                    }
                                                                }
                                                                // Built from the text views rather than the fields,
                                                                // so it holds what is on screen. Example: heading
                                                                // Sale and details Today give three spaces, Sale,
                                                                // two spaces, a newline, five spaces, then Today.
                                                                String shareText = "   " + getBinding().headingTv.getText() + "  \n     " + getBinding().notifyDetailTv.getText();
                                                                StringBuilder sb = new StringBuilder();
                                                                sb.append(" heading   ");
                                                                sb.append(getBinding().headingTv.getText());
                                                                // The heading, the details and the combined text are
                                                                // each logged under tag through logError.
                                                                ContextUtilsKt.logError(this.tag, sb.toString());
                                                                StringBuilder sb2 = new StringBuilder();
                                                                sb2.append(" detetails   ");
                                                                sb2.append(getBinding().notifyDetailTv.getText());
                                                                ContextUtilsKt.logError(this.tag, sb2.toString());
                                                                ContextUtilsKt.logError(this.tag, " data   " + shareText);
                                                                // Copy and share receive the same combined text;
                                                                // back only gets the activity.
                                                                getBinding().copyBtn.setOnClickListener(new MultiClickListener(this, shareText));
                                                                getBinding().shareBtn.setOnClickListener(new DialogClickListener(this, shareText));
                                                                getBinding().backButtonIv.setOnClickListener(new ViewClickListener2(this));
                                                                // Returning here skips the missing-view exception
                                                                // below.
                                                                return;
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
        // Reached only when a required view is missing. At that point missingId holds its id, so
        // the message names it.
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName returns the full package:id/name form, so the message carries the whole
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
