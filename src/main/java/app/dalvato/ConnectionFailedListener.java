package app.dalvato;

import androidx.annotation.RecentlyNonNull;

/**
 * The result passed in is annotated as never null.
 */
public interface ConnectionFailedListener {
	void onConnectionFailed(@RecentlyNonNull v5.a_2 result);
}
