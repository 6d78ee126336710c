/*
 * Turns one speech engine callback into updates of the three-stage pronunciation test on
 * NewChishenTestingActivity: result code 3 carries a live volume value, code 5 a finished
 * evaluation, and any other code does nothing. The runnable writes the parsed result into the
 * callback's fields and reads and changes the activity's test state (stage, accumulated volume,
 * sentence index, part scores, recording paths) through NewChishenTestingActivity's static
 * accessors. A finished evaluation goes through a tip-id check, a low-volume check, the renaming
 * of its recording and the storing of its part score. After the last sentence the total is
 * computed, saved, ranked and uploaded, and ChishenResultActivity is opened.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.bean.TestResult;

import app.speech.sdk.result.JsonResult;
import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import core.app.util.LogUtil;
import app.common.util.PreferenceUtil;

import java.io.File;

/**
 * Handles one engine result per instance; the retry listeners receive the instance itself, so they
 * reach the same callback and activity.
 */
class ChishenResultRunnable implements Runnable {
    final ChishenCallback callback;
    private final int resultCode;
    /**
     * Raw JSON of the result, parsed with Gson as NewChishenTestingActivity.ScoreHolder for code 3
     * and as ChishenJson for code 5.
     */
    private final JsonResult jsonResult;
    ChishenResultRunnable(ChishenCallback chishenCallback, int code, JsonResult result){
        this.callback=chishenCallback;
        this.resultCode=code;
        this.jsonResult=result;
    }

