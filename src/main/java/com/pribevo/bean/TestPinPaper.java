/*
 * Flat holder for a scored paper in which the wrong and full item data are kept as strings. It
 * also holds a timestamp, overall and per-part scores, rank, audio details and six further float
 * category scores. Two setters exist for each category score: one takes float and one takes Float.
 * The all-arguments constructor fills every field in declaration order, and the no-arg one leaves
 * them at defaults.
 */
package com.pribevo.bean;

public class TestPinPaper {
    private int title;
    private int engine;
    /**
     * Boxed, so it can be null. getTime then returns null, and unboxing it throws
     * NullPointerException.
     */
    private Long time;
    private float score;
    private float wordScore;
    private float termScore;
    private float articleScore;
    private int rank;
    private String defeat;
    private int auCount;
    private String zipName;
    private String auFormat;
    private String wrongWordJo;
    private String wrongTermJo;
    private String wrongArtJo;
    /**
     * The field names start with a capital letter, but the accessors are getWordJo, setWordJo and
     * the like, so code that reads them through getters and setters sees the lower-case names.
     */
    private String WordJo;
    private String TermJo;
    private String ArtJo;
    private float zcsScore;
    private float nasalScore;
    private float toneScore;
    private float nlhfScore;
    private float jqxScore;
    private float otherScore;

    /**
     * Takes 24 arguments in field order. The long runs of adjacent floats and Strings mean a
     * swapped pair still compiles, so check the order against the field list when calling it.
     * wordJo, termJo and artJo are stored in the capitalized fields.
     */
    public TestPinPaper(int title, int engine, Long time, float score, float wordScore, float termScore, float articleScore, int rank, String defeat, int auCount, String zipName, String auFormat, String wrongWordJo, String wrongTermJo, String wrongArtJo, String wordJo, String termJo, String artJo, float zcsScore, float nasalScore, float toneScore, float nlhfScore, float jqxScore, float otherScore) {
        this.title = title;
        this.engine = engine;
        this.time = time;
        this.score = score;
        this.wordScore = wordScore;
        this.termScore = termScore;
        this.articleScore = articleScore;
        this.rank = rank;
        this.defeat = defeat;
        this.auCount = auCount;
        this.zipName = zipName;
        this.auFormat = auFormat;
        this.wrongWordJo = wrongWordJo;
        this.wrongTermJo = wrongTermJo;
        this.wrongArtJo = wrongArtJo;
        this.WordJo = wordJo;
        this.TermJo = termJo;
        this.ArtJo = artJo;
        this.zcsScore = zcsScore;
        this.nasalScore = nasalScore;
        this.toneScore = toneScore;
        this.nlhfScore = nlhfScore;
        this.jqxScore = jqxScore;
        this.otherScore = otherScore;
    }

    public int getTitle() {
        return title;
    }

    public int getEngine() {
        return engine;
    }

    public Long getTime() {
        return time;
    }

    public float getScore() {
        return score;
    }

    public float getWordScore() {
        return wordScore;
    }

    public float getTermScore() {
        return termScore;
    }

    public float getArticleScore() {
        return articleScore;
    }

    public int getRank() {
        return rank;
    }

    public String getDefeat() {
        return defeat;
    }

    public int getAuCount() {
        return auCount;
    }

    public String getZipName() {
        return zipName;
    }

    public String getAuFormat() {
        return auFormat;
    }

    public String getWrongWordJo() {
        return wrongWordJo;
    }

    public String getWrongTermJo() {
        return wrongTermJo;
    }

    public String getWrongArtJo() {
        return wrongArtJo;
    }

    public String getWordJo() {
        return WordJo;
    }

    public String getTermJo() {
        return TermJo;
    }

    public String getArtJo() {
        return ArtJo;
    }

    public float getZcsScore() {
        return zcsScore;
    }

    public float getNasalScore() {
        return nasalScore;
    }

    public float getToneScore() {
        return toneScore;
    }

    public float getNlhfScore() {
        return nlhfScore;
    }

    public float getJqxScore() {
        return jqxScore;
    }

    public float getOtherScore() {
        return otherScore;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setWordScore(float wordScore) {
        this.wordScore = wordScore;
    }

    public void setTermScore(float termScore) {
        this.termScore = termScore;
    }

    public void setArticleScore(float articleScore) {
        this.articleScore = articleScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setAuCount(int auCount) {
        this.auCount = auCount;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public void setAuFormat(String auFormat) {
        this.auFormat = auFormat;
    }

    public void setWrongWordJo(String wrongWordJo) {
        this.wrongWordJo = wrongWordJo;
    }

    public void setWrongTermJo(String wrongTermJo) {
        this.wrongTermJo = wrongTermJo;
    }

    public void setWrongArtJo(String wrongArtJo) {
        this.wrongArtJo = wrongArtJo;
    }

    public void setWordJo(String wordJo) {
        this.WordJo = wordJo;
    }

    public void setTermJo(String termJo) {
        this.TermJo = termJo;
    }

    public void setArtJo(String artJo) {
        this.ArtJo = artJo;
    }

    public void setZcsScore(float zcsScore) {
        this.zcsScore = zcsScore;
    }

    public void setNasalScore(float nasalScore) {
        this.nasalScore = nasalScore;
    }

    public void setToneScore(float toneScore) {
        this.toneScore = toneScore;
    }

    public void setNlhfScore(float nlhfScore) {
        this.nlhfScore = nlhfScore;
    }

    public void setJqxScore(float jqxScore) {
        this.jqxScore = jqxScore;
    }

    public void setOtherScore(float otherScore) {
        this.otherScore = otherScore;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException. A call with a float or a
     * float literal such as 1.5f picks the float overload above, because an exact primitive match
     * wins over boxing.
     */
    public void setZcsScore(Float zcsScore) {
        this.zcsScore = zcsScore;
    }

    /**
     * Unboxes like setZcsScore(Float), so null throws NullPointerException.
     */
    public void setNasalScore(Float nasalScore) {
        this.nasalScore = nasalScore;
    }

    /**
     * Unboxes on assignment, so a null argument throws NullPointerException.
     */
    public void setToneScore(Float toneScore) {
        this.toneScore = toneScore;
    }

    /**
     * Unboxes on assignment, so a null argument throws NullPointerException.
     */
    public void setNlhfScore(Float nlhfScore) {
        this.nlhfScore = nlhfScore;
    }

    /**
     * Unboxes on assignment, so a null argument throws NullPointerException.
     */
    public void setJqxScore(Float jqxScore) {
        this.jqxScore = jqxScore;
    }

    /**
     * Unboxes on assignment, so a null argument throws NullPointerException.
     */
    public void setOtherScore(Float otherScore) {
        this.otherScore = otherScore;
    }

    /**
     * Leaves every float and int at 0 and every String and time null.
     */
    public TestPinPaper() {

    }
}
