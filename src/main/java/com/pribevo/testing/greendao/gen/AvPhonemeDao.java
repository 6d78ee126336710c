/*
 * Maps AvPhoneme objects to rows of the AV_PHONEME table for greenDAO, keyed by the USER_ID text
 * column. Properties lists the nine columns by ordinal. That ordinal is the cursor offset in
 * readKey and in both readEntity methods, and the ordinal plus one is the bind index in both
 * bindValues methods. createTable and dropTable run raw SQL on a Database, and the other methods
 * are AbstractDao hooks that greenDAO calls when loading, inserting and updating.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.testai.model.AvPhoneme;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String, so the primary key is the userId text rather than a SQLite row id.
 */
public class AvPhonemeDao extends AbstractDao<AvPhoneme, String> {

    public static final String TABLENAME = "AV_PHONEME";

    /**
     * Properties of entity AvPhoneme.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. Only UserId is marked as the key.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property AvgScore = new Property(2, float.class, "avgScore", false, "AVG_SCORE");
        public final static Property ZcsScore = new Property(3, float.class, "zcsScore", false, "ZCS_SCORE");
        public final static Property NasalScore = new Property(4, float.class, "nasalScore", false, "NASAL_SCORE");
        public final static Property ToneScore = new Property(5, float.class, "toneScore", false, "TONE_SCORE");
        public final static Property NlhfScore = new Property(6, float.class, "nlhfScore", false, "NLHF_SCORE");
        public final static Property JqxScore = new Property(7, float.class, "jqxScore", false, "JQX_SCORE");
        public final static Property OtherScore = new Property(8, float.class, "otherScore", false, "OTHER_SCORE");
    }


    public AvPhonemeDao(DaoConfig config) {
        super(config);
    }
    
    public AvPhonemeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Score columns are REAL NOT NULL to match primitive float fields, while ID is nullable
        // TEXT to match a String that may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"AV_PHONEME\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"ID\" TEXT," + // 1: id
                "\"AVG_SCORE\" REAL NOT NULL ," + // 2: avgScore
                "\"ZCS_SCORE\" REAL NOT NULL ," + // 3: zcsScore
                "\"NASAL_SCORE\" REAL NOT NULL ," + // 4: nasalScore
                "\"TONE_SCORE\" REAL NOT NULL ," + // 5: toneScore
                "\"NLHF_SCORE\" REAL NOT NULL ," + // 6: nlhfScore
                "\"JQX_SCORE\" REAL NOT NULL ," + // 7: jqxScore
                "\"OTHER_SCORE\" REAL NOT NULL );"); // 8: otherScore
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AV_PHONEME\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(AvPhoneme entity) {
        // An entity whose userId is null counts as having no key.
        return entity.getUserId() != null;
    }

    /** @inheritdoc */
    @Override
    public String getKey(AvPhoneme entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True lets readEntity(cursor, entity, offset) refill an existing object in place.
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset 0 within the row is USER_ID; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AvPhoneme readEntity(Cursor cursor, int offset) {
        // Strings are null-checked, but the float columns are read directly because the schema
        // forbids NULL in them.
        AvPhoneme entity = new AvPhoneme(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getFloat(offset + 2), // avgScore
            cursor.getFloat(offset + 3), // zcsScore
            cursor.getFloat(offset + 4), // nasalScore
            cursor.getFloat(offset + 5), // toneScore
            cursor.getFloat(offset + 6), // nlhfScore
            cursor.getFloat(offset + 7), // jqxScore
            cursor.getFloat(offset + 8) // otherScore
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AvPhoneme entity, int offset) {
        // Refills an existing entity using the same column offsets as the constructor form above.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvgScore(cursor.getFloat(offset + 2));
        entity.setZcsScore(cursor.getFloat(offset + 3));
        entity.setNasalScore(cursor.getFloat(offset + 4));
        entity.setToneScore(cursor.getFloat(offset + 5));
        entity.setNlhfScore(cursor.getFloat(offset + 6));
        entity.setJqxScore(cursor.getFloat(offset + 7));
        entity.setOtherScore(cursor.getFloat(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(AvPhoneme entity, long rowId) {
        // The key is the userId already set on the entity, so the rowId returned by SQLite is
        // ignored.
        return entity.getUserId();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AvPhoneme entity) {
        // Statements are reused and a null field is skipped rather than bound. Clearing first
        // means a null userId or id becomes NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes start at 1, so ordinal 0 (userId) binds at index 1 and ordinal 8
            // (otherScore) at index 9.
            stmt.bindString(1, userId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // Floats are widened to double for binding, and the REAL column stores them at double
        // precision.
        stmt.bindDouble(3, entity.getAvgScore());
        stmt.bindDouble(4, entity.getZcsScore());
        stmt.bindDouble(5, entity.getNasalScore());
        stmt.bindDouble(6, entity.getToneScore());
        stmt.bindDouble(7, entity.getNlhfScore());
        stmt.bindDouble(8, entity.getJqxScore());
        stmt.bindDouble(9, entity.getOtherScore());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AvPhoneme entity) {
        // Same binding for the platform SQLiteStatement. Both overloads must follow the same
        // column order.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindDouble(3, entity.getAvgScore());
        stmt.bindDouble(4, entity.getZcsScore());
        stmt.bindDouble(5, entity.getNasalScore());
        stmt.bindDouble(6, entity.getToneScore());
        stmt.bindDouble(7, entity.getNlhfScore());
        stmt.bindDouble(8, entity.getJqxScore());
        stmt.bindDouble(9, entity.getOtherScore());
    }
    
}
