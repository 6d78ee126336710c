package com.pribevo.testai.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One AI-scored test paper (table AiPaper): the total and per-part scores, the phoneme-type scores,
 * and where its recordings are (urlPath online, the local folder by id and auFormat).
 */
@Entity
public class AiPaper {
    @PrimaryKey
    @NonNull
    private String id;
    private int version;
    private String userId;
    private Long timeStamp;
    private String scoreTime;
    private int engine;
    private int rank;
    private float score;
    private int defeatPercent;
    private float zcsScore;
    private float nasalScore;
    private float toneScore;
    private float nlhfScore;
    private float jqxScore;
    private float otherScore;
    private int testIndex;
    private String auFormat;
    private float wordScore;
    private float termScore;
    private float articleScore;
    private int wordAuCount;
    private int termAuCount;
    private int articleAuCount;
    private String urlPath;
    private String wordResult;
    private String termResult;
    private boolean locked;
    private int wordQuantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getDefeatPercent() {
        return defeatPercent;
    }

    public void setDefeatPercent(int defeatPercent) {
        this.defeatPercent = defeatPercent;
    }

    public float getZcsScore() {
        return zcsScore;
    }

    public void setZcsScore(float zcsScore) {
        this.zcsScore = zcsScore;
    }

    public float getNasalScore() {
        return nasalScore;
    }

    public void setNasalScore(float nasalScore) {
        this.nasalScore = nasalScore;
    }

    public float getToneScore() {
        return toneScore;
    }

    public void setToneScore(float toneScore) {
        this.toneScore = toneScore;
    }

    public float getNlhfScore() {
        return nlhfScore;
    }

    public void setNlhfScore(float nlhfScore) {
        this.nlhfScore = nlhfScore;
    }

    public float getJqxScore() {
        return jqxScore;
    }

    public void setJqxScore(float jqxScore) {
        this.jqxScore = jqxScore;
    }

    public float getOtherScore() {
        return otherScore;
    }

