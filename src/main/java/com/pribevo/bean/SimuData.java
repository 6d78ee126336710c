/*
 * Holds one stored record made of a report key, two time strings, an index, a state string, and
 * four pairs of local path and remote URL for the word, term, article and topic parts. The record
 * is read and written through a greenDAO session. The linked ReportDetial is loaded lazily by
 * getReport and cached against the key it was loaded for, and setReport keeps reportId and that
 * cached key in step. Call __setDaoSession first: getReport's lookup, delete, update and refresh
 * all throw DaoException while the entity is detached. SimuDataM builds its copy from this class
 * and reads the report through getReport.
 */
package com.pribevo.bean;

import com.pribevo.testing.greendao.gen.SimuDataDao;

import app.common.feature.db.dao.DaoSession;

import org.greenrobot.greendao.DaoException;

public class SimuData {

    public String reportId;
    public String recordTime;
    public String uploadTime;
    public String index;
    public String state;
    public String wordPath;
    public String termPath;
    public String articlePath;
    public String topiPath;
    public String wordUrl;
    public String termUrl;
    public String articleUrl;
    public String topicUrl;

    /**
     * Holds the last report set or loaded. Reading the field or calling getReportT may give a
     * report that no longer matches reportId.
     */
    public ReportDetial report;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SimuDataDao myDao;

    /**
     * Leaves report, the session and the cached key unset, so the entity stays detached until
     * __setDaoSession runs.
     */
    public SimuData(String reportId, String recordTime, String uploadTime, String index, String state, String wordPath, String termPath, String articlePath, String topiPath, String wordUrl, String termUrl, String articleUrl, String topicUrl) {
        this.reportId = reportId;
        this.recordTime = recordTime;
        this.uploadTime = uploadTime;
        this.index = index;
        this.state = state;
        this.wordPath = wordPath;
        this.termPath = termPath;
        this.articlePath = articlePath;
        this.topiPath = topiPath;
        this.wordUrl = wordUrl;
        this.termUrl = termUrl;
        this.articleUrl = articleUrl;
        this.topicUrl = topicUrl;
    }

    /**
     * A null session also clears myDao. After that, delete, update and refresh throw DaoException.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSimuDataDao() : null;
    }

    public String getArticlePath() {
        return articlePath;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getIndex() {
        return index;
    }

    public String getRecordTime() {
        return recordTime;
    }

    /** To-one relationship, resolved on first access. */
    public ReportDetial getReport() {
        // Reads the key once, so the lookup and the cached key use the same value even if reportId
        // changes meanwhile.
        String __key = this.reportId;
        // Reloads when nothing has been cached yet, or when reportId is not the same String
        // reference that was last resolved. The test uses != on references, so an equal but
        // distinct String also causes a reload. A null cached key always causes a lookup.
        if (report__resolvedKey == null || report__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The lookup runs outside the lock. Only the paired assignment below is synchronized,
            // so report and its key are always changed together.
            ReportDetial reportNew = daoSession.getReportDetialDao().load(__key);
            synchronized (this) {
                report = reportNew;
                report__resolvedKey = __key;
            }
        }
        return report;
    }
    /**
     * The key the cached report belongs to. It is transient, so it is not serialized.
     */
    private transient String report__resolvedKey;

    /** To-one relationship, returned without resolving it. */
    public ReportDetial getReportT() {
        return report;
    }

    /**
     * Takes reportId from the given report and marks it as resolved. For example, a report with id
     * "7" sets reportId and the cached key to "7", so getReport returns that same object without a
     * session. A null report clears both.
     */
    public void setReport(ReportDetial report) {
        synchronized (this) {
            this.report = report;
            reportId = report == null ? null : report.getReportId();
            report__resolvedKey = reportId;
        }
    }

    public String getReportId() {
        return reportId;
    }

    /**
     * Does not touch report or the cached key. The next getReport sees a different key and
     * reloads, which needs an attached session.
     */
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getState() {
        return state;
    }

    public String getTermPath() {
        return termPath;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public String getTopiPath() {
        return topiPath;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getWordPath() {
        return wordPath;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * Replaces only the cached object. reportId and the cached key stay as they were, so getReport
     * keeps this value only while the key still matches.
     */
    public void setReportT(ReportDetial report) {
        this.report = report;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTermPath(String termPath) {
        this.termPath = termPath;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public void setTopiPath(String topiPath) {
        this.topiPath = topiPath;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWordPath(String wordPath) {
        this.wordPath = wordPath;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    /** Deletes this entity through its DAO. Entity must be attached to an entity context. */
    public void delete() {
        // Each of delete, update and refresh needs the DAO that __setDaoSession supplied.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Updates this entity through its DAO. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Refreshes this entity through its DAO. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Leaves every field null and the entity detached.
     */
    public SimuData() {

    }
}
