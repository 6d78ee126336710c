/*
 * Maps Order objects to rows of the ORDER table for greenDAO, keyed by the ORDER_ID text column.
 * Properties lists thirteen columns by ordinal. The ordinal is the cursor offset in readKey and in
 * both readEntity methods, and the ordinal plus one is the bind index in both bindValues methods,
 * so adding or reordering a column means changing all of them together. Primitive int fields map
 * to INTEGER NOT NULL columns and are read without null checks. String and Long fields map to
 * nullable columns, are null-checked on read, and are skipped on bind when null.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.Order;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is String: the order id text, not a row id.
 */
public class OrderDao extends AbstractDao<Order, String> {

    /**
     * ORDER is an SQL keyword, so createTable and dropTable put the table name in double quotes.
     */
    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity Order.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Only OrderId is flagged as the primary key (fourth argument true).
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property PayType = new Property(2, int.class, "payType", false, "PAY_TYPE");
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        public final static Property GoodName = new Property(4, String.class, "goodName", false, "GOOD_NAME");
        public final static Property Channel = new Property(5, String.class, "channel", false, "CHANNEL");
        public final static Property Amount = new Property(6, int.class, "amount", false, "AMOUNT");
        public final static Property GoodTitle = new Property(7, String.class, "goodTitle", false, "GOOD_TITLE");
        public final static Property Price = new Property(8, int.class, "price", false, "PRICE");
        public final static Property GoodIdStr = new Property(9, String.class, "goodIdStr", false, "GOOD_ID_STR");
        /**
         * GoodId and GoodId2 are boxed Long, so a NULL column stays null rather than becoming 0.
         */
        public final static Property GoodId = new Property(10, Long.class, "goodId", false, "GOOD_ID");
        public final static Property GoodId2 = new Property(11, Long.class, "goodId2", false, "GOOD_ID2");
        public final static Property EventTag = new Property(12, String.class, "eventTag", false, "EVENT_TAG");
    }


    public OrderDao(DaoConfig config) {
        super(config);
    }
    
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, because reads use offset plus
        // ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" +
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"PAY_TYPE\" INTEGER NOT NULL ," + // 2: payType
                "\"STATE\" INTEGER NOT NULL ," + // 3: state
                "\"GOOD_NAME\" TEXT," + // 4: goodName
                "\"CHANNEL\" TEXT," + // 5: channel
                "\"AMOUNT\" INTEGER NOT NULL ," + // 6: amount
                "\"GOOD_TITLE\" TEXT," + // 7: goodTitle
                "\"PRICE\" INTEGER NOT NULL ," + // 8: price
                "\"GOOD_ID_STR\" TEXT," + // 9: goodIdStr
                "\"GOOD_ID\" INTEGER," + // 10: goodId
                "\"GOOD_ID2\" INTEGER," + // 11: goodId2
                "\"EVENT_TAG\" TEXT);"); // 12: eventTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The quotes around ORDER are needed here too; without them the keyword would make the
        // statement invalid.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    @Override
    public boolean hasKey(Order entity) {
        // An order whose orderId is null counts as having no key.
        return entity.getOrderId() != null;
    }

    /** @inheritdoc */
    @Override
    public String getKey(Order entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows readEntity(cursor, entity, offset) to refill an existing object.
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset 0 is ORDER_ID; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Order readEntity(Cursor cursor, int offset) {
        // For a row whose GOOD_ID is NULL, offset 10 gives a null goodId. The int columns are NOT
        // NULL, so they are read with getInt directly.
        Order entity = new Order(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // payType
            cursor.getInt(offset + 3), // state
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // channel
            cursor.getInt(offset + 6), // amount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goodTitle
            cursor.getInt(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goodIdStr
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // goodId
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // goodId2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // eventTag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        // Refills an existing order using the same offsets as the constructor form.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayType(cursor.getInt(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setGoodName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAmount(cursor.getInt(offset + 6));
        entity.setGoodTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice(cursor.getInt(offset + 8));
        entity.setGoodIdStr(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setGoodId2(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setEventTag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(Order entity, long rowId) {
        // The key is the orderId set before the insert, so the returned rowId plays no part.
        return entity.getOrderId();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Order entity) {
        // Clearing matters because the statement is reused and null fields are skipped rather than
        // bound. Without it, a null goodName would keep the previous order's value.
        stmt.clearBindings();
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Int fields are widened to long for binding.
        stmt.bindLong(3, entity.getPayType());
        stmt.bindLong(4, entity.getState());
 
        String goodName = entity.getGoodName();
        if (goodName != null) {
            stmt.bindString(5, goodName);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(6, channel);
        }
        stmt.bindLong(7, entity.getAmount());
 
        String goodTitle = entity.getGoodTitle();
        if (goodTitle != null) {
            stmt.bindString(8, goodTitle);
        }
        stmt.bindLong(9, entity.getPrice());
 
        String goodIdStr = entity.getGoodIdStr();
        if (goodIdStr != null) {
            stmt.bindString(10, goodIdStr);
        }
 
        Long goodId = entity.getGoodId();
        if (goodId != null) {
            // The Long is unboxed only after the null check, so a null goodId leaves parameter 11
            // as NULL.
            stmt.bindLong(11, goodId);
        }
 
        Long goodId2 = entity.getGoodId2();
        if (goodId2 != null) {
            stmt.bindLong(12, goodId2);
        }
 
        String eventTag = entity.getEventTag();
        if (eventTag != null) {
            // eventTag is ordinal 12, so it binds at index 13, the last parameter.
            stmt.bindString(13, eventTag);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Order entity) {
        // Platform SQLiteStatement version of the same binding; both overloads must stay
        // identical.
        stmt.clearBindings();
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getPayType());
        stmt.bindLong(4, entity.getState());
 
        String goodName = entity.getGoodName();
        if (goodName != null) {
            stmt.bindString(5, goodName);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(6, channel);
        }
        stmt.bindLong(7, entity.getAmount());
 
        String goodTitle = entity.getGoodTitle();
        if (goodTitle != null) {
            stmt.bindString(8, goodTitle);
        }
        stmt.bindLong(9, entity.getPrice());
 
        String goodIdStr = entity.getGoodIdStr();
        if (goodIdStr != null) {
            stmt.bindString(10, goodIdStr);
        }
 
        Long goodId = entity.getGoodId();
        if (goodId != null) {
            stmt.bindLong(11, goodId);
        }
 
        Long goodId2 = entity.getGoodId2();
        if (goodId2 != null) {
            stmt.bindLong(12, goodId2);
        }
 
        String eventTag = entity.getEventTag();
        if (eventTag != null) {
            stmt.bindString(13, eventTag);
        }
    }
    
}
