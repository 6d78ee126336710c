/*
 * Turns one speech-engine result into screen and score updates on the UI thread, where
 * RecognizeCallback posts it. Code 3 results are volume samples that pick a volume drawable for
 * the next button and add to the activity's running sum. Code 5 results are parsed into
 * ChishenJson, stored on the owning RecognizeCallback and handled by the activity's current stage.
 * Stages 1 and 2 each score a single result, while stage 3 scores one sentence per result and,
 * after the last sentence, combines all parts into a final score that is saved, reported and
 * checked against the best score. Each of the three stages first checks the engine tip id and the
 * volume sum, and may stop early to offer a retry through one of the three retry click listeners.
 */
package com.pribevo.testai;

import android.view.View;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.bean.TestResult;
import com.pribevo.testing.R;

import app.speech.sdk.result.JsonResult;
import app.core.score.ScoreUtil;
import core.app.speech.util.DyeWordRepository;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;
import app.common.util.HttpClientHolder;
import core.app.util.LogUtil;
import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import java.io.File;

public class ResultRunnable implements Runnable {

    /**
     * owner gives access to the activity and to the stored parse; resultCode and jsonResult are
     * the values the engine passed to onResult.
     */
    public final RecognizeCallback owner;
    public final int resultCode;
    public final JsonResult jsonResult;

