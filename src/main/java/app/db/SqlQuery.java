/*
 * A pooled SupportSQLiteQuery holding SQL text and positional arguments. acquire takes the
 * smallest released query whose capacity fits the argument count, or builds a new one. Callers
 * bind values by 1-based index and bindTo replays them onto a statement. release returns the query
 * to a shared pool that is trimmed by capacity.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlQuery implements SupportSQLiteQuery, Closeable {

    // Released queries, keyed by capacity, waiting to be reused.
    public static final TreeMap<Integer, SqlQuery> pool = new TreeMap<>();

    public volatile String sql;

    /**
     * Fixed at construction; argCount may be smaller when the query is reused for fewer arguments.
     */
    public final int capacity;

    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;
    /**
     * Per-index bind type read by bindTo; 0, meaning never set, binds nothing at that index.
     */
    public final int[] bindTypes;
    public int argCount;

    public SqlQuery(int capacity) {
        this.capacity = capacity;
        // Each array gets one extra slot because bind indexes start at 1, which makes index
        // capacity the last valid one.
        int size = capacity + 1;
        longArgs = new long[size];
        doubleArgs = new double[size];
        stringArgs = new String[size];
        blobArgs = new byte[size][];
        bindTypes = new int[size];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity that is at least argCount: with pooled
            // capacities 3 and 8, acquire(5) gets the 8 and sets its argCount to 5.
            Map.Entry<Integer, SqlQuery> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                SqlQuery query = entry.getValue();
                query.sql = sql;
                // The reused arrays keep their previous types and values, so every index up to
                // argCount must be bound again before bindTo.
                query.argCount = argCount;
                return query;
            }
        }
        SqlQuery query = new SqlQuery(argCount);
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        for (int i = 1; i <= argCount; ++i) {
            // Bind types: 1 null, 2 long, 3 double, 4 string, 5 blob.
            switch (bindTypes[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, longArgs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, doubleArgs[i]);
                    break;
                case 4:
                    statement.bindString(i, stringArgs[i]);
                    break;
                case 5:
                    statement.bindBlob(i, blobArgs[i]);
                    break;
            }
        }
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final int getArgCount() {
        return argCount;
    }

    public final void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longArgs[index] = value;
    }

    public final void bindNull(int index) {
        bindTypes[index] = 1;
    }

    public final void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringArgs[index] = value;
    }

    @Override
    public final void close() {
    }

    public final void release() {
        synchronized (pool) {
            // A second released query with the same capacity replaces the one already pooled.
            pool.put(capacity, this);
            // Keep the pool small by dropping the largest entries.
            if (pool.size() > 15) {
                // Trimming starts only above 15 entries and cuts the pool back to 10: with 16
                // pooled, the 6 largest capacities are removed.
                int excess = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();
                while (excess-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
