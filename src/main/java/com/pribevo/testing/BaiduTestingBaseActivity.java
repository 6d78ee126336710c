/*
 * Base activity for speech-driven test screens. onCreate makes the window full screen, keeps the
 * screen on and creates a SpeechRecognizer bound to VoiceRecognitionService, with this activity as
 * its listener, so subclasses override the RecognitionListener callbacks to receive events and
 * results. startRecognition builds the request extras from default SharedPreferences through
 * putRecognitionParams before listening begins. The findWrongWords methods compare the expected
 * text with the recognized text by pinyin and return the characters judged misread, each with its
 * position in the expected text.
 */
package com.pribevo.testing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.speech.VoiceRecognitionService;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.vo.WrongWord;

import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import common.app.util.StringUtil;
import common.text.pinyin.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class BaiduTestingBaseActivity extends BaseCompatActivity implements RecognitionListener {

    /**
     * 上一次开始识别时间
     */
    public long lastStartTime = -1;

    public boolean listening;

    public static final int STATUS_None = 0;
    public static final int STATUS_WaitingReady = 2;
    public static final int STATUS_Ready = 3;
    public static final int STATUS_Speaking = 4;
    public static final int STATUS_Recognition = 5;

    public static final int STATE_DONE = 11;

    /**
     * Reset to 0 by both cancelRecognition and stopRecognition.
     */
    public int retryCount = 0;

    public SpeechRecognizer speechRecognizer;

    /**
     * Discards the current recognition; exceptions from cancel are printed and swallowed, so the
     * retry count is still reset.
     */
    public void cancelRecognition() {
        try {

            speechRecognizer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        retryCount = 0;
    }

    /**
     * Unlike cancel, stopListening ends audio capture but still lets the recognizer deliver
     * results; any exception here propagates.
     */
    public void stopRecognition() {
        retryCount = 0;
        speechRecognizer.stopListening();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppStateUtil.setState(false);
        // Binding to this component makes that service handle recognition instead of the device
        // default; the listener is set once here, so this must run before startRecognition.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this, new ComponentName(this, VoiceRecognitionService.class));
        speechRecognizer.setRecognitionListener(this);
    }

    /**
     * 开始录音
     */
    public void startRecognition() {
        Intent intent = new Intent();
        this.putRecognitionParams(intent);
        lastStartTime = -1;
        speechRecognizer.startListening(intent);
    }

    /**
     * Fills the request extras from default preferences. List-style values keep only the text
     * before the first comma, e.g. "16000,16k" becomes "16000". Integer values go through
     * Integer.parseInt, so a non-numeric sample or prop setting throws NumberFormatException.
     */
    public void putRecognitionParams(Intent intent) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        if (sp.getBoolean("tips_sound", true)) {
            // 播放识别开始的提示音
            intent.putExtra("sound_start", R.raw.start);
            // 播放识别错误的提示音
            intent.putExtra("sound_error", R.raw.error);
        }

        // Input-file mode: the sample rate defaults to 8000 when unset; only 8000 and 16000 select
        // a bundled file, and any other rate adds no infile extra.
        if (sp.getBoolean("infile", false)) {
            Integer sample;
            final String sampFileName = sp.getString("sample", "").replaceAll(",.*", "").trim();
            if (sampFileName != null && !"".equals(sampFileName)) {
                sample = Integer.parseInt(sampFileName);
            } else {
                // 默认8K采样
                sample = 8000;
            }
            if (sample == 8000) {
                intent.putExtra("infile", "res:///com/baidu/android/voicedemo/8k_test.pcm");
            } else if (sample == 16000) {
                intent.putExtra("infile", "res:///com/baidu/android/voicedemo/16k_test.pcm");
            }
        }

        // 此处可以改为用户语音保存的文件路径
        if (sp.getBoolean("outfile", false)) {
            intent.putExtra("outfile", "sdcard/outfile.pcm");
        }

        if (sp.contains("sample")) {
            final String sampleStr = sp.getString("sample", "").replaceAll(",.*", "").trim();
            if (sampleStr != null && !"".equals(sampleStr)) {
                int sampleInt = Integer.parseInt(sampleStr);
                intent.putExtra("sample", sampleInt);
            }
        }

        if (sp.contains("language")) {
            final String language = sp.getString("language", "").replaceAll(",.*", "").trim();
            if (language != null && !"".equals(language)) {
                intent.putExtra("language", language);
            }
        }

        if (sp.contains("nlu")) {
            final String nlu = sp.getString("nlu", "").replaceAll(",.*", "").trim();
            if (nlu != null && !"".equals(nlu)) {
                intent.putExtra("nlu", nlu);
            }
        }

        if (sp.contains("vad")) {
            final String vad = sp.getString("vad", "").replaceAll(",.*", "").trim();
            if (vad != null && !"".equals(vad)) {
                intent.putExtra("vad", vad);
            }

        }
        // Put unconditionally after the preference, so vad always ends as "search" whatever was
        // stored.
        intent.putExtra("vad", "search");
        if (sp.contains("prop")) {
            final String prop = sp.getString("prop", "").replaceAll(",.*", "").trim();
            if (prop != null && !"".equals(prop)) {
                int propInt = Integer.parseInt(prop);
                intent.putExtra("prop", propInt);
            }
        }
    }

    /**
     * Listener callbacks in this class are empty; subclasses override the ones they need.
     */
    @Override
    public void onBeginningOfSpeech() {
        //录音开始
    }

    @Override
    public void onEndOfSpeech() {
        //录音结束
    }

    /**
     * Running offset used by findWrongWordsOffset; it grows by each tested text's length and is
     * never reset in this class, so those indices count across all texts checked since the
     * activity was created.
     */
    private int indexOffset = 0;

    //智能模糊区分单字
    public List<WrongWord> findWrongWordsOffset(String testWords, String testResult) {
        // For each expected character that has pinyin, searches for that pinyin in the result's
        // pinyin string from position k. It counts the '@'-separated pieces before the hit to get
        // a character position in the result. A character passes when that position lies strictly
        // within gap plus 20 of its own index; otherwise, or on a miss, it is reported. For
        // example, 10 expected and 6 recognized characters give gap 2, so i = 3 passes for
        // positions 0 to 24.
        List<WrongWord> wrongWords = new ArrayList<>();
        int k = 0;
        String testResultPinyin = ClickListener.getPinyinString(testResult, true);
        // Half the length difference, truncated toward zero; it is negative when the result is
        // longer, which narrows the window.
        int gap = (testWords.length() - testResult.length()) / 2;
        int pinyinIndex = 0;
        LogUtil.log("testResultPinyin:" + testResultPinyin);
        LogUtil.log("wordGap:" + gap);
        int hanziIndex = 0;
        for (int i = 0; i < testWords.length(); i++) {
            String pinyin = ClickListener.getPinyin(testWords.charAt(i), true);
            if (StringUtil.isEmpty(pinyin)) {
            } else {
                pinyinIndex = testResultPinyin.indexOf(pinyin, k);
                // A hit at 0 maps to position 0, and a miss keeps -1, which later counts as wrong.
                hanziIndex = pinyinIndex > 0 ? testResultPinyin.substring(0, pinyinIndex).split("@").length : pinyinIndex;
                LogUtil.log("pinyin:" + pinyin + ",pinyinIndex:" + pinyinIndex + "i:" + i + ",hanziIndex:" + hanziIndex + "currentIndex:" + k);
                LogUtil.log("i-wordGap-5:" + (i - gap - 5) + "i+wordGap+5:" + (i + gap + 5));
                if (!testResultPinyin.contains(pinyin) || hanziIndex < 0) {

                } else {
                    if (hanziIndex > i - gap - 20 && hanziIndex < i + gap + 20) {
                        continue;
                    }

                }
                WrongWord wrongWord = new WrongWord();
                wrongWord.setWord(String.valueOf(testWords.charAt(i)));
                wrongWord.setIndex(indexOffset + i);
                LogUtil.log("wrong word:" + String.valueOf(testWords.charAt(i)));
                wrongWords.add(wrongWord);
                // After each reported character, the next search starts at 70% of this hit,
                // truncated; a miss (-1) gives 0, restarting from the beginning.
                k = (int) (pinyinIndex * 0.7f);
            }
        }
        indexOffset += testWords.length();
        return wrongWords;
    }

    //智能模糊区分单字
    public List<WrongWord> findWrongWordsStrict(String testWords, String testResult) {
        // Same test as findWrongWordsOffset, but the search always starts at index i, the window
        // is gap plus 5, characters without pinyin are not skipped, and indices are local to
        // testWords.
        List<WrongWord> wrongWords = new ArrayList<>();
        String testResultPinyin = ClickListener.getPinyinString(testResult, true);
        int gap = (testWords.length() - testResult.length()) / 2;
        int pinyinIndex = 0;
        LogUtil.log("testResultPinyin:" + testResultPinyin);
        LogUtil.log("wordGap:" + gap);
        int hanziIndex = 0;
        for (int i = 0; i < testWords.length(); i++) {
            String pinyin = ClickListener.getPinyin(testWords.charAt(i), true);

            pinyinIndex = testResultPinyin.indexOf(pinyin, i);
            hanziIndex = pinyinIndex > 0 ? testResultPinyin.substring(0, pinyinIndex).split("@").length : pinyinIndex;
            LogUtil.log("pinyin:" + pinyin + ",pinyinIndex:" + pinyinIndex + "i:" + i);
            LogUtil.log("i-wordGap-5:" + (i - gap - 5) + "i+wordGap+5:" + (i + gap + 5));
            if (!testResultPinyin.contains(pinyin) || hanziIndex < 0) {

            } else {
                // For example, gap 2 and i = 3 accept result positions 0 to 9.
                if (hanziIndex > i - gap - 5 && hanziIndex < i + gap + 5) {
                    continue;
                }
            }
            WrongWord wrongWord = new WrongWord();
            wrongWord.setWord(String.valueOf(testWords.charAt(i)));
            wrongWord.setIndex(i);
            LogUtil.log("wrong word:" + String.valueOf(testWords.charAt(i)));
            wrongWords.add(wrongWord);
        }
        return wrongWords;
    }

    //智能模糊区分单字
    public List<WrongWord> findWrongWordsScored(String testWords, String testResult, int score) {
        // Same matching as findWrongWordsStrict, but with the pinyin flag false for both strings;
        // the list is then thinned by score.
        List<WrongWord> wrongWords = new ArrayList<>();
        String testResultPinyin = ClickListener.getPinyinString(testResult, false);
        int gap = (testWords.length() - testResult.length()) / 2;
        int pinyinIndex = 0;
        LogUtil.log("testResultPinyin:" + testResultPinyin);
        LogUtil.log("wordGap:" + gap);
        int hanziIndex = 0;
        for (int i = 0; i < testWords.length(); i++) {
            String pinyin = ClickListener.getPinyin(testWords.charAt(i), false);

            pinyinIndex = testResultPinyin.indexOf(pinyin, i);
            hanziIndex = pinyinIndex > 0 ? testResultPinyin.substring(0, pinyinIndex).split("@").length : pinyinIndex;
            LogUtil.log("pinyin:" + pinyin + ",pinyinIndex:" + pinyinIndex + "i:" + i);
            LogUtil.log("i-wordGap-5:" + (i - gap - 5) + "i+wordGap+5:" + (i + gap + 5));
            if (!testResultPinyin.contains(pinyin) || hanziIndex < 0) {

            } else {
                if (hanziIndex > i - gap - 5 && hanziIndex < i + gap + 5) {
                    continue;
                }
            }
            WrongWord wrongWord = new WrongWord();
            wrongWord.setWord(String.valueOf(testWords.charAt(i)));
            wrongWord.setIndex(i);
            LogUtil.log("wrong word:" + String.valueOf(testWords.charAt(i)));
            wrongWords.add(wrongWord);
        }
        // Above 70, removes the item at i while i is below half the shrinking size: eight items a
        // to h lose a, c and e, leaving b, d, f, g, h.
        if (score > 70) {
            for (int i = 0; i < wrongWords.size() / 2; i++) {
                if (wrongWords.size() > i)
                    wrongWords.remove(i);
            }
        }
        // Above 40, removes the items at indices 0, 3, 6 and so on of the shrinking list;
        // continuing the example, b and h go, leaving d, f, g. At 40 or below the list is returned
        // unchanged.
        if (score > 40) {
            for (int i = 0; i < wrongWords.size(); i = i + 3) {
                if (wrongWords.size() > i)
                    wrongWords.remove(i);
            }
        }
        return wrongWords;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        //录音准备就绪，可以开始讲话
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        //临时语音结果
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onError(int error) {
        //录音出错
    }

    @Override
    public void onResults(Bundle results) {
    }
}