    public ResultRunnable(final RecognizeCallback owner, final int resultCode, final JsonResult jsonResult) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.jsonResult = jsonResult;
    }

    @Override
    public void run() {
        // Code 3 carries a volume sample, code 5 the evaluation result
        if (resultCode == 3) {
            // The sample text is parsed as a ScoreHolder; casting its score to int drops the
            // fraction, so 17.9 counts as 17.
            CSTestOldActivity.ScoreHolder sample = new Gson().fromJson(this.jsonResult.getText(), CSTestOldActivity.ScoreHolder.class);
            int score = (int) sample.score;
            CSTestOldActivity.getNextButton(owner.activity).setVisibility(View.VISIBLE);
            CSTestOldActivity.getWaitingText(owner.activity).setVisibility(View.INVISIBLE);
            // The value behind the remainingMs accessors is a running sum of these sample scores;
            // stage 3 logs it as totalVolume, and the low-volume tests below compare it with 300
            // or 200.
            CSTestOldActivity.setRemainingMs(owner.activity, CSTestOldActivity.getRemainingMs(owner.activity) + score);

            // The thresholds map the sample to one of five drawables: 0–4 gives test_volume_1,
            // 5–17 test_volume_2, 18–33 test_volume_3, 34–49 test_volume_4 and 50–65
            // test_volume_5; a score of 66 or more leaves the current background, and a negative
            // score falls into the first band.
            if (score < 5) {
                CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.test_volume_1);
            } else if (score < 18) {
                CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.test_volume_2);
            } else if (score < 34) {
                CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.test_volume_3);
            } else if (score < 50) {
                CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.test_volume_4);
            } else if (score < 66) {
                CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.test_volume_5);
            }
            return;
        }

        // Codes other than 3 and 5 are ignored.
        if (resultCode != 5) {
            return;
        }

        Gson gson = new Gson();
        // The parsed response and its result are kept on the owner, and every later read in this
        // method goes back through its getters.
        RecognizeCallback.setJson(owner, gson.fromJson(this.jsonResult.getText(), ChishenJson.class));
        RecognizeCallback.setResult(owner, RecognizeCallback.getJson(owner).result);
        // totalScore starts at zero for each result; each stage sums the overall value of the
        // details into it.
        float totalScore = 0.0f;

        // Stage 1 files its result under the word members, stage 2 under the term members and
        // stage 3 one article sentence per result; any other stage value leaves the parsed result
        // stored but does nothing more.
        switch (CSTestOldActivity.getStage(owner.activity)) {
            case 1:
                CSTestOldActivity.reportTimeBucket(owner.activity, CSTestOldActivity.getRemainingMs(owner.activity), "test_volume_first");
                final int tipId1 = RecognizeCallback.getJson(owner).result.info.tipId;
                // Only stage 1 sends the tip id as an analytics event.
                AnalyticsTracker.onEvent(owner.activity.activity, "chisheng_tipId", tipId1 + "");

                // Tip ids 10001 to 10003 offer a retry for this stage and stop here only when
                // showRetryOption returns true; on false, processing goes on. Ids 10004 to 10006
                // only show a microphone tip and let processing continue.
                if (tipId1 == 10001 || tipId1 == 10002 || tipId1 == 10003) {
                    if (owner.activity.showRetryOption(1)) {
                        return;
                    }
                } else if (tipId1 == 10004 || tipId1 == 10005 || tipId1 == 10006) {
                    owner.activity.showMicTip(tipId1);
                }

                // Too quiet or too short: ask the user to record again
                if (RecognizeCallback.getResult(owner).overall < 3
                        && ((CSTestOldActivity.getRemainingMs(owner.activity) == 0 && RecognizeCallback.getResult(owner).overall < 0.1)
                        || (CSTestOldActivity.getRemainingMs(owner.activity) > 0
                        && CSTestOldActivity.getRemainingMs(owner.activity) < 300))) {
                    // The enclosing test fires only when overall is below 3 and either no volume
                    // was summed and overall is below 0.1, or the sum lies between 1 and 299:
                    // overall 2 with sum 150 retries, with sum 500 it is scored, with sum 0 only
                    // if overall is below 0.1. The first time on the device, tracked by the
                    // isFirstVoiceLow preference that all three stages share, a dialog is shown;
                    // later times show the retry button inline.
                    if (!PreferenceUtil.getBoolean(owner.activity.activity, "app", "isFirstVoiceLow")) {
                        owner.activity.showRetryRecordingDialog(1);
                        PreferenceUtil.putBoolean(owner.activity.activity, "app", "isFirstVoiceLow", true);
                    } else {
                        CSTestOldActivity.getNextButton(owner.activity).setVisibility(View.VISIBLE);
                        CSTestOldActivity.getNextButton(owner.activity).setEnabled(true);
                        CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.retry_n);
                        CSTestOldActivity.getWaitingText(owner.activity).setVisibility(View.INVISIBLE);
                        // The retry button restarts stage 1 through RetryStageOneClickListener,
                        // which also hides the controls.
                        CSTestOldActivity.getNextButton(owner.activity).setOnClickListener(new RetryStageOneClickListener(this));
                        ToastUtil.show(owner.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    // Returning here skips the rename, the stored details and all scoring, so a
                    // rejected attempt changes no score.
                    return;
                }

                // With a non-empty tokenId, the engine recording tokenId.mp3 in recordDir is
                // renamed to the paper's word audio name plus .mp3.
                if (!RecognizeCallback.getJson(owner).tokenId.isEmpty()) {
                    File oldFile = new File(DyeWordRepository.recordDir + RecognizeCallback.getJson(owner).tokenId + ".mp3");
                    File newFile = new File(DyeWordRepository.recordDir + CSTestOldActivity.getAiPaper(owner.activity).getWordAuName() + ".mp3");
                    oldFile.renameTo(newFile);
                }

                // wrongWords receives every detail of this result, whatever its score, replacing
                // any earlier list.
                CSTestOldActivity.wrongWords = RecognizeCallback.getResult(owner).details;
                CSTestOldActivity.applyWordScores(owner.activity, CSTestOldActivity.wrongWords);
                owner.activity.overallResult = RecognizeCallback.getResult(owner);
                LogUtil.log("wrong_result" + owner.activity.overallResult);
                String tag = owner.activity.tag;
                String wordListLog = "wordlist" + CSTestOldActivity.wrongWords.size();

                // Each detail's overall adds to totalScore, and each one under 70 bumps the
                // activity's wrong count: details 80, 60 and 90 give a total of 230 and one more
                // wrong item.
                for (final Detail detail : RecognizeCallback.getResult(owner).details) {
                    totalScore += detail.overall;
                    if (detail.overall < 70) {
                        CSTestOldActivity.getAndIncrementWrongCount(owner.activity);
                    }
                }

                // The word score is the mean detail score, 230 / 3 ≈ 76.67 in that example; with
                // no details the float division gives NaN instead of throwing.
                CSTestOldActivity.setWordScore(owner.activity, totalScore / RecognizeCallback.getResult(owner).details.size());
                String tag1 = owner.activity.tag;
                String firstPartLog = "firstPartScore->" + CSTestOldActivity.getWordScore(owner.activity);
                // Feedback gets the truncated mean, 76 for 76.67.
                CSTestOldActivity.showScoreFeedback(owner.activity, (int) CSTestOldActivity.getWordScore(owner.activity));

                // Reporting failures are caught and printed, so they cannot stop the auto-play
                // dump below.
                try {
                    // Overall is already 0-100, as in the other two parts.
                    CSTestOldActivity.reportScoreBucket(owner.activity, RecognizeCallback.getResult(owner).overall, "progress_one_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // In auto-play mode the raw result text, with every backslash removed, is written
                // to msc/cs/cs_word.json under the root directory, creating the folder first if
                // needed.
                if (CSTestOldActivity.isAutoPlay(owner.activity)) {
                    String path = FileUtil.getRootDir() + "/msc/cs/";
                    File dir = new File(path);
                    if (!dir.exists()) dir.mkdirs();
                    FileUtil.writeText(path + "cs_word.json", jsonResult.getText().replaceAll("\\\\", ""));
                }
                break;

            // Stage 2 follows stage 1 step for step, using the term audio name, wrongTerms,
            // partialResult, the term score and RetryStageTwoClickListener, and it sends no tip
            // analytics event.
            case 2:
                CSTestOldActivity.reportTimeBucket(owner.activity, CSTestOldActivity.getRemainingMs(owner.activity), "test_volume_first");
                final int tipId2 = RecognizeCallback.getJson(owner).result.info.tipId;
                if (tipId2 == 10001 || tipId2 == 10002 || tipId2 == 10003) {
                    if (owner.activity.showRetryOption(2)) {
                        return;
                    }
                } else if (tipId2 == 10004 || tipId2 == 10005 || tipId2 == 10006) {
                    owner.activity.showMicTip(tipId2);
                }

                // Same low-volume test as stage 1, with the same 300 limit on the volume sum.
                if (RecognizeCallback.getResult(owner).overall < 3
                        && ((CSTestOldActivity.getRemainingMs(owner.activity) == 0 && RecognizeCallback.getResult(owner).overall < 0.1)
                        || (CSTestOldActivity.getRemainingMs(owner.activity) > 0
                        && CSTestOldActivity.getRemainingMs(owner.activity) < 300))) {
                    if (!PreferenceUtil.getBoolean(owner.activity.activity, "app", "isFirstVoiceLow")) {
                        owner.activity.showRetryRecordingDialog(2);
                        PreferenceUtil.putBoolean(owner.activity.activity, "app", "isFirstVoiceLow", true);
                    } else {
                        CSTestOldActivity.getNextButton(owner.activity).setVisibility(View.VISIBLE);
                        CSTestOldActivity.getNextButton(owner.activity).setEnabled(true);
                        CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.retry_n);
                        CSTestOldActivity.getWaitingText(owner.activity).setVisibility(View.INVISIBLE);
                        CSTestOldActivity.getNextButton(owner.activity).setOnClickListener(new RetryStageTwoClickListener(this));
                        ToastUtil.show(owner.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    return;
                }

                if (!RecognizeCallback.getJson(owner).tokenId.isEmpty()) {
                    File oldFile = new File(DyeWordRepository.recordDir + RecognizeCallback.getJson(owner).tokenId + ".mp3");
                    File newFile = new File(DyeWordRepository.recordDir + CSTestOldActivity.getAiPaper(owner.activity).getTermAuName() + ".mp3");
                    oldFile.renameTo(newFile);
                }

                // wrongTerms is replaced by all details of this result.
                CSTestOldActivity.wrongTerms = RecognizeCallback.getResult(owner).details;
                String tag2 = owner.activity.tag;
                String termListLog = "termlist" + CSTestOldActivity.wrongTerms.size();
                CSTestOldActivity.applyTermScores(owner.activity, CSTestOldActivity.wrongTerms);
                owner.activity.partialResult = RecognizeCallback.getResult(owner);
                LogUtil.log("wrong_result" + owner.activity.partialResult);

                for (final Detail detail : RecognizeCallback.getResult(owner).details) {
                    totalScore += detail.overall;
                    if (detail.overall < 70) {
                        CSTestOldActivity.getAndIncrementWrongCount(owner.activity);
                    }
                }

                // The term score is the mean detail score; details 50 and 90 give 70, with one
                // more wrong item counted for the 50.
                CSTestOldActivity.setTermScore(owner.activity, totalScore / RecognizeCallback.getResult(owner).details.size());
                CSTestOldActivity.showScoreFeedback(owner.activity, (int) CSTestOldActivity.getTermScore(owner.activity));

                try {
                    CSTestOldActivity.reportScoreBucket(owner.activity, RecognizeCallback.getResult(owner).overall, "progress_two_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Auto-play writes this result to cs_term.json in the same folder.
                if (CSTestOldActivity.isAutoPlay(owner.activity)) {
                    String path = FileUtil.getRootDir() + "/msc/cs/";
                    File dir = new File(path);
                    if (!dir.exists()) dir.mkdirs();
                    FileUtil.writeText(path + "cs_term.json", jsonResult.getText().replaceAll("\\\\", ""));
                }
                break;

            // Stage 3 handles one article sentence per result and only logs the volume sum,
            // reporting no time bucket.
            case 3:
                LogUtil.log("totalVolume:" + CSTestOldActivity.getRemainingMs(owner.activity));
                final int tipId3 = RecognizeCallback.getJson(owner).result.info.tipId;
                if (tipId3 == 10001 || tipId3 == 10002 || tipId3 == 10003) {
                    // A 10001–10003 tip offers a retry only while flagX is true; when
                    // showRetryOption returns true, flagX becomes false, so if the next result
                    // also carries such a tip, showRetryOption is not called and that result is
                    // scored.
                    if (owner.activity.flagX && owner.activity.showRetryOption(3)) {
                        owner.activity.flagX = false;
                        return;
                    }
                } else if (tipId3 == 10004 || tipId3 == 10005 || tipId3 == 10006) {
                    owner.activity.showMicTip(tipId3);
                }

                // Any result that gets past the tip checks sets flagX back to true, re-arming the
                // retry offer for the next result.
                owner.activity.flagX = true;

                // Stage 3 uses the same low-volume test but with a limit of 200: a sum of 250 with
                // overall 2 is scored here, though it would retry in stages 1 and 2.
                if (RecognizeCallback.getResult(owner).overall < 3
                        && ((CSTestOldActivity.getRemainingMs(owner.activity) == 0 && RecognizeCallback.getResult(owner).overall < 0.1)
                        || (CSTestOldActivity.getRemainingMs(owner.activity) > 0
                        && CSTestOldActivity.getRemainingMs(owner.activity) < 200))) {
                    if (!PreferenceUtil.getBoolean(owner.activity.activity, "app", "isFirstVoiceLow")) {
                        owner.activity.showRetryRecordingDialog(3);
                        PreferenceUtil.putBoolean(owner.activity.activity, "app", "isFirstVoiceLow", true);
                    } else {
                        CSTestOldActivity.getNextButton(owner.activity).setVisibility(View.VISIBLE);
                        CSTestOldActivity.getWaitingText(owner.activity).setVisibility(View.INVISIBLE);
                        CSTestOldActivity.getNextButton(owner.activity).setEnabled(true);
                        CSTestOldActivity.getNextButton(owner.activity).setBackgroundResource(R.drawable.retry_n);
                        CSTestOldActivity.getWaitingText(owner.activity).setVisibility(View.INVISIBLE);
                        // The retry button records again through RetryStageThreeClickListener
                        // while sentencePosition still points at the rejected sentence, since it
                        // only moves further down.
                        CSTestOldActivity.getNextButton(owner.activity).setOnClickListener(new RetryStageThreeClickListener(this));
                        ToastUtil.show(owner.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    return;
                }

                if (!RecognizeCallback.getJson(owner).tokenId.isEmpty()) {
                    File oldFile = new File(DyeWordRepository.recordDir + RecognizeCallback.getJson(owner).tokenId + ".mp3");
                    // Sentence recordings take the position as a suffix, so sentence 2 becomes
                    // <artAuName>_2.mp3.
                    File newFile = new File(DyeWordRepository.recordDir + CSTestOldActivity.getAiPaper(owner.activity).getArtAuName() + "_" + CSTestOldActivity.getSentencePosition(owner.activity) + ".mp3");
                    oldFile.renameTo(newFile);
                }

                if (CSTestOldActivity.isAutoPlay(owner.activity)) {
                    String path = FileUtil.getRootDir() + "/msc/cs/";
                    File dir = new File(path);
                    if (!dir.exists()) dir.mkdirs();
                    // Each sentence's raw result is written to its own cs_art_<position>.json.
                    FileUtil.writeText(path + "cs_art_" + CSTestOldActivity.getSentencePosition(owner.activity) + ".json", jsonResult.getText().replaceAll("\\\\", ""));
                }

                // Unlike stages 1 and 2, wrongSentences grows by addAll, gathering the details of
                // every scored sentence; resultList likewise keeps one result per sentence.
                CSTestOldActivity.wrongSentences.addAll(RecognizeCallback.getResult(owner).details);
                String tag3 = owner.activity.tag;
                String articleListLog = "artilelist" + CSTestOldActivity.wrongSentences.size();
                owner.activity.resultList.add(RecognizeCallback.getResult(owner));
                // Pending messages with what = 1 are removed from timerHandler once a sentence
                // result is accepted.
                owner.activity.timerHandler.removeMessages(1);

                try {
                    CSTestOldActivity.reportScoreBucket(owner.activity, RecognizeCallback.getResult(owner).overall, "progress_three_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // More sentences left: move on; otherwise compute the final result
                if (CSTestOldActivity.getSentencePosition(owner.activity) + 1 < CSTestOldActivity.getSentences(owner.activity).length) {
                    // The position moves on before scoring, so the next recording uses the next
                    // sentence; with 3 sentences, positions 0 and 1 take this branch and position
                    // 2 takes the final branch.
                    CSTestOldActivity.getAndIncrementSentencePosition(owner.activity);
                    for (final Detail detail : RecognizeCallback.getResult(owner).details) {
                        totalScore += detail.overall;
                        if (detail.overall < 70) {
                            CSTestOldActivity.getAndIncrementWrongCount(owner.activity);
                        }
                    }
                    float avg = totalScore / RecognizeCallback.getResult(owner).details.size();
                    CSTestOldActivity.showScoreFeedback(owner.activity, (int) avg);
                    // Each non-final sentence adds its mean to pendingScore: means 80 and 70 bring
                    // it to 150 more than it held.
                    CSTestOldActivity.setPendingScore(owner.activity, avg + CSTestOldActivity.getPendingScore(owner.activity));
                } else {
                    // applyArticleScores gets the details of all sentences gathered in
                    // wrongSentences.
                    CSTestOldActivity.applyArticleScores(owner.activity, CSTestOldActivity.wrongSentences);
                    for (final Detail detail : RecognizeCallback.getResult(owner).details) {
                        totalScore += detail.overall;
                    }
                    totalScore /= RecognizeCallback.getResult(owner).details.size();
                    // The article score averages the sentence means: a pending 150 plus a last
                    // mean of 90, over 3 sentences, gives 80.
                    CSTestOldActivity.setArticleScore(owner.activity, (CSTestOldActivity.getPendingScore(owner.activity) + totalScore) / CSTestOldActivity.getSentences(owner.activity).length);
                    // The final score comes from computeWeightedScore on the activity, after all
                    // three part scores are set.
                    float finalScore = owner.activity.computeWeightedScore();

                    try {
                        CSTestOldActivity.reportScoreBucket(owner.activity, finalScore, "test_success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The truncated final score is saved as the last score, into the history and
                    // for the current paper index, and the tested flag and the isFirstTest
                    // preference are set.
                    ScoreUtil.saveLastScore(owner.activity.activity, (int) finalScore);
                    ScoreUtil.saveScoreHistory(owner.activity.activity, (int) finalScore);
                    ScoreUtil.savePaperScore(owner.activity.activity, CSTestOldActivity.getPaperIndex(owner.activity), (int) finalScore);
                    ScoreUtil.setTested(owner.activity.getApplicationContext(), true);
                    PreferenceUtil.putBoolean(owner.activity.activity, "app", "isFirstTest", true);
                    String resultLog = "Test Result: " + finalScore;

                    CSTestOldActivity.saveAiPaperScores(owner.activity, finalScore);
                    CSTestOldActivity.savePinPaperOf(owner.activity, finalScore);
                    CSTestOldActivity.reportRankBucket(owner.activity, finalScore);

                    // TestResult takes the final score, its level from ScoreUtil, each of the
                    // three part scores multiplied by the same getWeight value, and the activity's
                    // score level.
                    CSTestOldActivity.setTestResult(owner.activity, new TestResult(finalScore,
                            ScoreUtil.getLevel(owner.activity.activity, finalScore),
                            CSTestOldActivity.getWordScore(owner.activity) * CSTestOldActivity.getWeight(owner.activity),
                            CSTestOldActivity.getTermScore(owner.activity) * CSTestOldActivity.getWeight(owner.activity),
                            CSTestOldActivity.getArticleScore(owner.activity) * CSTestOldActivity.getWeight(owner.activity),
                            CSTestOldActivity.getScoreLevel(owner.activity)));

                    String finalLog = "onResult: " + CSTestOldActivity.getWordScore(owner.activity) + ".." + CSTestOldActivity.getTermScore(owner.activity) + ".." + CSTestOldActivity.getArticleScore(owner.activity) + finalScore;

                    // Only a new best score is saved as the max, sent through HttpClientHolder and
                    // checked against the rank list.
                    if (ScoreUtil.getMaxScore(owner.activity.getApplicationContext()) < finalScore) {
                        ScoreUtil.setMaxScore(owner.activity.activity, finalScore);
                        HttpClientHolder.saveMaxScore(owner.activity.getApplicationContext(), ScoreUtil.getMaxScore(owner.activity.getApplicationContext()));
                        HttpClientHolder.loadRankUsers(owner.activity.activity);
                        // preScore is the max score of the last entry in rankUsers as it stands
                        // after loadRankUsers returns, or 0 when the list is empty.
                        float preScore = 0;
                        if (HttpClientHolder.rankUsers.size() > 0) {
                            preScore = HttpClientHolder.rankUsers.get(HttpClientHolder.rankUsers.size() - 1).getMaxScore();
                        }
                        // The upload flag is set when fewer than 30 users are listed or the score
                        // beats that last entry: with 30 users and a last entry of 85, a final 88
                        // sets it and 80 does not.
                        if (HttpClientHolder.rankUsers.size() < 30 || finalScore > preScore) {
                            CSTestOldActivity.setUploadFlag(owner.activity, true);
                        }
                    }
                }
                break;
        }
    }
}
