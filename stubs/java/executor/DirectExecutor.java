// Stand-in for profileinstaller's direct executor: only the members this project calls.
package executor;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
