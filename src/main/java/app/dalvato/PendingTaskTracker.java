package app.dalvato;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tracks the task sources still waiting for a result; RemoveOnCompleteListener drops one once its
 * task completes.
 */
public final class PendingTaskTracker {
	/**
	 * Weak keys let an unreferenced source drop out unaided. Iterating still needs the map's own
	 * lock.
	 */
	public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());
}
