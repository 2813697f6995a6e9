/*
 * Shares one compiled Room statement between callers, guarded by an atomic in-use flag.
 * getStatement hands the cached statement to whichever caller claims the flag, compiling it from
 * createQuery on first use. A caller who finds the flag taken gets a separately compiled
 * statement. set releases the flag when given back the cached one.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {

    public final RoomDatabase database;
    public final AtomicBoolean inUse;
    public volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {
        inUse = new AtomicBoolean(false);
        this.database = database;
    }

    public abstract String createQuery();

    // Hands out the cached statement when it is free, otherwise compiles a fresh one.
    public final SupportSQLiteStatement getStatement() {
        database.assertNotMainThread();
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                String query = createQuery();
                database.assertNotMainThread();
                database.assertNotSuspendingTransaction();
                statement = database.getOpenHelper().getWritableDatabase().compileStatement(query);
            }
            return statement;
        }
        String query = createQuery();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    public final void set(SupportSQLiteStatement used) {
        // Only the cached statement clears the flag; returning a one-off statement leaves it
        // untouched, so the current holder keeps it.
        if (used == statement) {
            inUse.set(false);
        }
    }
}
