package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour: direct ImageView children get adjusted bounds and centre-crop scaling. Non-image
 * children are ignored, and exceptions are silently dropped.
 */
public final class ImageChildScaleListenerDuplicate implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        try {
            ImageView imageView = (child instanceof ImageView) ? (ImageView) child : null;
            if (imageView != null) {
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
    }
}
