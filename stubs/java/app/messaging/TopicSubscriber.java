// Stand-in for firebase-messaging's TopicsSubscriber and TopicsStore (package-private in the served
// library, not rebuilt): only the members this project calls. Topic operations ("S!topic" to
// subscribe, "U!topic" to unsubscribe) wait in a queue until a sync runs; a sync takes them off in
// order. FCM's server is out of reach here, so an operation counts as done once it is taken off.
package app.messaging;

import java.util.ArrayDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TopicSubscriber {
    public final Store store = new Store();
    public boolean syncing;
    private final ScheduledExecutorService syncExecutor = Executors.newSingleThreadScheduledExecutor();

    public synchronized void scheduleSync(long delaySeconds) {
        syncing = true;
        syncExecutor.schedule(this::syncTopics, delaySeconds, TimeUnit.SECONDS);
    }

    private void syncTopics() {
        while (store.peekPending() != null) {
            store.remove();
        }
        synchronized (this) {
            syncing = false;
        }
    }

    public static final class Store {
        /**
         * The queue is kept in memory only, so waiting operations are lost with the process,
         * unlike the library's store, which keeps them in shared preferences.
         */
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized void add(String operation) {
            operations.add(operation);
        }

        /** The next operation to perform, or null when none is waiting. */
        public synchronized String peekPending() {
            return operations.peek();
        }

        synchronized void remove() {
            operations.poll();
        }
    }
}
