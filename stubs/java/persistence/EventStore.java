// Stand-in for datatransport's SQLiteEventStore (its database and its cursor-function interface are
// package-private in the served transport-runtime, not rebuilt): only the members this project calls.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;

public interface EventStore {
    /** The encoding of events stored without one. */
    Encoding DEFAULT_ENCODING = Encoding.of("proto");

    SQLiteDatabase getDatabase();

    /** A function applied to a cursor or database (SQLiteEventStore.Function). */
    interface Operation<T, U> {
        U apply(T input);
    }
}
