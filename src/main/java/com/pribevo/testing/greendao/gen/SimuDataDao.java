/*
 * Maps SimuData entities to and from rows of the SIMU_DATA table through greenDAO's AbstractDao,
 * using the String reportId as primary key. createTable and dropTable run the table's DDL. The two
 * bindValues methods turn an entity into statement parameters 1 to 13 for writes. readKey and the
 * readEntity methods turn cursor columns back into values, with column k read at offset + k.
 * attachEntity gives an entity the session this DAO was built with, and the two helpers at the end
 * look up or delete a row by its key.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.SimuData;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SIMU_DATA": the local mock-exam records, keyed by reportId. Every column is TEXT;
 * the report itself is a to-one link resolved by SimuData.getReport through the session set in
 * attachEntity.
 */
public class SimuDataDao extends AbstractDao<SimuData, String> {

    /**
     * The table name; the CREATE and DROP statements below spell the same quoted name, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "SIMU_DATA";

    /**
     * Properties of entity SimuData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are the column positions that readEntity adds to the cursor offset.
         * Plus one, they are the parameter indexes that bindValues binds. The CREATE TABLE column
         * order, these ordinals and both bind methods must stay in step, or values land in the
         * wrong columns. ReportId is the only property whose primary-key flag (the fourth
         * argument) is true.
         */
        public final static Property ReportId = new Property(0, String.class, "reportId", true, "REPORT_ID");
        public final static Property RecordTime = new Property(1, String.class, "recordTime", false, "RECORD_TIME");
        public final static Property UploadTime = new Property(2, String.class, "uploadTime", false, "UPLOAD_TIME");
        /**
         * INDEX is an SQL keyword, so createTable quotes the column name, and hand-written SQL
         * that names this column needs the quotes as well.
         */
        public final static Property Index = new Property(3, String.class, "index", false, "INDEX");
        public final static Property State = new Property(4, String.class, "state", false, "STATE");
        public final static Property WordPath = new Property(5, String.class, "wordPath", false, "WORD_PATH");
        public final static Property TermPath = new Property(6, String.class, "termPath", false, "TERM_PATH");
        public final static Property ArticlePath = new Property(7, String.class, "articlePath", false, "ARTICLE_PATH");
        public final static Property TopiPath = new Property(8, String.class, "topiPath", false, "TOPI_PATH");
        public final static Property WordUrl = new Property(9, String.class, "wordUrl", false, "WORD_URL");
        public final static Property TermUrl = new Property(10, String.class, "termUrl", false, "TERM_URL");
        public final static Property ArticleUrl = new Property(11, String.class, "articleUrl", false, "ARTICLE_URL");
        public final static Property TopicUrl = new Property(12, String.class, "topicUrl", false, "TOPIC_URL");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession daoSession;


