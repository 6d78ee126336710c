/*
 * Holds one user's training record as a Room entity keyed by userId and as a data-binding
 * observable. It tracks exam and word totals, counts and average scores per train type,
 * per-category phoneme averages and a badge type. Other code fills it in parts: setData copies
 * totals, setScores copies averages from a Phoneme6Av or another instance, and updateData adds one
 * TrainPaper to the totals. The getters turn these fields into display strings, a Phoneme6Av, a
 * lowest-category index and ranked TrainType lists tagged from the "train_setting" config.
 */
package com.pribevo.train.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.R;

import common.app.data.config.ConfigLoader;
import core.app.speech.util.PhonemeScoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Entity
public class TrainData extends BaseObservable {
    @NonNull
    @PrimaryKey
    private String userId;
    private int totalExamCount;
    private int totalDuration;
    private int totalWordCount;
    private int totalCorrectCount;
    private int totalWrongCount;
    private int aiPaperCount;
    private float avgScore;
    /**
     * Counts for train type 1 and for every other type. Both start at -1, so the *Str getters show
     * "-" until a count above zero is set.
     */
    private int trainCount1;
    private int trainCount2;

    private float avgScore1;
    private float avgScore2;
    private int wordCount1;
    private int wordCount2;

    /**
     * Category averages. The tone average is copied around but left out of every ranking and
     * advice lookup in this class.
     */
    private float avgZcsScore;
    private float avgNasalScore;
    private float avgToneScore;
    private float avgJqxScore;
    private float avgNlhfScore;
    private float avgOtherScore;
    private int badgeType;

    private boolean dataLoaded;

    private float weekAvgScore;
    private int feedbackTimes;//已经反馈次数
    private String wordsScoreUrl;

    public TrainData() {
        trainCount1 = -1;
        trainCount2 = -1;
    }

    /**
     * Maps 0 to 4 onto the zcs, nasal, nlhf, jqx and other averages, then onto advice ids 0, 1, 3,
     * 4 and 5, the same ids getTrainTypes gives those categories. For example, index 3 reads
     * avgJqxScore and asks for advice id 4. Any other index leaves the score at 0.
     */
    public String getAdviceNoTone(int index) {
        float score = 0;
        switch (index) {
            case 0:
                score = avgZcsScore;
                break;
            case 1:
                score = avgNasalScore;
                break;
            case 2:
                score = avgNlhfScore;
                break;
            case 3:
                score = avgJqxScore;
                break;
            case 4:
                score = avgOtherScore;
                break;
        }
        // skip the tone slot when looking up the advice
        if (index > 1) {
            index = index + 1;
        }
        return PhonemeScoreUtil.getAdvice(index, score);
    }

    public int getAiPaperCount() {
        return aiPaperCount;
    }

    public float getAvgJqxScore() {
        return avgJqxScore;
    }

    public float getAvgNasalScore() {
        return avgNasalScore;
    }

    public float getAvgNlhfScore() {
        return avgNlhfScore;
    }

    public float getAvgOtherScore() {
        return avgOtherScore;
    }

    public float getAvgScore() {
        return avgScore;
    }

    public float getAvgScore1() {
        return avgScore1;
    }

    public float getAvgScore2() {
        return avgScore2;
    }

    /**
     * Shows "-" whenever the type's count is zero or less, including the initial -1. Otherwise it
     * uses the float's default text, so 80 shows as "80.0".
     */
    public String getAvgScoreStr(int trainType) {
        int count = getTrainCount(trainType);
        float score = getAvgScore(trainType);
        return count > 0 ? "" + score : "-";
    }

    public float getAvgToneScore() {
        return avgToneScore;
    }

    public float getAvgZcsScore() {
        return avgZcsScore;
    }

    @Bindable
    public int getBadgeType() {
        return badgeType;
    }

    /**
     * Divides by 60 rounding halves up, so 89 gives 1 and 90 gives 2.
     */
    public int getDurationSec() {
        return (totalDuration + 30) / 60;
    }

    public int getFeedbackTimes() {
        return feedbackTimes;
    }

