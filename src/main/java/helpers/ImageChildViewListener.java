/*
 * Hierarchy listener that sets up every child image view added to a view group. Bounds adjustment
 * keeps the image's aspect ratio, and center cropping fills the view. Children of other types are
 * only null-checked, and so are removals.
 */
package helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageChildViewListener implements ViewGroup.OnHierarchyChangeListener {

   @Override // android.view.ViewGroup.OnHierarchyChangeListener
   public void onChildViewAdded(View parent, View view) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(view, "child");

      // Any exception thrown while configuring the child is swallowed, so this setup cannot make
      // the add fail.
      try {
         if(view instanceof ImageView) {
            ImageView mView = (ImageView)view;
            mView.setAdjustViewBounds(true);
            ((ImageView)view).setScaleType(ImageView.ScaleType.CENTER_CROP);
         }
      } catch (Exception ignored) {
      }
   }

   @Override // android.view.ViewGroup.OnHierarchyChangeListener
   public void onChildViewRemoved(View parent, View view) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(view, "child");
   }
}
