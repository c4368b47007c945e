package app.dalvato;

/**
 * The sign-in callbacks that SignInClientImpl and RunnableDispatcher cast their WorkerThreadMarker to.
 */
public interface SignInCallbacks extends WorkerThreadMarker {
	void onConnectionResult(v5.a_2 result);
}
