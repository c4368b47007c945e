package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns on adjustViewBounds and CENTER_CROP for every ImageView added to the watched group. Other
 * children are left unchanged.
 */
public final class ImageCropHierarchyListener4 implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
        // Exceptions are swallowed, so this listener never makes adding a child fail.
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