    public void setOtherScore(float otherScore) {
        this.otherScore = otherScore;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public String getAuFormat() {
        return auFormat;
    }

    public void setAuFormat(String auFormat) {
        this.auFormat = auFormat;
    }

    public float getWordScore() {
        return wordScore;
    }

    public void setWordScore(float wordScore) {
        this.wordScore = wordScore;
    }

    public float getTermScore() {
        return termScore;
    }

    public void setTermScore(float termScore) {
        this.termScore = termScore;
    }

    public float getArticleScore() {
        return articleScore;
    }

    public void setArticleScore(float articleScore) {
        this.articleScore = articleScore;
    }

    public int getWordAuCount() {
        return wordAuCount;
    }

    public void setWordAuCount(int wordAuCount) {
        this.wordAuCount = wordAuCount;
    }

    public int getTermAuCount() {
        return termAuCount;
    }

    public void setTermAuCount(int termAuCount) {
        this.termAuCount = termAuCount;
    }

    public int getArticleAuCount() {
        return articleAuCount;
    }

    public void setArticleAuCount(int articleAuCount) {
        this.articleAuCount = articleAuCount;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getWordResult() {
        return wordResult;
    }

    public void setWordResult(String wordResult) {
        this.wordResult = wordResult;
    }

    public String getTermResult() {
        return termResult;
    }

    public void setTermResult(String termResult) {
        this.termResult = termResult;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getWordQuantity() {
        return wordQuantity;
    }

    public void setWordQuantity(int wordQuantity) {
        this.wordQuantity = wordQuantity;
    }

    public AiPaper() {
    }

    /**
     * A paper started now: version of the paper format, id (deviceId_startTime), the user, the
     * start time, the test index, the engine code and the audio format ("wav"/"mp3").
     */
    @Ignore
    public AiPaper(int version, @NonNull String id, String userId, long timeStamp, int testIndex, int engine, String auFormat) {
        this.version = version;
        this.id = id;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.testIndex = testIndex;
        this.engine = engine;
        this.auFormat = auFormat;
    }

    /** 1 all online, 2 all offline (0 unknown); not stored. */
    @Ignore
    private int engineOnline;
    /** Version of the scoring engine set-up; not stored. */
    @Ignore
    private int engineVersion;
    /**
     * "volume;speed" measured while reading (volume level 0..100, speed in syllables a minute);
     * not stored: the test hands it to its report as an extra.
     */
    @Ignore
    private String volumeAndSpeed;

    public static final String[] SUB_NAMES = {"word", "term", "article", "topic"};

    /** Name of the recording of part sub (0 words, 1 terms, 2 article) inside the paper folder. */
    public String getSubName(int sub) {
        return sub >= 0 && sub < SUB_NAMES.length ? SUB_NAMES[sub] : SUB_NAMES[SUB_NAMES.length - 1];
    }

    /** The same name online, under urlPath. */
    public String getSubAuNameLine(int sub) {
        return getSubName(sub);
    }

    /** The recording of part sub in the given paper folder. */
    public String getAuPath(String dir, int sub) {
        return dir + getSubName(sub) + "." + auFormat;
    }

    /** Names of the recordings in the shared audio folder (older papers): paper id plus part. */
    public String getWordAuName() {
        return id + "_" + SUB_NAMES[0];
    }

    public String getTermAuName() {
        return id + "_" + SUB_NAMES[1];
    }

    public String getArtAuName() {
        return id + "_" + SUB_NAMES[2];
    }

    /** A full paper (all 100 characters and 50 words); quick tests have wordQuantity 1. */
    public boolean isFull() {
        return wordQuantity == 2;
    }

    public void setEngineOnline(int engineOnline) {
        this.engineOnline = engineOnline;
    }

    public void setEngineVersion(int engineVersion) {
        this.engineVersion = engineVersion;
    }

    public String getVolumeAndSpeed() {
        return volumeAndSpeed;
    }

    public void setVolumeAndSpeed(String volumeAndSpeed) {
        this.volumeAndSpeed = volumeAndSpeed;
    }

    private float part(int index) {
        if (volumeAndSpeed == null) return 0;
        String[] parts = volumeAndSpeed.split(";");
        try {
            return index < parts.length ? Float.parseFloat(parts[index]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public float getVolume() {
        return part(0);
    }

    /** Reading speed in syllables a minute; 0 when it was not measured. */
    public float getSpeed() {
        return part(1);
    }

    /** 0 quiet, 1 fine, 2 loud. */
    public int getVolumeLevel() {
        float v = getVolume();
        return v < 30 ? 0 : v <= 70 ? 1 : 2;
    }

    /** 0 slow (under 150 a minute), 1 fine, 2 fast (over 240 a minute). */
    public int getSpeedLevel() {
        float s = getSpeed();
        return s < 150 ? 0 : s <= 240 ? 1 : 2;
    }

    public String getReadTips() {
        if (getSpeed() == 0) return "完成整套考题后可测出语速和音量";
        String speed = new String[]{"语速偏慢，可以读得更连贯一些", "语速适中", "语速偏快，注意吐字清晰"}[getSpeedLevel()];
        String volume = new String[]{"音量偏小，请放大声音", "音量适中", "音量偏大，注意不要破音"}[getVolumeLevel()];
        return speed + "；" + volume + "。";
    }

    /** The PSC grade the score reaches. */
    public String getScoreBottomStr() {
        if (score >= 97) return "一级甲等";
        if (score >= 92) return "一级乙等";
        if (score >= 87) return "二级甲等";
        if (score >= 80) return "二级乙等";
        if (score >= 70) return "三级甲等";
        if (score >= 60) return "三级乙等";
        return "不入级";
    }

    /** Recordings of part index (0 words, 1 terms, 2 article); 0 once uploaded. */
    public int getAuCount(int index) {
        return index == 0 ? wordAuCount : index == 1 ? termAuCount : index == 2 ? articleAuCount : 0;
    }

    /**
     * Joins the recordings of part index in auDir (name_0, name_1, ... into name) and makes an MP3
     * of a WAV; returns the MP3's path. auDir must end with a separator.
     */
    public String combineAndConvertAu(app.common.util.audio.convert.AudioConverter converter, String auDir, int index) throws java.io.IOException {
        String path = auDir + getSubName(index);
        e.p.x.AudioMerger.merge(path + "." + auFormat, getAuCount(index));
        if ("wav".equals(auFormat)) converter.convert(path);
        return path + ".mp3";
    }

    /** Coins that unlock a locked report (remote "paper_unlock_point", set by DyeWordRepository.init). */
    public static int unlockPrice = 30;

    public int getPointPrice() {
        return unlockPrice;
    }
}
