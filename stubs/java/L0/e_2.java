// Stand-in for WorkManager's Preference insertion adapter (obfuscated name L0.e_2; the real one is an
// anonymous class inside androidx.work.impl.model.PreferenceDao_Impl): e = insert.
package L0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

public final class e_2 extends EntityInsertionAdapter<Preference> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Preference value) {
        if (value.mKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.mKey);
        }
        if (value.mValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.mValue);
        }
    }

    public void e(Preference value) {
        insert(value);
    }
}
