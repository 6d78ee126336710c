/*
 * Sets up the app's single Room database: the entity classes stored at schema version 30, one
 * lazily built shared instance, getters for the DAOs Room generates, and hand-written SQL
 * migrations that bring older databases on the device up to date. Callers get the instance from
 * getInstance or getDatabase, then call a DAO getter or one of its alias methods. When the
 * database opens, Room runs the registered migrations one version at a time from the stored
 * version up to 30. If no chain of registered migrations reaches 30, it drops and recreates every
 * table instead. A callback logs create, destructive-migration and open events, and in one version
 * case it sets a preference flag.
 */
package com.pribevo.testai.dao;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pribevo.login.model.User;
import com.pribevo.mine.model.Badge;
import com.pribevo.mine.model.BadgeDao;
import com.pribevo.mine.model.PointTask;
import com.pribevo.mine.model.PointTaskDao;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.mock.model.Mock;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.PthCert;
import com.pribevo.other.organize.model.Org;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.social.model.Article;
import com.pribevo.social.model.SocialUser;
import com.pribevo.study.course.model.Chapter;
import com.pribevo.study.course.model.Content;
import com.pribevo.study.course.model.Course;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.user.model.TestUser;

import app.feature.info.dao.InfoDao;
import app.feature.topic.dao.TopicDao;
import app.feature.learn.lesson.dao.ArticleDao;
import app.feature.learn.lesson.dao.ChapterDao;
import app.feature.learn.voice.dao.VoiceDao;
import app.feature.shop.goods.GoodsDao;
import app.feature.shop.mock.MockDao;
import app.feature.account.dao.PayDao;
import app.feature.account.dao.UserDao;
import app.feature.train.word.dao.PinDao;
import app.feature.train.word.dao.TrainDao;
import app.feature.train.word.dao.WordDao;
import app.feature.social.dao.SocialDao;
import app.feature.social.dao.TestDao;
import app.feature.study.dao.ContentDao;
import app.feature.study.dao.CourseDao;
import app.feature.study.dao.PaperDao;
import app.feature.exam.dao.DyeDao;
import app.feature.exam.dao.SubmitDao;
import app.common.util.PreferenceUtil;

/**
 * Room makes a table for each listed entity. After each migration, Room checks every table against
 * its entity's fields and throws when they do not match. If version is raised above 30 without a
 * new Migration starting at 30, existing installs fall through to the destructive fallback and
 * lose their data.
 */
@Database(entities = {
        AiPaper.class,
        DyeWordPin.class,
        User.class,
        TestUser.class,
        PayOrder.class,
        Badge.class,
        PointTask.class,
        PushMessage.class,
        SocialUser.class,
        Article.class,
        ExamLocation.class,
        PthCert.class,
        Org.class,
        Mock.class,
        TrainPaper.class,
        TestWord.class,
        TrainData.class,
        Course.class,
        Chapter.class,
        Content.class,
        TestGoods.class
}, version = 30, exportSchema = true)
public abstract class AppDatabase extends RoomDatabase {
    // Holds the shared database. It is read and written only inside the synchronized getInstance,
    // so all callers see the same object.
    private static AppDatabase instance;
    // Sets the file name on the device. If the name changes, Room opens a new empty file and
    // leaves the old file alone.
    private static final String DATABASE_NAME = "db_test";

    // Because the method is synchronized, two threads calling it for the first time at once still
    // build only one database. Only the first call's context is used; the context passed on later
    // calls is ignored once instance is set.
    public static synchronized AppDatabase getInstance(final Context context) {
        if (instance == null) {
            // Building from the application context means the singleton never holds the Activity
            // or Service that first asked for it. The callback below still sees the context
            // argument of that first call.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .addCallback(new Callback() {
                        // Room calls onCreate only when the file is new, after it has created the
                        // tables for the entity list. No migration runs in that case.
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            Log.e("roomCallback", "-onCreate->" + db.getVersion());
                            super.onCreate(db);
                        }

                        // Room calls this after the destructive fallback has dropped and recreated
                        // the tables. That happens when the stored version has no registered
                        // migration chain to 30, for example any database below 20, because the
                        // chain starts at MIGRATION_20_21.
                        @Override
                        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
                            // Mock data must be restored when a version 20 database was wiped
                            if (db.getVersion() == 20) {
                                // The flag lives in preferences rather than in the database, so it
                                // outlives the wiped tables. Other code can read need_recover_mock
                                // later and refill the mock data.
                                PreferenceUtil.edit(context).putBoolean("need_recover_mock", true).commit();
                            }
                            Log.e("roomCallback", "-onDestructiveMigration->" + db.getVersion());
                            super.onDestructiveMigration(db);
                        }

