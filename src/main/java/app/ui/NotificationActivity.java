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

import prefs.PrefConstants;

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

/**
 * Shows the last stored notification's title, details and image. It offers copy and share of that
 * text, and shows a native ad unless the user has purchased or the network is unreachable.
 */
public final class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityNotificationBinding binding;
    public final Lazy prefs;
    public final String tag;
    public String notificationTitle = "";
    public String notificationDetails = "";

    public NotificationActivity() {

        this.tag = "NotificationActivity";
        // The preference store is obtained through KoinPrefsProvider in SYNCHRONIZED mode. All
        // reads go through getPrefs.
        this.prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinPrefsProvider(this, null, null));
    }

    /**
     * The binding is valid only after onCreate has assigned it. An earlier call never returns
     * normally.
     */
    public final ActivityNotificationBinding getBinding() {
        ActivityNotificationBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PreferenceStore getPrefs() {
        return (PreferenceStore) this.prefs.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is inflated without a parent because the root is handed to setContentView. Before
        // each required view is looked up, i is set to that view's id, so the failure path below
        // can name the first missing one.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        int i = R.id.ad_card;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.ad_card);
        if (frameLayout != null) {
            i = R.id.appDetails_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.appDetails_layout);
            if (constraintLayout != null) {
                i = R.id.appTitleTV;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.appTitleTV);
                if (textView != null) {
                    i = R.id.back_button_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back_button_iv);
                    if (imageView != null) {
                        i = R.id.copyBtn;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.copyBtn);
                        if (imageView2 != null) {
                            i = R.id.data_layout;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.data_layout);
                            if (cardView != null) {
                                i = R.id.favoriteDelteText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.favoriteDelteText);
                                if (textView2 != null) {
                                    i = R.id.heading_tv;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.heading_tv);
                                    if (textView3 != null) {
                                        i = R.id.menu_checkbox;
                                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(viewInflate, R.id.menu_checkbox);
                                        if (checkBox != null) {
                                            i = R.id.menu_delete;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.menu_delete);
                                            if (imageView3 != null) {
                                                i = R.id.notification_image;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.notification_image);
                                                if (imageView4 != null) {
                                                    i = R.id.notify_detail_tv;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.notify_detail_tv);
                                                    if (textView4 != null) {
                                                        i = R.id.selectAllCheckboxText;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.selectAllCheckboxText);
                                                        if (textView5 != null) {
                                                            i = R.id.shareBtn;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.shareBtn);
                                                            if (imageView5 != null) {
                                                                this.binding = new ActivityNotificationBinding((ConstraintLayout) viewInflate, frameLayout, constraintLayout, textView, imageView, imageView2, cardView, textView2, textView3, checkBox, imageView3, imageView4, textView4, textView5, imageView5);
                                                                setContentView(getBinding().rootView);
                                                                // The ad slot is removed when purchased or
                                                                // unreachable. Value 8 is View.GONE, so the slot
                                                                // also gives up its space.
                                                                if (ContextUtilsKt.isPurchased(this) || !ContextUtilsKt.isNetworkReachable(this)) {
                                                                    getBinding().adCard.setVisibility(8);
                                                                } else {
                                                                    String string = getString(R.string.native_id);
                                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.native_id)");
                                                                    String string2 = getString(R.string.fb_native_ad);
                                                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.fb_native_ad)");
                                                                    NativeAdCallback adaptedLoadListener = new NativeAdCallback(this);
                                                                    // With no active network, the callback receives null
                                                                    // directly instead of a load request being made.
                                                                    if (!ContextUtilsKt.hasActiveNetwork(this)) {
                                                                        adaptedLoadListener.invoke(null);
                                                                    } else {
                                                                        AdConfig.INSTANCE.loadNativeAd("HowToDownloadNative", this, string, 1, new NativeAdCallback("HowToDownloadNative", 2, adaptedLoadListener, this, string2));
                                                                    }
                                                                }
                                                                PreferenceStore prefs = getPrefs();
                                                                PrefConstants.Companion keys = PrefConstants.Companion;
                                                                PrefConstants.Companion keys2 = PrefConstants.Companion;
                                                                // An empty default stands for a missing key. Both
                                                                // title and details must be non-empty before any
                                                                // view is filled, otherwise the layout's own texts
                                                                // stay.
                                                                this.notificationTitle = prefs.getString("notificationTitle", "");
                                                                this.notificationDetails = getPrefs().getString("notificationDetails", "");
                                                                // The flag is cleared on every open, whether or not
                                                                // a title and details were found.
                                                                getPrefs().putBoolean("showNotification", false);
                                                                String str = this.notificationTitle;
                                                                if (!(str == null || str.length() == 0)) {
                                                                    String str2 = this.notificationDetails;
                                                                    if (!(str2 == null || str2.length() == 0)) {
                                                                        getBinding().headingTv.setText(this.notificationTitle);
                                                                        getBinding().notifyDetailTv.setText(this.notificationDetails);
                                                                        // The image request uses the stored
                                                                        // notificationImage string and the app icon
                                                                        // drawable. It runs only when both texts are
                                                                        // present.
                                                                        RequestManager iI = Glide.with(this);
                                                                        String strB = getPrefs().getString("notificationImage", "");
                                                                        ((com.bumptech.glide.RequestBuilder) iI.asDrawable().load(strB).placeholder(R.drawable.app_icon)).into(getBinding().notificationImage);
                                                                    }
                                                                }
                                                                // The text is built from the views, not the
                                                                // preferences, so it matches what is on screen even
                                                                // when the layout defaults were kept. Example:
                                                                // heading "Hi" and details "New" give "   Hi  \n
                                                                // New".
                                                                String str3 = "   " + ((Object) getBinding().headingTv.getText()) + "  \n     " + ((Object) getBinding().notifyDetailTv.getText());
                                                                StringBuilder sb = new StringBuilder();
                                                                sb.append(" heading   ");
                                                                sb.append((Object) getBinding().headingTv.getText());
                                                                ContextUtilsKt.logError(this.tag, sb.toString());
                                                                StringBuilder sb2 = new StringBuilder();
                                                                sb2.append(" detetails   ");
                                                                sb2.append((Object) getBinding().notifyDetailTv.getText());
                                                                ContextUtilsKt.logError(this.tag, sb2.toString());
                                                                ContextUtilsKt.logError(this.tag, " data   " + str3);
                                                                // Copy and share receive the same text.
                                                                getBinding().copyBtn.setOnClickListener(new MultiClickListener(this, str3));
                                                                getBinding().shareBtn.setOnClickListener(new DialogClickListener(this, str3));
                                                                getBinding().backButtonIv.setOnClickListener(new ViewClickListener2(this));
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
        // Reached only when a required view is missing. At that point i holds that view's id, so
        // the message names it.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
