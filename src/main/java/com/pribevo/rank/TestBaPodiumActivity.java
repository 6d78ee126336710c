/*
 * Shows past award periods and the current user's placing in the latest one. On creation it
 * requests the list of periods and copies them into podiums, the list the adapter is built on;
 * setupList then requests the entries of the first period. showTestBas attaches those entries to
 * that period, redraws row 0, and fills the user's panel if the user is among them. The reward,
 * record and share handlers read the matched entry and its rank; share also reads the entry from
 * the binding.
 */
package com.pribevo.rank;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.rank.adapter.TestBaPodiumAdapter;
import com.pribevo.rank.model.TestBa;
import com.pribevo.rank.model.TestBaShell;
import com.pribevo.rank.model.TestBasShell;
import com.pribevo.rank.model.TestPodium;
import com.pribevo.rank.model.TestPodiumShell;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTestBaPodiumBinding;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.remote.config.switches.FeatureSwitch;
import e.p.j.TipHelper;
import app.common.record.dialog.RecordDialogActions;
import e.p.o.d0.RewardDialog;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;
import e.p.x.ShareHelper;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class TestBaPodiumActivity extends BaseCompatActivity {

    /**
     * Holds this activity; later calls use it as the Context and the host for dialogs.
     */
    private FragmentActivity activity;

    private ActivityTestBaPodiumBinding binding;

    /**
     * The adapter keeps this same list instance, so onPodiumLoaded refills it with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<TestPodium> podiums = new ArrayList<>();

    /**
     * Stays null until the first successful period response, when setupList creates it.
     */
    private TestBaPodiumAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        StatusBarUtil.setStatusBar(this, true);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_test_ba_podium);

        /**
         * 获取已往领奖排行
         */
        ApiClient.getApi().getTestPodium()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPodiumLoaded, throwable -> Log.e("TestBaPodium", "-error->" + throwable.getMessage()));

        binding.ibBack.setOnClickListener(this::onBackClicked);

        // The switch value has the form flag@title@content@url. Only the flag prefix matters here:
        // canShare is set only when the value starts with on, and otherwise the binding keeps its
        // default.
        String share = FeatureSwitch.getString("share_rank_test_ba_podium", "off@分享题目@分享内容@http://www.baidu.com");
        if (share.startsWith("on"))
            binding.setCanShare(true);
    }

    private void onBackClicked(View view) {
        activity.finish();
    }

    /**
     * Builds a sample response with code 200 holding two periods of two entries each, and logs it
     * as JSON through Gson.
     */
    private void logTestJson() {
        TestBasShell testBasShell = new TestBasShell();
        testBasShell.setCode(HttpURLConnection.HTTP_OK);

        List<TestBaShell> testBaShells = new ArrayList<>();
        TestBaShell testBaShell = new TestBaShell();
        testBaShell.setPeriodTitle("6月3日-6月9日考霸榜");
        testBaShell.setPeriodId(1);
        List<TestBa> testBas = new ArrayList<>();
        TestBa testBa1 = new TestBa();
        testBa1.setPortrait(2);
        testBa1.setVip(true);
        testBa1.setNickName("hehe");
        testBa1.setCount(12);
        testBa1.setScore(88F);
        testBa1.setReceived(false);
        testBa1.setFeedId(2);
        testBas.add(testBa1);
        TestBa testBa2 = new TestBa();
        testBa2.setPortrait(3);
        testBa2.setVip(true);
        testBa2.setNickName("haha");
        testBa2.setCount(22);
        testBa2.setScore(88F);
        testBa2.setReceived(false);
        testBa2.setFeedId(3);
        testBas.add(testBa2);
        testBaShell.setTestBas(testBas);
        testBaShells.add(testBaShell);

        TestBaShell testBaShell2 = new TestBaShell();
        testBaShell2.setPeriodTitle("5月27日-6月2日考霸榜");
        testBaShell2.setPeriodId(1);
        List<TestBa> testBas2 = new ArrayList<>();
        TestBa testBa3 = new TestBa();
        testBa3.setPortrait(2);
        testBa3.setVip(true);
        testBa3.setNickName("hehe");
        testBa3.setCount(12);
        testBa3.setScore(88F);
        testBa3.setReceived(false);
        testBa3.setFeedId(2);
        testBas2.add(testBa3);
        TestBa testBa4 = new TestBa();
        testBa4.setPortrait(3);
        testBa4.setVip(true);
        testBa4.setNickName("haha");
        testBa4.setCount(22);
        testBa4.setScore(88F);
        testBa4.setReceived(false);
        testBa4.setFeedId(3);
        testBas2.add(testBa4);
        testBaShell2.setTestBas(testBas2);
        testBaShells.add(testBaShell2);

        testBasShell.setTestBaShells(testBaShells);

        Gson gson = new Gson();
        Log.e("testBasShell", "-testJson->" + gson.toJson(testBasShell));

    }

    /**
     * On the first call this creates the adapter and configures the RecyclerView; later calls only
     * notify that the data changed. Either way it then loads the entries of podiums.get(0), which
     * throws IndexOutOfBoundsException if the response held no periods.
     */
    private void setupList() {
        if (adapter == null) {
            adapter = new TestBaPodiumAdapter(podiums);
            binding.rcvPodium.setAdapter(adapter);
            binding.rcvPodium.setLayoutManager(new LinearLayoutManager(activity));
            binding.rcvPodium.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            binding.rcvPodium.setNestedScrollingEnabled(false);
        } else {
            adapter.notifyDataSetChanged();
        }

        loadTestBas(podiums.get(0));

    }

    /**
     * Sends the request on the io scheduler and delivers the result on the main thread, because
     * showTestBas touches views. Failures are only logged.
     */
    private void loadTestBas(TestPodium testPodium) {
        ApiClient.getApi().getTestBaList(testPodium.getPeriodId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(testBas -> showTestBas(testPodium, testBas), throwable -> Log.e("TestBaPodium", "-error->" + throwable.getMessage()));
    }

    private void showTestBas(final TestPodium testPodium, List<TestBa> testBas) {

        // The throw happens inside the success callback, so the subscriber passes it to the error
        // callback, which logs "err:null or 0" and leaves the panel as it was.
        if (testBas == null || testBas.size() <= 0)
            throw Exceptions.propagate(new Exception("err:null or 0"));

        // testPodium is the same object as podiums.get(0), so these updates plus
        // notifyItemChanged(0) redraw the first row with its entries expanded.
        testPodium.setTestBas(testBas);
        testPodium.setSpread(true);
        testPodium.setState(2);

        adapter.notifyItemChanged(0);

        for (int i = 0; i < testBas.size(); i++) {
            final TestBa testBa = testBas.get(i);

            String userId = DeviceUtil.getUserId(activity);
            // Only the entry whose user id equals DeviceUtil.getUserId(activity) fills the last-period
            // panel. The method returns after the first match, so any later duplicate is ignored.
            // If nothing matches, the panel keeps whatever it showed before.
            if (!userId.equals(testBa.getUserId()))
                continue;

            /**
             * 显示上期排名与奖励
             */
            String rankTitle = testPodium.getTitle();

            //标注
            testBa.setPeriodTitle(rankTitle);

            // Worked example: "6月3日-6月9日考霸榜" becomes "6.3-6.9考霸榜", and with i = 0 the title
            // becomes "6.3-6.9考霸榜第1名".
            rankTitle = rankTitle.replace("月", ".").replace("日", "");
            // The rank is the entry's 1-based position, so the order of the server list is taken
            // as the ranking.
            int theRank = i + 1;
            rankTitle = rankTitle + "第" + theRank + "名";
            binding.setLastPodiumTitle(rankTitle);
            binding.setTestBa(testBa);

            // Each listener captures the matched entry and its rank, so later clicks act on this
            // period's data.
            binding.btReward.setOnClickListener(v -> onRewardClicked(testBa, v));
            binding.btRecord.setOnClickListener(v -> showRecordDialog(testPodium, theRank, testBa, userId, v));
            binding.ibShare.setOnClickListener(v -> onShareClicked(theRank, v));


            TipHelper.getInstance(activity).recordAction(activity, 4);

            return;
        }
    }

    /**
     * Logs the click event. If the entry is already marked received it shows a toast and stops;
     * otherwise it opens the reward dialog. Nothing here changes the received flag.
     */
    private void onRewardClicked(final TestBa testBa, View view) {
        AnalyticsTracker.onEvent(activity, "rating_reward_click");

        if (testBa.isReceived()) {
            ToastUtil.show(activity, "已领取奖励");
            return;
        }

        RewardDialog rewardDialog = new RewardDialog(activity, R.style.alert_dialog_trans);
        rewardDialog.show();

    }

    /**
     * Stores the uploaded speech id as the entry's feed id and redraws row 0. Entries only come
     * from the first period, so row 0 is the one that holds them.
     */
    private void updateFeedId(final TestBa testBa, int speechId) {
        testBa.setFeedId(speechId);
        adapter.notifyItemChanged(0);
        Log.e("setOnUpSpeechLis", "-" + speechId);
    }

    /**
     * Opens the record dialog with the period id, rank, nickname and user id. When an upload
     * finishes, its speech id goes to updateFeedId.
     */
    private void showRecordDialog(final TestPodium testPodium, final int theRank, final TestBa testBa, final String userId, View view) {

        AnalyticsTracker.onEvent(activity, "rating_record_click");

        RecordDialogActions recordDialogActions = new RecordDialogActions(activity, R.style.alert_dialog_trans);
        recordDialogActions.setWinner(testPodium.getPeriodId(), theRank, testBa.getNickName(), userId)
                .setOnUploadListener(speechId -> updateFeedId(testBa, speechId))
                .show();
    }

    private void onShareClicked(final int theRank, View view) {
        share(theRank);
    }

    /**
     * A non-200 code throws inside the success callback, so the error callback only logs it and
     * podiums keeps its old contents. On success the list is replaced in place before setupList
     * runs.
     */
    private void onPodiumLoaded(TestPodiumShell testPodiumShell) {
        Log.e("TestBaPodium", "-TestBaPodiumShell->" + new Gson().toJson(testPodiumShell));
        if (testPodiumShell.getCode() != HttpURLConnection.HTTP_OK)
            throw Exceptions.propagate(new Exception("err:" + testPodiumShell.getCode()));

        podiums.clear();
        podiums.addAll(testPodiumShell.getTestPodiums());

        setupList();
    }


    //平台分享相关  start
    public void share(int rank) {
        // Splitting on @ must give at least four parts (flag, title, content, url) or the method
        // returns without sharing. The flag part is not checked here. The default value splits
        // into exactly four parts.
        String shareText = FeatureSwitch.getString("share_rank_test_ba", "off@分享题目@分享内容@http://www.baidu.com");
        String[] texts = shareText.split("@");
        if (texts.length < 4)
            return;
        String title = texts[1];
        String content = texts[2];
        String targetUrl = texts[3];
        TestBa testBa = binding.getTestBa();
        // The query is added only after showTestBas has bound a user entry. Values are joined as
        // plain strings, e.g. nickName=hehe&avatarId=2&…&rank=1.
        if (testBa != null) {
            targetUrl = targetUrl + "?nickName=" + testBa.getNickName() + "&avatarId=" + testBa.getPortrait() + "&periodTitle=" + testBa.getPeriodTitle()
                    + "&testTimeWeek=" + testBa.getCount() + "&avgScoreWeek=" + testBa.getScore() + "&multiScoreWeek=" + testBa.getMultiScore()
                    + "&rank=" + rank;

            Log.e("umShares", "-onStart-->" + targetUrl);
        }
        // The listener only logs the start and the result; the error and cancel callbacks do
        // nothing.
        ShareHelper.share(activity, title, content, targetUrl, R.drawable.icon_share, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("umShares", "-onStart-->");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.e("umShares", "-onResult-->");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }
    //平台分享相关  end

}
