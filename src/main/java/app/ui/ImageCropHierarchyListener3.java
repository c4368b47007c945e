package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets adjustViewBounds and CENTER_CROP on each ImageView added to the group. Other views are
 * ignored.
 */
public final class ImageCropHierarchyListener3 implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
        // Exceptions are caught and dropped, so adding a child is never interrupted by this
        // listener.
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
