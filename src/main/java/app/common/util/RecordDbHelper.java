package app.common.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local test records of the older test screens (table test_record): one row per finished
 * test with its scores, wrong items (dye strings) and recordings.
 */
public class RecordDbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "test_record";

    public RecordDbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "title TEXT, type TEXT, date TEXT, time TEXT, test_score REAL, test_level TEXT, "
                + "first_score REAL, second_score REAL, third_score REAL, rank INTEGER, "
                + "wrong_word TEXT, wrong_term TEXT, wrong_sentence TEXT, mp3_path TEXT, mp3_count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
