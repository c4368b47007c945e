/*
 * Immutable group of a client, an integer API id and a listener, kept together so they can be
 * passed around as one value.
 */
package app.dalvato;

public final class ApiCallHolder {
	public final com.google.android.gms.common.api.internal.zai client;
	public final int apiId;
	public final w5.d_2<?> listener;

	public ApiCallHolder(com.google.android.gms.common.api.internal.zai client, int apiId, w5.d_2<?> listener) {
		this.client = client;
		this.apiId = apiId;
		this.listener = listener;
	}
}
