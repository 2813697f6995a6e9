/*
 * Callback type that receives a caught exception, with Task pairing a piece of work with the
 * reporter it uses.
 */
package app.task;

/**
 * Receives the exception a wrapped task threw (DispatchRunnable kind 0 reports it, then rethrows).
 */
public interface ExceptionReporter {
    void reportException(Exception exception);

    /**
     * A wrapped task: names the reporter its failures go to.
     */
    final class Task {
        public final ExceptionReporter reporter;

        public Task(ExceptionReporter reporter) {
            this.reporter = reporter;
        }
    }
}
