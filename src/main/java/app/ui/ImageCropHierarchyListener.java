/*
 * Watches a ViewGroup for new children and makes each added ImageView adjust its bounds and
 * center-crop its image; removals only check that both arguments are non-null.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCropHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "parent");
        Intrinsics.checkNotNullParameter(view2, "child");
        try {
            // Children that are not ImageViews are left as they are, and any exception from the
            // two setters is swallowed, so adding a child never fails here.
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
