package com.pribevo.train.model;

import android.content.Context;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.util.ScoreFormatter;
import common.app.test.TestSubject;

/**
 * A group of the regular training (its words read in one recording), scored like a test subject:
 * whether a reading is complete enough, the dye
 * thresholds, the group's score and its phoneme sums, and how many readings were turned down.
 */
public class TrainSubject extends TestSubject {
    private int wrongRounds;
    private boolean autoPlay;

    public TrainSubject(int engineCode, int testType, int testTime, int subTime, int partCount, int wordCount,
                        List<DyeWordPin> dyePins, int spanCount, String fileName, String auFormat) {
        super(engineCode, testType, testTime, subTime, partCount, wordCount, dyePins, spanCount, fileName, auFormat);
        // the whole group is one recording, whatever the part count given
        setParts(1, Collections.singletonList(new ArrayList<>(this.dyePins)));
    }

    /** The group's audio name ("<paperId>_<group>"). */
    public String getId() {
        return fileName;
    }

    /** Recordings the group is read in. */
    public int getSize() {
        return partCount;
    }

    /** Characters the reading must hold. */
    public int getSubmittedCount() {
        int han = 0;
        for (DyeWordPin pin : dyePins) han += ScoreFormatter.hanCount(pin.getWord());
        return han;
    }

    /** Whether at most maxMissed characters were missed (not recognised, or not read at all). */
    public boolean isWithinLimit(List<TestChar> result, int maxMissed) {
        int missed = Math.max(0, getSubmittedCount() - result.size());
        for (TestChar c : result) if (c.isLoss) missed++;
        return missed <= maxMissed;
    }

    /** Turns the reading down: what it dyed is cleared and it counts as a wrong round. */
    public void reset() {
        clearPart();
        wrongRounds++;
    }

    public int getWrongRounds() {
        return wrongRounds;
    }

    /** Dye thresholds: at least score reads well, at least the second inaccurate, below it wrong. */
    public void setThresholds(float score, float lower) {
        setDyeScores(score, lower);
    }

    public void setScoreRatios(float subRatio, float effectScore) {
        setSubScoreRatio(subRatio);
        setRatioScore(effectScore);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /** Dyes the group's words with the characters read and gives the group's score. */
    public float computeScore(Context context, int testIndex, List<TestChar> result) {
        return scoreResult(context, testIndex, result);
    }

    /** The sum of the words' scores (the training paper keeps running means of it). */
    public float getValidCount() {
        float sum = 0;
        for (DyeWordPin pin : dyePins) sum += pin.getScore();
        return sum;
    }

    public float[] getScores() {
        return getPhonemeScores();
    }

    public int[] getCounts() {
        return getPhonemeCounts();
    }
}
