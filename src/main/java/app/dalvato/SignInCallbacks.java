package app.dalvato;

import com.google.android.gms.common.ConnectionResult;

/**
 * The sign-in callbacks that SignInClientImpl and RunnableDispatcher cast their WorkerThreadMarker to.
 */
public interface SignInCallbacks extends WorkerThreadMarker {
	/**
	 * Receives the completed sign-in's result, success or failure alike.
	 */
	void onConnectionResult(ConnectionResult result);
}
