/*
 * Holds one Activity reference, rejecting null at construction, and exposes it only as a plain
 * Object field.
 */
package app.dalvato;

import android.app.Activity;

import androidx.annotation.NonNull;

public class ActivityHolder {
	public final Object activity;

	public ActivityHolder(@NonNull Activity activity) {
		// Fails here, before assignment, so the field never holds null.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Activity must not be null");
		this.activity = activity;
	}
}
