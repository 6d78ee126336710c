/*
 * Applies one engine result to the test activity on the UI thread. Code 3 carries a sound
 * intensity, which is added to the running total and drives the volume icon. Code 5 carries the
 * sentence's final score, which is either rejected, restarting the recording, or stored. After
 * storing, the test moves to the next sentence, or on the last one computes and saves the final
 * score and opens the result screen.
 */
package com.pribevo.testing;

import android.content.Intent;

import com.google.gson.Gson;
import com.pribevo.bean.ChishenJson;

import app.core.score.ScoreUtil;
import app.common.util.DimenUtil;

import app.speech.sdk.result.JsonResult;
import com.orhanobut.logger.Logger;

/**
 * Processes a recognition result on the UI thread.
 */
public class ResultRunnable implements Runnable {

	private final RecognitionCallback callback;
	private final JsonResult jsonResult;
	private final int resultCode;

	public ResultRunnable(final RecognitionCallback callbackParam, final int resultCodeParam,
			final JsonResult fullResultParam) {
		callback = callbackParam;
		resultCode = resultCodeParam;
		jsonResult = fullResultParam;
	}

	@Override
	public void run() {
		int result = resultCode;
		if (result == 3) {
			ChishenTestingArticleActivity.ScoreBean scoreBean = new Gson().fromJson(jsonResult.getJson(),
					ChishenTestingArticleActivity.ScoreBean.class);
			// The intensity is truncated to an int before it is added to the total.
			int score = (int) scoreBean.score;
			callback.activity.setTotalScore(callback.activity.getTotalScore() + score);
			callback.activity.setVolumeIcon(score);
		} else if (result == 5) {
			Logger.json(jsonResult.getJson());
			Gson gson = new Gson();
			callback.setJsonResult(gson.fromJson(jsonResult.getJson(), ChishenJson.class));
			callback.setResult(callback.getJsonResult().result);
			// A score under 3 counts as a failed read in two cases: no intensity arrived and the
			// score is under 0.1, or some arrived but stayed under minSpeechLength. Example: with
			// a minimum of 500, a total of 320 and a score of 2, the same sentence restarts.
			if (callback.getResult().overall < 3) {
				if ((callback.activity.getTotalScore() == 0 && callback.getResult().overall < 0.1) || (callback
						.activity.getTotalScore() > 0
						&& callback.activity.getTotalScore() < callback.activity.getMinSpeechLength())) {
					callback.activity.beginRecognition();
					callback.activity.hideTimer();
					DimenUtil.showMessage(callback.activity.getApplicationContext(),
							"您没读完或声音不够大，请重新开始！");
					return;
				}
			}
			// Details are matched to syllables by position, so there must be no more details than
			// syllables.
			String[] pinyinArray = callback.activity.getPinyins()[callback.activity.getSentenceIndex()].split(" ");
			for (int i = 0; i < callback.getResult().details.size(); i++) {
				callback.activity.scoreList += callback.getResult().details.get(i).overall + " ";
				// The syllable is taken without its last character. If that is longer than one
				// character, ends in "r" and is not "er" (as "huar1" gives "huar"), its score is
				// appended twice.
				String pinyinS = pinyinArray[i].substring(0, pinyinArray[i].length() - 1);
				if (pinyinS.length() > 1 && pinyinS.endsWith("r") && !pinyinS.equals("er")) {
					callback.activity.scoreList += callback.getResult().details.get(i).overall + " ";
				}
			}
			callback.activity.results.add(callback.getResult());
			// 1 is the activity's MSG_TICK value, so the timer stops once a result is accepted.
			callback.activity.handler.removeMessages(1);
			if (callback.activity.getSentenceIndex() + 1 >= callback.activity.getSentences().length) {
				float score = callback.activity.computeFinalScore();
				ScoreUtil.saveScore(callback.activity.getApplicationContext(), callback.activity.getTestType(),
						callback.activity.getPosition(), (int) score);
				String content = "";
				// The submitted text joins all display sentences, including their tab and newline
				// formatting.
				for (String string : callback.activity.getSentences()) {
					content += string;
				}
				Intent intent = new Intent(callback.activity, ChishenPthResultActivity.class);
				intent.putExtra("score", score);
				intent.putExtra("testContent", content);
				intent.putExtra("scoreList", callback.activity.scoreList);
				intent.putExtra("type", "cs_article");
				intent.putExtra("isBuy", callback.activity.isBuy());
				intent.putExtra("isVip", callback.activity.isVip());
				intent.putExtra("isNew", callback.activity.isNew());
				callback.activity.startActivity(intent);
				callback.activity.finish();
			} else {
				// The index is advanced before the score animation, which then slides in the new
				// sentence.
				callback.activity.nextSentenceIndex();
				callback.activity.showScoreAnimation(callback.getResult().overall);
			}
		}
	}
}
