/*
 * Applies adjustViewBounds and CENTER_CROP scaling to every ImageView as it joins the watched
 * ViewGroup, and swallows exceptions from those calls. The removal callback only validates its
 * arguments.
 */
package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageChildScaleListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Argument checks sit before the try, so null arguments are not swallowed.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // The catch covers only the two setters, so one failing leaves the add itself unaffected;
        // non-image children are skipped.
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
