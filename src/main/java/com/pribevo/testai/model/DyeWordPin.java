/*
 * Models one scored word or phrase: its characters, comma-separated pinyin, a dye string with one
 * digit per character or syllable, and start and end times. It is read from JSON through Gson's
 * short keys and stored as a Room entity. The dye digits drive the coloring methods: 1 gives
 * color_inaccuracy, 2 gives color_wrong, and 3 gives app_color in the word span. updateScore
 * copies a remote result onto a local pin, and the filename methods build recording names from
 * paperId and sub.
 */
package com.pribevo.testai.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pribevo.testing.R;

import core.app.speech.util.DyeWordRepository;
import app.common.util.AnalyticsTracker;

@Entity
public class DyeWordPin extends BaseObservable {

    @SerializedName("w")
    @Expose
    private String word;

    @SerializedName("p")
    @Expose
    private String pinyin;

    @SerializedName("d")
    @Expose
    private String dye;

    @SerializedName("e")
    // 截止时间
    @Expose
    private int ending;

    @SerializedName("s")
    // 开始时间
    @Expose
    private int start;

    // 语音片段
    private int sub;

    /**
     * Stored in the column testIndex rather than index.
     */
    @ColumnInfo(name = "testIndex")
    private int index;

    @PrimaryKey
    private Long id;

    private String paperId;
    private float score;

    @Expose
    @SerializedName("pd")
    private String pinDye;

    @SerializedName("t")
    @Expose
    private String type;

    @SerializedName("c")
    private int correct;

    /**
     * Room does not store isEr or collect, so they hold their values only in memory.
     */
    @Ignore
    private boolean isEr;

    @Ignore
    private int collect;


    @Ignore
    public DyeWordPin(String word) {
        this.word = word;
    }

    public DyeWordPin(String word,String pinyin) {
        this.word = word;
        this.pinyin = pinyin;
    }

    /**
     * Copies only paperId, word, pinyin and type. Dye, scores, timing, sub and index keep their
     * defaults until updateScore or the setters fill them.
     */
    public DyeWordPin(DyeWordPin pin) {
        setPaperId(pin.paperId);
        setWord(pin.word);
        setPinyin(pin.pinyin);
        setType(pin.type);
    }


    /**
     * In test mode the name comes from sub alone: 0 gives word, 1 gives term, and anything else
     * gives article. Otherwise paperId and sub are joined by an underscore, so paperId p7 with sub
     * 2 gives p7_2.
     */
    public String getAuFilename(boolean isTest) {
        if (isTest){
            return getTestAuName(sub);
        }else{
            return paperId + "_" + sub;
        }
    }

    private String getTestAuName(int sub){
        switch (sub){
            case 0:
                return "word";
            case 1:
                return "term";
            default:
                return "article";
        }
    }



    public int getCollect() {
        return collect;
    }

    public int getCorrect() {
        return correct;
    }

    /**
     * Clamps to zero when ending precedes start: start 800 with ending 500 gives 0 rather than
     * -300.
     */
    public int getDuration() {
        return Math.max(ending-start,0);
    }

    public String getDye() {
        return dye;
    }


