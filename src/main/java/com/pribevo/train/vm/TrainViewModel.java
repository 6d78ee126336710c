/*
 * Holds the recording screen's observable state codes and turns them into the button and hint text
 * for each stage. State 0 is before recording, 1 recording, 2 recording ended and being scored, 3
 * scored; wrongState picks which retry hint state 0 shows.
 */
package com.pribevo.train.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import app.common.util.time.TimeFormatter;
import app.core.util.ScoreFormatter;

public class TrainViewModel extends AndroidViewModel {

    public ObservableInt state = new ObservableInt();
    public ObservableInt wrongState = new ObservableInt();
    public ObservableInt testCode = new ObservableInt();
    /**
     * Used as the hint only in state 0 when wrongState is not 0, 1 or 2.
     */
    private String errorInfo = "";
    public ObservableInt subScoreState = new ObservableInt();
    public ObservableInt maxWrongCount = new ObservableInt(5);
    public ObservableInt countdownSeconds = new ObservableInt(45);
    public boolean isPlaying, isFinished;

    public TrainViewModel(@NonNull Application application) {
        super(application);
    }

    public void setErrorInfo(String errInfo) {
        this.errorInfo = errInfo;
    }

    public void setState(int v) {
        state.set(v);
    }

    /**
     * Any nonzero wrongState turns the idle label from start into re-record; states 1 and 2 append
     * the count formatted by TimeFormatter, state 3 shows the score from ScoreFormatter with
     * argument 2, and unknown states give an empty string.
     */
    public String getButtonText(int state, int wrongState, int count, float score) {
        if (state == 0) {
            String content = "点击开始录音";
            if (wrongState != 0) {
                content = "点击重新录音";
            }
            return content;
        } else if (state == 1) {
            return "正在录音 " + TimeFormatter.format(count);
        } else if (state == 2) {
            return "录制结束 " + TimeFormatter.format(count);
        } else if (state == 3) {
            return "总体得分" + ScoreFormatter.format(score, 2);
        }
        return "";
    }

    /**
     * State 3 shows a countdown that uses counted as seconds before the next group; unknown states
     * return an empty string.
     */
    public String getHintText(int state, int wrongState, int counted) {
        String content = "";
        if (state == 0) {
            if (wrongState == 0) {
                content = "准备好后，点击开始录音";
            } else if (wrongState == 1) {
                content = "检测到您漏读字数较多，请重读";
            } else if (wrongState == 2) {
                content = "检测分数过低，请再次认真朗读一遍";
            } else {
                content = errorInfo;
            }
        } else if (state == 1) {
            content = "记得全部读完后，才点击按钮停止录音";
        } else if (state == 2) {
            content = "智能评分中，请稍后";
        } else if (state == 3) {
            content = "即将测试下一组，倒数" + counted + "s";
        }
        return content;
    }

}
