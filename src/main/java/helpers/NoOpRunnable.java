/*
 * Shared runnable that does nothing, for callers that must pass a task.
 */
package helpers;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
