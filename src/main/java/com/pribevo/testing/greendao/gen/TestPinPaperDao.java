/*
 * Persists TestPinPaper objects in the SQLite table TEST_PIN_PAPER through greenDAO's AbstractDao,
 * with the Long time field serving as primary key in the column "_id". The ordinals in Properties
 * fix one column order that createTable, both bindValues methods and both readEntity methods
 * share: ordinal n is bind index n + 1 and cursor position offset + n. AbstractDao calls
 * bindValues before executing insert or update statements, readKey and readEntity when turning
 * query rows into objects, and updateKeyAfterInsert once an insert has produced a row id. A new
 * column must be added at the same position in all of these places.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.TestPinPaper;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEST_PIN_PAPER".
*/
public class TestPinPaperDao extends AbstractDao<TestPinPaper, Long> {

    /**
     * Matches the quoted name used in createTable and dropTable; changing one without the others
     * would send statements to different tables.
     */
    public static final String TABLENAME = "TEST_PIN_PAPER";

    /**
     * Properties of entity TestPinPaper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable, because bind and cursor
         * indices are derived from it.
         */
        public final static Property Title = new Property(0, int.class, "title", false, "TITLE");
        public final static Property Engine = new Property(1, int.class, "engine", false, "ENGINE");
        /**
         * The only primary-key property: field time maps to column "_id" at ordinal 2, so it is
         * bound at parameter 3 and read at offset + 2. Its Long type lets it be null before the
         * first insert.
         */
        public final static Property Time = new Property(2, Long.class, "time", true, "_id");
        public final static Property Score = new Property(3, float.class, "score", false, "SCORE");
        public final static Property WordScore = new Property(4, float.class, "wordScore", false, "WORD_SCORE");
        public final static Property TermScore = new Property(5, float.class, "termScore", false, "TERM_SCORE");
        public final static Property ArticleScore = new Property(6, float.class, "articleScore", false, "ARTICLE_SCORE");
        public final static Property Rank = new Property(7, int.class, "rank", false, "RANK");
        /**
         * String properties map to nullable TEXT columns, while the int and float ones map to NOT
         * NULL INTEGER and REAL columns.
         */
        public final static Property Defeat = new Property(8, String.class, "defeat", false, "DEFEAT");
        public final static Property AuCount = new Property(9, int.class, "auCount", false, "AU_COUNT");
        public final static Property ZipName = new Property(10, String.class, "zipName", false, "ZIP_NAME");
        public final static Property AuFormat = new Property(11, String.class, "auFormat", false, "AU_FORMAT");
        public final static Property WrongWordJo = new Property(12, String.class, "wrongWordJo", false, "WRONG_WORD_JO");
        public final static Property WrongTermJo = new Property(13, String.class, "wrongTermJo", false, "WRONG_TERM_JO");
        public final static Property WrongArtJo = new Property(14, String.class, "wrongArtJo", false, "WRONG_ART_JO");
        public final static Property WordJo = new Property(15, String.class, "WordJo", false, "WORD_JO");
        public final static Property TermJo = new Property(16, String.class, "TermJo", false, "TERM_JO");
        public final static Property ArtJo = new Property(17, String.class, "ArtJo", false, "ART_JO");
        public final static Property ZcsScore = new Property(18, float.class, "zcsScore", false, "ZCS_SCORE");
        public final static Property NasalScore = new Property(19, float.class, "nasalScore", false, "NASAL_SCORE");
        public final static Property ToneScore = new Property(20, float.class, "toneScore", false, "TONE_SCORE");
        public final static Property NlhfScore = new Property(21, float.class, "nlhfScore", false, "NLHF_SCORE");
        public final static Property JqxScore = new Property(22, float.class, "jqxScore", false, "JQX_SCORE");
        public final static Property OtherScore = new Property(23, float.class, "otherScore", false, "OTHER_SCORE");
    }


    public TestPinPaperDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to AbstractDao together with the config; the one-argument
     * constructor above omits it.
     */
    public TestPinPaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TEST_PIN_PAPER"
        // (...), which does nothing when the table already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert with
        // no time bound lets SQLite choose the id; primitive Java fields become NOT NULL columns,
        // String fields nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_PIN_PAPER\" (" + //
                "\"TITLE\" INTEGER NOT NULL ," + // 0: title
                "\"ENGINE\" INTEGER NOT NULL ," + // 1: engine
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: time
                "\"SCORE\" REAL NOT NULL ," + // 3: score
                "\"WORD_SCORE\" REAL NOT NULL ," + // 4: wordScore
                "\"TERM_SCORE\" REAL NOT NULL ," + // 5: termScore
                "\"ARTICLE_SCORE\" REAL NOT NULL ," + // 6: articleScore
                "\"RANK\" INTEGER NOT NULL ," + // 7: rank
                "\"DEFEAT\" TEXT," + // 8: defeat
                "\"AU_COUNT\" INTEGER NOT NULL ," + // 9: auCount
                "\"ZIP_NAME\" TEXT," + // 10: zipName
                "\"AU_FORMAT\" TEXT," + // 11: auFormat
                "\"WRONG_WORD_JO\" TEXT," + // 12: wrongWordJo
                "\"WRONG_TERM_JO\" TEXT," + // 13: wrongTermJo
                "\"WRONG_ART_JO\" TEXT," + // 14: wrongArtJo
                "\"WORD_JO\" TEXT," + // 15: wordJo
                "\"TERM_JO\" TEXT," + // 16: termJo
                "\"ART_JO\" TEXT," + // 17: artJo
                "\"ZCS_SCORE\" REAL NOT NULL ," + // 18: zcsScore
                "\"NASAL_SCORE\" REAL NOT NULL ," + // 19: nasalScore
                "\"TONE_SCORE\" REAL NOT NULL ," + // 20: toneScore
                "\"NLHF_SCORE\" REAL NOT NULL ," + // 21: nlhfScore
                "\"JQX_SCORE\" REAL NOT NULL ," + // 22: jqxScore
                "\"OTHER_SCORE\" REAL NOT NULL );"); // 23: otherScore
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_PIN_PAPER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TestPinPaper entity) {
        // Statements are reused, so clearing first resets every parameter to NULL; null fields
        // below are then simply left unbound and stored as NULL instead of keeping a value from
        // the previously bound entity.
        stmt.clearBindings();
 
        // Bind indices are 1-based, ordinal + 1: title (ordinal 0) goes to parameter 1, engine
        // (ordinal 1) to parameter 2.
        stmt.bindLong(1, entity.getTitle());
        stmt.bindLong(2, entity.getEngine());
 
        // A null time leaves parameter 3 NULL, which for the rowid alias column lets SQLite assign
        // the key on insert.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        // Each float widens exactly to double here and is narrowed back by getFloat when read, so
        // the stored score round-trips unchanged.
        stmt.bindDouble(4, entity.getScore());
        stmt.bindDouble(5, entity.getWordScore());
        stmt.bindDouble(6, entity.getTermScore());
        stmt.bindDouble(7, entity.getArticleScore());
        stmt.bindLong(8, entity.getRank());
 
        // Each nullable String follows this pattern: bound only when non-null, otherwise left NULL
        // by clearBindings.
        String defeat = entity.getDefeat();
        if (defeat != null) {
            stmt.bindString(9, defeat);
        }
        stmt.bindLong(10, entity.getAuCount());
 
        String zipName = entity.getZipName();
        if (zipName != null) {
            stmt.bindString(11, zipName);
        }
 
        String auFormat = entity.getAuFormat();
        if (auFormat != null) {
            stmt.bindString(12, auFormat);
        }
 
        String wrongWordJo = entity.getWrongWordJo();
        if (wrongWordJo != null) {
            stmt.bindString(13, wrongWordJo);
        }
 
        String wrongTermJo = entity.getWrongTermJo();
        if (wrongTermJo != null) {
            stmt.bindString(14, wrongTermJo);
        }
 
        String wrongArtJo = entity.getWrongArtJo();
        if (wrongArtJo != null) {
            stmt.bindString(15, wrongArtJo);
        }
 
        String wordJo = entity.getWordJo();
        if (wordJo != null) {
            stmt.bindString(16, wordJo);
        }
 
        String termJo = entity.getTermJo();
        if (termJo != null) {
            stmt.bindString(17, termJo);
        }
 
        String artJo = entity.getArtJo();
        if (artJo != null) {
            stmt.bindString(18, artJo);
        }
        // The six trailing scores occupy parameters 19 through 24, matching ordinals 18 through
        // 23.
        stmt.bindDouble(19, entity.getZcsScore());
        stmt.bindDouble(20, entity.getNasalScore());
        stmt.bindDouble(21, entity.getToneScore());
        stmt.bindDouble(22, entity.getNlhfScore());
        stmt.bindDouble(23, entity.getJqxScore());
        stmt.bindDouble(24, entity.getOtherScore());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TestPinPaper entity) {
        // Same binding as the DatabaseStatement version, for callers holding Android's
        // SQLiteStatement; the two must be changed together or inserts and updates would differ by
        // path.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTitle());
        stmt.bindLong(2, entity.getEngine());
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        stmt.bindDouble(4, entity.getScore());
        stmt.bindDouble(5, entity.getWordScore());
        stmt.bindDouble(6, entity.getTermScore());
        stmt.bindDouble(7, entity.getArticleScore());
        stmt.bindLong(8, entity.getRank());
 
        String defeat = entity.getDefeat();
        if (defeat != null) {
            stmt.bindString(9, defeat);
        }
        stmt.bindLong(10, entity.getAuCount());
 
        String zipName = entity.getZipName();
        if (zipName != null) {
            stmt.bindString(11, zipName);
        }
 
        String auFormat = entity.getAuFormat();
        if (auFormat != null) {
            stmt.bindString(12, auFormat);
        }
 
        String wrongWordJo = entity.getWrongWordJo();
        if (wrongWordJo != null) {
            stmt.bindString(13, wrongWordJo);
        }
 
        String wrongTermJo = entity.getWrongTermJo();
        if (wrongTermJo != null) {
            stmt.bindString(14, wrongTermJo);
        }
 
        String wrongArtJo = entity.getWrongArtJo();
        if (wrongArtJo != null) {
            stmt.bindString(15, wrongArtJo);
        }
 
        String wordJo = entity.getWordJo();
        if (wordJo != null) {
            stmt.bindString(16, wordJo);
        }
 
        String termJo = entity.getTermJo();
        if (termJo != null) {
            stmt.bindString(17, termJo);
        }
 
        String artJo = entity.getArtJo();
        if (artJo != null) {
            stmt.bindString(18, artJo);
        }
        stmt.bindDouble(19, entity.getZcsScore());
        stmt.bindDouble(20, entity.getNasalScore());
        stmt.bindDouble(21, entity.getToneScore());
        stmt.bindDouble(22, entity.getNlhfScore());
        stmt.bindDouble(23, entity.getJqxScore());
        stmt.bindDouble(24, entity.getOtherScore());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key from column offset + 2; the offset lets greenDAO read this entity
        // from a wider row whose columns for it do not start at 0.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    /** @inheritdoc */
    @Override
    public TestPinPaper readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose parameter order must match
        // the ordinals; nullable columns are checked with isNull first so a NULL is passed on as
        // Java null.
        TestPinPaper entity = new TestPinPaper( //
            cursor.getInt(offset + 0), // title
            cursor.getInt(offset + 1), // engine
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.getFloat(offset + 3), // score
            cursor.getFloat(offset + 4), // wordScore
            cursor.getFloat(offset + 5), // termScore
            cursor.getFloat(offset + 6), // articleScore
            cursor.getInt(offset + 7), // rank
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defeat
            cursor.getInt(offset + 9), // auCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // zipName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // auFormat
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // wrongWordJo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // wrongTermJo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wrongArtJo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wordJo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // termJo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // artJo
            cursor.getFloat(offset + 18), // zcsScore
            cursor.getFloat(offset + 19), // nasalScore
            cursor.getFloat(offset + 20), // toneScore
            cursor.getFloat(offset + 21), // nlhfScore
            cursor.getFloat(offset + 22), // jqxScore
            cursor.getFloat(offset + 23) // otherScore
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestPinPaper entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offset +
        // ordinal positions as the constructor call above, so the object keeps its identity while
        // its data is reloaded.
        entity.setTitle(cursor.getInt(offset + 0));
        entity.setEngine(cursor.getInt(offset + 1));
        // Time gets the same isNull check as the String columns, so a NULL key becomes null rather
        // than a number.
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setScore(cursor.getFloat(offset + 3));
        entity.setWordScore(cursor.getFloat(offset + 4));
        entity.setTermScore(cursor.getFloat(offset + 5));
        entity.setArticleScore(cursor.getFloat(offset + 6));
        entity.setRank(cursor.getInt(offset + 7));
        entity.setDefeat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAuCount(cursor.getInt(offset + 9));
        entity.setZipName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAuFormat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWrongWordJo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWrongTermJo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWrongArtJo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWordJo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTermJo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setArtJo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setZcsScore(cursor.getFloat(offset + 18));
        entity.setNasalScore(cursor.getFloat(offset + 19));
        entity.setToneScore(cursor.getFloat(offset + 20));
        entity.setNlhfScore(cursor.getFloat(offset + 21));
        entity.setJqxScore(cursor.getFloat(offset + 22));
        entity.setOtherScore(cursor.getFloat(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TestPinPaper entity, long rowId) {
        // After an insert AbstractDao passes the new row id; since "_id" is the rowid alias, that
        // id is the key, and storing it in time lets later updates and deletes find the row. If
        // SQLite returns rowId 42, time becomes 42 and 42 is returned as the key.
        entity.setTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TestPinPaper entity) {
        // Tolerates a null entity by returning null instead of dereferencing it.
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestPinPaper entity) {
        // An entity counts as keyed only once time is non-null, either set by the caller or
        // written back by updateKeyAfterInsert.
        return entity.getTime() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returns true because both updateKeyAfterInsert and the three-argument readEntity write
        // into existing entities.
        return true;
    }
    
}
