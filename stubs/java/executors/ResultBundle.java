// Stand-in for firebase-messaging's direct executor (a lambda of the served library, not rebuilt):
// runs each task at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ResultBundle implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
