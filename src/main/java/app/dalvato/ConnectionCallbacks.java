/*
 * Callback pair for a connection becoming ready, with an optional bundle, or being suspended with
 * an integer cause.
 */
package app.dalvato;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ConnectionCallbacks {
	void onConnected(@Nullable Bundle bundle);

	void onConnectionSuspended(int cause);
}
