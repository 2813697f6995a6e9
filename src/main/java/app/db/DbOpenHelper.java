package app.db;

import app.sqlite.Database;
import app.sqlite.OpenHelper;

/**
 * Every operation throws a NullPointerException when called.
 */
public final class DbOpenHelper implements OpenHelper {
    @Override
    public final synchronized Database getDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }
}
