package app.db;

import app.framework.FrameworkDatabase;
import app.framework.FrameworkStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Caches one compiled statement that a single caller at a time may borrow; concurrent callers get
 * their own throwaway statement.
 */
public abstract class SharedStatement {

    public final ThemeHelper database;
    public final AtomicBoolean inUse;
    public volatile FrameworkStatement statement;

    public SharedStatement(ThemeHelper database) {
        inUse = new AtomicBoolean(false);
        this.database = database;
    }

    public abstract String createQuery();

    // Hands out the cached statement when it is free, otherwise compiles a fresh one.
    public final FrameworkStatement getStatement() {
        database.checkState();
        // Only the caller that flips inUse from false to true gets the cached statement.
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                String query = createQuery();
                // State is checked again after createQuery, since that call runs before
                // compilation.
                database.checkState();
                database.checkCompileState();
                FrameworkDatabase db = (FrameworkDatabase) database.openHelper.getDatabase();
                statement = new FrameworkStatement(db.database.compileStatement(query));
            }
            return statement;
        }
        String query = createQuery();
        database.checkState();
        database.checkCompileState();
        FrameworkDatabase db = (FrameworkDatabase) database.openHelper.getDatabase();
        return new FrameworkStatement(db.database.compileStatement(query));
    }

    /**
     * Only the cached statement clears inUse; returning a throwaway statement has no effect.
     */
    public final void set(FrameworkStatement used) {
        if (used == statement) {
            inUse.set(false);
        }
    }
}
