/*
 * Maps ReportDetial objects to rows of the REPORT_DETIAL SQLite table for greenDAO. The Properties
 * list gives each field a column ordinal and name, createTable and dropTable manage the schema,
 * the two bindValues methods write an entity into an insert or update statement, and readKey and
 * the readEntity methods rebuild data from cursor rows. Column order is the contract they all
 * share: property ordinal N is statement parameter N+1 and cursor column offset+N. The schema
 * string, Properties, both binders and both readers must therefore stay in the same order. The
 * string reportId is the primary key, and the caller supplies it rather than the database
 * generating it.
 */
package com.pribevo.testing.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pribevo.bean.ReportDetial;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "REPORT_DETIAL".
*/
public class ReportDetialDao extends AbstractDao<ReportDetial, String> {

/**
 * The same table name also appears as a literal inside the SQL in createTable and dropTable, so
 * renaming the table means changing all three places.
 */
public static final String TABLENAME = "REPORT_DETIAL";

/**
* Properties of entity ReportDetial.
*/
public static class Properties {
/**
 * Arguments are the ordinal, the Java type, the entity field name, the primary-key flag and the
 * column name. ReportId is the only property flagged as key, and each ordinal must equal the
 * column's position in createTable and its offset in readEntity.
 */
public final static Property ReportId = new Property(0, String.class, "reportId", true, "REPORT_ID");
/**
 * Properties with primitive int, float or boolean types map to NOT NULL columns, because those
 * fields cannot hold null to store.
 */
public final static Property Status = new Property(1, int.class, "status", false, "STATUS");
public final static Property TestIndex = new Property(2, int.class, "testIndex", false, "TEST_INDEX");
public final static Property TeacherId = new Property(3, int.class, "teacherId", false, "TEACHER_ID");
public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
public final static Property TeacherName = new Property(5, String.class, "teacherName", false, "TEACHER_NAME");
public final static Property TeacherPortrait = new Property(6, String.class, "teacherPortrait", false, "TEACHER_PORTRAIT");
public final static Property WordUrl = new Property(7, String.class, "wordUrl", false, "WORD_URL");
public final static Property TermUrl = new Property(8, String.class, "termUrl", false, "TERM_URL");
public final static Property ArticleUrl = new Property(9, String.class, "articleUrl", false, "ARTICLE_URL");
public final static Property TopicUrl = new Property(10, String.class, "topicUrl", false, "TOPIC_URL");
public final static Property TotalScore = new Property(11, float.class, "totalScore", false, "TOTAL_SCORE");
public final static Property WordScore = new Property(12, float.class, "wordScore", false, "WORD_SCORE");
public final static Property TermScore = new Property(13, float.class, "termScore", false, "TERM_SCORE");
public final static Property ArticleScore = new Property(14, float.class, "articleScore", false, "ARTICLE_SCORE");
public final static Property TopicScore = new Property(15, float.class, "topicScore", false, "TOPIC_SCORE");
public final static Property WordDetail = new Property(16, String.class, "wordDetail", false, "WORD_DETAIL");
public final static Property TermDetail = new Property(17, String.class, "termDetail", false, "TERM_DETAIL");
public final static Property ArticleDetail = new Property(18, String.class, "articleDetail", false, "ARTICLE_DETAIL");
public final static Property TopicDetail = new Property(19, String.class, "topicDetail", false, "TOPIC_DETAIL");
public final static Property CommentUrl = new Property(20, String.class, "commentUrl", false, "COMMENT_URL");
public final static Property CommentText = new Property(21, String.class, "commentText", false, "COMMENT_TEXT");
public final static Property UploadTime = new Property(22, String.class, "uploadTime", false, "UPLOAD_TIME");
/**
 * The boolean is stored as an INTEGER column that holds 1 or 0, as written by bindValues and
 * decoded by readEntity.
 */
public final static Property IsNew = new Property(23, boolean.class, "isNew", false, "IS_NEW");
};


/**
 * Builds the DAO from column and table metadata only, with no session passed to AbstractDao.
 */
public ReportDetialDao(DaoConfig config) {
super(config);
}

/**
 * Also hands the session to AbstractDao along with the config.
 */
public ReportDetialDao(DaoConfig config, DaoSession daoSession) {
super(config, daoSession);
}

/** Creates the underlying database table. */
public static void createTable(Database db, boolean ifNotExists) {
// With ifNotExists true, the statement can run on every startup without error once the table
// exists. With false, SQLite fails if the table is already there.
String constraint = ifNotExists? "IF NOT EXISTS ": "";
// The columns are declared in ordinal order, with comments matching Properties. TEXT and
// REAL/INTEGER affinities follow the Java types: String becomes TEXT, float becomes REAL, and int
// and boolean become INTEGER.
db.execSQL("CREATE TABLE " + constraint + "\"REPORT_DETIAL\" (" + //
"\"REPORT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: reportId
"\"STATUS\" INTEGER NOT NULL ," + // 1: status
"\"TEST_INDEX\" INTEGER NOT NULL ," + // 2: testIndex
"\"TEACHER_ID\" INTEGER NOT NULL ," + // 3: teacherId
"\"LEVEL\" TEXT," + // 4: level
"\"TEACHER_NAME\" TEXT," + // 5: teacherName
"\"TEACHER_PORTRAIT\" TEXT," + // 6: teacherPortrait
"\"WORD_URL\" TEXT," + // 7: wordUrl
"\"TERM_URL\" TEXT," + // 8: termUrl
"\"ARTICLE_URL\" TEXT," + // 9: articleUrl
"\"TOPIC_URL\" TEXT," + // 10: topicUrl
"\"TOTAL_SCORE\" REAL NOT NULL ," + // 11: totalScore
"\"WORD_SCORE\" REAL NOT NULL ," + // 12: wordScore
"\"TERM_SCORE\" REAL NOT NULL ," + // 13: termScore
"\"ARTICLE_SCORE\" REAL NOT NULL ," + // 14: articleScore
"\"TOPIC_SCORE\" REAL NOT NULL ," + // 15: topicScore
"\"WORD_DETAIL\" TEXT," + // 16: wordDetail
"\"TERM_DETAIL\" TEXT," + // 17: termDetail
"\"ARTICLE_DETAIL\" TEXT," + // 18: articleDetail
"\"TOPIC_DETAIL\" TEXT," + // 19: topicDetail
"\"COMMENT_URL\" TEXT," + // 20: commentUrl
"\"COMMENT_TEXT\" TEXT," + // 21: commentText
"\"UPLOAD_TIME\" TEXT," + // 22: uploadTime
"\"IS_NEW\" INTEGER NOT NULL );"); // 23: isNew
}

/** Drops the underlying database table. */
public static void dropTable(Database db, boolean ifExists) {
// With ifExists false, dropping a table that does not exist makes SQLite raise an error.
String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_DETIAL\"";
db.execSQL(sql);
}

@Override
public final void bindValues(SQLiteStatement stmt, ReportDetial entity) {
// Null strings are skipped rather than bound, so clearing first is what makes them NULL. Without
// it, a reused statement would keep the previous entity's value at that parameter index.
stmt.clearBindings();
 
// If reportId is null, parameter 1 stays NULL, and the NOT NULL primary key column makes SQLite
// reject the row.
String reportId = entity.getReportId();
if (reportId != null) {
stmt.bindString(1, reportId);
}
// SQLite parameters are 1-based, so each index is the property ordinal plus one; for example,
// status has ordinal 1 and binds at index 2.
stmt.bindLong(2, entity.getStatus());
stmt.bindLong(3, entity.getTestIndex());
stmt.bindLong(4, entity.getTeacherId());
 
String level = entity.getLevel();
if (level != null) {
stmt.bindString(5, level);
}
 
String teacherName = entity.getTeacherName();
if (teacherName != null) {
stmt.bindString(6, teacherName);
}
 
String teacherPortrait = entity.getTeacherPortrait();
if (teacherPortrait != null) {
stmt.bindString(7, teacherPortrait);
}
 
String wordUrl = entity.getWordUrl();
if (wordUrl != null) {
stmt.bindString(8, wordUrl);
}
 
String termUrl = entity.getTermUrl();
if (termUrl != null) {
stmt.bindString(9, termUrl);
}
 
String articleUrl = entity.getArticleUrl();
if (articleUrl != null) {
stmt.bindString(10, articleUrl);
}
 
String topicUrl = entity.getTopicUrl();
if (topicUrl != null) {
stmt.bindString(11, topicUrl);
}
// Each float is widened to double for binding, stored as REAL, and narrowed back with getFloat on
// read.
stmt.bindDouble(12, entity.getTotalScore());
stmt.bindDouble(13, entity.getWordScore());
stmt.bindDouble(14, entity.getTermScore());
stmt.bindDouble(15, entity.getArticleScore());
stmt.bindDouble(16, entity.getTopicScore());
 
String wordDetail = entity.getWordDetail();
if (wordDetail != null) {
stmt.bindString(17, wordDetail);
}
 
String termDetail = entity.getTermDetail();
if (termDetail != null) {
stmt.bindString(18, termDetail);
}
 
String articleDetail = entity.getArticleDetail();
if (articleDetail != null) {
stmt.bindString(19, articleDetail);
}
 
String topicDetail = entity.getTopicDetail();
if (topicDetail != null) {
stmt.bindString(20, topicDetail);
}
 
String commentUrl = entity.getCommentUrl();
if (commentUrl != null) {
stmt.bindString(21, commentUrl);
}
 
String commentText = entity.getCommentText();
if (commentText != null) {
stmt.bindString(22, commentText);
}
 
String uploadTime = entity.getUploadTime();
if (uploadTime != null) {
stmt.bindString(23, uploadTime);
}
// The boolean becomes 1L for true and 0L for false, which matches the != 0 test used when reading.
stmt.bindLong(24, entity.getIsNew() ? 1L: 0L);
}

@Override
public final void bindValues(DatabaseStatement stmt, ReportDetial entity) {
// Performs the same mapping as the SQLiteStatement overload, but through greenDAO's statement
// wrapper. Both overloads must change together, or rows will differ depending on which path wrote
// them.
stmt.clearBindings();
 
String reportId = entity.getReportId();
if (reportId != null) {
stmt.bindString(1, reportId);
}
stmt.bindLong(2, entity.getStatus());
stmt.bindLong(3, entity.getTestIndex());
stmt.bindLong(4, entity.getTeacherId());
 
String level = entity.getLevel();
if (level != null) {
stmt.bindString(5, level);
}
 
String teacherName = entity.getTeacherName();
if (teacherName != null) {
stmt.bindString(6, teacherName);
}
 
String teacherPortrait = entity.getTeacherPortrait();
if (teacherPortrait != null) {
stmt.bindString(7, teacherPortrait);
}
 
String wordUrl = entity.getWordUrl();
if (wordUrl != null) {
stmt.bindString(8, wordUrl);
}
 
String termUrl = entity.getTermUrl();
if (termUrl != null) {
stmt.bindString(9, termUrl);
}
 
String articleUrl = entity.getArticleUrl();
if (articleUrl != null) {
stmt.bindString(10, articleUrl);
}
 
String topicUrl = entity.getTopicUrl();
if (topicUrl != null) {
stmt.bindString(11, topicUrl);
}
stmt.bindDouble(12, entity.getTotalScore());
stmt.bindDouble(13, entity.getWordScore());
stmt.bindDouble(14, entity.getTermScore());
stmt.bindDouble(15, entity.getArticleScore());
stmt.bindDouble(16, entity.getTopicScore());
 
String wordDetail = entity.getWordDetail();
if (wordDetail != null) {
stmt.bindString(17, wordDetail);
}
 
String termDetail = entity.getTermDetail();
if (termDetail != null) {
stmt.bindString(18, termDetail);
}
 
String articleDetail = entity.getArticleDetail();
if (articleDetail != null) {
stmt.bindString(19, articleDetail);
}
 
String topicDetail = entity.getTopicDetail();
if (topicDetail != null) {
stmt.bindString(20, topicDetail);
}
 
String commentUrl = entity.getCommentUrl();
if (commentUrl != null) {
stmt.bindString(21, commentUrl);
}
 
String commentText = entity.getCommentText();
if (commentText != null) {
stmt.bindString(22, commentText);
}
 
String uploadTime = entity.getUploadTime();
if (uploadTime != null) {
stmt.bindString(23, uploadTime);
}
stmt.bindLong(24, entity.getIsNew() ? 1L: 0L);
}

@Override
public String readKey(Cursor cursor, int offset) {
// The offset marks where this entity's columns begin in the row, so that joined queries can place
// them later. For example, with offset 5 the key is read from cursor column 5.
return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
}    

@Override
public ReportDetial readEntity(Cursor cursor, int offset) {
// Values are passed in column order. Nullable TEXT columns become null through the isNull check,
// while primitive columns are read directly; the last argument turns the IS_NEW short into a
// boolean, where any nonzero value is true.
ReportDetial entity = new ReportDetial( //
cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reportId
cursor.getInt(offset + 1), // status
cursor.getInt(offset + 2), // testIndex
cursor.getInt(offset + 3), // teacherId
cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // level
cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // teacherName
cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teacherPortrait
cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wordUrl
cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // termUrl
cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // articleUrl
cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // topicUrl
cursor.getFloat(offset + 11), // totalScore
cursor.getFloat(offset + 12), // wordScore
cursor.getFloat(offset + 13), // termScore
cursor.getFloat(offset + 14), // articleScore
cursor.getFloat(offset + 15), // topicScore
cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // wordDetail
cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // termDetail
cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // articleDetail
cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // topicDetail
cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // commentUrl
cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // commentText
cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uploadTime
cursor.getShort(offset + 23) != 0 // isNew
);
return entity;
}
 
@Override
public void readEntity(Cursor cursor, ReportDetial entity, int offset) {
// Overwrites every field of an existing instance instead of allocating a new one, using the same
// offset arithmetic as the constructor-based readEntity.
entity.setReportId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
entity.setStatus(cursor.getInt(offset + 1));
entity.setTestIndex(cursor.getInt(offset + 2));
entity.setTeacherId(cursor.getInt(offset + 3));
entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
entity.setTeacherName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
entity.setTeacherPortrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
entity.setWordUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
entity.setTermUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
entity.setArticleUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
entity.setTopicUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
entity.setTotalScore(cursor.getFloat(offset + 11));
entity.setWordScore(cursor.getFloat(offset + 12));
entity.setTermScore(cursor.getFloat(offset + 13));
entity.setArticleScore(cursor.getFloat(offset + 14));
entity.setTopicScore(cursor.getFloat(offset + 15));
entity.setWordDetail(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
entity.setTermDetail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
entity.setArticleDetail(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
entity.setTopicDetail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
entity.setCommentUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
entity.setCommentText(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
entity.setUploadTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
// Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
entity.setIsNew(cursor.getShort(offset + 23) != 0);
}

@Override
public final String updateKeyAfterInsert(ReportDetial entity, long rowId) {
// The rowId is ignored because the key is the text reportId already set on the entity, not
// SQLite's numeric rowid.
return entity.getReportId();
}

@Override
public String getKey(ReportDetial entity) {
// A null entity yields a null key here instead of throwing.
if(entity != null) {
return entity.getReportId();
} else {
return null;
}
}

@Override
public boolean hasKey(ReportDetial entity) {
// There is no null guard, so entity must be non-null; a null reportId reports that the entity has
// no key yet.
return entity.getReportId() != null;
}

@Override
public final boolean isEntityUpdateable() {
// Returning true tells AbstractDao that this entity type can be updated in place by its key.
return true;
}

}
