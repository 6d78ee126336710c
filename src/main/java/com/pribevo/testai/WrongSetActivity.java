/*
 * Opening this screen only forwards to WordSetActivity and finishes, so onCreate does not reach
 * the wrong-word code below it. That code works in stages. partitionPins splits pins into
 * one-character and longer words. bindPhonemeData turns one pin list per phoneme type into list
 * rows and ring segments, sets wrongCount to their total and picks the type with the most pins.
 * ActionHandler.startTest then passes selectedType and the two split lists to
 * DyeWordRepository.buildPins before opening the test page. The fields hold the state these steps
 * share, so both preparing methods must run before startTest can use real data.
 */
package com.pribevo.testai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.WrongPhonemeItem;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.RingItem;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityWrongSetBinding;
import com.pribevo.testing.databinding.ItemPhonemesWrongBinding;
import com.pribevo.train.vm.WordSetActivity;

import common.remote.config.switches.FeatureSwitch;
import core.app.speech.util.DyeWordRepository;
import core.app.speech.util.PhonemeScoreUtil;
import app.core.util.ScoreFormatter;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.core.util.ParamHolder;

import java.util.ArrayList;
import java.util.List;

// 此界面已废弃，打开后直接跳转到 WordSetActivity
@Deprecated
public class WrongSetActivity extends BaseCompatActivity {
  /**
   * Layout binding read by bindPhonemeData, loadAdConfig and startRingAnimation; each of them
   * needs it assigned before it runs.
   */
  private ActivityWrongSetBinding binding;

  /**
   * Set to this at the start of onCreate and used as the Context by the inner classes, so it is
   * only valid once onCreate has begun.
   */
  private FragmentActivity hostActivity;
  private ActionHandler actionHandler;
  /**
   * Filled by partitionPins from one pin list: words of exactly one character go here and all
   * others go to multiCharPins. startTest reads both lists.
   */
  private List<DyeWordPin> singleCharPins = new ArrayList<>();
  private List<DyeWordPin> multiCharPins = new ArrayList<>();

  /**
   * One row per phoneme type, rebuilt by bindPhonemeData and read by PhonemeAdapter by position.
   */
  private List<WrongPhonemeItem> phonemeItems = new ArrayList<>();
  /**
   * Ring segments only for the types that have at least one pin, so this list can be shorter than
   * phonemeItems.
   */
  private List<RingItem> ringItems = new ArrayList<>();

  public static List<DyeWordPin> sharedPinsFirst = new ArrayList<>();
  public static List<DyeWordPin> sharedPinsSecond = new ArrayList<>();

  /**
   * Total pin count over all types, set by bindPhonemeData; startTest builds pins only when it is
   * above zero.
   */
  private ObservableInt wrongCount = new ObservableInt();
  /**
   * While bindPhonemeData loops, this is the index of the fullest type; after the loop it holds
   * that index plus 21, which is the value startTest passes to buildPins.
   */
  private int selectedType;
  /**
   * Title and link taken from the "ad_index_web" switch by loadAdConfig and handed to
   * AnnouncementActivity by openAdPage; they stay null if the switch is not on.
   */
  private String adTitle;
  private String adUrl;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hostActivity = this;

