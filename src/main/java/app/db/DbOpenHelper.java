/*
 * A SupportSQLiteOpenHelper whose every method ends in throw null, which raises a
 * NullPointerException, so it never produces a database, a name or a logging setting.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DbOpenHelper implements SupportSQLiteOpenHelper {
    @Override
    public final synchronized SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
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
