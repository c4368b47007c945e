/*
 * Sets up the main screen as a view pager with swiping turned off through its swipeEnabled flag,
 * so the four tab views switch pages by index through openPage. The top buttons either start the
 * settings and notification activities or pass the click to ViewClickListener. The activity also
 * observes the trending LiveData for its own lifecycle, preloads a native ad into
 * DownloadViewModel when a download sheet is shown, and replaces the back action with a
 * confirmation dialog.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.NativeAdLoader;
import app.ads.MainPagerAdapter;
import app.ui.BindingValueSetter;
import app.ui.NotificationActivity;
import app.viewmodel.ViewModelStoreOwnerKt;
import databinding.ActivityMainBinding;
import helpers.DialogButtonListener;
import helpers.DismissOnClickListener;
import helpers.ViewClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import navigation.Navigator;
import videodownloader.fbvideodownloader.fbdownloader.R;
import viewmodel.DownloadViewModel;
import viewmodel.FbLinkViewModel;

/**
 * The main screen: the Facebook, trending, in-progress and downloads pages, switched by the bottom
 * row, with the Facebook, settings and notification buttons on top.
 */
public final class MainActivity extends AppCompatActivity implements Navigator {
    public ActivityMainBinding binding;

    public ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mainViewPager.swipeEnabled = false;
        // With four pages, a limit of 3 keeps every other page alive whichever one is shown, so
        // switching tabs tears no page down.
        binding.mainViewPager.setOffscreenPageLimit(3);
        binding.mainViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this));
        // Tab i opens page i, so this array order is the page order: home 0, trending 1, progress
        // 2, downloads 3.
        View[] tabs = {binding.navHome, binding.navTrending, binding.navProgress, binding.navDownloads};
        for (int i = 0; i < tabs.length; i++) {
            // The lambda needs a final copy of the loop index to capture.
            final int page = i;
            tabs[i].setOnClickListener(v -> openPage(page));
        }
        binding.btnFacebook.setOnClickListener(new ViewClickListener(this));
        binding.btnSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.btnNotification.setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));
        // The observer is tied to this activity's lifecycle, so LiveData drops it when the
        // activity is destroyed.
        FbLinkViewModel viewModel = (FbLinkViewModel) ViewModelStoreOwnerKt.viewModelFromOwner(this, null, Reflection.getOrCreateKotlinClass(FbLinkViewModel.class), null);
        viewModel.trendingVideos.observe(this, new BindingValueSetter(this)::invoke);
    }

    @Override
    public void openPage(int index) {
        binding.mainViewPager.setCurrentItem(index);
    }

    /** Preloads the native ad for the next download sheet. */
    public void onDownloadDialogShown() {
        DownloadViewModel viewModel = (DownloadViewModel) ViewModelStoreOwnerKt.viewModelFromOwner(this, null, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), null);
        // The loaded ad is stored in the activity-scoped DownloadViewModel. The callback returns
        // Unit.INSTANCE because it is a Kotlin function called from Java.
        NativeAdLoader.load(this, 1, "DownloadSheetNative", getString(R.string.native_id), getString(R.string.appLovinCustomNative), 2, null, ad -> {
            viewModel.setNativeAd(ad);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super, so the activity only closes through this dialog. The view is
        // inflated without a parent because the dialog hosts it.
        View view = getLayoutInflater().inflate(R.layout.exit_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // Yes ends this activity and those below it in the task through finishAffinity.
        view.findViewById(R.id.btnYes).setOnClickListener(new DialogButtonListener(exit -> {
            finishAffinity();
            return Unit.INSTANCE;
        }, this, dialog, 0));
        view.findViewById(R.id.btnNo).setOnClickListener(new DismissOnClickListener(this, dialog));
        dialog.show();
    }
}
