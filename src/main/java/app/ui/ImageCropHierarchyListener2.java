package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import f4.u_2;

/**
 * Makes each ImageView added to the watched group crop to fill its bounds. Other children are
 * untouched.
 */
public final class ImageCropHierarchyListener2 implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View view, View view2) {
        u_2.e(view, "parent");
        u_2.e(view2, "child");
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
        u_2.e(view, "parent");
        u_2.e(view2, "child");
    }
}
