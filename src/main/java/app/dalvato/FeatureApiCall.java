package app.dalvato;

/**
 * Keeps the builder that created it alongside the base call fields.
 */
public final class FeatureApiCall extends TaskApiCall {
	public final TaskApiCall.Builder callback;

	public FeatureApiCall(TaskApiCall.Builder callback, v5.c_2[] features, boolean autoResolve, int requestCode) {
		super(features, autoResolve, requestCode);
		this.callback = callback;
	}
}
