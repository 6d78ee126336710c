/*
 * Persists Topic objects in the SQLite table TOPIC through greenDAO's AbstractDao, keyed by the
 * String topicId stored in the TEXT column TOPIC_ID. The ordinals in Properties tie createTable's
 * column order to bind index ordinal + 1 and cursor position offset + ordinal; AbstractDao calls
 * bindValues before writes and readKey and readEntity after queries. The key is not a rowid alias,
 * so the caller must set it before insert, and the two boolean fields are stored as 0 or 1
 * integers. getTopicById adds a null-tolerant lookup by id on top of the inherited load.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.Topic;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOPIC".
*/
public class TopicDao extends AbstractDao<Topic, String> {

    /**
     * Matches the quoted name in createTable and dropTable; all three must change together.
     */
    public static final String TABLENAME = "TOPIC";

    /**
     * Properties of entity Topic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Sole primary-key property at ordinal 0, so the key is bound at parameter 1 and read at
         * offset + 0.
         */
        public final static Property TopicId = new Property(0, String.class, "topicId", true, "TOPIC_ID");
        public final static Property TopicName = new Property(1, String.class, "topicName", false, "TOPIC_NAME");
        public final static Property FeedCount = new Property(2, int.class, "feedCount", false, "FEED_COUNT");
        public final static Property Rank = new Property(3, int.class, "rank", false, "RANK");
        public final static Property Version = new Property(4, int.class, "version", false, "VERSION");
        public final static Property TopicSummary = new Property(5, String.class, "topicSummary", false, "TOPIC_SUMMARY");
        public final static Property TopicPic = new Property(6, String.class, "topicPic", false, "TOPIC_PIC");
        /**
         * Boolean properties map to INTEGER columns holding 1 for true and 0 for false.
         */
        public final static Property IsHot = new Property(7, boolean.class, "isHot", false, "IS_HOT");
        public final static Property Activity = new Property(8, boolean.class, "activity", false, "ACTIVITY");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
    }


    public TopicDao(DaoConfig config) {
        super(config);
    }
    
    public TopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TOPIC_ID is TEXT PRIMARY KEY NOT NULL, so it is not a rowid alias: SQLite never
        // generates it, and a row whose id was left unbound is rejected by the NOT NULL
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC\" (" + //
                "\"TOPIC_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: topicId
                "\"TOPIC_NAME\" TEXT," + // 1: topicName
                "\"FEED_COUNT\" INTEGER NOT NULL ," + // 2: feedCount
                "\"RANK\" INTEGER NOT NULL ," + // 3: rank
                "\"VERSION\" INTEGER NOT NULL ," + // 4: version
                "\"TOPIC_SUMMARY\" TEXT," + // 5: topicSummary
                "\"TOPIC_PIC\" TEXT," + // 6: topicPic
                "\"IS_HOT\" INTEGER NOT NULL ," + // 7: isHot
                "\"ACTIVITY\" INTEGER NOT NULL ," + // 8: activity
                "\"TYPE\" INTEGER NOT NULL );"); // 9: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Topic entity) {
        // Clearing first means a skipped null String stays NULL rather than keeping the previously
        // bound entity's value.
        stmt.clearBindings();
 
        // A null topicId is left unbound; the NOT NULL primary key then makes the insert fail
        // instead of storing a row without a key.
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(2, topicName);
        }
        stmt.bindLong(3, entity.getFeedCount());
        stmt.bindLong(4, entity.getRank());
        stmt.bindLong(5, entity.getVersion());
 
        String topicSummary = entity.getTopicSummary();
        if (topicSummary != null) {
            stmt.bindString(6, topicSummary);
        }
 
        String topicPic = entity.getTopicPic();
        if (topicPic != null) {
            stmt.bindString(7, topicPic);
        }
        // Booleans are encoded as 1L or 0L, e.g. isHot true binds 1 at parameter 8 and activity
        // false binds 0 at parameter 9.
        stmt.bindLong(8, entity.getIsHot() ? 1L: 0L);
        stmt.bindLong(9, entity.getActivity() ? 1L: 0L);
        stmt.bindLong(10, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Topic entity) {
        // Mirrors the DatabaseStatement variant for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
 
        String topicId = entity.getTopicId();
        if (topicId != null) {
            stmt.bindString(1, topicId);
        }
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(2, topicName);
        }
        stmt.bindLong(3, entity.getFeedCount());
        stmt.bindLong(4, entity.getRank());
        stmt.bindLong(5, entity.getVersion());
 
        String topicSummary = entity.getTopicSummary();
        if (topicSummary != null) {
            stmt.bindString(6, topicSummary);
        }
 
        String topicPic = entity.getTopicPic();
        if (topicPic != null) {
            stmt.bindString(7, topicPic);
        }
        stmt.bindLong(8, entity.getIsHot() ? 1L: 0L);
        stmt.bindLong(9, entity.getActivity() ? 1L: 0L);
        stmt.bindLong(10, entity.getType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity, so it is read at offset + 0, with NULL
        // returned as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Topic readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull first; booleans are decoded by comparing
        // getShort with 0, so a stored 1 reads as true and 0 as false.
        Topic entity = new Topic( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // topicId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // topicName
            cursor.getInt(offset + 2), // feedCount
            cursor.getInt(offset + 3), // rank
            cursor.getInt(offset + 4), // version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // topicSummary
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // topicPic
            cursor.getShort(offset + 7) != 0, // isHot
            cursor.getShort(offset + 8) != 0, // activity
            cursor.getInt(offset + 9) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Topic entity, int offset) {
        // Refills an existing instance from the same offset + ordinal positions as the constructor
        // call above, keeping its identity.
        entity.setTopicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTopicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFeedCount(cursor.getInt(offset + 2));
        entity.setRank(cursor.getInt(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        entity.setTopicSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTopicPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsHot(cursor.getShort(offset + 7) != 0);
        entity.setActivity(cursor.getShort(offset + 8) != 0);
        entity.setType(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(Topic entity, long rowId) {
        // rowId is ignored: the key is the caller-set topicId, returned unchanged, not SQLite's
        // internal row id, and nothing is written into the entity.
        return entity.getTopicId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Topic entity) {
        // Tolerates a null entity by returning null instead of dereferencing it.
        if(entity != null) {
            return entity.getTopicId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Topic entity) {
        // An entity is keyed whenever topicId is non-null; no key is ever generated for it.
        return entity.getTopicId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    /** The stored topic of this id, or null. */
    public Topic getTopicById(String topicId) {
        // A null id returns null without querying; otherwise the inherited load looks up the row
        // with this primary key and returns null when none matches.
        return topicId == null ? null : load(topicId);
    }
}
