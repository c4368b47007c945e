package app.dalvato;

/**
 * Posted when sign-in completes: reports the response's result to the client's callbacks, then
 * disconnects the sign-in client.
 */
public final class SignInCompleteRunnable implements Runnable {
	public final SignInClientImpl client;
	public final s6.l_2 response;

	public SignInCompleteRunnable(SignInClientImpl client, s6.l_2 response) {
		this.client = client;
		this.response = response;
	}

	@Override
	public void run() {
		((SignInCallbacks) client.callbacks).onConnectionResult(response.result);
		// The callbacks get the result before the disconnect. A null client skips the disconnect.
		if (client.client != null) {
			((com.google.android.gms.common.internal.BaseGmsClient) client.client).disconnect();
		}
	}
}