    public SimuDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to the superclass and is also kept here, because attachEntity hands this
     * field to each entity it attaches.
     */
    public SimuDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "SIMU_DATA" (...),
        // which does nothing when the table already exists; with false, creating an existing table
        // makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // REPORT_ID is the only NOT NULL column, and as the TEXT PRIMARY KEY it makes reportId
        // unique, so inserting a second row with the same reportId conflicts. Every other column
        // may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SIMU_DATA\" (" + //
                "\"REPORT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: reportId
                "\"RECORD_TIME\" TEXT," + // 1: recordTime
                "\"UPLOAD_TIME\" TEXT," + // 2: uploadTime
                "\"INDEX\" TEXT," + // 3: index
                "\"STATE\" TEXT," + // 4: state
                "\"WORD_PATH\" TEXT," + // 5: wordPath
                "\"TERM_PATH\" TEXT," + // 6: termPath
                "\"ARTICLE_PATH\" TEXT," + // 7: articlePath
                "\"TOPI_PATH\" TEXT," + // 8: topiPath
                "\"WORD_URL\" TEXT," + // 9: wordUrl
                "\"TERM_URL\" TEXT," + // 10: termUrl
                "\"ARTICLE_URL\" TEXT," + // 11: articleUrl
                "\"TOPIC_URL\" TEXT);"); // 12: topicUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SIMU_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields to parameters 1 to 13 in column order, skipping any field that is
     * null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SimuData entity) {
        // The statement is reused across entities. A null field is simply left unbound, so without
        // this clear it would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();
 
        // A null reportId stays unbound and so goes in as NULL, which the NOT NULL primary key
        // rejects.
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(1, reportId);
        }
 
        String recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindString(2, recordTime);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(3, uploadTime);
        }
 
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(4, index);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
 
        String wordPath = entity.getWordPath();
        if (wordPath != null) {
            stmt.bindString(6, wordPath);
        }
 
        String termPath = entity.getTermPath();
        if (termPath != null) {
            stmt.bindString(7, termPath);
        }
 
        String articlePath = entity.getArticlePath();
        if (articlePath != null) {
            stmt.bindString(8, articlePath);
        }
 
        String topiPath = entity.getTopiPath();
        if (topiPath != null) {
            stmt.bindString(9, topiPath);
        }
 
        String wordUrl = entity.getWordUrl();
        if (wordUrl != null) {
            stmt.bindString(10, wordUrl);
        }
 
        String termUrl = entity.getTermUrl();
        if (termUrl != null) {
            stmt.bindString(11, termUrl);
        }
 
        String articleUrl = entity.getArticleUrl();
        if (articleUrl != null) {
            stmt.bindString(12, articleUrl);
        }
 
        String topicUrl = entity.getTopicUrl();
        if (topicUrl != null) {
            stmt.bindString(13, topicUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, but for the platform SQLiteStatement. Change
     * both together, or writes will differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SimuData entity) {
        stmt.clearBindings();
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(1, reportId);
        }
 
        String recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindString(2, recordTime);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(3, uploadTime);
        }
 
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(4, index);
        }
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(5, state);
        }
 
        String wordPath = entity.getWordPath();
        if (wordPath != null) {
            stmt.bindString(6, wordPath);
        }
 
        String termPath = entity.getTermPath();
        if (termPath != null) {
            stmt.bindString(7, termPath);
        }
 
        String articlePath = entity.getArticlePath();
        if (articlePath != null) {
            stmt.bindString(8, articlePath);
        }
 
        String topiPath = entity.getTopiPath();
        if (topiPath != null) {
            stmt.bindString(9, topiPath);
        }
 
        String wordUrl = entity.getWordUrl();
        if (wordUrl != null) {
            stmt.bindString(10, wordUrl);
        }
 
        String termUrl = entity.getTermUrl();
        if (termUrl != null) {
            stmt.bindString(11, termUrl);
        }
 
        String articleUrl = entity.getArticleUrl();
        if (articleUrl != null) {
            stmt.bindString(12, articleUrl);
        }
 
        String topicUrl = entity.getTopicUrl();
        if (topicUrl != null) {
            stmt.bindString(13, topicUrl);
        }
    }

    @Override
    protected final void attachEntity(SimuData entity) {
        // The superclass call comes first; then the entity gets daoSession, which is null when the
        // one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; an SQL NULL there yields null rather than a String.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SimuData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 13 columns starting at offset. Each SQL NULL is checked
        // first and becomes null rather than being read. Because of the offset, the same code
        // works when this table's columns do not start at column 0.
        SimuData entity = new SimuData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reportId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uploadTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // index
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // state
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // termPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // articlePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // topiPath
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wordUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // termUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // articleUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // topicUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SimuData entity, int offset) {
        // Refills an existing entity from the same 13 columns, in the same order as the
        // constructor call above, overwriting every field including the key.
        entity.setReportId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUploadTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTermPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArticlePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTopiPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWordUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTermUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArticleUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTopicUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SimuData entity, long rowId) {
        // The key is the reportId the entity already carries, not the SQLite rowId, so rowId is
        // ignored and nothing new is written back after an insert.
        return entity.getReportId();
    }
    
    @Override
    public String getKey(SimuData entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getReportId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SimuData entity) {
        // True when a reportId is set; the entity itself must be non-null, as getReportId is
        // called on it directly.
        return entity.getReportId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The record an order paid for: an order's goodIdStr holds the reportId of its mock, so this is
     * the record under that key, or null.
     */
    public SimuData findByGoodId(String goodId) {
        // A null id returns null without a query; otherwise load looks the row up by primary key
        // and gives null when no row matches.
        return goodId == null ? null : load(goodId);
    }

    /** Deletes the local record of this report, if there is one. */
    public void deleteByReportId(String reportId) {
        // A null reportId is skipped; a key that matches no row deletes nothing.
        if (reportId != null) {
            deleteByKey(reportId);
        }
    }
    
}
