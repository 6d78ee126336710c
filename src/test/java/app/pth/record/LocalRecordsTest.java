/*
 * Robolectric checks of the local record storage. A row written to RecordDbHelper's table, with
 * every column the screens use, reads back intact. TestRecordHelper keeps a best score for each
 * pair of arguments and replaces it only with a higher one.
 */
package app.pth.record;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.util.RecordDbHelper;

/** The local records of the older test screens: the test_record table and the best PSC scores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalRecordsTest {

    @Test
    public void testRecordsKeepTheColumnsTheScreensWrite() {
        Context context = RuntimeEnvironment.getApplication();
        // Opens "record.db" at version 1 through the helper, writable, so the insert below goes to
        // the table the helper sets up.
        SQLiteDatabase db = new RecordDbHelper(context, "record.db", 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        // title goes in as the int 3 and is read back with getString as "3", a conversion SQLite's
        // cursor makes.
        values.put("title", 3);
        values.put("type", "full");
        values.put("date", "2024-05-01");
        values.put("time", "12:00");
        values.put("test_score", 88.5f);
        values.put("test_level", "二级甲等");
        values.put("first_score", 90f);
        values.put("second_score", 85f);
        values.put("third_score", 80f);
        values.put("rank", 2);
        values.put("wrong_word", "0020");
        values.put("wrong_term", "00,02");
        values.put("wrong_sentence", "0001");
        values.put("mp3_path", "/a.mp3");
        values.put("mp3_count", 4);
        // The row is inserted through RecordDbHelper.TABLE but queried by the literal test_record,
        // so the two names must agree.
        db.insert(RecordDbHelper.TABLE, null, values);
        try (Cursor c = db.rawQuery("SELECT title, test_score, wrong_term, mp3_count FROM test_record WHERE type = ?", new String[]{"full"})) {
            c.moveToFirst();
            assertEquals("3", c.getString(0));
            // The float is compared with a tolerance of 0.001.
            assertEquals(88.5f, c.getFloat(1), 0.001f);
            assertEquals("00,02", c.getString(2));
            assertEquals(4, c.getInt(3));
        }
        db.close();
    }

    @Test
    public void onlyABetterScoreReplacesTheBest() {
        Context context = RuntimeEnvironment.getApplication();
        // -1 means that no score has been saved for this pair yet.
        assertEquals(-1, TestRecordHelper.getScore(context, 1, 2));
        TestRecordHelper.saveScore(context, 1, 2, 70);
        // 65 after 70 is ignored, and 91 later replaces it.
        TestRecordHelper.saveScore(context, 1, 2, 65);
        assertEquals(70, TestRecordHelper.getScore(context, 1, 2));
        TestRecordHelper.saveScore(context, 1, 2, 91);
        assertEquals(91, TestRecordHelper.getScore(context, 1, 2));
        // other papers and types are kept apart
        assertEquals(-1, TestRecordHelper.getScore(context, 2, 2));
    }
}
