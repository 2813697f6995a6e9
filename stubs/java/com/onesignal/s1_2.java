// Stand-in for the OneSignal SDK 4.x (not rebuilt): only the members this project calls.
// s1_2 = OneSignalDbHelper, the SDK's SQLite database; k = insert a row.
package com.onesignal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class s1_2 extends SQLiteOpenHelper {

    public s1_2(Context context) {
        super(context, "OneSignal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the table the project writes to is made here. OneSignal's own helper creates all
        // its tables, such as the notification table.
        db.execSQL("CREATE TABLE cached_unique_outcome (_id INTEGER PRIMARY KEY, channel_influence_id TEXT, channel_type TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void k(String table, ContentValues values) {
        getWritableDatabase().insert(table, null, values);
    }
}
