/*
 * Shows pronunciation advice rows and starts with a single default prompt. updatePhonemeAdvices
 * builds the full advice list from phoneme results. VIP users see all of it. Other users see the
 * first advice, the second cut to three characters plus "...", and a row named "vip" that uses a
 * separate layout and opens the VIP purchase flow when tapped. showDefaultAdvice and
 * showScoreAdvice replace the rows with one line, and showFullAdvices restores the full list once
 * it has been built.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.PhonemeAdvice;
import com.pribevo.testing.R;

import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class PhonemeAdviceAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Chooses the analytics prefix in onVipClick: true means the pronunciation report, false the
     * machine-test result.
     */
    private boolean isAvg;

    /**
     * Full advice list from the last updatePhonemeAdvices call; null until that first call, which
     * showFullAdvices checks.
     */
    private List<PhonemeAdvice> sourceAdvices;
    private List<PhonemeAdvice> previewAdvices;
    /**
     * The list the adapter actually displays. Each show or update method clears and refills it
     * before notifying.
     */
    private List<PhonemeAdvice> displayedAdvices = new ArrayList<>();

    public PhonemeAdviceAdapter(Context context, boolean isAvg) {
        this.context = context;
        this.isAvg = isAvg;

        // 设置默认的一条建议：快快去测试，不然小普怎么给你建议啊？
        PhonemeAdvice advice = new PhonemeAdvice();
        advice.setAdvice("快快去测试，不然小普怎么给你建议啊？");
        displayedAdvices.add(advice);
    }

    @Override public int getItemViewType(int position) {
        // A row named "vip" becomes view type 1. Any advice with that exact name would also be
        // drawn as the upgrade row.
        if ("vip".equals(displayedAdvices.get(position).getName())) return 1;
        return 0;
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View item = LayoutInflater.from(context)
                    .inflate(R.layout.item_centence, parent, false);
            return new OneViewHolder(item);
        } else {
            View item = LayoutInflater.from(context)
                    .inflate(R.layout.item_phoneme_advice, parent, false);
            return new AdviceViewHolder(item);
        }
    }

    @Override public int getItemCount() {
        return displayedAdvices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For the upgrade row, nothing from the advice is bound; only the click listener is set.
        if (getItemViewType(position) == 1) {
            holder.itemView.setOnClickListener(v -> {
                onVipClick(v);
            });
            return;
        }

        String translateName = displayedAdvices.get(position).getName();
        String adviceText = displayedAdvices.get(position).getAdvice();
        AdviceViewHolder viewHolder = (AdviceViewHolder) holder;
        // Rows without a name, such as the default prompt, set only the advice text and leave
        // nameView as it is.
        if (translateName == null) {
            viewHolder.adviceView.setText(adviceText);
        } else {
            viewHolder.nameView.setText(translateName);
            viewHolder.adviceView.setText(adviceText);
        }

    }

    /**
     * Non-VIP callers need at least two advices from buildAdvices, and a second advice text of at
     * least three characters. Otherwise get(1) or substring throws. Example: "发音需要注意" becomes
     * "发音需...".
     */
    public void updatePhonemeAdvices(List<Phoneme> phonemes, boolean vip) {
        if (sourceAdvices == null) sourceAdvices = new ArrayList<>();
        else sourceAdvices.clear();
        // sourceAdvices is kept even for non-VIP users, so a later showFullAdvices can show
        // everything.
        sourceAdvices.addAll(PhonemeScoreUtil.buildAdvices(context, phonemes));

        displayedAdvices.clear();

        if (vip) {
            displayedAdvices.addAll(sourceAdvices);
        } else {
            // 非会员只展示第一条、截断后的第二条和升级提示
            if (previewAdvices == null) previewAdvices = new ArrayList<>();
            else previewAdvices.clear();
            {
                // The first advice is added as the same object, while the second is a new copy, so
                // truncating it leaves sourceAdvices intact.
                previewAdvices.add(sourceAdvices.get(0));

                PhonemeAdvice sourceSecond = sourceAdvices.get(1);
                String advice = sourceSecond.getAdvice().substring(0, 3) + "...";
                PhonemeAdvice secondAdvice = new PhonemeAdvice();
                secondAdvice.setName(sourceSecond.getName());
                secondAdvice.setAdvice(advice);
                previewAdvices.add(secondAdvice);

                PhonemeAdvice vipAdvice = new PhonemeAdvice();
                vipAdvice.setName("vip");
                vipAdvice.setAdvice("升级会员才能看到完整建议");
                previewAdvices.add(vipAdvice);
            }
            Log.e("PhonemesFragment", "-1->" + previewAdvices.size());
            displayedAdvices.addAll(previewAdvices);
        }
        notifyDataSetChanged();
    }

    public void showDefaultAdvice() {
        String contents = "快快去测试，不然小普怎么给你建议啊？";
        // Same prompt as the one built in the constructor; it has no name, so it binds through the
        // nameless branch.
        PhonemeAdvice advice = new PhonemeAdvice(contents);

        displayedAdvices.clear();
        displayedAdvices.add(advice);
        notifyDataSetChanged();
    }

    public void showScoreAdvice(float score) {
        // The line comes from ScoreFormatter.getAdvice for the score, replacing any phoneme advice
        // shown.
        PhonemeAdvice advice = new PhonemeAdvice(ScoreFormatter.getAdvice(score));

        displayedAdvices.clear();
        displayedAdvices.add(advice);
        notifyDataSetChanged();
    }

    public void showFullAdvices() {
        // Does nothing before updatePhonemeAdvices has run. After it, all advices are shown
        // whatever the VIP state.
        if (sourceAdvices != null) {
            displayedAdvices.clear();
            displayedAdvices.addAll(sourceAdvices);
            notifyDataSetChanged();
        }
    }

    private void onVipClick(View v) {
        VipUtilKt.vipHelper.launchBuyVip(context, "发音报告_小普完整建议点击升级会员");

        // With isAvg true, the event value is "发音报告页点击“完整建议”进入"; with false, it starts with "机考结果"
        // instead.
        String prefix = isAvg ? "发音报告" : "机考结果";
        String eventName = prefix + "页点击“完整建议”进入";
        AnalyticsTracker.logEventValue(context, "pthtest_buy_click", eventName);
    }

    /**
     * Holder for ordinary advice rows. nameView and adviceView come from item_phoneme_advice.
     */
    public class AdviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, adviceView;

        public AdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_phoneme_name);
            adviceView = itemView.findViewById(R.id.tv_phoneme_advice);
        }
    }
}
