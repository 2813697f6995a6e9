// Stand-in for Firebase's DelegatingScheduledFuture (not rebuilt): only the members this project calls.
package executors;

import java.util.concurrent.CompletableFuture;

public final class DelegatingFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    public static final class Completer {
        public final DelegatingFuture owner;

        public Completer(DelegatingFuture owner) {
            this.owner = owner;
        }
    }
}
