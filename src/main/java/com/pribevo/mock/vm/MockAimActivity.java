/*
 * Lets the user pick a target level and a target date for a mock, then returns both to the caller
 * as an activity result. The level comes from a six-option selector, prefilled from the stored
 * "aim_level_score". The date is chosen in a picker but kept only as a day count from today in
 * examDays, where -1 means none has been chosen. Two topic lines come from a string array indexed
 * by the "mockIndex" extra. Back navigation returns RESULT_OK with no data, while
 * AimHandler.onConfirm returns code 200 with the choices once both are set.
 */
package com.pribevo.mock.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMockAimBinding;

import app.core.util.ScoreFormatter;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import common.app.util.PreferenceHelper;
import common.app.pickerview.view.PickerDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MockAimActivity extends BaseCompatActivity {

    private FragmentActivity activity;
    private ActivityMockAimBinding binding;
    /**
     * -1 marks "no date chosen"; onConfirm will not finish while this stays negative.
     */
    private ObservableLong examDays=new ObservableLong(-1);
    private ObservableInt topicIndex=new ObservableInt(1);
    private MutableLiveData<String> aimLevel=new MutableLiveData<>();

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        StatusBarUtil.setLightMode(this, true);

        binding= DataBindingUtil.setContentView(activity, R.layout.activity_mock_aim);
        binding.setLifecycleOwner(activity);
        binding.setAimHandler(new AimHandler());
        binding.setLiveAim(this.aimLevel);
        binding.setTopicIndex(this.topicIndex);
        binding.setDayCount(this.examDays);

        setupViews();
    }

    private void setupViews() {
        List<String> selects= Arrays.asList("一级甲等","一级乙等","二级甲等","二级乙等","三级甲等","三级乙等");
        binding.selectLevel.setSelects(selects);
        binding.selectLevel.setSelectStrLis(this::setAimLevel);
        binding.selectTime.setOnClickListener(this::onPickDateClick);
        int lastScore=PreferenceHelper.prefs(activity).getInt("aim_level_score",0);
        // A stored score of 0 or less means no earlier choice, so the selector and aimLevel stay
        // empty.
        if (lastScore > 0) {
            Log.e("aimLevelScore","moren->"+lastScore);
            String scoresToLevel = ScoreFormatter.getLevelName(lastScore);
            binding.selectLevel.setSelect_content(scoresToLevel);
            aimLevel.setValue(scoresToLevel);
        }
        loadExamTime();
        int mockIndex=getIntent().getIntExtra("mockIndex",0);
        // The index wraps modulo 20 into the mock_topic array; each entry must contain at least
        // one newline, or split[1] below throws.
        String topicAll=activity.getResources().getStringArray(R.array.mock_topic)[mockIndex%20];
        String[] split = topicAll.split("\n");
        binding.tvTopic1.setText(split[0]);
        binding.tvTopic2.setText(split[1]);
    }

    private void loadExamTime() {
        long milliseconds=PreferenceHelper.prefs(activity).getLong("examTime",-1L);
        // A missing "examTime" reads as -1 and leaves examDays at -1, so the user has to pick a
        // date before confirming.
        if (milliseconds > 0) {
            updateExamDays(milliseconds);
        }
    }

    //目标模拟水平
    private void setAimLevel(String aim) {
        aimLevel.setValue(aim);
    }

    public class AimHandler {
        public void onBack() {
            finishWithResult();
        }

        public void onConfirm() {
            Log.e("mockAim","-aim->"+aimLevel.getValue());
            Log.e("mockAim","-time->"+examDays.get());
            if (aimLevel.getValue() == null) {
                ToastUtil.show(activity, "请选择目标水平");
                return;
            }
            if (examDays.get() < 0) {
                ToastUtil.show(activity, "请选择期望到达时间");
                return;
            }
            Intent data = new Intent();
            data.putExtra("mockAim",aimLevel.getValue());
            // The day count is sent as text with the 天 suffix, not as a number.
            data.putExtra("mockAimDay",examDays.get()+"天");
            data.putExtra("whichTopic",topicIndex.get());
            // Code 200 marks a confirmed choice and sets it apart from the RESULT_OK that back
            // navigation returns without data.
            setResult(200, data);
            activity.finish();
        }
        public void selectOption(int item) {
            topicIndex.set(item);
        }

    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        activity.finish();
    }

    private void updateExamDays(long value) {
        long now = System.currentTimeMillis();
        int oneDay = 24 * 60 * 60 * 1000;
        // Adding one day before dividing counts a partial day as a full one. Example: a date 2.5
        // days ahead gives (2.5 + 1) days / 1 day = 3.5, which truncates to 3.
        int days = (int)((value + oneDay - now) / oneDay);
        examDays.set(days);
    }

    private void onPickDateClick(View view) {
        showDatePicker();
    }

    private void onDatePicked(Date date, View source) {
        updateExamDays(date.getTime());
    }

    public void showDatePicker(){
        PickerDialog dialog = new PickerDialog.Builder(activity, this::onDatePicked)
                .setType(PickerDialog.PickerType.YEAR_MONTH_DAY)
                .setDefaultDate(Calendar.getInstance(),null)
                .setOutSideCancelable(true)
                .build();
        Calendar now = Calendar.getInstance();
        // Opens the picker at today plus the current day count, or 30 days ahead when no date has
        // been chosen yet.
        now.add(Calendar.DAY_OF_YEAR, (examDays.get()>=0)?(int)examDays.get():30);
        dialog.setDate(now);
        dialog.show();
    }
}
