/*
 * Receives speech-engine callbacks for ChishenTestingWordActivity and applies results on its UI
 * thread. Volume results (code 3) add to the owner's voiceAmount and update the icon. Final
 * results (code 5) are parsed with Gson and either rejected, which retries the same segment, or
 * stored in the owner's results and scoreList. The owner then moves to the next segment, or
 * computes, saves and passes on the final score to ChishenPthResultActivity. onBeforeLaunch resets
 * the per-recording volume sum before each start.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;

import app.core.score.ScoreUtil;
import app.common.util.DimenUtil;
import app.speech.engine.FeatureFlags;
import app.speech.sdk.model.error.ClickListener;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.common.util.FileUtil;

public class EvaluationCallback implements FeatureFlags {

    /**
     * The owner's fields are read and changed directly, so both classes share sentenceIndex,
     * voiceAmount, results and scoreList.
     */
    public final ChishenTestingWordActivity owner;

    public EvaluationCallback(final ChishenTestingWordActivity owner) {
        this.owner = owner;
    }

    private ChishenJson response;
    private ChishenJson.Result result;

    @Override
    public void onVolume(final double volume) {
    }

    @Override
    public void onBeforeLaunch(long duration) {
        owner.evaluationStopped = false;
        owner.voiceAmount = 0;
    }

    @Override
    public void onResult(final int resultCode, final JsonResult jsonResult, RecordFile recordFile) {
        // Results arriving while the quit dialog is open are dropped, volume readings included.
        if (owner.quitting) return;
        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultCode == 3) {
                    // The sound_intensity value is truncated to int before being summed and shown.
                    int vol = (int) (new Gson().fromJson(jsonResult.getJson(), ChishenTestingWordActivity.ScoreResult.class).a);
                    owner.voiceAmount += vol;
                    owner.updateVolumeIcon(vol);
                } else if (resultCode == 5) {
                    FileUtil.saveJson(jsonResult.getJson());
                    Gson gson = new Gson();
                    response = gson.fromJson(jsonResult.getJson(), ChishenJson.class);
                    result = response.result;
                    // A low overall score is rejected when no volume was recorded and the score is
                    // under 0.1, or when some volume was recorded but less than maxCount. For
                    // example, overall 2 with voiceAmount 300 and maxCount 400 restarts the same
                    // segment without advancing sentenceIndex.
                    if (result.overall < 3) {
                        if (owner.voiceAmount == 0 && result.overall < 0.1 || owner.voiceAmount > 0 && owner.voiceAmount < owner.maxCount) {
                            owner.startRecognition();
                            owner.hideTimerViews();
                            DimenUtil.showToast(owner.getApplicationContext(), "您没读完或声音不够大，请重新开始！");
                            return;
                        }
                    }
                    String[] pinyinValue = owner.pinyinSentences[owner.sentenceIndex].split(" ");
                    for (int m = 0; m < result.details.size(); m++) {
                        owner.scoreList += result.details.get(m).overall + " ";
                        // The last character of each pinyin token is dropped, e.g. "huar1" becomes
                        // "huar", which ends in r and is not "er", so its score is appended twice.
                        String tempPinyin = pinyinValue[m].substring(0, pinyinValue[m].length() - 1);
                        // Erhua syllables count twice in the score list.
                        if (tempPinyin.length() > 1 && tempPinyin.endsWith("r") && !tempPinyin.equals("er")) {
                            owner.scoreList += result.details.get(m).overall + " ";
                        }
                    }
                    owner.results.add(result);
                    // The clock is cancelled because the recording's result has arrived.
                    owner.timerHandler.removeMessages(owner.TIMER_WHAT);
                    String tempScore = "mLastResult:" + result.overall;
                    // The index is advanced before showScoreAnimation, so showNextSentence
                    // displays and records the next segment.
                    if (owner.sentenceIndex + 1 < owner.sentences.length) {
                        owner.sentenceIndex++;
                        owner.showScoreAnimation(result.overall);
                    } else {
                        // Last segment: the final score is saved truncated to int and sent with
                        // the accumulated scoreList to the result screen as type "cs_word".
                        float finalScore = owner.computeFinalScore();
                        ScoreUtil.saveScore(owner.getApplicationContext(), owner.testType, owner.position, (int) finalScore);
                        Intent intent = new Intent(owner, ChishenPthResultActivity.class);
                        intent.putExtra("score", finalScore);
                        intent.putExtra("testContent", owner.testContent);
                        intent.putExtra("scoreList", owner.scoreList);
                        intent.putExtra("type", "cs_word");
                        intent.putExtra("isBuy", owner.isBuy);
                        intent.putExtra("isVip", owner.isVip);
                        intent.putExtra("isNew", owner.isNew);
                        owner.startActivity(intent);
                        owner.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onError(int errorCode, ClickListener.ClickCallback errorMsg) {
        // Errors are only logged, with no change to the test state.
        Log.e(owner.tag, "chishengActivity errorMsg->" + errorMsg);
    }
}
