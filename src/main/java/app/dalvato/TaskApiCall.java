/*
 * Describes one task-based API call: its optional features, whether those features are required,
 * and one integer passed through. Builder collects the call body and options, and build() returns
 * a FeatureApiCall that keeps a reference to the builder.
 */
package app.dalvato;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<A, ResultT> {
	@Nullable
	public final Feature[] features;
	public final boolean featureRequired;
	public final int minVersion;

	public TaskApiCall(@Nullable Feature[] features, boolean autoResolve, int minVersion) {
		this.features = features;
		// Null features always give false, whatever autoResolve is; non-null features follow
		// autoResolve.
		this.featureRequired = features != null && autoResolve;
		this.minVersion = minVersion;
	}

	public static class Builder<A, ResultT> {
		public com.google.android.gms.common.api.internal.RemoteCall<A, TaskCompletionSource<ResultT>> execute;
		public Feature[] featureList;
		/**
		 * Defaults are autoResolve true and code 0 unless changed before build().
		 */
		public boolean autoResolve = true;
		public int requestCode = 0;

		@RecentlyNonNull
		public TaskApiCall<A, ResultT> build() {
			// Rejects a builder whose execute was never set; featureList may stay null.
			com.google.android.gms.common.internal.Preconditions.checkArgument(this.execute != null, "execute parameter required");
			return new FeatureApiCall(this, this.featureList, this.autoResolve, this.requestCode);
		}
	}
}
