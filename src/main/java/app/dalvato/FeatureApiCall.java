/*
 * Concrete TaskApiCall that keeps a reference to the Builder that created it, next to the features
 * and flags given to the base class.
 */
package app.dalvato;

import com.google.android.gms.common.Feature;

public final class FeatureApiCall extends TaskApiCall {
	public final TaskApiCall.Builder callback;

	public FeatureApiCall(TaskApiCall.Builder callback, Feature[] features, boolean autoResolve, int requestCode) {
		// requestCode fills the base class's third integer slot.
		super(features, autoResolve, requestCode);
		this.callback = callback;
	}
}
