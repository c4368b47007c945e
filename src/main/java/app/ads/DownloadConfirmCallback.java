/*
 * A one-argument Kotlin function that acts on a yes/no answer: when it is true, it asks the
 * listener to delete the item at the stored position and then dismisses the bottom sheet. A false
 * answer leaves both untouched.
 */
package app.ads;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listeners.DownloadSheetListener;

public final class DownloadConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final DownloadSheetListener clickListener;
    public final int position;
    public final BottomSheetDialog bottomSheet;

    public DownloadConfirmCallback(DownloadSheetListener clickListener, int position, BottomSheetDialog bottomSheet) {
        super(1);
        this.clickListener = clickListener;
        this.position = position;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Unit invoke(Boolean v) {
        // Unboxes the Boolean, so a null argument throws here before the boolean overload runs.
        invoke(v.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean confirmed) {
        if (confirmed) {
            this.clickListener.delete(this.position);
            this.bottomSheet.dismiss();
        }
    }
}
