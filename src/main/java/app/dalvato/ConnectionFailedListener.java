/*
 * Single callback that receives the ConnectionResult describing a failed connection attempt.
 */
package app.dalvato;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
	void onConnectionFailed(@RecentlyNonNull ConnectionResult result);
}
