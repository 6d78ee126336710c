/*
 * A banner for an unfinished training paper. setPaper_latest stores the paper and binds it to the
 * layout. The train button opens the intensive or regular training screen, depending on the
 * paper's training type. The close button runs a collapse animation that removes the paper from
 * StudyRepository and then restores the banner's aspect ratio.
 */
package com.pribevo.train.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.BannerSuspendTrainingBinding;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.vm.IntensiveTrainActivity;
import com.pribevo.train.vm.TrainActivity;
import com.pribevo.train.vm.TrainPaperActivity;

import app.shared.repo.study.StudyRepository;

/**
 * 未完成的练习
 */
public class TrainingSuspendBanner extends ConstraintLayout {
    private BannerSuspendTrainingBinding binding;
    private TrainPaper paper;

    /**
     * 删除动画，高度下降后，还原
     */
    private void animateSuspend(@NonNull final Context context, View view){
        // The current constraints of clRoot are cloned so each animation frame can change the
        // banner's ratio on the copy and reapply it.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clRoot);
        // The banner ratio shrinks from 8.4 to 0, and each frame's float is passed as text, for
        // example "4.2".
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(8.4f, 0);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            constraintSet.setDimensionRatio(binding.clBanner.getId(), "" + value);
            constraintSet.applyTo(binding.clRoot);
            Log.e("ConstraintSet", "-->" + value);
            // With the default interpolator, the final frame lands exactly on the end value 0.
            // Removal therefore runs at the end of the collapse.
            if(value == 0){
                StudyRepository.getInstance(context).removePaper(context, paper);
                // After 100 ms the ratio returns to 8.4, so the banner regains its normal height.
                binding.btX.postDelayed(() -> {
                    resetRatio(constraintSet); // 隐藏后，还原状态
                }, 100);
            }
        });
        valueAnimator.start();
    }

    private void resetRatio(final ConstraintSet constraintSet){
        constraintSet.setDimensionRatio(binding.clBanner.getId(), "8.4");
        constraintSet.applyTo(binding.clRoot);
    }

    /**
     * 开始练习
     */
    private void startTraining(@NonNull final Context context, View view){
        // Nothing happens before a paper is set or unless its local state is 1. Training type 2
        // opens the intensive screen, and any other type opens the regular one.
        if(paper == null) return;
        if(paper.getLocalState() == 1) {
            Class clazz = paper.getTrainType() == 2? IntensiveTrainActivity.class : TrainActivity.class;
            context.startActivity(new Intent(context, clazz));
        }
    }

    private void openPaper(@NonNull final Context context, View view){
        Intent intent = new Intent(context, TrainPaperActivity.class);
        intent.putExtra("paperId", paper.getId());
        context.startActivity(intent);
    }

    public void setPaper_latest(TrainPaper paper_latest) {
        // The paper is logged before the null check, so a null argument is logged too.
        Log.e("trainingPaperObserve", "-suspend_set->" + new Gson().toJson(paper_latest));
        // A null paper is ignored, and the banner keeps showing the previous one.
        if(paper_latest == null) return;

        paper = paper_latest;
        binding.setPaper(paper_latest);
    }

    public TrainingSuspendBanner(@NonNull Context context) {
        this(context, null);
    }

    public TrainingSuspendBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_suspend_training, this, true);

        // Both listeners capture the constructor's context, which is used to start screens and to
        // reach the repository.
        binding.btX.setOnClickListener(v -> animateSuspend(context, v));
        binding.btTrain.setOnClickListener(v -> startTraining(context, v));
    }
}
