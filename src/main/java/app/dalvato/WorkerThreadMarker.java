package app.dalvato;

import androidx.annotation.WorkerThread;

/**
 * Has no methods. Casts in this package expect a SignInCallbacks.
 */
@WorkerThread
public interface WorkerThreadMarker {
}
