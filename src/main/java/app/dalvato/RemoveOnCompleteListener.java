/*
 * Completion listener that removes its own TaskCompletionSource from the owner's pendingTasks
 * collection when the task finishes, whether it succeeds, fails or is cancelled.
 */
package app.dalvato;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveOnCompleteListener implements OnCompleteListener {
	public final PendingTaskTracker owner;
	public final TaskCompletionSource taskSource;

	public RemoveOnCompleteListener(PendingTaskTracker owner, TaskCompletionSource taskSource) {
		this.owner = owner;
		this.taskSource = taskSource;
	}

	@Override
	public final void onComplete(@NonNull Task task) {
		// The entry is found by the stored source, not by the task passed in, so the Task argument
		// is not used.
		this.owner.pendingTasks.remove(this.taskSource);
	}
}
