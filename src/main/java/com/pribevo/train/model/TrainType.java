/*
 * A data-binding model for one training-category card. The constructor turns the practice type and
 * word type into a display name and an icon drawable. setScoreAndAdvice stores a score and derives
 * advice text. That text goes through setContent, which notifies bound views, as do setWordType
 * and setWordTypeName.
 */
package com.pribevo.train.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import core.app.speech.util.PhonemeScoreUtil;

/**
 * 训练类型
 */
public class TrainType extends BaseObservable {
    private int wordType;       // 词语类型
    private String wordTypeName;    // 词语类型名
    private int iconId;     // 训练图标
    private int type;               // 练习类型 1常规 2强化
    private String typeName;        // 练习类型名
    private float score;            // 分数
    private boolean canChange;      // 本条目是否可以改变
    private int wordCount;          // 词语数量
    private String content;     // 异常提示，建议的内容

    private int tag;          // 标签
    private String tagStr;          // 标签文本

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public boolean isCanChange() {
        return canChange;
    }

    /**
     * Type 1 is the regular branch, and any other type value is the intensive branch. In the
     * regular branch, word type 2 or any unlisted value leaves wordTypeName null and iconId 0. In
     * the intensive branch, word type 0 maps to frequently wrong words and every other value to
     * collected words, so new TrainType(2, 3) yields "收藏字词".
     */
    public TrainType(int type, int wordType){
        this.type = type;
        this.wordType = wordType;
        if(type == 1){
            setTypeName("常规训练");
            switch (wordType){
                case 0:
                    setWordTypeName("平翘舌");
                    setIconId(R.drawable.train_type_zcs);
                    break;
                case 1:
                    setWordTypeName("前后鼻音");
                    setIconId(R.drawable.train_type_nasal);
                    break;
                case 3:
                    setWordTypeName("nl/hf");
                    setIconId(R.drawable.train_type_nlhf);
                    break;
                case 4:
                    setWordTypeName("jqx");
                    setIconId(R.drawable.train_type_jqx);
                    break;
                case 5:
                    setWordTypeName("其他");
                    setIconId(R.drawable.train_type_other);
                    break;
                // Both -1 and -2 map to the comprehensive entry. Negative word types also make
                // setScoreAndAdvice use the general advice formatter.
                case -1:
                case -2:
                    setWordTypeName("综合训练");
                    setIconId(R.drawable.train_type_com);
                    break;
            }
        }else {
            setTypeName("强化训练");
            if(wordType == 0){
                setWordTypeName("常错字词");
                setIconId(R.drawable.train_wrong);
            }else {
                setWordTypeName("收藏字词");
                setIconId(R.drawable.train_collect);
            }
        }
    }
    @Bindable
    public String getContent() {
        return content;
    }

    public int getIconId() {
        return iconId;
    }

    public float getScore() {
        return score;
    }

    public int getTag() {
        return tag;
    }

    public String getTagStr() {
        return tagStr;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWordCount() {
        return wordCount;
    }

    @Bindable
    public int getWordType() {
        return wordType;
    }

    @Bindable
    public String getWordTypeName() {
        return wordTypeName;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
    }

    /**
     * Only the field changes and bindings are notified. The name and icon chosen by the
     * constructor are not recomputed.
     */
    public void setWordType(int wordType) {
        this.wordType = wordType;
        notifyPropertyChanged(401);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWordTypeName(String wordTypeName) {
        this.wordTypeName = wordTypeName;
        notifyPropertyChanged(402);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(68);
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * A negative word type gets advice from ScoreFormatter by score alone; any other word type
     * gets advice from PhonemeScoreUtil keyed by that word type. Going through setContent means
     * bound views refresh as well.
     */
    public void setScoreAndAdvice(float score){
        this.score = score;
        setContent(wordType < 0? ScoreFormatter.getAdvice(score) : PhonemeScoreUtil.getAdvice(wordType, score));
    }

    /**
     * True only for non-null, non-empty content. Both null and "" give false.
     */
    public boolean showAdvice() {
        return content != null && content.length() > 0;
    }
}
