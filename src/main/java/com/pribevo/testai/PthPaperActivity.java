/*
 * Shows the result of a finished test from a paper and a pin list that are placed in static fields
 * before launch, and reports the score when the screen closes. onCreate reads the display type,
 * VIP and purchase flags and the user name from the launching intent. It then either lays the pins
 * out in a grid or joins their dyed spans into one article text. PaperActionHandler is bound to
 * the layout for the close, share and VIP actions, and sharing builds a link from a remote setting
 * plus the paper's score. onDestroy broadcasts the score under action.pthScore.
 */
package com.pribevo.testai;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.adapter.DyeWordAdapter;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityPthPaperBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.base.config.online.FeatureFlags;
import common.social.share.ShareUtil;
import app.core.util.ScoreFormatter;
import e.p.x.ShareHelper;

import java.text.DecimalFormat;
import java.util.List;

public class PthPaperActivity extends BaseCompatActivity {
    private ActivityPthPaperBinding binding;
    private FragmentActivity activity;
    private String userName;
    /**
     * Set through setCurrentPaper before this activity starts. onCreate finishes at once while it
     * is null, and being static it stays set after this screen closes.
     */
    private static AiPaper currentPaper;
    private int type;//1词语 2文章

    public static FragmentActivity getActivity(PthPaperActivity test) {
        return test.activity;
    }

    public static String getUserName(PthPaperActivity test) {
        return test.userName;
    }

    public static AiPaper getCurrentPaper() {
        return currentPaper;
    }

    public static void setCurrentPaper(AiPaper currentPaper) {
        PthPaperActivity.currentPaper = currentPaper;
    }

    /**
     * Pins shown by onCreate; the test screen sets them together with the paper before launching
     * this one.
     */
    private static List<DyeWordPin> dyeWordPins;

    public static void setDyeWordPins(List<DyeWordPin> wordPinList) {
        PthPaperActivity.dyeWordPins = wordPinList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Without a paper there is nothing to bind, so the screen ends before the layout is
        // inflated.
        if (currentPaper == null){
            finish();return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pth_paper);
        binding.setHandler(new PaperActionHandler());
        binding.setPaper(currentPaper);
        // A missing extra falls back to 1, so it is treated as the word layout.
        type = getIntent().getIntExtra("type",1);
        boolean isVip = getIntent().getBooleanExtra("isVip",false);
        boolean isBuy = getIntent().getBooleanExtra("isBuy",false);
        userName = getIntent().getStringExtra("userName");
        binding.setIsVip(isVip);binding.setIsBuy(isBuy);
        binding.setType(type);
        if(type<2){
            int count = 5;
            // Column count comes from the first pin only: five columns, or three when that word is
            // longer than three characters, e.g. a four-character word gives a 3-column grid.
            if (dyeWordPins.get(0).getWord().length()>3){
                count = 3;
            }
            binding.gridTerm.setLayoutManager(new GridLayoutManager(activity,count));
            DyeWordAdapter adapter = new DyeWordAdapter(activity, dyeWordPins, 0);
            binding.gridTerm.setAdapter(adapter);
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Article mode joins each pin's dyed span, in list order, into one builder so the text
            // shows as a single passage.
            for (DyeWordPin dyeWordPin : dyeWordPins) {
                builder.append(dyeWordPin.getDyedWordSpan(activity));
            }
            binding.tvArticle.setText(builder);
        }

    }

    @Override
    public void onDestroy() {
        // The broadcast goes out only when a paper exists, and before super.onDestroy.
        if (currentPaper != null){
            Intent intent = new Intent("action.pthScore");
            intent.putExtra("score",currentPaper.getScore());
            sendBroadcast(intent);
        }
        super.onDestroy();
    }

    public class PaperActionHandler{

        public void onClose(){
            getActivity(PthPaperActivity.this).finish();
        }

        @SuppressLint("DefaultLocale")
        public void share(SHARE_MEDIA platform){
            // The value is read as semicolon-separated fields; with fewer than three, sharing
            // stops with no message.
            String shareUrl = FeatureFlags.getString("share_test_url_pth","普通话学习;普通话机测模拟考试，快速测试你的普通话水平;http://promo.example/h5/app_promotion/app_promotion_1.html");//网址名;标题;链接
            String[] results = shareUrl.split(";");
            if (results.length<3)return;
            // The score is formatted to two decimals, e.g. 87.5 becomes 87.50. The defeat percent
            // gets a literal % appended, the image parameter is derived from the score, and the
            // user name is appended as given.
            String url = results[2] + "?username="+getUserName(PthPaperActivity.this)+"&score="+
                    new DecimalFormat("0.00").format(getCurrentPaper().getScore())+
                    "&beaten="+ getCurrentPaper().getDefeatPercent() +"%&img="+ ScoreFormatter.getScoreImage(getCurrentPaper().getScore());
            // Content is set before ShareHelper.share is called; the second field, then the first,
            // are passed as texts along with the app icon and the built link.
            ShareUtil.setShareContent(getActivity(PthPaperActivity.this), results[1], results[0], R.drawable.pth_icon, url);
            ShareHelper.share(getActivity(PthPaperActivity.this), platform, null);
        }

        /**
         * Asks by broadcast for the VIP panel and closes this result screen.
         */
        public void openVip(){
            Intent intent = new Intent("action.toVipPanel");
            sendBroadcast(intent);
            getActivity(PthPaperActivity.this).finish();
        }
    }
}