    /**
     * Null pinyin gives an empty span, and a null dye gives the pinyin with its commas removed and
     * no color. A one-digit dye colors the whole pinyin: 0 adds no color, 1 gives
     * color_inaccuracy, and any other digit gives color_wrong. A longer dye colors one syllable
     * per digit and appends the syllables with no separator. For example, ni,hao with dye 02 gives
     * nihao, with hao in color_wrong. defaultColor applies only to digit 0, and only when it is
     * nonzero.
     */
    public Spannable getDyePinSpan(Context context,int defaultColor) {
        if (pinyin == null){
            return new SpannableString("");
        }
        if (dye == null) {
            return new SpannableString(pinyin.replace(",",""));
        }
        String [] pinyinArr;


        if (dye.length() == 1){
            SpannableString pin1 = new SpannableString(pinyin);
            if (!dye.equals("0")) {
                int colorRes = dye.equals("1") ? R.color.color_inaccuracy : R.color.color_wrong;
                int color = ContextCompat.getColor(context, colorRes);
                pin1.setSpan(new ForegroundColorSpan(color), 0, pin1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return pin1;
        }else{
            // A comma is the expected separator; falling back to splitting on spaces is logged and
            // reported to analytics.
            if (pinyin.contains(",")){
                pinyinArr = pinyin.split(",");
            }else {
                pinyinArr = pinyin.split(" ");
                Log.e("getDyePinSpan", "-->" + pinyin);
                AnalyticsTracker.track(context, "rank_dye_null", "拼音空格->"+pinyin);
            }

            SpannableStringBuilder span = new SpannableStringBuilder();
            for (int i = 0; i < dye.length(); i++) {

                // bug处理
                SpannableString pin;
                // When the split yields one element, that same text is repeated for every dye
                // digit. Dye digits past the last syllable add a blank space instead.
                if (pinyinArr.length == 1){
                    pin = new SpannableString(pinyinArr[0]);
                    AnalyticsTracker.track(context, "rank_dye_null", "拼音无间隔->"+pinyin);
                }else{
                    if (i >=pinyinArr.length){
                        pin = new SpannableString(" ");
                        AnalyticsTracker.track(context, "rank_dye_null", "错误码多了->"+pinyin+" dye->"+dye);
                    }else {
                        pin = new SpannableString(pinyinArr[i]);
                    }
                }


                switch(dye.charAt(i)){
                    case '1':
                        int color1 = ContextCompat.getColor(context, R.color.color_inaccuracy);
                        pin.setSpan(new ForegroundColorSpan(color1), 0, pin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case '2':
                        int color2 = ContextCompat.getColor(context, R.color.color_wrong);
                        pin.setSpan(new ForegroundColorSpan(color2), 0, pin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case '0':
                        if (defaultColor != 0){
                            pin.setSpan(new ForegroundColorSpan(defaultColor), 0, pin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        break;
                }
                span.append(pin);
            }
            return span;
        }


    }

    /**
     * Colors each character by the dye digit at the same index. Digits beyond the word's length
     * are skipped, characters beyond the dye's length stay uncolored, and a null dye returns the
     * plain word.
     */
    public Spannable getDyedWordSpan(Context context){

        Spannable ss =  new SpannableString(word);

        if (dye == null) {
            return ss;
        }

        for (int i = 0; i < dye.length(); i++) {
            if (i >= word.length()){
                continue;
            }
            switch (dye.charAt(i)) {
                case '1':
                    int color1 = ContextCompat.getColor(context, R.color.color_inaccuracy);
                    ss.setSpan(new ForegroundColorSpan(color1), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case '2':
                    int color2 = ContextCompat.getColor(context, R.color.color_wrong);
                    ss.setSpan(new ForegroundColorSpan(color2), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case '3':
                    int color3 = ContextCompat.getColor(context, R.color.app_color);
                    ss.setSpan(new ForegroundColorSpan(color3), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        return ss;
    }

    public int getEnding() {
        return ending;
    }

    public Long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Like getAuFilename, but the test name is prefixed with paperId and an underscore, so p7 with
     * sub 1 gives p7_term.
     */
    public String getLineAuFilename(boolean isTest) {
        if (isTest){
            return paperId +"_" +getTestAuName(sub);
        }else{
            return paperId +"_"+sub;
        }
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPinDye() {
        return pinDye;
    }

    public String getPinyin() {
        return pinyin;
    }

    public float getScore() {
        return score;
    }

    public int getStart() {
        return start;
    }

    public int getSub() {
        return sub;
    }


    /**
     * Returns each character followed by its numbered pinyin in parentheses. It falls back to the
     * bare word when pinyin is null or when the comma-separated syllable count differs from the
     * character count. The tone of 一 and 不 is rewritten from the syllable that follows, so the
     * loop edits the previous entry before it appends the current one.
     */
    public String getTestWordPin() {
        if (pinyin == null){
            return word;
        }

        String wordpinyin = "";

        if (pinyin.contains(",")) {
            String pinArr[] = pinyin.split(",");

            if (pinArr.length != word.length()){
                return word;
            }

            boolean buFlag = false;
            boolean yiFlag = false;
            for (int i = 0; i < pinArr.length; i++) {

                String w = DyeWordRepository.toNumberedPinyin(pinArr[i]);

                // The flagged entry ends with its tone digit and ')', so cutting two characters
                // and appending the new digit and ')' replaces its tone. For 一, a following tone 4
                // gives 2, and any other tone gives 4.
                if (yiFlag){
                    // 一后面跟着四声就变2声，否则变4声
                    int oneyi = w.endsWith("4")?2:4;
                    wordpinyin = wordpinyin.substring(0,wordpinyin.length()-2)+oneyi+")";
                    yiFlag = false;
                    Log.e("wrongWordPop", "-oneYinBean-hand->" + wordpinyin);
                }

                // 不 changes only before a tone-4 syllable, turning its closing 4) into 2);
                // otherwise the entry stays as built.
                if (buFlag){
                    if (w.endsWith("4")){
                        wordpinyin = wordpinyin.substring(0,wordpinyin.length()-2)+2+")";
                        Log.e("wrongWordPop", "-oneYinBean-hand->" + wordpinyin);
                    }
                    buFlag = false;
                }
                String word1 = word.charAt(i)+"";

                // The flags are never set on the last character, because no following syllable
                // exists to decide its tone.
                if (i != pinArr.length - 1) {
                    if ("一".equals(word1)) {
                        Log.e("wrongWordPop", "-oneYinBean->" + i);
                        yiFlag = true;
                    }
                }

                if (i != pinArr.length - 1) {
                    if ("不".equals(word1)) {
                        Log.e("wrongWordPop", "-oneYinBean->" + i);
                        buFlag = true;
                    }
                }
                wordpinyin += word1;
                wordpinyin += "("+w+")";
            }
        }else{
            wordpinyin += word;
            wordpinyin += "("+DyeWordRepository.toNumberedPinyin(pinyin)+")";
        }
        // Cutting the final two characters drops the last tone digit and ')'. A 3 anywhere earlier
        // therefore returns the bare word, while a final tone 3 is kept.
        if (wordpinyin.substring(0,wordpinyin.length()-2).contains("3")){
            return word;
        }
        return wordpinyin;
    }

    public String getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    /**
     * Lists the syllables whose dye digit is 2, joined by commas: ni,hao,ma with dye 020 gives
     * hao. A one-character word returns its whole pinyin only when dye is exactly 2, and an empty
     * string otherwise. For longer words, pinyin and dye must be non-null, and pinyin needs at
     * least as many syllables as dye has digits.
     */
    public String getWrongPin() {
        if (word.length() == 1){
            return "2".equals(dye)?pinyin:"";
        }
        String pinArr[] = pinyin.split(",");
        String wrongPin = "";
        for (int i = 0; i < dye.length(); i++) {
            if ("2".equals(dye.charAt(i)+"")){
                if (!wrongPin.isEmpty()){
                    wrongPin += ",";
                }
                wrongPin += pinArr[i];
            }
        }
        return wrongPin;
    }


    public boolean isEr() {
        return isEr;
    }

    /**
     * A null pinDye counts as incorrect, while an empty one counts as correct.
     */
    public boolean isPinCorrect(){
        return pinDye != null && !pinDye.contains("1") && !pinDye.contains("2");
    }


    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setDye(String dye) {
        this.dye = dye;
    }

    /**
     * Writes the digit once per character, so a three-character word with dye 2 gives 222; word
     * must already be set.
     */
    public void setDyeAll(int dye) {
        String dyes = "";
        for (int i = 0; i < word.length(); i++) {
            dyes += dye;
        }
        this.dye = dyes;
    }

    public void setEnding(int ending) {
        this.ending = ending;
    }

    public void setEr(boolean er) {
        isEr = er;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPinDye(String pinDye) {
        this.pinDye = pinDye;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Stores ending as start plus duration: start 1200 with dur 300 sets ending to 1500.
     */
    public void setStartAndDur(int start, int dur) {
        this.start = start;
        this.ending = start+dur;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWord(String word) {
        this.word = word;
    }


    /**
     * Copies only result fields from the remote pin. Word, pinyin, paperId, sub, index, id and
     * type keep their local values.
     */
    public void updateScore(DyeWordPin remote){
        setDye(remote.dye);
        setPinDye(remote.pinDye);
        setScore(remote.score);
        setCorrect(remote.correct);
        setStart(remote.start);
        setEnding(remote.ending);
    }


}
