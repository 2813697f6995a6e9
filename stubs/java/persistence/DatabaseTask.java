// Stand-in for a datatransport internal (not rebuilt): work done on the event store under its lock.
package persistence;

public interface DatabaseTask {
    Object perform();
}