    /**
     * Returns 1 to 5 for zcs, nasal, nlhf, jqx or other, whichever is lowest. The strict
     * comparison keeps the earlier category on a tie, so 70, 60, 60, 90, 80 gives 2. If all five
     * are 100 or more it returns 1.
     */
    public int getLowestPhonemeIndex() {
        float[] avgArray = new float[5];
        avgArray[0] = avgZcsScore;
        avgArray[1] = avgNasalScore;
        avgArray[2] = avgNlhfScore;
        avgArray[3] = avgJqxScore;
        avgArray[4] = avgOtherScore;
        int index = 0;
        float lowest = 100;
        for (int i = 0; i < 5; i++) {
            float score = avgArray[i];
            if (score < lowest) {
                lowest = score;
                index = i;
            }
        }
        return index + 1;
    }

    /**
     * Count is set to 1 when any exam exists or any category average is positive; otherwise
     * setCount is not called.
     */
    public Phoneme6Av getPhoneme6av() {
        Phoneme6Av phoneme6Av = new Phoneme6Av();
        phoneme6Av.setZcsScore(avgZcsScore);
        phoneme6Av.setNasalScore(avgNasalScore);
        phoneme6Av.setToneScore(avgToneScore);
        phoneme6Av.setJqxScore(avgJqxScore);
        phoneme6Av.setNlhfScore(avgNlhfScore);
        phoneme6Av.setOtherScore(avgOtherScore);
        if (totalExamCount > 0 || avgZcsScore > 0 || avgNasalScore > 0 || avgToneScore > 0 || avgJqxScore > 0
                || avgNlhfScore > 0 || avgOtherScore > 0) {
            phoneme6Av.setCount(1L);
        }
        return phoneme6Av;
    }

