/*
 * RecyclerView holder for a native ad row that keeps the row's view binding and ad model. The
 * constructor rejects a null nativeAdId or fbNative but stores neither of them, nor itemSize.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdModel;

import databinding.NativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdBinding binding;
    public NativeAdModel adModel;

    public NativeAdViewHolder(final NativeAdBinding binding, String nativeAdId, String fbNative, NativeAdModel adModel, int itemSize) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(nativeAdId, "nativeAdId");
        Intrinsics.checkNotNullParameter(fbNative, "fbNative");
        this.binding = binding;
        this.adModel = adModel;
    }
}
