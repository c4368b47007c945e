/*
 * Contract for a host that stores LifecycleCallback objects under string tags and looks one up
 * again by tag and expected type. The lookup may return null, and the host's Activity may also be
 * null.
 */
package app.dalvato;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment
{
	void addCallback(@NonNull String tag, @NonNull LifecycleCallback lifecycleCallback);

	@Nullable
	<T extends LifecycleCallback> T getCallback(@NonNull String tag, @NonNull Class<T> type);

	@Nullable
	Activity getActivity();
}