    @Override
    public void run() {
        if (resultCode == 3) {//实时音量
            // The volume value is truncated by the int cast, for example 17.9 becomes 17, and that
            // truncated value is also what gets added to the accumulated volume.
            int val = (int) new Gson().fromJson(jsonResult.getJson(), NewChishenTestingActivity.ScoreHolder.class).value;
            NewChishenTestingActivity.getRetryButton(callback.activity).setVisibility(View.VISIBLE);
            NewChishenTestingActivity.getWaitingText(callback.activity).setVisibility(View.INVISIBLE);
            NewChishenTestingActivity.setElapsed(callback.activity, NewChishenTestingActivity.getElapsed(callback.activity) + val);//累计音量
            // The retry button serves as a volume meter here; for example val 20 fails the < 5 and
            // < 18 tests and gets test_volume_3, while a value of 66 or more leaves the current
            // background unchanged.
            if (val < 5) {
                NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.test_volume_1);
            } else if (val < 18) {
                NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.test_volume_2);
            } else if (val < 34) {
                NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.test_volume_3);
            } else if (val < 50) {
                NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.test_volume_4);
            } else if (val < 66) {
                NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.test_volume_5);
            }

        } else if (resultCode == 5) {//任务结束
            Gson gson = new Gson();
            // Stored on the callback rather than in a local, so that the retry listeners and later
            // code working through the callback see the same parsed result.
            callback.chishenJson = gson.fromJson(jsonResult.getJson(), ChishenJson.class);
            callback.result = callback.chishenJson.result;
            String TAG = callback.activity.tag;
            String message = "chishenJson->" + callback.chishenJson.result.overall;

            if (NewChishenTestingActivity.getStage(callback.activity) == 1) {//单词测试的结果
                // The accumulated volume is saved before the tip and volume checks, so it is
                // recorded even when this result is then rejected.
                NewChishenTestingActivity.runSaveTimeRange(callback.activity, NewChishenTestingActivity.getElapsed(callback.activity), "test_volume_first");
                int tipId = callback.chishenJson.result.info.tipId;
                AnalyticsTracker.onEvent(callback.activity.context, "chisheng_tipId", tipId + "");
                // Tip ids 10001 to 10003 offer a retry through showRetryOption, and a true return
                // stops all further handling of this result; ids 10004 to 10006 show a microphone
                // tip and handling goes on; any other id changes nothing.
                if ((tipId != 10001) && (tipId != 10002) && (tipId != 10003)) {
                    if ((tipId == 10004) || (tipId == 10005) || (tipId == 10006)) {
                        callback.activity.showMicTip(tipId);
                    }
                } else {
                    if (callback.activity.showRetryOption(1)) return;
                }

                //检查声音
                if (((callback.result.overall < 3)) && (NewChishenTestingActivity.getElapsed(callback.activity) == 0 && callback.result.overall < 0.1 || (NewChishenTestingActivity.getElapsed(callback.activity) > 0 && NewChishenTestingActivity.getElapsed(callback.activity) < 300))) {
                    // Reached when overall < 3 and either no volume was accumulated with overall <
                    // 0.1, or the accumulated volume lies between 1 and 299; for example overall 2
                    // with volume 150 lands here, overall 2 with volume 0 does not. Only the first
                    // time ever is a dialog shown, recorded by the isFirstVoiceLow preference;
                    // later times show the retry button and a toast instead.
                    if (!PreferenceUtil.getBoolean(callback.activity.context, "app", "isFirstVoiceLow")) {
                        callback.activity.showLowVolumeDialog(1);
                        PreferenceUtil.putBoolean(callback.activity.context, "app", "isFirstVoiceLow", true);
                    } else {
                        NewChishenTestingActivity.getRetryButton(callback.activity).setVisibility(View.VISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setEnabled(true);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.retry_n);
                        NewChishenTestingActivity.getWaitingText(callback.activity).setVisibility(View.INVISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setOnClickListener(new RetryFirstListener(ChishenResultRunnable.this));
                        DimenUtil.showToast(callback.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    // Leaving here stores no score and no recording path, so the word part is only
                    // scored after a retry produces a result that passes.
                    return;
                }
                if (!callback.chishenJson.tokenId.isEmpty()) {//录音文件改名并记下路径
                    // The engine names the recording after its tokenId; it is renamed to language,
                    // start time in seconds and the part number, for example startTime 12345678 ms
                    // gives "<language>_12345pth_1.mp3".
                    new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + callback.chishenJson.tokenId + ".mp3").renameTo(new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_1.mp3"));
                    // The new path is appended whether or not renameTo returned true.
                    NewChishenTestingActivity.getMp3Paths(callback.activity).add(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_1.mp3");
                }
                //评测结果
                callback.activity.wrongWords = callback.result.details;
                callback.activity.firstResult = callback.result;
                LogUtil.log("wrong_result" + callback.activity.firstResult);
                TAG = callback.activity.tag;
                message = "wordlist" + callback.activity.wrongWords.size();
                Log.e("wordList", "--->" + new Gson().toJson(callback.activity.wrongWords));
                float sum = 0;
                // Averages the per-word scores and counts each word under 70 as wrong; for example
                // scores 80, 60 and 90 give sum 230, an average of about 76.67 and one wrong word.
                // An empty details list gives 0f/0, which is NaN.
                for (Detail detail : callback.result.details) {
                    sum += detail.overall;
                    if (detail.overall < 70) NewChishenTestingActivity.incrementWrongNum(callback.activity);
                }
                NewChishenTestingActivity.setWordScore(callback.activity, sum / callback.result.details.size());//单词测试分
                TAG = callback.activity.tag;
                message = "firstPartScore->" + NewChishenTestingActivity.getWordScore(callback.activity);
                // The shown score is truncated by the int cast, so 76.67 shows as 76 (and NaN
                // shows as 0).
                NewChishenTestingActivity.runShowScore(callback.activity, (int) NewChishenTestingActivity.getWordScore(callback.activity));
                try {//第一部分分数范围
                    // The word part passes overall multiplied by 20 to the range statistics, while
                    // the term and sentence parts pass overall unchanged.
                    NewChishenTestingActivity.runSaveScoreRange(callback.activity, callback.result.overall * 20, "progress_one_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (NewChishenTestingActivity.getStage(callback.activity) == 2) {//词条测试的结果
                // Same sequence as the word stage, except that no analytics event is sent for the
                // tip id and the retry uses RetrySecondListener.
                NewChishenTestingActivity.runSaveTimeRange(callback.activity, NewChishenTestingActivity.getElapsed(callback.activity), "test_volume_first");
                int tipId = callback.chishenJson.result.info.tipId;
                if ((tipId != 10001) && (tipId != 10002) && (tipId != 10003)) {
                    if ((tipId == 10004) || (tipId == 10005) || (tipId == 10006)) {
                        callback.activity.showMicTip(tipId);
                    }
                } else {
                    if (callback.activity.showRetryOption(2)) return;
                }
                //检查声音
                if (((callback.result.overall < 3)) && (NewChishenTestingActivity.getElapsed(callback.activity) == 0 && callback.result.overall < 0.1 || (NewChishenTestingActivity.getElapsed(callback.activity) > 0 && NewChishenTestingActivity.getElapsed(callback.activity) < 300))) {
                    // Same low-volume rule as the word stage, with the 300 volume bound.
                    if (!PreferenceUtil.getBoolean(callback.activity.context, "app", "isFirstVoiceLow")) {
                        callback.activity.showLowVolumeDialog(2);
                        PreferenceUtil.putBoolean(callback.activity.context, "app", "isFirstVoiceLow", true);
                    } else {
                        NewChishenTestingActivity.getRetryButton(callback.activity).setVisibility(View.VISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setEnabled(true);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.retry_n);
                        NewChishenTestingActivity.getWaitingText(callback.activity).setVisibility(View.INVISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setOnClickListener(new RetrySecondListener(ChishenResultRunnable.this));
                        DimenUtil.showToast(callback.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    return;
                }
                if (!callback.chishenJson.tokenId.isEmpty()) {
                    new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + callback.chishenJson.tokenId + ".mp3").renameTo(new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_2.mp3"));
                    NewChishenTestingActivity.getMp3Paths(callback.activity).add(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_2.mp3");
                }
                // wrongTerms is replaced by this result's details rather than added to.
                callback.activity.wrongTerms = callback.result.details;
                TAG = callback.activity.tag;
                message = "termlist" + callback.activity.wrongTerms.size();
                callback.activity.secondResult = callback.result;
                LogUtil.log("wrong_result" + callback.activity.secondResult);
                float sum = 0;
                for (Detail detail : callback.result.details) {
                    sum += detail.overall;
                    if (detail.overall < 70)
                        NewChishenTestingActivity.incrementWrongNum(callback.activity);
                }
                // Average term score, computed the same way as the word score; the same 70 bound
                // adds to the shared wrong count.
                NewChishenTestingActivity.setTermScore(callback.activity, sum / callback.result.details.size());
                NewChishenTestingActivity.runShowScore(callback.activity, (int) NewChishenTestingActivity.getTermScore(callback.activity));
                try {
                    NewChishenTestingActivity.runSaveScoreRange(callback.activity, callback.result.overall, "progress_two_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (NewChishenTestingActivity.getStage(callback.activity) == 3) {//句子测试的结果
                // The sentence stage logs the accumulated volume but does not save it as a time
                // range.
                LogUtil.log("totalVolume:" + NewChishenTestingActivity.getElapsed(callback.activity));
                int tipId = callback.chishenJson.result.info.tipId;
                if ((tipId != 10001) && (tipId != 10002) && (tipId != 10003)) {
                    if ((tipId == 10004) || (tipId == 10005) || (tipId == 10006)) {
                        callback.activity.showMicTip(tipId);
                    }
                } else {
                    // recordEnabled lets a retry be offered only once per sentence: when the offer
                    // is taken, the flag goes false, and the next retry-type result for this
                    // sentence skips the offer and carries on, after which the next line sets the
                    // flag back to true.
                    if (callback.activity.recordEnabled) {
                        if (callback.activity.showRetryOption(3)) {
                            callback.activity.recordEnabled = false;
                            return;
                        }
                    }
                }
                callback.activity.recordEnabled = true;
                // Same low-volume rule as the other stages, but with a bound of 200 instead of
                // 300.
                if (((callback.result.overall < 3)) && (NewChishenTestingActivity.getElapsed(callback.activity) == 0 && callback.result.overall < 0.1 || (NewChishenTestingActivity.getElapsed(callback.activity) > 0 && NewChishenTestingActivity.getElapsed(callback.activity) < 200))) {
                    if (!PreferenceUtil.getBoolean(callback.activity.context, "app", "isFirstVoiceLow")) {
                        callback.activity.showLowVolumeDialog(3);
                        PreferenceUtil.putBoolean(callback.activity.context, "app", "isFirstVoiceLow", true);
                    } else {
                        NewChishenTestingActivity.getRetryButton(callback.activity).setVisibility(View.VISIBLE);
                        NewChishenTestingActivity.getWaitingText(callback.activity).setVisibility(View.INVISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setEnabled(true);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setBackgroundResource(R.drawable.retry_n);
                        NewChishenTestingActivity.getWaitingText(callback.activity).setVisibility(View.INVISIBLE);
                        NewChishenTestingActivity.getRetryButton(callback.activity).setOnClickListener(new RetryThirdListener(ChishenResultRunnable.this));
                        DimenUtil.showToast(callback.activity.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                    }
                    return;
                }
                if (!callback.chishenJson.tokenId.isEmpty()) {
                    // The part number is the sentence index plus 3, so sentence 0 is saved as
                    // pth_3 and sentence 2 as pth_5, after the pth_1 and pth_2 of the word and
                    // term parts.
                    new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + callback.chishenJson.tokenId + ".mp3").renameTo(new File(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_" + (NewChishenTestingActivity.getSentenceIndex(callback.activity) + 3) + ".mp3"));
                    NewChishenTestingActivity.getMp3Paths(callback.activity).add(NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_" + (NewChishenTestingActivity.getSentenceIndex(callback.activity) + 3) + ".mp3");
                    TAG = callback.activity.tag;
                    message = "mp3Path.add: " + NewChishenTestingActivity.getStoragePath(callback.activity) + "/msc/" + NewChishenTestingActivity.getLanguage(callback.activity) + "_" + NewChishenTestingActivity.getStartTime(callback.activity) / 1000 + "pth_" + (NewChishenTestingActivity.getSentenceIndex(callback.activity) + 3) + ".mp3";
                }
                // Sentence details build up across sentences with addAll, unlike the word and term
                // parts, whose lists are replaced.
                callback.activity.wrongArticles.addAll(callback.result.details);
                TAG = callback.activity.tag;
                message = "artilelist" + callback.activity.wrongArticles.size();
                callback.activity.results.add(callback.result);
                // Drops any pending message 1 on the activity's timer handler once a sentence has
                // been scored.
                callback.activity.timerHandler.removeMessages(1);
                try {
                    NewChishenTestingActivity.runSaveScoreRange(callback.activity, callback.result.overall, "progress_three_score");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Until the last sentence: advance the index, show this sentence's score and add
                // it to the running total, then wait for the next recording.
                if ((NewChishenTestingActivity.getSentenceIndex(callback.activity) + 1) < NewChishenTestingActivity.getSentences(callback.activity).length) {
                    NewChishenTestingActivity.incrementSentenceIndex(callback.activity);
                    float sum = 0;
                    for (Detail detail : callback.result.details) {
                        sum += detail.overall;
                        if (detail.overall < 70)
                            NewChishenTestingActivity.incrementWrongNum(callback.activity);
                    }
                    float score = sum / callback.result.details.size();//本次分数
                    NewChishenTestingActivity.runShowScore(callback.activity, (int) score);
                    // The running total holds the sum of the scores of every sentence except the
                    // last.
                    NewChishenTestingActivity.setExtraScore(callback.activity, NewChishenTestingActivity.getExtraScore(callback.activity) + score);//累加句子分数
                    return;
                }
                //最后一个句子，计算总分
                float sum = 0;
                // Unlike the earlier sentences, the last one is only averaged and does not add to
                // the wrong count.
                for (Detail detail : callback.result.details) sum += detail.overall;
                float score = sum / callback.result.details.size();//最后一个句子的分数
                // The part average includes the last sentence; for example with three sentences
                // scoring 80, 90 and 70 the running total is 170, and (170 + 70) / 3 = 80.
                NewChishenTestingActivity.setArticleScore(callback.activity, (NewChishenTestingActivity.getExtraScore(callback.activity) + score) / NewChishenTestingActivity.getSentences(callback.activity).length);//句子部分平均分

                // The total is computed from the part scores set above, so it must come after the
                // word, term and sentence scores are all stored.
                float testResult = callback.activity.computeTotalScore();
                try {
                    NewChishenTestingActivity.runSaveScoreRange(callback.activity, testResult, "test_success");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Local score storage gets the truncated int total, for example 87.6 is stored as
                // 87; the range statistics, record and rank calls below get the float.
                ScoreUtil.saveLastScore(callback.activity.context, (int) testResult);
                ScoreUtil.saveScoreRecord(callback.activity.context, (int) testResult);
                ScoreUtil.savePositionScore(callback.activity.context, NewChishenTestingActivity.getPosition(callback.activity), (int) testResult);
                ScoreUtil.setTested(callback.activity.getApplicationContext(), true);
                PreferenceUtil.putBoolean(callback.activity.context, "app", "isFirstTest", true);

                message = "Test Result: " + testResult;
                NewChishenTestingActivity.runSaveRecord(callback.activity, testResult);
                NewChishenTestingActivity.runSavePaper(callback.activity, testResult);
                NewChishenTestingActivity.runSaveScoreRank(callback.activity, testResult);

                // The part scores are scaled by the activity's ratio here; the level comes from
                // ScoreUtil for the unscaled total.
                NewChishenTestingActivity.setTestResult(callback.activity, new TestResult(testResult, ScoreUtil.getLevel(callback.activity.context, testResult), NewChishenTestingActivity.getWordScore(callback.activity) * NewChishenTestingActivity.getRatio(callback.activity), NewChishenTestingActivity.getTermScore(callback.activity) * NewChishenTestingActivity.getRatio(callback.activity), NewChishenTestingActivity.getArticleScore(callback.activity) * NewChishenTestingActivity.getRatio(callback.activity), NewChishenTestingActivity.getLevelText(callback.activity)));
                message = "onResult: " + NewChishenTestingActivity.getWordScore(callback.activity) + ".." + NewChishenTestingActivity.getTermScore(callback.activity) + ".." + NewChishenTestingActivity.getArticleScore(callback.activity) + testResult;

                //超过历史最高分
                if ((ScoreUtil.getBestScore(callback.activity.getApplicationContext())) < testResult) {
                    // A new best score is stored and uploaded, and then the rank list is checked
                    // for whether the test result should also be uploaded.
                    ScoreUtil.setBestScore(callback.activity.context, testResult);
                    HttpClientHolder.uploadBestScore(callback.activity.getApplicationContext(), ScoreUtil.getBestScore(callback.activity.getApplicationContext()));
                    HttpClientHolder.loadRankList(callback.activity.context);
                    // The minimum is the maxScore of the list's last entry, and it stays 0 when
                    // the list is empty.
                    float minScore = 0;
                    if (HttpClientHolder.rankList.size() > 0)
                        minScore = HttpClientHolder.rankList.get(HttpClientHolder.rankList.size() - 1).getMaxScore();//排行榜最后一名的分数
                    // For example, with 30 entries whose last score is 85, a total of 86 sets the
                    // upload flag and 84 does not; with fewer than 30 entries the flag is always
                    // set.
                    if (HttpClientHolder.rankList.size() < 30 || (testResult > minScore)) {//排行榜不满30人或超过最后一名
                        NewChishenTestingActivity.setUpload(callback.activity, true);
                    }
                }

                // The upload service is started on every finished test, not only when a new best
                // score was reached.
                callback.activity.startUploadService((int) testResult);
                Intent intent = new Intent(callback.activity.context, ChishenResultActivity.class);
                intent.putExtra("test_result", NewChishenTestingActivity.getTestResult(callback.activity));//测评结果。
                intent.putExtra("position", NewChishenTestingActivity.getPosition(callback.activity));
                callback.activity.startActivity(intent);

                // The testing screen is closed right after ChishenResultActivity is started, so
                // returning from the result screen does not lead back to the finished test.
                callback.activity.context.finish();//关掉说话页面
            }
        }
    }
}
