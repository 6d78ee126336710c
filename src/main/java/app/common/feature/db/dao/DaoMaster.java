/*
 * Sets up the greenDAO schema for the seven entity tables over one database and opens sessions on
 * it. The constructor registers each DAO class, which fills the daoConfigMap that every new
 * session clones; OpenHelper creates the tables when the database file is first made, and
 * DevOpenHelper empties the database and recreates the tables on a version upgrade.
 */
package app.common.feature.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import com.pribevo.testing.greendao.gen.SimuDataDao;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.testing.greendao.gen.OrderDao;
import com.pribevo.testing.greendao.gen.TopicDao;
import com.pribevo.testing.greendao.gen.UserDetailDao;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.testing.greendao.gen.AvPhonemeDao;

/**
 * Master of the greenDAO schema (schema version {@value #SCHEMA_VERSION}): creates and drops the
 * tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to the open helpers; raising it makes the helper call
     * onUpgrade on existing databases, which for DevOpenHelper deletes every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement skips a table already present, so this can run on a
        // database that holds some of them; onCreate passes false because the file is new.
        SimuDataDao.createTable(db, ifNotExists);
        ReportDetialDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        TopicDao.createTable(db, ifNotExists);
        UserDetailDao.createTable(db, ifNotExists);
        TestPinPaperDao.createTable(db, ifNotExists);
        AvPhonemeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped instead of failing the drop, so the
        // remaining tables are still dropped.
        SimuDataDao.dropTable(db, ifExists);
        ReportDetialDao.dropTable(db, ifExists);
        OrderDao.dropTable(db, ifExists);
        TopicDao.dropTable(db, ifExists);
        UserDetailDao.dropTable(db, ifExists);
        TestPinPaperDao.dropTable(db, ifExists);
        AvPhonemeDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here; a DAO left out has no entry in daoConfigMap, and
        // DaoSession's constructor fails when it looks that entry up.
        registerDaoClass(SimuDataDao.class);
        registerDaoClass(ReportDetialDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(TopicDao.class);
        registerDaoClass(UserDetailDao.class);
        registerDaoClass(TestPinPaperDao.class);
        registerDaoClass(AvPhonemeDao.class);
    }

    public DaoSession newSession() {
        // With the Session identity scope, an entity loaded twice through the same session comes
        // back as the same Java object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
