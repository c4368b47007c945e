/*
 * For each child added to the watched ViewGroup, sets adjustViewBounds and CENTER_CROP scaling if
 * the child is an ImageView, ignoring any exception from those calls. Removal does nothing beyond
 * argument checks.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageChildFitListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public void onChildViewAdded(View parent, View child) {
        // A null parent or child throws here, before the protected block.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // Views that are not ImageViews fall through untouched, and a failing setter is swallowed
        // rather than passed up to the ViewGroup.
        try {
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
                ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception unused) {
        }
    }


    @Override
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
    }
}
