package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes each ImageView added to the watched group crop to fill its bounds. Other children are
 * untouched.
 */
public final class ImageCropHierarchyListener2 implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
        // Any exception here is swallowed, so a failed adjustment never stops the child from being
        // added.
        try {
            if (view2 instanceof ImageView) {
                ((ImageView) view2).setAdjustViewBounds(true);
                ((ImageView) view2).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onChildViewRemoved(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
    }
}
