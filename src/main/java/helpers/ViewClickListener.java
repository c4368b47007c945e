/*
 * One click listener class serves six screens. Each constructor stores a target object with a
 * matching kind code, and onClick casts the target back according to kind and runs that screen's
 * action. The actions are dismissing a bottom sheet dialog or the download sheet, finishing the
 * how-to screen, launching an external app by a fixed package name, opening a new download sheet
 * from the browse fragment, or showing a toast. Because each constructor pairs kind with its own
 * target type, the cast in each branch matches the stored target.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import app.download.sheet.DownloadBottomSheet;
import videodownloader.fbvideodownloader.fbdownloader.ui.HowToDownloadActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity;
import videodownloader.fbvideodownloader.fbdownloader.ui.fragments.BrowseLinkFragment;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Kind codes are 0 for the dialog, 1 for the how-to activity, 2 for the main activity, 3 for
     * the browse fragment, 4 for a context and 5 for the download sheet. Any value above 4 takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            case 1:
                HowToDownloadActivity howToActivity = (HowToDownloadActivity) target;
                Intrinsics.checkNotNullParameter(howToActivity, "this$0");
                howToActivity.finish();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                PackageManager packageManager = mainActivity.getPackageManager();
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity. That case is turned into NameNotFoundException so that a single
                    // catch shows the not-installed toast.
                    Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.facebook.katana");
                    if (launchIntentForPackage == null) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    launchIntentForPackage.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivityLogged(mainActivity, launchIntentForPackage);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    // The toast covers both an absent package and a package without a launcher
                    // entry.
                    Toast.makeText(mainActivity, "Facebook app is not installed on your phone", Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                BrowseLinkFragment fragment = (BrowseLinkFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                DownloadBottomSheet bottomSheet = new DownloadBottomSheet();
                // getTag is read before the new sheet has been added to any manager, so the tag
                // passed is null. A fresh sheet instance is built on every click.
                bottomSheet.show(supportFragmentManager, bottomSheet.getTag());
                return;
            case 4:
                Context mContext = (Context) target;
                Intrinsics.checkNotNullParameter(mContext, "$mContext");
                Toast.makeText(mContext, "Opps! no HD format found", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The default branch serves kind 5, where the download sheet dismisses itself.
                DownloadBottomSheet sheet = (DownloadBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
        }
    }

    /**
     * The constructors overload on the target type, and each one fixes the kind code that onClick
     * dispatches on, so a caller selects the action by what it passes.
     */
    public ViewClickListener(Context context) {
        this.kind = 4;
        this.target = context;
    }

    public ViewClickListener(BottomSheetDialog bottomSheetDialog) {
        this.kind = 0;
        this.target = bottomSheetDialog;
    }

    public ViewClickListener(DownloadBottomSheet downloadBottomSheet) {
        this.kind = 5;
        this.target = downloadBottomSheet;
    }

    public ViewClickListener(HowToDownloadActivity howToDownloadActivity) {
        this.kind = 1;
        this.target = howToDownloadActivity;
    }

    public ViewClickListener(MainActivity mainActivity) {
        this.kind = 2;
        this.target = mainActivity;
    }

    public ViewClickListener(BrowseLinkFragment browseLinkFragment) {
        this.kind = 3;
        this.target = browseLinkFragment;
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
