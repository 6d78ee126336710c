/*
 * Implements AppDatabase on top of Room: it declares the SQLite schema of 21 tables, checks the
 * schema found in the file against the expected column lists, empties every table on request, and
 * hands out one implementation per DAO interface, each bound to this database. Room calls
 * createOpenHelper with the builder's configuration, and the RoomOpenHelper callback built there
 * creates, drops, migrates or validates tables when the helper first opens the file. onOpen then
 * stores the connection and starts the invalidation tracker that createInvalidationTracker built.
 * The same 21 table names appear in clearAllTables, createInvalidationTracker, createAllTables,
 * dropAllTables and onValidateSchema, so adding, renaming or removing a table means editing all
 * five places together. The 21 DAO getters each create their implementation on first call under a
 * lock on this object, then cache it in a volatile field for the life of the database instance.
 */
package com.pribevo.testai.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pribevo.mine.model.BadgeDao;
import com.pribevo.mine.model.BadgeDao_Impl;
import com.pribevo.mine.model.PointTaskDao;
import com.pribevo.mine.model.PointTaskDao_Impl;

import app.feature.account.dao.PayDao;
import app.feature.account.dao.PayDaoImpl;
import app.feature.account.dao.UserDao;
import app.feature.account.dao.UserDaoImpl;
import app.feature.exam.dao.DyeDao;
import app.feature.exam.dao.DyeDaoImpl;
import app.feature.exam.dao.SubmitDao;
import app.feature.exam.dao.SubmitDaoImpl;
import app.feature.info.dao.InfoDao;
import app.feature.info.dao.InfoDaoImpl;
import app.feature.learn.lesson.dao.ArticleDao;
import app.feature.learn.lesson.dao.ArticleDaoImpl;
import app.feature.learn.lesson.dao.ChapterDao;
import app.feature.learn.lesson.dao.ChapterDaoImpl;
import app.feature.learn.voice.dao.VoiceDao;
import app.feature.learn.voice.dao.VoiceDaoImpl;
import app.feature.shop.goods.GoodsDao;
import app.feature.shop.goods.GoodsDaoImpl;
import app.feature.shop.mock.MockDao;
import app.feature.shop.mock.MockDaoImpl;
import app.feature.social.dao.SocialDao;
import app.feature.social.dao.SocialDaoImpl;
import app.feature.social.dao.TestDao;
import app.feature.social.dao.TestDaoImpl;
import app.feature.study.dao.ContentDao;
import app.feature.study.dao.ContentDaoImpl;
import app.feature.study.dao.CourseDao;
import app.feature.study.dao.CourseDaoImpl;
import app.feature.study.dao.PaperDao;
import app.feature.study.dao.PaperDaoImpl;
import app.feature.topic.dao.TopicDao;
import app.feature.topic.dao.TopicDaoImpl;
import app.feature.train.word.dao.PinDao;
import app.feature.train.word.dao.PinDaoImpl;
import app.feature.train.word.dao.TrainDao;
import app.feature.train.word.dao.TrainDaoImpl;
import app.feature.train.word.dao.WordDao;
import app.feature.train.word.dao.WordDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's databaseBuilder finds this class by taking the AppDatabase class name and adding the
 * _Impl suffix, then creates it reflectively. It must therefore keep that name and package and a
 * no-argument constructor, which here is the implicit one.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null, is set by its getter on first use, and is never reset by this
   * class. Because the field is volatile, the unlocked read at the top of a getter sees the fully
   * built object once another thread has published it, which the double-checked pattern depends
   * on.
   */
  private volatile WordDao wordDao;

  private volatile TrainDao trainDao;

  private volatile PinDao pinDao;

  private volatile PaperDao paperDao;

  private volatile CourseDao courseDao;

  private volatile ContentDao contentDao;

  private volatile SubmitDao submitDao;

  private volatile DyeDao dyeDao;

  private volatile VoiceDao voiceDao;

  private volatile TopicDao topicDao;

  private volatile MockDao mockDao;

  private volatile GoodsDao goodsDao;

  private volatile InfoDao infoDao;

  /**
   * Filled only by getPointTaskDao, whose implementation class is PointTaskDao_Impl, with an
   * underscore, unlike the DaoImpl naming used for most of these fields.
   */
  private volatile PointTaskDao pointTaskDao;

  /**
   * Filled only by getBadgeDao, which builds BadgeDao_Impl; like pointTaskDao, it belongs to the
   * mine.model package rather than an app.feature package.
   */
  private volatile BadgeDao badgeDao;

  private volatile SocialDao socialDao;

  private volatile ArticleDao articleDao;

  private volatile TestDao testDao;

  private volatile UserDao userDao;

  private volatile ChapterDao chapterDao;

  /**
   * This is the last of the 21 cached DAOs, and each field has exactly one getter below. The
   * getters appear in a different order from these declarations, so find a getter by its name, not
   * by its position.
   */
  private volatile PayDao payDao;

  /**
   * Builds the SocialDao implementation lazily with double-checked locking. After the first call,
   * each call costs one volatile read and takes no lock; only callers that arrive while the field
   * is still null synchronize.
   */
  @Override
  public SocialDao getSocialDao() {
    // Fast path: once set, the field never changes, so any non-null value read here can be
    // returned without taking the lock.
    if (socialDao != null) {
      return socialDao;
    } else {
      // The monitor is this database object, which all 21 getters share, so the first-time
      // creation of different DAOs is serialized across threads. Java monitors are reentrant, so
      // an implementation constructor that calls another getter on the same thread does not block
      // itself.
      synchronized(this) {
        // Second check under the lock. Example: threads A and B both read null on the fast path; A
        // enters, builds the implementation and assigns it; B enters afterwards, finds the field
        // set here and returns A's instance. Only one SocialDaoImpl is ever created per database.
        if(socialDao == null) {
          // The implementation receives this database, so its queries run through the same open
          // helper, transactions and invalidation tracker as everything else here.
          socialDao = new SocialDaoImpl(this);
        }
        // Returning inside the block reads the field while still holding the lock, so the caller
        // gets exactly the value just assigned or found.
        return socialDao;
      }
    }
  }

  /**
   * Same lazy, once-per-database creation as getSocialDao, this time for UserDao backed by
   * UserDaoImpl; callers see only the interface type.
   */
  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        // Construction happens inside the lock, so the volatile field is written only after
        // UserDaoImpl's constructor has finished. No thread can reach a half-built object through
        // the unlocked fast path.
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * This getter builds BadgeDao_Impl, spelled with an underscore, unlike the DaoImpl classes used
   * by most other getters. Use that exact class name when changing this method.
   */
  @Override
  public BadgeDao getBadgeDao() {
    if (badgeDao != null) {
      return badgeDao;
    } else {
      synchronized(this) {
        if(badgeDao == null) {
          badgeDao = new BadgeDao_Impl(this);
        }
        return badgeDao;
      }
    }
  }

  /**
   * Deletes every row from all 21 entity tables in one transaction, keeping the tables themselves,
   * then checkpoints the write-ahead log and compacts the file. room_master_table is not in the
   * delete list, so the stored identity hash survives and the next open still passes Room's
   * identity check.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries. The check runs before any database work, so a rejected call changes nothing.
    super.assertNotMainThread();
    // Asking for the writable database may be the first open of the file. In that case the
    // open-helper callbacks below (create or migrate, then onOpen) finish before any DELETE runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase, not on _db directly, so Room's own
      // transaction handling, including the invalidation tracker's bookkeeping, takes part.
      // Observers of these tables can then learn about the deletes once the transaction ends.
      super.beginTransaction();
      // No table declares foreign keys: every foreign-key set in onValidateSchema is empty and no
      // CREATE statement has a REFERENCES clause. The order of these DELETE statements therefore
      // does not matter, but a new table must be added to this list, or its rows survive a clear.
      _db.execSQL("DELETE FROM `AiPaper`");
      _db.execSQL("DELETE FROM `DyeWordPin`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `TestUser`");
      _db.execSQL("DELETE FROM `PayOrder`");
      _db.execSQL("DELETE FROM `Badge`");
      _db.execSQL("DELETE FROM `PointTask`");
      _db.execSQL("DELETE FROM `PushMessage`");
      _db.execSQL("DELETE FROM `SocialUser`");
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `ExamLocation`");
      _db.execSQL("DELETE FROM `PthCert`");
      _db.execSQL("DELETE FROM `Org`");
      _db.execSQL("DELETE FROM `Mock`");
      _db.execSQL("DELETE FROM `TrainPaper`");
      _db.execSQL("DELETE FROM `TestWord`");
      _db.execSQL("DELETE FROM `TrainData`");
      _db.execSQL("DELETE FROM `Course`");
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `Content`");
      _db.execSQL("DELETE FROM `TestGoods`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls back every delete, leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction always ends before the method returns or an
      // exception leaves it: with a commit after success, or a rollback after an exception.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer transaction
      // (for example, clearAllTables called from within runInTransaction), endTransaction closed
      // only the nested level and inTransaction() stays true, so the vacuum is skipped. Otherwise
      // VACUUM rebuilds the file and releases the space the deleted rows held.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed. It lists exactly the 21
   * entity tables. Room rejects an observer registered for a table name that is not in this list,
   * so every new table must be added here as well.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table is an FTS table with a separate content table, so there is no
    // shadow-to-content name mapping for the tracker to apply.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view maps to its underlying tables; observers can only
    // name the tables themselves.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker lowercases these names before matching them and uses them to install its change
    // triggers once the database opens. They must therefore be the same names used in the CREATE
    // statements, apart from letter case.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AiPaper","DyeWordPin","User","TestUser","PayOrder","Badge","PointTask","PushMessage","SocialUser","Article","ExamLocation","PthCert","Org","Mock","TrainPaper","TestWord","TrainData","Course","Chapter","Content","TestGoods");
  }

  /**
   * Builds the SupportSQLiteOpenHelper for this database. It only wires up callbacks: the file is
   * opened, created or upgraded later, when something first asks for a readable or writable
   * database, and at that point RoomOpenHelper calls the delegate methods below.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 30 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file to decide whether to create tables, run migrations, or (when the builder
    // allows it) drop and recreate everything. The two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares with the value kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs on a database that has no schema yet, and again after dropAllTables during a
      // destructive migration. IF NOT EXISTS keeps each statement from failing on a table that is
      // already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL are expected with notNull true in onValidateSchema, and the
        // rest with false. locked is the only column in this schema with a DEFAULT clause, and its
        // DEFAULT 0 must agree with the "0" default value expected for it during validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AiPaper` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `userId` TEXT, `timeStamp` INTEGER, `scoreTime` TEXT, `engine` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `score` REAL NOT NULL, `defeatPercent` INTEGER NOT NULL, `zcsScore` REAL NOT NULL, `nasalScore` REAL NOT NULL, `toneScore` REAL NOT NULL, `nlhfScore` REAL NOT NULL, `jqxScore` REAL NOT NULL, `otherScore` REAL NOT NULL, `testIndex` INTEGER NOT NULL, `auFormat` TEXT, `wordScore` REAL NOT NULL, `termScore` REAL NOT NULL, `articleScore` REAL NOT NULL, `wordAuCount` INTEGER NOT NULL, `termAuCount` INTEGER NOT NULL, `articleAuCount` INTEGER NOT NULL, `urlPath` TEXT, `wordResult` TEXT, `termResult` TEXT, `locked` INTEGER NOT NULL DEFAULT 0, `wordQuantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key id is plain INTEGER without NOT NULL, and a single-column INTEGER primary key
        // aliases SQLite's rowid. Inserting a row with a null id therefore makes SQLite assign
        // one, normally the largest existing id plus one: with rows 1 to 6 present, the new row
        // gets 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DyeWordPin` (`id` INTEGER, `paperId` TEXT, `testIndex` INTEGER NOT NULL, `sub` INTEGER NOT NULL, `word` TEXT, `pinyin` TEXT, `type` TEXT, `dye` TEXT, `start` INTEGER NOT NULL, `ending` INTEGER NOT NULL, `pinDye` TEXT, `correct` INTEGER NOT NULL, `score` REAL NOT NULL, PRIMARY KEY(`id`))");
        // User's 31 columns must match the 31 entries checked in onValidateSchema one for one, by
        // name, type affinity, nullability and key position. Column order in this statement does
        // not matter to that check, because the expected columns are held in a map keyed by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `userId` TEXT, `point` INTEGER NOT NULL, `signDate` TEXT, `coupon` TEXT, `couponUsedTimes` INTEGER NOT NULL, `installedAppNum` INTEGER NOT NULL, `useMycouponUsers` TEXT, `signNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `createDate` TEXT, `resetPoint` INTEGER NOT NULL, `activedModules` TEXT, `buyOrderIds` TEXT, `activedNum` INTEGER NOT NULL, `maxScore` REAL NOT NULL, `nickName` TEXT, `mp3Url` TEXT, `portrait` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `usedCoupon` INTEGER NOT NULL, `wrongUrl` TEXT, `vipType` INTEGER NOT NULL, `sku` INTEGER NOT NULL, `day` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mockCount` INTEGER NOT NULL, `hp` INTEGER NOT NULL, `institution` TEXT, `haveInvitedBroadcast` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every TestUser column is NOT NULL, so an insert that binds a null to any of them fails
        // with a constraint error instead of storing the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestUser` (`userId` TEXT NOT NULL, `nickName` TEXT NOT NULL, `point` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, `vipRank` INTEGER NOT NULL, `mockCount` INTEGER NOT NULL, `portrait` INTEGER NOT NULL, `portraitUrl` TEXT NOT NULL, `havePhone` INTEGER NOT NULL, `havePassword` INTEGER NOT NULL, `coupon` TEXT NOT NULL, `usedCoupon` INTEGER NOT NULL, `haveInvitedBroadcast` INTEGER NOT NULL, `inviteUserCount` INTEGER NOT NULL, `institution` TEXT NOT NULL, `wrongUrl` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, `vipName` TEXT NOT NULL, `vipLeftDay` INTEGER NOT NULL, `state` INTEGER NOT NULL, `createDate` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // goodId and goodId2 are nullable INTEGER columns, so they can hold SQL NULL as a value
        // distinct from 0; the other integer columns of PayOrder cannot.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayOrder` (`orderId` TEXT NOT NULL, `userId` TEXT, `payType` INTEGER NOT NULL, `goodType` INTEGER NOT NULL, `state` INTEGER NOT NULL, `goodName` TEXT, `channel` TEXT, `amount` INTEGER NOT NULL, `goodTitle` TEXT, `point` INTEGER NOT NULL, `deductPoint` INTEGER NOT NULL, `goodIdStr` TEXT, `goodId` INTEGER, `goodId2` INTEGER, `eventTag` TEXT, PRIMARY KEY(`orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Badge` (`badgeId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `max` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `doneToday` INTEGER NOT NULL, PRIMARY KEY(`badgeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointTask` (`taskId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `point` INTEGER NOT NULL, `max` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `doneToday` INTEGER NOT NULL, `action` TEXT, PRIMARY KEY(`taskId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushMessage` (`messageId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` TEXT, `type` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `imgUrl` TEXT, `url` TEXT, `jumpId` TEXT, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SocialUser` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT, `deviceId` TEXT, `remark` TEXT, `type` INTEGER NOT NULL, `createTime` TEXT, `onlineAvatar` TEXT, `localAvatar` TEXT, `headwearId` INTEGER NOT NULL, `mockLevel` INTEGER NOT NULL, `testNum` INTEGER NOT NULL, `feedCount` INTEGER NOT NULL, `pro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `title` TEXT, `topicId` INTEGER NOT NULL, `topicName` TEXT, `feedCount` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamLocation` (`id` INTEGER NOT NULL, `province` TEXT, `city` TEXT, `locationName` TEXT, `object` TEXT, `phone` TEXT, `operationHours` TEXT, `updateTime` TEXT, `extra` TEXT, PRIMARY KEY(`id`))");
        // The primary key is certificateNo, which is not the first column. Key position is
        // recorded separately from column order, as the 1 passed for certificateNo during
        // validation shows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PthCert` (`name` TEXT, `gender` TEXT, `avatar` TEXT, `level` TEXT, `score` REAL NOT NULL, `certificateNo` TEXT NOT NULL, `testLocation` TEXT, `testDate` TEXT, `examCardNo` TEXT, `hideAvatar` INTEGER NOT NULL, PRIMARY KEY(`certificateNo`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Org` (`id` INTEGER NOT NULL, `organizationId` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Mock has 44 columns, the widest table here, and its validation map is sized to the same
        // count. Any column added here needs a matching entry there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mock` (`mockId` TEXT NOT NULL, `testIndex` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `state` INTEGER NOT NULL, `reportId` INTEGER NOT NULL, `wordUrl` TEXT, `termUrl` TEXT, `articleUrl` TEXT, `topicUrl` TEXT, `aimLevel` TEXT, `aimTime` TEXT, `topicChoose` INTEGER NOT NULL, `orderId` TEXT, `price` INTEGER NOT NULL, `totalScore` REAL NOT NULL, `level` TEXT, `teacherId` INTEGER NOT NULL, `teacherName` TEXT, `teacherPortrait` TEXT, `wordScore` REAL NOT NULL, `termScore` REAL NOT NULL, `articleScore` REAL NOT NULL, `topicScore` REAL NOT NULL, `wordDetail` TEXT, `termDetail` TEXT, `articleDetail` TEXT, `topicDetail` TEXT, `commentUrl` TEXT, `commentText` TEXT, `uploadTime` TEXT, `isNew` INTEGER NOT NULL, `auFormatWord` INTEGER NOT NULL, `auFormatTerm` INTEGER NOT NULL, `auFormatArt` INTEGER NOT NULL, `auFormatTopic` INTEGER NOT NULL, `auCountWord` INTEGER NOT NULL, `auCountTerm` INTEGER NOT NULL, `auCountArt` INTEGER NOT NULL, `auCountTopic` INTEGER NOT NULL, `wordsUrl` TEXT, `wordListStr` TEXT, `termListStr` TEXT, `dyed` INTEGER NOT NULL, PRIMARY KEY(`mockId`))");
        // TrainPaper's key, id, sits in the middle of the column list. As with PthCert, where the
        // key appears changes neither key behaviour nor validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainPaper` (`scoreType` TEXT, `wordCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `score` REAL NOT NULL, `zcsScore` REAL NOT NULL, `nasalScore` REAL NOT NULL, `toneScore` REAL NOT NULL, `nlhfScore` REAL NOT NULL, `jqxScore` REAL NOT NULL, `otherScore` REAL NOT NULL, `zcsCount` INTEGER NOT NULL, `nasalCount` INTEGER NOT NULL, `toneCount` INTEGER NOT NULL, `nlhfCount` INTEGER NOT NULL, `jqxCount` INTEGER NOT NULL, `otherCount` INTEGER NOT NULL, `wordsUrl` TEXT, `urlPath` TEXT, `wrongCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `overCount` INTEGER NOT NULL, `localState` INTEGER NOT NULL, `id` TEXT NOT NULL, `trainType` INTEGER NOT NULL, `wordType` INTEGER NOT NULL, `version` INTEGER NOT NULL, `userId` TEXT, `timeStamp` INTEGER NOT NULL, `subCount` INTEGER NOT NULL, `auFormat` TEXT, PRIMARY KEY(`id`))");
        // TestWord is keyed by the word text itself, so at most one row exists per distinct word
        // string. A second insert of the same word conflicts unless the insert statement resolves
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestWord` (`word` TEXT NOT NULL, `pinyin` TEXT, `type` TEXT, `score` REAL NOT NULL, `wrongExtent` INTEGER NOT NULL, `collect` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        // Keyed by userId as TEXT NOT NULL, so TrainData holds at most one row per user id string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainData` (`userId` TEXT NOT NULL, `totalDuration` INTEGER NOT NULL, `totalWordCount` INTEGER NOT NULL, `totalExamCount` INTEGER NOT NULL, `badgeType` INTEGER NOT NULL, `totalWrongCount` INTEGER NOT NULL, `totalCorrectCount` INTEGER NOT NULL, `wordsScoreUrl` TEXT, `trainCount1` INTEGER NOT NULL, `trainCount2` INTEGER NOT NULL, `avgScore1` REAL NOT NULL, `avgScore2` REAL NOT NULL, `wordCount1` INTEGER NOT NULL, `wordCount2` INTEGER NOT NULL, `dataLoaded` INTEGER NOT NULL, `avgScore` REAL NOT NULL, `avgZcsScore` REAL NOT NULL, `avgNasalScore` REAL NOT NULL, `avgToneScore` REAL NOT NULL, `avgNlhfScore` REAL NOT NULL, `avgJqxScore` REAL NOT NULL, `avgOtherScore` REAL NOT NULL, `aiPaperCount` INTEGER NOT NULL, `weekAvgScore` REAL NOT NULL, `feedbackTimes` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`courseIconV2` TEXT, `tips1` TEXT, `joinTime` INTEGER NOT NULL, `unlock` INTEGER NOT NULL, `progress100` INTEGER NOT NULL, `contentFresh` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `courseIcon` TEXT, `courseType` INTEGER NOT NULL, `teacherName` TEXT, `teacherIcon` TEXT, `teacherDescription` TEXT, `rmbAndroidPrice` REAL NOT NULL, `detailUrl` TEXT, `helpUrl` TEXT, `shareDes` TEXT, `courseEndTime` TEXT, `defaultTermValidity` INTEGER NOT NULL, `maxPointDeduct` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Chapter and Content refer to courseId and chapterId by value only, with no foreign-key
        // constraint. Deleting a Course row therefore leaves its Chapter and Content rows in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`chapterId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, PRIMARY KEY(`chapterId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`progress100` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, `chapterId` INTEGER NOT NULL, `contentName` TEXT NOT NULL, `mp4Url` TEXT NOT NULL, `mp4FileSize` INTEGER NOT NULL, `mp4Duration` INTEGER NOT NULL, `learnType` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestGoods` (`goodsId` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `picture` TEXT NOT NULL, `rank` INTEGER NOT NULL, `price` REAL NOT NULL, `point` INTEGER NOT NULL, `mockCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `show` INTEGER NOT NULL, `benefit` TEXT NOT NULL, `benefit1` TEXT NOT NULL, `benefit2` TEXT NOT NULL, `txt` TEXT NOT NULL, `txt1` TEXT NOT NULL, `txt2` TEXT NOT NULL, `recommendModule` TEXT NOT NULL, `carouselProbability` REAL NOT NULL, PRIMARY KEY(`goodsId`))");
        // This is Room's bookkeeping table, created together with the entity tables. It is not in
        // the drop list, the clear list or the tracker's table list, so it outlives both a clear
        // and a destructive drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under a fixed row id with INSERT OR REPLACE, so repeated runs
        // keep a single row. The string must equal the first hash passed to RoomOpenHelper
        // together with this delegate; otherwise Room's identity check fails when the database
        // opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97c15549bc04834ff9631520938622d9')");
      }

      // Used when Room falls back to a destructive migration. It drops all 21 entity tables, and
      // RoomOpenHelper then calls createAllTables to rebuild them empty, so every stored row is
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drops run even when the file lacks some of these tables, for example
        // a table added in a newer schema version than the one on disk.
        _db.execSQL("DROP TABLE IF EXISTS `AiPaper`");
        _db.execSQL("DROP TABLE IF EXISTS `DyeWordPin`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `TestUser`");
        _db.execSQL("DROP TABLE IF EXISTS `PayOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Badge`");
        _db.execSQL("DROP TABLE IF EXISTS `PointTask`");
        _db.execSQL("DROP TABLE IF EXISTS `PushMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `SocialUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Article`");
        _db.execSQL("DROP TABLE IF EXISTS `ExamLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `PthCert`");
        _db.execSQL("DROP TABLE IF EXISTS `Org`");
        _db.execSQL("DROP TABLE IF EXISTS `Mock`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainPaper`");
        _db.execSQL("DROP TABLE IF EXISTS `TestWord`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainData`");
        _db.execSQL("DROP TABLE IF EXISTS `Course`");
        _db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        _db.execSQL("DROP TABLE IF EXISTS `TestGoods`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and is null when
        // none were added. Each callback hears about the destructive migration only after all the
        // drops, while the file has no entity tables.
        if (mCallbacks != null) {
          // The size is read once before the loop, and the callbacks run in the order they were
          // added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables on a new database. It only forwards to the
      // builder's callbacks, which get the chance to act on the freshly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the file, after any create or migrate step and before the
      // database is handed back to the caller that asked for it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in RoomDatabase's mDatabase is what lets Room report the database
        // as open and run its own operations on this connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before the builder's callbacks run,
        // so the tracker is already in place when callback code touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback's onOpen receives the same connection. A callback that throws stops
            // the loop, so later callbacks are not called for this open.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes the triggers Room keeps for FTS
      // content tables; this schema declares no FTS tables, so no such triggers have to be
      // restored afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrations: with no FTS tables and no views, there are no sync
      // triggers or views to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with the expected definition. Room turns a false result
      // into an IllegalStateException carrying the message, so the database fails to open instead
      // of running against a schema the DAOs do not expect.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized to AiPaper's 28 columns. Each Column takes the name, the declared type,
        // notNull, the primary-key position (0 for non-key columns, 1 for the single key column
        // here), the default value as SQL text or null, and a marker that the entry comes from the
        // entity definition.
        final HashMap<String, TableInfo.Column> _columnsAiPaper = new HashMap<String, TableInfo.Column>(28);
        _columnsAiPaper.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here timeStamp is a nullable INTEGER, while the timeStamp columns of PushMessage and
        // TrainPaper are NOT NULL. Each table is checked only against its own entries.
        _columnsAiPaper.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("scoreTime", new TableInfo.Column("scoreTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("engine", new TableInfo.Column("engine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("defeatPercent", new TableInfo.Column("defeatPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("zcsScore", new TableInfo.Column("zcsScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("nasalScore", new TableInfo.Column("nasalScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("toneScore", new TableInfo.Column("toneScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("nlhfScore", new TableInfo.Column("nlhfScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("jqxScore", new TableInfo.Column("jqxScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("otherScore", new TableInfo.Column("otherScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("testIndex", new TableInfo.Column("testIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("auFormat", new TableInfo.Column("auFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("wordScore", new TableInfo.Column("wordScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("termScore", new TableInfo.Column("termScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("articleScore", new TableInfo.Column("articleScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("wordAuCount", new TableInfo.Column("wordAuCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("termAuCount", new TableInfo.Column("termAuCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("articleAuCount", new TableInfo.Column("articleAuCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("urlPath", new TableInfo.Column("urlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("wordResult", new TableInfo.Column("wordResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("termResult", new TableInfo.Column("termResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Validation compares this expected default with the DEFAULT clause read from the file, so
        // the "0" here and the DEFAULT 0 in the CREATE statement must agree.
        _columnsAiPaper.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAiPaper.put("wordQuantity", new TableInfo.Column("wordQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because AiPaper has no foreign keys and no indices. TableInfo.equals
        // also compares these with what it reads from the file, so an index or foreign key that
        // exists on disk but not here counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiPaper = new TableInfo("AiPaper", _columnsAiPaper, _foreignKeysAiPaper, _indicesAiPaper);
        final TableInfo _existingAiPaper = TableInfo.read(_db, "AiPaper");
        // The first mismatching table ends validation. Tables after it are not checked, so the
        // message reports only that one table.
        if (! _infoAiPaper.equals(_existingAiPaper)) {
          // The message names the table and its entity class, followed by the expected and found
          // descriptions from TableInfo's toString. It becomes the text of Room's exception, which
          // is where the exact column difference shows up.
          return new RoomOpenHelper.ValidationResult(false, "AiPaper(com.pribevo.testai.model.AiPaper).\n"
                  + " Expected:\n" + _infoAiPaper + "\n"
                  + " Found:\n" + _existingAiPaper);
        }
        // DyeWordPin has 13 entries. The same build, read, compare and return-on-mismatch steps
        // repeat for every table below, in the same order as createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDyeWordPin = new HashMap<String, TableInfo.Column>(13);
        // notNull false together with key position 1 is the expected entry for the nullable
        // INTEGER key that lets SQLite assign ids, matching the DyeWordPin CREATE statement.
        _columnsDyeWordPin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("paperId", new TableInfo.Column("paperId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("testIndex", new TableInfo.Column("testIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("sub", new TableInfo.Column("sub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("dye", new TableInfo.Column("dye", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("ending", new TableInfo.Column("ending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("pinDye", new TableInfo.Column("pinDye", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDyeWordPin.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDyeWordPin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDyeWordPin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDyeWordPin = new TableInfo("DyeWordPin", _columnsDyeWordPin, _foreignKeysDyeWordPin, _indicesDyeWordPin);
        final TableInfo _existingDyeWordPin = TableInfo.read(_db, "DyeWordPin");
        if (! _infoDyeWordPin.equals(_existingDyeWordPin)) {
          return new RoomOpenHelper.ValidationResult(false, "DyeWordPin(com.pribevo.testai.model.DyeWordPin).\n"
                  + " Expected:\n" + _infoDyeWordPin + "\n"
                  + " Found:\n" + _existingDyeWordPin);
        }
        // User has 31 entries, the second widest set after Mock; only id carries a key position.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(31);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signDate", new TableInfo.Column("signDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("coupon", new TableInfo.Column("coupon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("couponUsedTimes", new TableInfo.Column("couponUsedTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("installedAppNum", new TableInfo.Column("installedAppNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("useMycouponUsers", new TableInfo.Column("useMycouponUsers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signNum", new TableInfo.Column("signNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("resetPoint", new TableInfo.Column("resetPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("activedModules", new TableInfo.Column("activedModules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("buyOrderIds", new TableInfo.Column("buyOrderIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("activedNum", new TableInfo.Column("activedNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("maxScore", new TableInfo.Column("maxScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mp3Url", new TableInfo.Column("mp3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("portrait", new TableInfo.Column("portrait", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("usedCoupon", new TableInfo.Column("usedCoupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("wrongUrl", new TableInfo.Column("wrongUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipType", new TableInfo.Column("vipType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sku", new TableInfo.Column("sku", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mockCount", new TableInfo.Column("mockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hp", new TableInfo.Column("hp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("institution", new TableInfo.Column("institution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("haveInvitedBroadcast", new TableInfo.Column("haveInvitedBroadcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.pribevo.login.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // TestUser has 21 entries, every one with notNull true, matching the NOT NULL on each
        // column of its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTestUser = new HashMap<String, TableInfo.Column>(21);
        // The key here is the TEXT userId, whereas User is keyed by an INTEGER id and keeps its
        // userId as a nullable non-key column.
        _columnsTestUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("vipType", new TableInfo.Column("vipType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("vipRank", new TableInfo.Column("vipRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("mockCount", new TableInfo.Column("mockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("portrait", new TableInfo.Column("portrait", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("portraitUrl", new TableInfo.Column("portraitUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("havePhone", new TableInfo.Column("havePhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("havePassword", new TableInfo.Column("havePassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("coupon", new TableInfo.Column("coupon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("usedCoupon", new TableInfo.Column("usedCoupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("haveInvitedBroadcast", new TableInfo.Column("haveInvitedBroadcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("inviteUserCount", new TableInfo.Column("inviteUserCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("institution", new TableInfo.Column("institution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("wrongUrl", new TableInfo.Column("wrongUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("vipName", new TableInfo.Column("vipName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("vipLeftDay", new TableInfo.Column("vipLeftDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestUser.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestUser = new TableInfo("TestUser", _columnsTestUser, _foreignKeysTestUser, _indicesTestUser);
        final TableInfo _existingTestUser = TableInfo.read(_db, "TestUser");
        if (! _infoTestUser.equals(_existingTestUser)) {
          return new RoomOpenHelper.ValidationResult(false, "TestUser(com.pribevo.user.model.TestUser).\n"
                  + " Expected:\n" + _infoTestUser + "\n"
                  + " Found:\n" + _existingTestUser);
        }
        // PayOrder has 15 entries, with the TEXT orderId as the key. goodId and goodId2 are the
        // only integer columns expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsPayOrder = new HashMap<String, TableInfo.Column>(15);
        _columnsPayOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("payType", new TableInfo.Column("payType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodType", new TableInfo.Column("goodType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodName", new TableInfo.Column("goodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodTitle", new TableInfo.Column("goodTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("deductPoint", new TableInfo.Column("deductPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodIdStr", new TableInfo.Column("goodIdStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodId", new TableInfo.Column("goodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("goodId2", new TableInfo.Column("goodId2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayOrder.put("eventTag", new TableInfo.Column("eventTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayOrder = new TableInfo("PayOrder", _columnsPayOrder, _foreignKeysPayOrder, _indicesPayOrder);
        final TableInfo _existingPayOrder = TableInfo.read(_db, "PayOrder");
        if (! _infoPayOrder.equals(_existingPayOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "PayOrder(com.pribevo.pay.model.PayOrder).\n"
                  + " Expected:\n" + _infoPayOrder + "\n"
                  + " Found:\n" + _existingPayOrder);
        }
        // Badge has 7 entries. Badge and PointTask share the column names max, progress and
        // doneToday but are separate tables, each checked against its own map.
        final HashMap<String, TableInfo.Column> _columnsBadge = new HashMap<String, TableInfo.Column>(7);
        _columnsBadge.put("badgeId", new TableInfo.Column("badgeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBadge.put("doneToday", new TableInfo.Column("doneToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadge = new TableInfo("Badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
        final TableInfo _existingBadge = TableInfo.read(_db, "Badge");
        if (! _infoBadge.equals(_existingBadge)) {
          return new RoomOpenHelper.ValidationResult(false, "Badge(com.pribevo.mine.model.Badge).\n"
                  + " Expected:\n" + _infoBadge + "\n"
                  + " Found:\n" + _existingBadge);
        }
        // PointTask has 8 entries, keyed by the INTEGER taskId; action is nullable TEXT and
        // appears only in this table.
        final HashMap<String, TableInfo.Column> _columnsPointTask = new HashMap<String, TableInfo.Column>(8);
        _columnsPointTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("doneToday", new TableInfo.Column("doneToday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointTask.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointTask = new TableInfo("PointTask", _columnsPointTask, _foreignKeysPointTask, _indicesPointTask);
        final TableInfo _existingPointTask = TableInfo.read(_db, "PointTask");
        if (! _infoPointTask.equals(_existingPointTask)) {
          return new RoomOpenHelper.ValidationResult(false, "PointTask(com.pribevo.mine.model.PointTask).\n"
                  + " Expected:\n" + _infoPointTask + "\n"
                  + " Found:\n" + _existingPointTask);
        }
        // PushMessage has 9 entries; messageId is a TEXT key, and timeStamp is expected to be NOT
        // NULL here.
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsPushMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("jumpId", new TableInfo.Column("jumpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessage = new TableInfo("PushMessage", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(_db, "PushMessage");
        if (! _infoPushMessage.equals(_existingPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "PushMessage(com.pribevo.mine.model.PushMessage).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
        // SocialUser has 14 entries. Its userId is expected as INTEGER NOT NULL, unlike the TEXT
        // userId columns of other tables, so the affinity stored in the file must be INTEGER for
        // this table to pass.
        final HashMap<String, TableInfo.Column> _columnsSocialUser = new HashMap<String, TableInfo.Column>(14);
        _columnsSocialUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("onlineAvatar", new TableInfo.Column("onlineAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("localAvatar", new TableInfo.Column("localAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("headwearId", new TableInfo.Column("headwearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("mockLevel", new TableInfo.Column("mockLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("testNum", new TableInfo.Column("testNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("feedCount", new TableInfo.Column("feedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialUser.put("pro", new TableInfo.Column("pro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialUser = new TableInfo("SocialUser", _columnsSocialUser, _foreignKeysSocialUser, _indicesSocialUser);
        final TableInfo _existingSocialUser = TableInfo.read(_db, "SocialUser");
        if (! _infoSocialUser.equals(_existingSocialUser)) {
          return new RoomOpenHelper.ValidationResult(false, "SocialUser(com.pribevo.social.model.SocialUser).\n"
                  + " Expected:\n" + _infoSocialUser + "\n"
                  + " Found:\n" + _existingSocialUser);
        }
        // Article has 6 entries, keyed by an INTEGER id with NOT NULL, so its key is not
        // null-assignable the way DyeWordPin's is.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(6);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("feedCount", new TableInfo.Column("feedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "Article");
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "Article(com.pribevo.social.model.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // ExamLocation has 9 entries. Every column except the key id is nullable TEXT, so rows
        // with only an id still match the schema.
        final HashMap<String, TableInfo.Column> _columnsExamLocation = new HashMap<String, TableInfo.Column>(9);
        _columnsExamLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("object", new TableInfo.Column("object", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("operationHours", new TableInfo.Column("operationHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamLocation.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamLocation = new TableInfo("ExamLocation", _columnsExamLocation, _foreignKeysExamLocation, _indicesExamLocation);
        final TableInfo _existingExamLocation = TableInfo.read(_db, "ExamLocation");
        if (! _infoExamLocation.equals(_existingExamLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamLocation(com.pribevo.other.exam.model.ExamLocation).\n"
                  + " Expected:\n" + _infoExamLocation + "\n"
                  + " Found:\n" + _existingExamLocation);
        }
        // PthCert has 10 entries; the map order differs from the key order, as the next entries
        // show.
        final HashMap<String, TableInfo.Column> _columnsPthCert = new HashMap<String, TableInfo.Column>(10);
        _columnsPthCert.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // certificateNo carries key position 1 even though name, gender, avatar, level and score
        // come before it. The key is identified by this position, not by where the column appears.
        _columnsPthCert.put("certificateNo", new TableInfo.Column("certificateNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("testLocation", new TableInfo.Column("testLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("testDate", new TableInfo.Column("testDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("examCardNo", new TableInfo.Column("examCardNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPthCert.put("hideAvatar", new TableInfo.Column("hideAvatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPthCert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPthCert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPthCert = new TableInfo("PthCert", _columnsPthCert, _foreignKeysPthCert, _indicesPthCert);
        final TableInfo _existingPthCert = TableInfo.read(_db, "PthCert");
        if (! _infoPthCert.equals(_existingPthCert)) {
          return new RoomOpenHelper.ValidationResult(false, "PthCert(com.pribevo.other.exam.model.PthCert).\n"
                  + " Expected:\n" + _infoPthCert + "\n"
                  + " Found:\n" + _existingPthCert);
        }
        // Org has 4 entries: a key id, an organizationId that is a separate NOT NULL integer with
        // no key position, and two more columns.
        final HashMap<String, TableInfo.Column> _columnsOrg = new HashMap<String, TableInfo.Column>(4);
        _columnsOrg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrg.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrg.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrg = new TableInfo("Org", _columnsOrg, _foreignKeysOrg, _indicesOrg);
        final TableInfo _existingOrg = TableInfo.read(_db, "Org");
        if (! _infoOrg.equals(_existingOrg)) {
          return new RoomOpenHelper.ValidationResult(false, "Org(com.pribevo.other.organize.model.Org).\n"
                  + " Expected:\n" + _infoOrg + "\n"
                  + " Found:\n" + _existingOrg);
        }
        // Mock has 44 entries, one per column of its CREATE statement. A column added there
        // without an entry here, or the reverse, fails validation.
        final HashMap<String, TableInfo.Column> _columnsMock = new HashMap<String, TableInfo.Column>(44);
        // mockId, a TEXT column, is the single key. Every other Mock entry uses key position 0.
        _columnsMock.put("mockId", new TableInfo.Column("mockId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("testIndex", new TableInfo.Column("testIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("wordUrl", new TableInfo.Column("wordUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("termUrl", new TableInfo.Column("termUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("articleUrl", new TableInfo.Column("articleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("topicUrl", new TableInfo.Column("topicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("aimLevel", new TableInfo.Column("aimLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("aimTime", new TableInfo.Column("aimTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("topicChoose", new TableInfo.Column("topicChoose", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("totalScore", new TableInfo.Column("totalScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("teacherPortrait", new TableInfo.Column("teacherPortrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("wordScore", new TableInfo.Column("wordScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("termScore", new TableInfo.Column("termScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("articleScore", new TableInfo.Column("articleScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("topicScore", new TableInfo.Column("topicScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("wordDetail", new TableInfo.Column("wordDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("termDetail", new TableInfo.Column("termDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("articleDetail", new TableInfo.Column("articleDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("topicDetail", new TableInfo.Column("topicDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("commentUrl", new TableInfo.Column("commentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("commentText", new TableInfo.Column("commentText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("uploadTime", new TableInfo.Column("uploadTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auFormatWord", new TableInfo.Column("auFormatWord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auFormatTerm", new TableInfo.Column("auFormatTerm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auFormatArt", new TableInfo.Column("auFormatArt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auFormatTopic", new TableInfo.Column("auFormatTopic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auCountWord", new TableInfo.Column("auCountWord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auCountTerm", new TableInfo.Column("auCountTerm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auCountArt", new TableInfo.Column("auCountArt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("auCountTopic", new TableInfo.Column("auCountTopic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("wordsUrl", new TableInfo.Column("wordsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("wordListStr", new TableInfo.Column("wordListStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("termListStr", new TableInfo.Column("termListStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMock.put("dyed", new TableInfo.Column("dyed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMock = new TableInfo("Mock", _columnsMock, _foreignKeysMock, _indicesMock);
        final TableInfo _existingMock = TableInfo.read(_db, "Mock");
        if (! _infoMock.equals(_existingMock)) {
          return new RoomOpenHelper.ValidationResult(false, "Mock(com.pribevo.mock.model.Mock).\n"
                  + " Expected:\n" + _infoMock + "\n"
                  + " Found:\n" + _existingMock);
        }
        // TrainPaper has 30 entries; the key column id is listed part-way through, matching its
        // place in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTrainPaper = new HashMap<String, TableInfo.Column>(30);
        _columnsTrainPaper.put("scoreType", new TableInfo.Column("scoreType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("wordCount", new TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("zcsScore", new TableInfo.Column("zcsScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("nasalScore", new TableInfo.Column("nasalScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("toneScore", new TableInfo.Column("toneScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("nlhfScore", new TableInfo.Column("nlhfScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("jqxScore", new TableInfo.Column("jqxScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("otherScore", new TableInfo.Column("otherScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("zcsCount", new TableInfo.Column("zcsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("nasalCount", new TableInfo.Column("nasalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("toneCount", new TableInfo.Column("toneCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("nlhfCount", new TableInfo.Column("nlhfCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("jqxCount", new TableInfo.Column("jqxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("otherCount", new TableInfo.Column("otherCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("wordsUrl", new TableInfo.Column("wordsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("urlPath", new TableInfo.Column("urlPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("wrongCount", new TableInfo.Column("wrongCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("correctCount", new TableInfo.Column("correctCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("overCount", new TableInfo.Column("overCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("localState", new TableInfo.Column("localState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id holds key position 1 despite being the 23rd column, because positions count only key
        // columns and ignore ordinary ones.
        _columnsTrainPaper.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("trainType", new TableInfo.Column("trainType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("wordType", new TableInfo.Column("wordType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("subCount", new TableInfo.Column("subCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainPaper.put("auFormat", new TableInfo.Column("auFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainPaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainPaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainPaper = new TableInfo("TrainPaper", _columnsTrainPaper, _foreignKeysTrainPaper, _indicesTrainPaper);
        final TableInfo _existingTrainPaper = TableInfo.read(_db, "TrainPaper");
        if (! _infoTrainPaper.equals(_existingTrainPaper)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainPaper(com.pribevo.train.model.TrainPaper).\n"
                  + " Expected:\n" + _infoTrainPaper + "\n"
                  + " Found:\n" + _existingTrainPaper);
        }
        // TestWord has 6 entries. The TEXT word column is the key, so the check expects no
        // separate id column.
        final HashMap<String, TableInfo.Column> _columnsTestWord = new HashMap<String, TableInfo.Column>(6);
        _columnsTestWord.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestWord.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestWord.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestWord.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestWord.put("wrongExtent", new TableInfo.Column("wrongExtent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestWord.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestWord = new TableInfo("TestWord", _columnsTestWord, _foreignKeysTestWord, _indicesTestWord);
        final TableInfo _existingTestWord = TableInfo.read(_db, "TestWord");
        if (! _infoTestWord.equals(_existingTestWord)) {
          return new RoomOpenHelper.ValidationResult(false, "TestWord(com.pribevo.train.model.TestWord).\n"
                  + " Expected:\n" + _infoTestWord + "\n"
                  + " Found:\n" + _existingTestWord);
        }
        // TrainData has 25 entries, keyed by the TEXT userId, which allows one row per user id.
        final HashMap<String, TableInfo.Column> _columnsTrainData = new HashMap<String, TableInfo.Column>(25);
        _columnsTrainData.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("totalDuration", new TableInfo.Column("totalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("totalWordCount", new TableInfo.Column("totalWordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("totalExamCount", new TableInfo.Column("totalExamCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("badgeType", new TableInfo.Column("badgeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("totalWrongCount", new TableInfo.Column("totalWrongCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("totalCorrectCount", new TableInfo.Column("totalCorrectCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("wordsScoreUrl", new TableInfo.Column("wordsScoreUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("trainCount1", new TableInfo.Column("trainCount1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("trainCount2", new TableInfo.Column("trainCount2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgScore1", new TableInfo.Column("avgScore1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgScore2", new TableInfo.Column("avgScore2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("wordCount1", new TableInfo.Column("wordCount1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("wordCount2", new TableInfo.Column("wordCount2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("dataLoaded", new TableInfo.Column("dataLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgScore", new TableInfo.Column("avgScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgZcsScore", new TableInfo.Column("avgZcsScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgNasalScore", new TableInfo.Column("avgNasalScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgToneScore", new TableInfo.Column("avgToneScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgNlhfScore", new TableInfo.Column("avgNlhfScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgJqxScore", new TableInfo.Column("avgJqxScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("avgOtherScore", new TableInfo.Column("avgOtherScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("aiPaperCount", new TableInfo.Column("aiPaperCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("weekAvgScore", new TableInfo.Column("weekAvgScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainData.put("feedbackTimes", new TableInfo.Column("feedbackTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainData = new TableInfo("TrainData", _columnsTrainData, _foreignKeysTrainData, _indicesTrainData);
        final TableInfo _existingTrainData = TableInfo.read(_db, "TrainData");
        if (! _infoTrainData.equals(_existingTrainData)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainData(com.pribevo.train.model.TrainData).\n"
                  + " Expected:\n" + _infoTrainData + "\n"
                  + " Found:\n" + _existingTrainData);
        }
        // Course has 22 entries. Its key courseId comes after six other columns, again showing
        // that key position is independent of column order.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(22);
        _columnsCourse.put("courseIconV2", new TableInfo.Column("courseIconV2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("tips1", new TableInfo.Column("tips1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("joinTime", new TableInfo.Column("joinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("unlock", new TableInfo.Column("unlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("progress100", new TableInfo.Column("progress100", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("contentFresh", new TableInfo.Column("contentFresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseIcon", new TableInfo.Column("courseIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("teacherIcon", new TableInfo.Column("teacherIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("teacherDescription", new TableInfo.Column("teacherDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("rmbAndroidPrice", new TableInfo.Column("rmbAndroidPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("helpUrl", new TableInfo.Column("helpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("shareDes", new TableInfo.Column("shareDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseEndTime", new TableInfo.Column("courseEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("defaultTermValidity", new TableInfo.Column("defaultTermValidity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("maxPointDeduct", new TableInfo.Column("maxPointDeduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(_db, "Course");
        if (! _infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "Course(com.pribevo.study.course.model.Course).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // Chapter has 3 entries, all NOT NULL. courseId is an ordinary column here, not a key or
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(3);
        _columnsChapter.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(_db, "Chapter");
        if (! _infoChapter.equals(_existingChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.pribevo.study.course.model.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // Content has 9 entries, keyed by contentId. courseId and chapterId are plain NOT NULL
        // values with no constraint linking them to Course or Chapter.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(9);
        _columnsContent.put("progress100", new TableInfo.Column("progress100", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("contentName", new TableInfo.Column("contentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("mp4Url", new TableInfo.Column("mp4Url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("mp4FileSize", new TableInfo.Column("mp4FileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("mp4Duration", new TableInfo.Column("mp4Duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContent.put("learnType", new TableInfo.Column("learnType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "Content(com.pribevo.study.course.model.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // TestGoods has 19 entries, keyed by the TEXT goodsId, and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTestGoods = new HashMap<String, TableInfo.Column>(19);
        _columnsTestGoods.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("point", new TableInfo.Column("point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("mockCount", new TableInfo.Column("mockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("benefit", new TableInfo.Column("benefit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("benefit1", new TableInfo.Column("benefit1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("benefit2", new TableInfo.Column("benefit2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("txt", new TableInfo.Column("txt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("txt1", new TableInfo.Column("txt1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("txt2", new TableInfo.Column("txt2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("recommendModule", new TableInfo.Column("recommendModule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestGoods.put("carouselProbability", new TableInfo.Column("carouselProbability", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestGoods = new TableInfo("TestGoods", _columnsTestGoods, _foreignKeysTestGoods, _indicesTestGoods);
        final TableInfo _existingTestGoods = TableInfo.read(_db, "TestGoods");
        if (! _infoTestGoods.equals(_existingTestGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "TestGoods(com.pribevo.pay.model.TestGoods).\n"
                  + " Expected:\n" + _infoTestGoods + "\n"
                  + " Found:\n" + _existingTestGoods);
        }
        // Reached only when all 21 tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97c15549bc04834ff9631520938622d9", "dd631713c69f84fb981d3cb061b663ed");
    // The helper's configuration carries the context, the database file name from the builder and
    // the RoomOpenHelper callback. A null name gives an in-memory database that disappears when it
    // is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder: the framework SQLite factory unless another was
    // supplied. The underlying SQLite implementation can therefore change without touching this
    // class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper and reaches the file only through it, as the getOpenHelper call in
    // clearAllTables does.
    return _helper;
  }

  /**
   * Lazy creation of TrainDaoImpl, with the same double check and shared lock as the other
   * getters; repeated calls on one database return the identical instance.
   */
  @Override
  public TrainDao getTrainDao() {
    // A non-null field was fully published by an earlier call, so every call after the first ends
    // here without locking.
    if (trainDao != null) {
      return trainDao;
    } else {
      synchronized(this) {
        if(trainDao == null) {
          trainDao = new TrainDaoImpl(this);
        }
        return trainDao;
      }
    }
  }

  /**
   * The first call on each database instance builds PinDaoImpl. Another AppDatabase_Impl instance
   * gets its own implementation, because the cache is an instance field.
   */
  @Override
  public PinDao getPinDao() {
    if (pinDao != null) {
      return pinDao;
    } else {
      synchronized(this) {
        if(pinDao == null) {
          // Built once and never replaced, so a PinDao obtained earlier stays valid for as long as
          // this database object is used.
          pinDao = new PinDaoImpl(this);
        }
        return pinDao;
      }
    }
  }

  /**
   * Returns the cached WordDao, creating WordDaoImpl on first use; wordDao is the first field
   * declared but not the first getter, which has no effect on behaviour.
   */
  @Override
  public WordDao getWordDao() {
    if (wordDao != null) {
      return wordDao;
    } else {
      synchronized(this) {
        // Without this second null test, two threads that both missed the fast path would each
        // build a WordDaoImpl. The later assignment would replace the first, leaving callers
        // holding different instances.
        if(wordDao == null) {
          wordDao = new WordDaoImpl(this);
        }
        return wordDao;
      }
    }
  }

  /**
   * Returns the cached ChapterDao, built from ChapterDaoImpl on first use under the lock on this
   * database object.
   */
  @Override
  public ChapterDao getChapterDao() {
    if (chapterDao != null) {
      return chapterDao;
    } else {
      synchronized(this) {
        // The check is repeated here because the unlocked read above may be stale by the time this
        // thread acquires the lock.
        if(chapterDao == null) {
          chapterDao = new ChapterDaoImpl(this);
        }
        return chapterDao;
      }
    }
  }

  /**
   * Same lazy pattern; returns the InfoDao held in infoDao.
   */
  @Override
  public InfoDao getInfoDao() {
    if (infoDao != null) {
      return infoDao;
    } else {
      // Holding the lock during construction also makes the first call of every other getter wait
      // until InfoDaoImpl is built, because all getters lock this same object.
      synchronized(this) {
        if(infoDao == null) {
          infoDao = new InfoDaoImpl(this);
        }
        return infoDao;
      }
    }
  }

  /**
   * Returns the cached TopicDao, creating TopicDaoImpl on the first call; nothing in this class
   * resets topicDao, so the instance is reused until this database object is discarded.
   */
  @Override
  public TopicDao getTopicDao() {
    if (topicDao != null) {
      return topicDao;
    } else {
      synchronized(this) {
        if(topicDao == null) {
          // The constructor receives this database before any query has run, so building the
          // implementation does not by itself require the file to be open.
          topicDao = new TopicDaoImpl(this);
        }
        return topicDao;
      }
    }
  }

  /**
   * Returns the cached VoiceDao, creating VoiceDaoImpl on first use with the shared double-checked
   * pattern.
   */
  @Override
  public VoiceDao getVoiceDao() {
    if (voiceDao != null) {
      return voiceDao;
    } else {
      // Only callers that found voiceDao null reach this block; once it is set, the lock is no
      // longer taken for this getter.
      synchronized(this) {
        if(voiceDao == null) {
          voiceDao = new VoiceDaoImpl(this);
        }
        return voiceDao;
      }
    }
  }

  /**
   * Returns the cached GoodsDao, creating GoodsDaoImpl on first use; callers receive the interface
   * type, so the implementation class can change without affecting them.
   */
  @Override
  public GoodsDao getGoodsDao() {
    if (goodsDao != null) {
      return goodsDao;
    } else {
      synchronized(this) {
        if(goodsDao == null) {
          // Assigning to the volatile field is the single publication point: the unlocked read
          // above sees either null or the finished object, never a partial one.
          goodsDao = new GoodsDaoImpl(this);
        }
        return goodsDao;
      }
    }
  }

  /**
   * Returns the cached PointTaskDao. Its implementation, PointTaskDao_Impl, is the second
   * underscore-named class, alongside BadgeDao_Impl.
   */
  @Override
  public PointTaskDao getPointTaskDao() {
    if (pointTaskDao != null) {
      return pointTaskDao;
    } else {
      synchronized(this) {
        if(pointTaskDao == null) {
          // The class name here must keep the underscore form; the DaoImpl form used elsewhere
          // does not apply to this interface.
          pointTaskDao = new PointTaskDao_Impl(this);
        }
        return pointTaskDao;
      }
    }
  }

  /**
   * Returns an ArticleDao, held in articleDao; the ContentDao is returned by getContentDao.
   */
  @Override
  public ArticleDao getArticleDao() {
    if (articleDao != null) {
      return articleDao;
    } else {
      synchronized(this) {
        if(articleDao == null) {
          // Created while the lock is held, so if two threads ask for the ArticleDao at the same
          // moment, one waits and then returns this same object.
          articleDao = new ArticleDaoImpl(this);
        }
        return articleDao;
      }
    }
  }

  /**
   * Returns the cached PayDao, creating PayDaoImpl on the first call with the same
   * lock-then-recheck sequence as the other getters.
   */
  @Override
  public PayDao getPayDao() {
    if (payDao != null) {
      return payDao;
    } else {
      synchronized(this) {
        if(payDao == null) {
          // A second call from the same thread finds the field set on the fast path and never
          // re-enters this block.
          payDao = new PayDaoImpl(this);
        }
        return payDao;
      }
    }
  }

  /**
   * Returns the cached MockDao, creating MockDaoImpl on first use.
   */
  @Override
  public MockDao getMockDao() {
    if (mockDao != null) {
      return mockDao;
    } else {
      // The lock is the database object itself, so any other code that synchronizes on this
      // database also waits while the MockDao is being created.
      synchronized(this) {
        if(mockDao == null) {
          mockDao = new MockDaoImpl(this);
        }
        return mockDao;
      }
    }
  }

  /**
   * Returns a DyeDao, held in dyeDao; the ArticleDao is returned by getArticleDao.
   */
  @Override
  public DyeDao getDyeDao() {
    if (dyeDao != null) {
      return dyeDao;
    } else {
      synchronized(this) {
        if(dyeDao == null) {
          // Same rule as the other getters: only a thread that finds dyeDao still null after
          // taking the lock constructs DyeDaoImpl.
          dyeDao = new DyeDaoImpl(this);
        }
        return dyeDao;
      }
    }
  }

  /**
   * Returns the cached PaperDao, creating PaperDaoImpl on first use; the field keeps that instance
   * for the life of this database object.
   */
  @Override
  public PaperDao getPaperDao() {
    if (paperDao != null) {
      return paperDao;
    } else {
      synchronized(this) {
        if(paperDao == null) {
          // Example: a first call stores a PaperDaoImpl here, and every later call, on any thread,
          // gets back that same object from the unlocked check at the top.
          paperDao = new PaperDaoImpl(this);
        }
        return paperDao;
      }
    }
  }

  /**
   * Returns the cached CourseDao, creating CourseDaoImpl on first use through the shared
   * double-checked pattern.
   */
  @Override
  public CourseDao getCourseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          // Passing this, rather than a new database, ties the CourseDao to the tables and
          // connection managed by this instance.
          courseDao = new CourseDaoImpl(this);
        }
        return courseDao;
      }
    }
  }

  /**
   * Returns the cached ContentDao, creating ContentDaoImpl on first use; getArticleDao's comment
   * refers to this getter.
   */
  @Override
  public ContentDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          // Built inside the lock, so ContentDaoImpl is constructed at most once per database
          // instance.
          contentDao = new ContentDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  /**
   * Returns a SubmitDao, held in submitDao; the DyeDao is returned by getDyeDao.
   */
  @Override
  public SubmitDao getSubmitDao() {
    if (submitDao != null) {
      return submitDao;
    } else {
      synchronized(this) {
        if(submitDao == null) {
          // The recheck under the lock means a SubmitDaoImpl is built only by the first thread
          // that gets here while the field is still null.
          submitDao = new SubmitDaoImpl(this);
        }
        return submitDao;
      }
    }
  }

  /**
   * Returns the cached TestDao, the last of the 21 getters, creating TestDaoImpl on first use with
   * the same volatile-field, double-checked locking as all the others.
   */
  @Override
  public TestDao getTestDao() {
    if (testDao != null) {
      return testDao;
    } else {
      synchronized(this) {
        if(testDao == null) {
          // As in every getter, construction and assignment happen under the lock on this
          // database, and the return inside the block hands back the value just stored or found.
          testDao = new TestDaoImpl(this);
        }
        return testDao;
      }
    }
  }
}