    Intent intent =
        new Intent(hostActivity, WordSetActivity.class);
    // Both extras are 0, so WordSetActivity opens on its first page in the mode keyed by 0.
    intent.putExtra("page", 0);
    intent.putExtra("testOrTrain", 0);
    hostActivity.startActivity(intent);
    // Finishing right after the start keeps this activity out of the back stack, so Back from
    // WordSetActivity does not return here.
    finish();
  }

  /**
   * Clears both lists first, so a second call replaces the earlier split rather than adding to it.
   * The pins passed in are changed in place: id and dye are set to null on each one. Example:
   * ["好", "好人"] puts "好" into singleCharPins and "好人" into multiCharPins.
   */
  private void partitionPins(List<DyeWordPin> pins) {
    singleCharPins.clear();
    multiCharPins.clear();

    for (DyeWordPin wordPin : pins) {
      wordPin.setId(null);
      wordPin.setDye(null);

      if (wordPin.getWord().length() == 1) singleCharPins.add(wordPin);
      else multiCharPins.add(wordPin);
    }
  }

  /**
   * List i of listList takes its color from PhonemeScoreUtil.colors[i] and its name from
   * PhonemeScoreUtil.names[i], so listList must not be longer than either array.
   */
  private void bindPhonemeData(List<List<DyeWordPin>> listList) {
    selectedType = 0;
    phonemeItems.clear();
    ringItems.clear();

    int total = 0;
    for (int i = 0; i < listList.size(); i++) {
      List<DyeWordPin> dyeWordPins = listList.get(i);
      int count = dyeWordPins.size();
      // Empty types get no ring segment and add nothing to the total, but they still get a list
      // row below.
      if (count > 0) {
        RingItem ringItem = new RingItem();
        ringItem.setColorInt(PhonemeScoreUtil.colors[i]);
        ringItem.setCount(count);
        total += count;

        ringItems.add(ringItem);
      }

      WrongPhonemeItem phonemeItem = new WrongPhonemeItem();
      phonemeItem.setTypeIndex(i);
      phonemeItem.setName(PhonemeScoreUtil.names[i] + "字词");
      phonemeItem.setColorInt(PhonemeScoreUtil.colors[i]);
      phonemeItem.setWordPins(dyeWordPins);

      phonemeItems.add(phonemeItem);

      // The count is compared with the row at the current selectedType. Only a strictly larger
      // count moves the selection, so ties keep the earlier type. With sizes [2, 5, 5]: at i=0 the
      // row compared is itself (2 > 2 is false, stays 0), at i=1 5 > 2 selects 1, and at i=2 5 > 5
      // is false, so the result is 1.
      if (count > phonemeItems.get(selectedType).getWordPins().size()) selectedType = i;
    }

    // The layout manager and a new adapter are installed on each call, so rows always reflect the
    // phonemeItems just built.
    binding.rcvWrongSet.setLayoutManager(new LinearLayoutManager(hostActivity));
    PhonemeAdapter adapter = new PhonemeAdapter();
    binding.rcvWrongSet.setAdapter(adapter);
    // Turns off nested scrolling for the list, so its scroll is not passed on to a scrolling
    // parent.
    binding.rcvWrongSet.setNestedScrollingEnabled(false);
    binding.ringView.setRingItems(ringItems);
    // The ring gets its items first; the 500 ms animation in startRingAnimation starts 300 ms
    // later.
    binding.ringView.postDelayed(() -> {
      startRingAnimation();
    }, 300);

    // wrongCount is an ObservableInt, so setting it notifies views bound to it.
    wrongCount.set(total);

    // The shift by 21 happens after the loop, so the comparisons above use the raw index. With
    // sizes [2, 5, 5], startTest receives 22.
    selectedType = selectedType + 21;
  }

  /**
   * The switch value has the form flag@title@url. The ad shows only when splitting gives more than
   * two parts and the first part is exactly "on". "off@a@b" or "on@title" leave tvAd unchanged and
   * adTitle and adUrl null.
   */
  private void loadAdConfig() {
    String adStr = FeatureSwitch.getString("ad_index_web",
        "on@自己学？不如跟老师学！@"
            + "http://h5.learning.example/activities/national/index.html"
            + "?message=adputonghua,1");
    String[] split = adStr.split("@");
    if (split.length > 2 && split[0].equals("on")) {
      adTitle = split[1];
      adUrl = split[2];

      binding.tvAd.setVisibility(View.VISIBLE);
    }
  }

  private void startRingAnimation() {
    binding.ringView.playAnimation(500);
  }

  /**
   * Click actions for the screen. Each one reads the activity's fields through hostActivity and
   * the outer instance.
   */
  public class ActionHandler {

    public void openAdPage() {
      // The event is logged before the page opens, so every tap is counted.
      AnalyticsTracker.logEvent(hostActivity, "collection_ad_text_clicks");

      Intent intent = new Intent(hostActivity, AnnouncementActivity.class);
      intent.putExtra("h5Title", adTitle);
      intent.putExtra("h5Url", adUrl);
      hostActivity.startActivity(intent);
    }

    public void closePage() {
      hostActivity.finish();
    }

    /**
     * With wrong words on record, this logs the chosen mode, builds word pins (kind 0) from
     * singleCharPins and term pins (kind 1) from multiCharPins, and stores them in
     * ScoreFormatter's static fields. It then opens the test page with true. The quick mode passes
     * true as buildPins' fourth argument. With no wrong words, no pins are built and the page
     * opens with false.
     */
    public void startTest(boolean isFull) {
      if (wrongCount.get() > 0) {
        // VIP users get the event name prefixed with "B", so the two groups are counted under
        // separate names.
        String vipPrefix = ScoreFormatter.isVipUser(hostActivity) ? "B" : "";
        AnalyticsTracker.logEventValue(hostActivity, vipPrefix + "collection_test_counts", isFull ? "全真组题" : "快速组题");

        Log.e("makeup", "pins1-->" + singleCharPins.size());
        Log.e("makeup", "pins2-->" + multiCharPins.size());

        ScoreFormatter.makeupWordPins = DyeWordRepository.buildPins(hostActivity, selectedType, 0, !isFull, singleCharPins);
        ScoreFormatter.makeupTermPins =
            DyeWordRepository.buildPins(hostActivity, selectedType, 1, !isFull, multiCharPins);

        ScoreFormatter.openTestPage(hostActivity, ParamHolder.getParams(), isFull, true, "错字页");
      }
      else ScoreFormatter.openTestPage(hostActivity, ParamHolder.getParams(), isFull, false, "错字页");
    }
  }

  /**
   * Row holder. Tapping a type's bar toggles its expanded state when the type has pins, and
   * otherwise shows a toast that asks the user to test first.
   */
  public class PhonemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemPhonemesWrongBinding binding;

    public PhonemeViewHolder(ItemPhonemesWrongBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
      binding.barWrongWords.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      if (binding.getWrongPhonemeItem().getWordPins().size() > 0) {
        binding.getWrongPhonemeItem().setSpread(!binding.getWrongPhonemeItem().isSpread());
      } else {
        ToastUtil.showToast(hostActivity, "请按下面按钮测试，多次测试后自动生成您的常错字报告");
      }
    }
  }

  public class PhonemeAdapter extends RecyclerView.Adapter<PhonemeViewHolder> {

    /**
     * Private, so only this activity creates the adapter.
     */
    private PhonemeAdapter() {}

    /**
     * For each pin, one pinyin-over-word view is inflated into flowWord. Commas are stripped from
     * the pinyin, so "hao,ren" shows as "haoren".
     */
    @Override public void onBindViewHolder(@NonNull PhonemeViewHolder holder, int position) {
      WrongPhonemeItem phonemeItem = phonemeItems.get(position);
      holder.binding.setWrongPhonemeItem(phonemeItem);

      holder.binding.ivPeak.setColorFilter(-789000);

      for (DyeWordPin wordPin : phonemeItem.getWordPins()) {
        View item = LayoutInflater.from(hostActivity)
            .inflate(R.layout.item_text_pinyin_wrong, holder.binding.flowWord, false);

        TextView pinText = item.findViewById(R.id.tv_pin);
        pinText.setText(wordPin.getPinyin().replace(",", ""));

        TextView wordText = item.findViewById(R.id.tv_word);
        wordText.setText(wordPin.getWord());

        holder.binding.flowWord.addView(item);
      }
    }

    @NonNull @Override public PhonemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      ItemPhonemesWrongBinding mBinding = DataBindingUtil.inflate(
          LayoutInflater.from(hostActivity), R.layout.item_phonemes_wrong, parent, false);
      return new PhonemeViewHolder(mBinding);
    }

    @Override public int getItemCount() {
      return phonemeItems.size();
    }
  }
}