                        // onOpen runs on every open: after a fresh create, after migrations, and
                        // after the destructive fallback. So the version it logs is the final one.
                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            Log.e("roomCallback", "-onOpen->" + db.getVersion());
                            super.onOpen(db);
                        }
                    })
                    .addMigrations(
                            MIGRATION_20_21, MIGRATION_21_22,
                            MIGRATION_22_23, MIGRATION_23_24,
                            MIGRATION_24_25, MIGRATION_25_26,
                            MIGRATION_26_27, MIGRATION_27_28,
                            MIGRATION_28_29, MIGRATION_29_30
                    )
                    .build();
        }
        // Every call after the first returns the same object, whatever context it was given.
        return instance;

    }

    // Room generates the body of each abstract getter. Every DAO runs on the single database that
    // getInstance builds.
    public abstract SocialDao getSocialDao();

    public abstract UserDao getUserDao();

    public abstract BadgeDao getBadgeDao();

    public abstract TrainDao getTrainDao();

    public abstract PinDao getPinDao();

    public abstract WordDao getWordDao();

    public abstract ChapterDao getChapterDao();

    public abstract InfoDao getInfoDao();

    public abstract TopicDao getTopicDao();

    public abstract VoiceDao getVoiceDao();

    public abstract GoodsDao getGoodsDao();

    public abstract PointTaskDao getPointTaskDao();

    public abstract ArticleDao getArticleDao();

    public abstract PayDao getPayDao();

    public abstract MockDao getMockDao();

    public abstract DyeDao getDyeDao();

    public abstract PaperDao getPaperDao();

    public abstract CourseDao getCourseDao();

    public abstract ContentDao getContentDao();

    public abstract SubmitDao getSubmitDao();

    public abstract TestDao getTestDao();

    // getDatabase only delegates to getInstance, so both calls give back the same singleton.
    public static AppDatabase getDatabase(final Context context) { return getInstance(context); }

    // Each method from here to the end of the aliases just forwards to one abstract getter, so
    // several names give the same DAO. For example, testDao, scoreDao, recordDao, getDao,
    // getTimeDao and dao all return getTestDao().
    public PaperDao paperDao() { return getPaperDao(); }
    public PaperDao aiPaperDao() { return getPaperDao(); }
    public TestDao testDao() { return getTestDao(); }
    public TestDao scoreDao() { return getTestDao(); }
    public TestDao recordDao() { return getTestDao(); }
    public TestDao getDao() { return getTestDao(); }
    public TestDao getTimeDao() { return getTestDao(); }
    public TestDao dao() { return getTestDao(); }
    public PinDao dyeWordPinDao() { return getPinDao(); }
    public PinDao wordDao() { return getPinDao(); }
    public PinDao correctWordDao() { return getPinDao(); }
    public DyeDao dyeWordDao() { return getDyeDao(); }
    public WordDao testWordDao() { return getWordDao(); }
    public TrainDao trainPaperDao() { return getTrainDao(); }
    public TrainDao paperInfoDao() { return getTrainDao(); }
    public SubmitDao trainDataDao() { return getSubmitDao(); }
    public UserDao testUserDao() { return getUserDao(); }
    public UserDao statusDao() { return getUserDao(); }
    public PayDao payOrderDao() { return getPayDao(); }
    public VoiceDao pushMessageDao() { return getVoiceDao(); }
    public VoiceDao getPushMessageDao() { return getVoiceDao(); }
    public VoiceDao messageDao() { return getVoiceDao(); }
    public ArticleDao articleDao() { return getArticleDao(); }
    public InfoDao examLocationDao() { return getInfoDao(); }
    public InfoDao pthCertDao() { return getInfoDao(); }
    public TopicDao orgDao() { return getTopicDao(); }
    public MockDao mockDao() { return getMockDao(); }
    public CourseDao courseDao() { return getCourseDao(); }
    public ChapterDao chapterDao() { return getChapterDao(); }
    public ContentDao contentDao() { return getContentDao(); }
    public GoodsDao goodsDao() { return getGoodsDao(); }
    public GoodsDao testGoodsDao() { return getGoodsDao(); }



    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE aipaper ADD COLUMN wordResult TEXT");
            database.execSQL("ALTER TABLE aipaperwhose ADD COLUMN wordResult TEXT");
        }
    };
    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    // Any rows stored in pushmessage are thrown away. DROP TABLE has no IF EXISTS here, so if the
    // table is missing the statement fails and the migration stops. The new table's columns must
    // match the PushMessage entity exactly, or Room's check after the migration fails.
    private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE pushmessage");
            database.execSQL("CREATE TABLE IF NOT EXISTS `pushmessage` " +
                    "(`messageId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` TEXT, `type` INTEGER NOT NULL, " +
                    "`title` TEXT, `content` TEXT, `imgUrl` TEXT, `url` TEXT, `jumpId` TEXT, " +
                    "PRIMARY KEY(`messageId`))");
        }
    };
    // The aipaperwhose table and all its rows are removed. In SQLite, adding a NOT NULL column
    // needs a default, so existing aipaper rows get locked = 0.
    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE aipaperwhose");
            Log.e("roomCallback", "-migrate---->");
            database.execSQL("ALTER TABLE aipaper ADD COLUMN locked INTEGER NOT NULL DEFAULT 0");
        }
    };


    /// 刷练习
    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes each CREATE here do nothing if the table already exists. An
            // existing table with different columns would then stay as it is and fail Room's
            // check.
            database.execSQL("CREATE TABLE IF NOT EXISTS TrainData (`userId` TEXT NOT NULL, " +
                    "`totalDuration` INTEGER NOT NULL, `totalWordCount` INTEGER NOT NULL, `totalExamCount` INTEGER NOT NULL, " +
                    "`badgeType` INTEGER NOT NULL, `totalWrongCount` INTEGER NOT NULL, `totalCorrectCount` INTEGER NOT NULL, " +
                    "`wordsScoreUrl` TEXT, `trainCount1` INTEGER NOT NULL, `trainCount2` INTEGER NOT NULL, `avgScore1` REAL NOT NULL, " +
                    "`avgScore2` REAL NOT NULL, `wordCount1` INTEGER NOT NULL, `wordCount2` INTEGER NOT NULL, " +
                    "`dataLoaded` INTEGER NOT NULL, `avgScore` REAL NOT NULL, " +
                    "`avgZcsScore` REAL NOT NULL, `avgNasalScore` REAL NOT NULL," +
                    " `avgToneScore` REAL NOT NULL, `avgNlhfScore` REAL NOT NULL, `avgJqxScore` REAL NOT NULL, " +
                    "`avgOtherScore` REAL NOT NULL, PRIMARY KEY(`userId`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS TrainPaper (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, " +
                    "`userId` TEXT, `timeStamp` INTEGER NOT NULL, `trainType` INTEGER NOT NULL, `wordType` INTEGER NOT NULL, " +
                    "`subCount` INTEGER NOT NULL, `auFormat` TEXT, `wordCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, " +
                    "`score` REAL NOT NULL, `zcsScore` REAL NOT NULL, `nasalScore` REAL NOT NULL, `toneScore` REAL NOT NULL, " +
                    "`nlhfScore` REAL NOT NULL, `jqxScore` REAL NOT NULL, `otherScore` REAL NOT NULL, " +
                    "`zcsCount` INTEGER NOT NULL, `nasalCount` INTEGER NOT NULL, `toneCount` INTEGER NOT NULL, " +
                    "`nlhfCount` INTEGER NOT NULL, `jqxCount` INTEGER NOT NULL, `otherCount` INTEGER NOT NULL," +
                    " `wordsUrl` TEXT, `urlPath` TEXT, `wrongCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, " +
                    "`overCount` INTEGER NOT NULL, `localState` INTEGER NOT NULL, PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `TestWord` (`word` TEXT NOT NULL, `pinyin` TEXT, " +
                    "`type` TEXT, `score` REAL NOT NULL, `wrongExtent` INTEGER NOT NULL, `collect` INTEGER NOT NULL, PRIMARY KEY(`word`))");
            // Steps of the rebuild: create the new table under a temporary name, copy the rows in,
            // drop the old table, then rename. The copy must come before the drop. The rename must
            // come after the drop, or the two names would clash.
            database.execSQL("CREATE TABLE IF NOT EXISTS dyewordpin2 (`id` INTEGER, `paperId` TEXT, `testIndex` INTEGER NOT NULL, " +
                    "`sub` INTEGER NOT NULL, `word` TEXT, `pinyin` TEXT, `type` TEXT, `dye` TEXT, `start` INTEGER NOT NULL, " +
                    "`ending` INTEGER NOT NULL, `pinDye` TEXT,  " +
                    " `correct` INTEGER NOT NULL DEFAULT 0, `score` REAL NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`id`))");
            // SELECT * matches columns by position. So the old dyewordpin table must have exactly
            // these eleven columns, in this order. The copied rows get the declared default of 0
            // for correct and score.
            database.execSQL("insert into dyewordpin2 (id,paperId,testIndex,sub,word,pinyin,type,dye,start,ending,pinDye) select * from dyewordpin");
            database.execSQL("drop table dyewordpin");
            database.execSQL("alter table dyewordpin2 rename to dyewordpin");

        }
    };
    // Rows already in TrainData get 0 for both new columns. The NOT NULL DEFAULT form is needed
    // because SQLite will not add a NOT NULL column without a default.
    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE TrainData ADD COLUMN weekAvgScore REAL NOT NULL DEFAULT 0  ");
            database.execSQL("ALTER TABLE TrainData ADD COLUMN feedbackTimes INTEGER NOT NULL DEFAULT 0");
        }
    };


    // Adds the chapter, content and course tables used by the course entities. The chain goes on
    // to 30, so the later ALTERs on course assume these definitions.
    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each column here must keep the same name, type and nullability as the matching field
            // in Chapter, Content or Course, or the check after the migration fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS chapter (`chapterId` INTEGER NOT NULL, " +
                    "`courseId` TEXT NOT NULL, `chapterName` TEXT NOT NULL, " +
                    "PRIMARY KEY(`chapterId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS content (`progress100` INTEGER NOT NULL, " +
                    "`contentId` INTEGER NOT NULL, `courseId` TEXT NOT NULL, " +
                    "`chapterId` INTEGER NOT NULL, `contentName` TEXT NOT NULL," +
                    " `mp4Url` TEXT NOT NULL, `mp4FileSize` INTEGER NOT NULL, `mp4Duration` INTEGER NOT NULL," +
                    " `learnType` INTEGER NOT NULL," +
                    " PRIMARY KEY(`contentId`))");


            database.execSQL("CREATE TABLE IF NOT EXISTS course (`unlock` INTEGER NOT NULL, " +
                    "`progress100` INTEGER NOT NULL, " +
                    "`contentFresh` INTEGER NOT NULL, `courseId` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `courseIcon` TEXT, " +
                    "`courseType` INTEGER NOT NULL, `teacherName` TEXT, `teacherIcon` TEXT, " +
                    "`teacherDescription` TEXT, `rmbAndroidPrice` REAL NOT NULL, " +
                    "`detailUrl` TEXT, `helpUrl` TEXT, `shareDes` TEXT, `courseEndTime` TEXT, " +
                    "`defaultTermValidity` INTEGER NOT NULL, " +
                    "`maxPointDeduct` INTEGER NOT NULL, " +
                    "`sort` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`courseId`))");
        }
    };

    // Rows already in Mock get NULL for the three nullable TEXT columns and 0 for dyed.
    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Mock ADD COLUMN `wordsUrl` TEXT ");
            database.execSQL("ALTER TABLE Mock ADD COLUMN `wordListStr` TEXT ");
            database.execSQL("ALTER TABLE Mock ADD COLUMN `termListStr` TEXT ");
            database.execSQL("ALTER TABLE Mock ADD COLUMN `dyed` INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Adds the TestGoods and TestUser tables. MIGRATION_28_29 later adds a column to TestUser, so
    // this definition plus that column must match the entity at version 30.
    private static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS TestGoods (`goodsId` TEXT NOT NULL, " +
                    "`type` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                    "`picture` TEXT NOT NULL, `rank` INTEGER NOT NULL, `price` REAL NOT NULL, " +
                    "`point` INTEGER NOT NULL, `mockCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, " +
                    "`show` INTEGER NOT NULL, `benefit` TEXT NOT NULL, `benefit1` TEXT NOT NULL, " +
                    "`benefit2` TEXT NOT NULL, `txt` TEXT NOT NULL, `txt1` TEXT NOT NULL, " +
                    "`txt2` TEXT NOT NULL, `recommendModule` TEXT NOT NULL, `carouselProbability` REAL NOT NULL, " +
                    "PRIMARY KEY(`goodsId`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS TestUser (`userId` TEXT NOT NULL, " +
                    "`nickName` TEXT NOT NULL, `point` INTEGER NOT NULL, `vipType` INTEGER NOT NULL, " +
                    "`vipRank` INTEGER NOT NULL, `mockCount` INTEGER NOT NULL, " +
                    "`portrait` INTEGER NOT NULL, `havePhone` INTEGER NOT NULL, " +
                    "`havePassword` INTEGER NOT NULL, `coupon` TEXT NOT NULL, " +
                    "`usedCoupon` INTEGER NOT NULL, `haveInvitedBroadcast` INTEGER NOT NULL, " +
                    "`inviteUserCount` INTEGER NOT NULL, `institution` TEXT NOT NULL, " +
                    "`wrongUrl` TEXT NOT NULL, `expireTime` INTEGER NOT NULL, " +
                    "`vipName` TEXT NOT NULL, `vipLeftDay` INTEGER NOT NULL, " +
                    "`state` INTEGER NOT NULL, `createDate` TEXT NOT NULL, " +
                    "PRIMARY KEY(`userId`))");
        }
    };


    // The table was created as course, and SQLite table names are not case-sensitive, so these
    // statements still find it. Existing rows get NULL for the two TEXT columns and 0 for
    // joinTime.
    private static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Course ADD COLUMN `courseIconV2` TEXT ");
            database.execSQL("ALTER TABLE Course ADD COLUMN `tips1` TEXT ");
            database.execSQL("ALTER TABLE Course ADD COLUMN `joinTime` INTEGER NOT NULL DEFAULT 0 ");
        }
    };
    // Because the new column is NOT NULL, SQLite needs the DEFAULT clause to fill the rows that
    // already exist.
    private static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE TestUser ADD COLUMN `portraitUrl` TEXT NOT NULL DEFAULT '' ");
        }
    };
    // Each column goes into a different table. aipaper and TrainData rows that already exist get 0
    // for the new count columns, and TrainPaper rows get NULL for scoreType. This is the last step
    // of the chain, so it must end on the schema the entity classes declare for version 30.
    private static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE aipaper ADD COLUMN wordQuantity INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE TrainPaper ADD COLUMN scoreType TEXT ");
            database.execSQL("ALTER TABLE TrainData ADD COLUMN aiPaperCount INTEGER NOT NULL DEFAULT 0");
        }
    };
}
