/*
 * Holds a training state and a sub index. testTip maps state 0 through 3 to prompt strings and any
 * other state to an empty string.
 */
package com.pribevo.train.model;

import androidx.databinding.BaseObservable;

public class Training extends BaseObservable {
    private int state = 0;
    private int subIndex = 0;

    private String testTip(){
        if(state == 0){
            return "检测分数过低，请再次认真朗读一遍";
        }else if(state == 1){
            return "记得全部读完后，才点击按钮停止录音";
        }else if(state == 2){
            return "智能评分中，请稍后";
        }else if(state == 3){
            return "即将测试下一组，倒数5s，";
        }
        return "";
    }
}