    public int getTotalCorrectCount() {
        return totalCorrectCount;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalExamCount() {
        return totalExamCount;
    }

    public int getTotalWordCount() {
        return totalWordCount;
    }

    public int getTotalWrongCount() {
        return totalWrongCount;
    }

    /**
     * Type 1 reads trainCount1 and any other value reads trainCount2; getWordCount and
     * getAvgScore(int) split the same way.
     */
    public int getTrainCount(int trainType) {
        return trainType == 1 ? trainCount1 : trainCount2;
    }

    @Bindable
    public int getTrainCount1() {
        return trainCount1;
    }

    @Bindable
    public int getTrainCount2() {
        return trainCount2;
    }

    public String getTrainCountStr(int trainType) {
        int count = getTrainCount(trainType);
        return count > 0 ? "" + count : "-";
    }

    /**
     * Builds five category entries with ids 0, 1, 3, 4 and 5 and sorts them from lowest score up
     * when any score is positive. It then tags the low and high ends from the config and puts an
     * overall entry first. The list therefore always holds six entries, and each tagged entry ends
     * up one position later than when it was tagged.
     */
    public List<TrainType> getTrainTypes() {
        List<TrainType> trainTypeList = new ArrayList<>();
        TrainType trainTypeZcs = new TrainType(1, 0);
        trainTypeList.add(trainTypeZcs);
        TrainType trainTypeNasal = new TrainType(1, 1);
        trainTypeList.add(trainTypeNasal);
        TrainType trainTypeNlhf = new TrainType(1, 3);
        trainTypeList.add(trainTypeNlhf);
        TrainType trainTypeJqx = new TrainType(1, 4);
        trainTypeList.add(trainTypeJqx);
        TrainType trainTypeSy = new TrainType(1, 5);
        trainTypeList.add(trainTypeSy);

        trainTypeZcs.setScoreAndAdvice(avgZcsScore);
        trainTypeNasal.setScoreAndAdvice(avgNasalScore);
        trainTypeNlhf.setScoreAndAdvice(avgNlhfScore);
        trainTypeJqx.setScoreAndAdvice(avgJqxScore);
        trainTypeSy.setScoreAndAdvice(avgOtherScore);
        if (avgZcsScore > 0 || avgNasalScore > 0 || avgNlhfScore > 0 || avgJqxScore > 0
                || avgOtherScore > 0) {
            // The difference is scaled by 1000 and truncated, so scores closer than 0.001 compare
            // equal. For example, 72.5 against 72.3 gives about 200 and orders 72.3 first.
            Collections.sort(trainTypeList, (o1, o2) -> (int) ((o1.getScore() - o2.getScore()) * 1000.0F));
        }

        // With no config loaded, no entry is tagged.
        TrainOnlinePara trainFeedbackPara = ConfigLoader.load("train_setting", TrainOnlinePara.class);
        if (trainFeedbackPara != null) {
            // Walks at most getTagCount entries from the low end and tags each score below getNumF
            // with -1 and the config text. A score of zero or less stops the walk. Because sorting
            // puts such scores first, one unscored category blocks all low tags.
            for (int i = 0; i < trainFeedbackPara.getTagCount() && i < trainTypeList.size(); i++) {
                TrainType trainType = trainTypeList.get(i);
                Log.e("trainTypeTag", i + "-->" + trainType.getScore());
                if (trainType.getScore() <= 0) {
                    break;
                }
                if (trainType.getScore() < trainFeedbackPara.getNumF()) {
                    trainType.setTag(-1);
                    trainType.setTagStr(trainFeedbackPara.getText());
                }
            }
            // Walks at most getTagCount1 entries back from the high end, for example indexes 4 and
            // 3 when the count is 2. Each score above getNumF1 is tagged 1 with the second text,
            // and a non-positive score stops the walk. An entry reached by both loops takes this
            // second tag if it passes.
            for (int i = trainTypeList.size() - 1; i >= trainTypeList.size() - trainFeedbackPara.getTagCount1() &&
                    i < trainTypeList.size() && i >= 0; i--) {
                TrainType trainType = trainTypeList.get(i);
                if (trainType.getScore() <= 0) {
                    break;
                }
                if (trainType.getScore() > trainFeedbackPara.getNumF1()) {
                    trainType.setTag(1);
                    trainType.setTagStr(trainFeedbackPara.getText1());
                }
            }

        }

        // The overall entry gets id -1 once any exam exists and -2 before that, carrying avgScore
        // either way.
        if (totalExamCount > 0) {
            TrainType trainTypeZh = new TrainType(1, -1);
            trainTypeZh.setScoreAndAdvice(avgScore);
            trainTypeList.add(0, trainTypeZh);
        } else {
            TrainType trainTypeZh = new TrainType(1, -2);
            trainTypeZh.setScoreAndAdvice(avgScore);
            trainTypeList.add(0, trainTypeZh);
        }

        return trainTypeList;
    }

    /**
     * Builds, sorts and tags the list the same way as getTrainTypes, but scores are set without
     * advice. The overall entry always has id -1 and no score.
     */
    public List<TrainType> getTrainTypesSelect() {
        List<TrainType> trainTypeList = new ArrayList<>();
        TrainType trainTypeZcs = new TrainType(1, 0);
        trainTypeList.add(trainTypeZcs);
        TrainType trainTypeNasal = new TrainType(1, 1);
        trainTypeList.add(trainTypeNasal);
        TrainType trainTypeNlhf = new TrainType(1, 3);
        trainTypeList.add(trainTypeNlhf);
        TrainType trainTypeJqx = new TrainType(1, 4);
        trainTypeList.add(trainTypeJqx);
        TrainType trainTypeSy = new TrainType(1, 5);
        trainTypeList.add(trainTypeSy);

        trainTypeZcs.setScore(avgZcsScore);
        trainTypeNasal.setScore(avgNasalScore);
        trainTypeNlhf.setScore(avgNlhfScore);
        trainTypeJqx.setScore(avgJqxScore);
        trainTypeSy.setScore(avgOtherScore);
        if (avgZcsScore > 0 || avgNasalScore > 0 || avgNlhfScore > 0 || avgJqxScore > 0
                || avgOtherScore > 0) {
            Collections.sort(trainTypeList, (o1, o2) -> (int) ((o1.getScore() - o2.getScore()) * 1000.0F));
        }

        TrainOnlinePara trainFeedbackPara = ConfigLoader.load("train_setting", TrainOnlinePara.class);
        if (trainFeedbackPara != null) {
            for (int i = 0; i < trainFeedbackPara.getTagCount() && i < trainTypeList.size(); i++) {
                TrainType trainType = trainTypeList.get(i);
                Log.e("trainTypeTag", i + "-->" + trainType.getScore());
                if (trainType.getScore() <= 0) {
                    break;
                }
                if (trainType.getScore() < trainFeedbackPara.getNumF()) {
                    trainType.setTag(-1);
                    trainType.setTagStr(trainFeedbackPara.getText());
                }
            }
            for (int i = trainTypeList.size() - 1; i >= trainTypeList.size() - trainFeedbackPara.getTagCount1() &&
                    i < trainTypeList.size() && i >= 0; i--) {
                TrainType trainType = trainTypeList.get(i);
                if (trainType.getScore() <= 0) {
                    break;
                }
                if (trainType.getScore() > trainFeedbackPara.getNumF1()) {
                    trainType.setTag(1);
                    trainType.setTagStr(trainFeedbackPara.getText1());
                }
            }

        }

        TrainType trainTypeZh = new TrainType(1, -1);
        trainTypeList.add(0, trainTypeZh);

        return trainTypeList;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public float getWeekAvgScore() {
        return weekAvgScore;
    }

    public int getWordCount(int trainType) {
        return trainType == 1 ? wordCount1 : wordCount2;
    }

    public int getWordCount1() {
        return wordCount1;
    }

    public int getWordCount2() {
        return wordCount2;
    }

    /**
     * Shown or hidden by the train count, not the word count, so trainCount1 of 0 with wordCount1
     * of 12 still gives "-".
     */
    public String getWordCountStr(int trainType) {
        int count = getTrainCount(trainType);
        int wCount = getWordCount(trainType);
        return count > 0 ? "" + wCount : "-";
    }

    public String getWordsScoreUrl() {
        return wordsScoreUrl;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setAiPaperCount(int aiPaperCount) {
        this.aiPaperCount = aiPaperCount;
    }

    public void setAvgJqxScore(float avgJqxScore) {
        this.avgJqxScore = avgJqxScore;
    }

    public void setAvgNasalScore(float avgNasalScore) {
        this.avgNasalScore = avgNasalScore;
    }

    public void setAvgNlhfScore(float avgNlhfScore) {
        this.avgNlhfScore = avgNlhfScore;
    }

    public void setAvgOtherScore(float avgOtherScore) {
        this.avgOtherScore = avgOtherScore;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public void setAvgScore1(float avgScore1) {
        this.avgScore1 = avgScore1;
    }

    public void setAvgScore2(float avgScore2) {
        this.avgScore2 = avgScore2;
    }

    public void setAvgToneScore(float avgToneScore) {
        this.avgToneScore = avgToneScore;
    }

    public void setAvgZcsScore(float avgZcsScore) {
        this.avgZcsScore = avgZcsScore;
    }

    /**
     * Unlike most setters here, this one fires notifyPropertyChanged so bound views are told of
     * the change; setTrainCount1 and setTrainCount2 do the same.
     */
    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
        notifyPropertyChanged(32);
    }

    /**
     * Null is ignored. Only the user id, totals, badge and words score URL are copied. Scores, the
     * weekly average, train and word counts per type, paper count, feedback times and the loaded
     * flag stay as they were.
     */
    public void setData(TrainData trainData) {
        if (trainData == null) {
            return;
        }
        setUserId(trainData.userId);
        setTotalExamCount(trainData.totalExamCount);
        setTotalDuration(trainData.totalDuration);
        setTotalWordCount(trainData.totalWordCount);
        setBadgeType(trainData.badgeType);

        setTotalWrongCount(trainData.totalWrongCount);
        setTotalCorrectCount(trainData.totalCorrectCount);
        setWordsScoreUrl(trainData.wordsScoreUrl);
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public void setFeedbackTimes(int feedbackTimes) {
        this.feedbackTimes = feedbackTimes;
    }

    /**
     * Null is ignored. Copies the overall average and all six category averages, leaving the
     * per-type averages alone.
     */
    public void setScores(Phoneme6Av phoneme6Av) {
        if (phoneme6Av == null) {
            return;
        }
        setAvgScore(phoneme6Av.getScore());
        setAvgZcsScore(phoneme6Av.getZcsScore());
        setAvgNasalScore(phoneme6Av.getNasalScore());
        setAvgToneScore(phoneme6Av.getToneScore());
        setAvgNlhfScore(phoneme6Av.getNlhfScore());
        setAvgJqxScore(phoneme6Av.getJqxScore());
        setAvgOtherScore(phoneme6Av.getOtherScore());
    }

    public void setTotalCorrectCount(int totalCorrectCount) {
        this.totalCorrectCount = totalCorrectCount;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalExamCount(int totalExamCount) {
        this.totalExamCount = totalExamCount;
    }

    public void setTotalWordCount(int totalWordCount) {
        this.totalWordCount = totalWordCount;
    }

    public void setTotalWrongCount(int totalWrongCount) {
        this.totalWrongCount = totalWrongCount;
    }

    public void setTrainCount1(int trainCount1) {
        this.trainCount1 = trainCount1;
        notifyPropertyChanged(359);
    }

    public void setTrainCount2(int trainCount2) {
        this.trainCount2 = trainCount2;
        notifyPropertyChanged(360);
    }

    /**
     * Routes through the notifying setters; any type other than 1 writes trainCount2.
     */
    public void setTrainCountByType(int type, int count) {
        if (type == 1) {
            setTrainCount1(count);
        } else {
            setTrainCount2(count);
        }
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setWeekAvgScore(float weekAvgScore) {
        this.weekAvgScore = weekAvgScore;
    }

    public void setWordCount1(int wordCount1) {
        this.wordCount1 = wordCount1;
    }

    public void setWordCount2(int wordCount2) {
        this.wordCount2 = wordCount2;
    }

    public void setWordsScoreUrl(String wordsScoreUrl) {
        this.wordsScoreUrl = wordsScoreUrl;
    }

    /**
     * trainFeedbackPara must not be null. A required count of 0 never shows feedback, and neither
     * do too few exams. A count of -1 shows it every time once enough exams exist; otherwise it
     * shows while fewer feedbacks were given than required. With 3 required, 5 exams needed and 6
     * done, 2 given returns true and 3 returns false.
     */
    public boolean showFeedback(TrainFeedbackPara trainFeedbackPara) {
        int feedbackTimesNeed = trainFeedbackPara.getTimes();
        if (feedbackTimesNeed == 0) {
            return false;
        }
        int trainNeed = trainFeedbackPara.getNeedTrainTimes();
        int trainTimes = getTotalExamCount();
        if (trainTimes < trainNeed) {
            return false;
        }
        if (feedbackTimesNeed == -1) {
            return true;
        }
        int feedbackTimes = getFeedbackTimes();
        if (feedbackTimes < feedbackTimesNeed) {
            return true;
        }
        return false;
    }

    /**
     * Type 2 bumps trainCount2 and every other type bumps trainCount1. Fields change directly, so
     * no property-change notification fires, and the averages, wrong count and per-type word
     * counts are untouched.
     */
    public void updateData(TrainPaper trainPaper) {
        if (trainPaper.getTrainType() == 2) {
            trainCount2++;
        } else {
            trainCount1++;
        }
        totalDuration += trainPaper.getDuration();
        totalWordCount += trainPaper.getWordCount();
        totalCorrectCount += trainPaper.getCorrectCount();
        totalExamCount++;
    }


    public float getAvgScore(int index) {
        if (index == 1) {
            return avgScore1;
        } else {
            return avgScore2;
        }
    }

    /**
     * Null is ignored. Copies the six category averages and the weekly average, but not the
     * overall or per-type averages.
     */
    public void setScores(TrainData trainData) {
        if (trainData == null) {
            return;
        }
        setAvgZcsScore(trainData.avgZcsScore);
        setAvgNasalScore(trainData.avgNasalScore);
        setAvgToneScore(trainData.avgToneScore);
        setAvgNlhfScore(trainData.avgNlhfScore);
        setAvgJqxScore(trainData.avgJqxScore);
        setAvgOtherScore(trainData.avgOtherScore);
        setWeekAvgScore(trainData.getWeekAvgScore());
    }

    /**
     * A zero on either side counts as no score and the other value is kept; otherwise it returns
     * the plain mean, so 70 and 80 give 75 and 0 and 80 give 80.
     */
    private float refreshScore(float scoreOld, float scoreNew) {
        if (scoreOld == 0) {
            return scoreNew;
        }
        if (scoreNew == 0) {
            return scoreOld;
        }
        return (scoreOld + scoreNew) / 2;
    }

    /**
     * Reads the argument, not the badgeType field. Values 2 to 6 pick their own image, and any
     * other value, including 0 and 1, picks the first.
     */
    public int getBadgeImgId(int badgeType) {
        switch (badgeType) {
            case 2:
                return R.drawable.study_badge_2;
            case 3:
                return R.drawable.study_badge_3;
            case 4:
                return R.drawable.study_badge_4;
            case 5:
                return R.drawable.study_badge_5;
            case 6:
                return R.drawable.study_badge_6;
            default:
                return R.drawable.study_badge_1;
        }
    }

}
