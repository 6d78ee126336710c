/*
 * Maps UserDetail objects to and from the USER_DETAIL SQLite table for greenDAO's AbstractDao,
 * keyed by a nullable Long id stored in the _id column. Properties fixes each field's column
 * position, and createTable and dropTable issue the DDL. The two bindValues overloads write an
 * entity into an insert or update statement, while readKey and the two readEntity methods rebuild
 * values from a cursor row starting at a given offset. Every step relies on the same
 * fourteen-column order. A column that is added or moved must therefore be changed together in
 * Properties, the CREATE TABLE text, both bindValues methods and both readEntity methods.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.UserDetail;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_DETAIL".
*/
public class UserDetailDao extends AbstractDao<UserDetail, Long> {

    /**
     * Table name as written in the SQL below, where the name is spelled out separately, so both
     * strings must name the same table.
     */
    public static final String TABLENAME = "USER_DETAIL";

    /**
     * Properties of entity UserDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position in a cursor row and in the CREATE TABLE
         * order, and statement parameters use that position plus one. Only Id is flagged as
         * primary key (true), and it maps to the _id column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property LocalAvatar = new Property(3, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property OnlineAvatar = new Property(4, String.class, "onlineAvatar", false, "ONLINE_AVATAR");
        public final static Property DeviceId = new Property(5, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FeedCount = new Property(7, int.class, "feedCount", false, "FEED_COUNT");
        public final static Property TestNum = new Property(8, int.class, "testNum", false, "TEST_NUM");
        public final static Property MockLevel = new Property(9, int.class, "mockLevel", false, "MOCK_LEVEL");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property Type = new Property(11, int.class, "type", false, "TYPE");
        public final static Property Date = new Property(12, String.class, "date", false, "DATE");
        /**
         * A boolean in Java but an INTEGER column holding 1 or 0; see bindValues and readEntity.
         */
        public final static Property Pro = new Property(13, boolean.class, "pro", false, "PRO");
    }


    public UserDetailDao(DaoConfig config) {
        super(config);
    }
    
    public UserDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Java primitive fields (int, boolean) get NOT NULL columns, while String fields stay
        // nullable TEXT. readEntity depends on this split when it reads primitives without an
        // isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"USERNAME\" TEXT," + // 2: username
                "\"LOCAL_AVATAR\" TEXT," + // 3: localAvatar
                "\"ONLINE_AVATAR\" TEXT," + // 4: onlineAvatar
                "\"DEVICE_ID\" TEXT," + // 5: deviceId
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"FEED_COUNT\" INTEGER NOT NULL ," + // 7: feedCount
                "\"TEST_NUM\" INTEGER NOT NULL ," + // 8: testNum
                "\"MOCK_LEVEL\" INTEGER NOT NULL ," + // 9: mockLevel
                "\"REMARK\" TEXT," + // 10: remark
                "\"TYPE\" INTEGER NOT NULL ," + // 11: type
                "\"DATE\" TEXT," + // 12: date
                "\"PRO\" INTEGER NOT NULL );"); // 13: pro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(UserDetail entity) {
        // A null id marks an entity not yet inserted; the id is filled in by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserDetail entity) {
        // A reused statement keeps its old bindings. A null field below is simply not bound, so
        // only after clearing does that parameter read as SQL NULL instead of a previous row's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, so column position 0 (_id) binds at index 1; for
            // example, remark at position 10 binds at index 11.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(4, localAvatar);
        }
 
        String onlineAvatar = entity.getOnlineAvatar();
        if (onlineAvatar != null) {
            stmt.bindString(5, onlineAvatar);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(6, deviceId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        stmt.bindLong(8, entity.getFeedCount());
        stmt.bindLong(9, entity.getTestNum());
        stmt.bindLong(10, entity.getMockLevel());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getType());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }
        // Stores true as 1 and false as 0 in the NOT NULL PRO column.
        stmt.bindLong(14, entity.getPro() ? 1L: 0L);
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for the raw Android statement
     * type, so the two bodies must be kept identical.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(4, localAvatar);
        }
 
        String onlineAvatar = entity.getOnlineAvatar();
        if (onlineAvatar != null) {
            stmt.bindString(5, onlineAvatar);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(6, deviceId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
        stmt.bindLong(8, entity.getFeedCount());
        stmt.bindLong(9, entity.getTestNum());
        stmt.bindLong(10, entity.getMockLevel());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
        stmt.bindLong(12, entity.getType());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(13, date);
        }
        stmt.bindLong(14, entity.getPro() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the row's offset, returning null when it holds SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserDetail readEntity(Cursor cursor, int offset) {
        // Values are read in column order and passed by position, so they must match the order of
        // the UserDetail constructor's parameters. offset lets the entity's columns start later in
        // a wider cursor row. The last argument turns the stored PRO integer back into a boolean
        // by testing for nonzero.
        UserDetail entity = new UserDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localAvatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // onlineAvatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.getInt(offset + 7), // feedCount
            cursor.getInt(offset + 8), // testNum
            cursor.getInt(offset + 9), // mockLevel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.getInt(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // date
            cursor.getShort(offset + 13) != 0 // pro
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDetail entity, int offset) {
        // Fills an existing entity from a row instead of creating one, using the same column
        // positions and null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOnlineAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeedCount(cursor.getInt(offset + 7));
        entity.setTestNum(cursor.getInt(offset + 8));
        entity.setMockLevel(cursor.getInt(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.getInt(offset + 11));
        entity.setDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
        entity.setPro(cursor.getShort(offset + 13) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserDetail entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid, so the
        // rowid returned by the insert is the new id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserDetail entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows update operations on stored UserDetail rows.
        return true;
    }
    
}
