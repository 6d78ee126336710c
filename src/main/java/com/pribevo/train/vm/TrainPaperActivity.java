/*
 * Shows the result of one training paper: it loads the paper by the id passed in the intent, then
 * fills three word grids, a pager of word groups and a result flag from database queries that all
 * depend on that paper. The paper must be loaded before observeData runs, since every query choice
 * and the pager's audio setup read its training type, paths and file names. Selecting a page
 * stores its index in the view model and points the two audio players at that page's recording and
 * standard audio. VIP state drives side padding and grid column counts, and the inner handler
 * class serves the layout's clicks.
 */
package com.pribevo.train.vm;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTrainPaperBinding;
import com.pribevo.train.adapter.TrainWordPagerAdapter;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.view.GridRecyManger;

import app.common.member.MemberState;
import app.common.online.support.AdHelper;
import app.common.ui.util.DisplayUtils;
import app.shared.repo.study.StudyRepository;
import app.feature.social.dao.TestDao;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import app.common.ui.dialog.WordAudioDialog;
import e.p.u.TrainLauncher;
import e.p.u.j.TrainInfoDialog;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainPaperActivity extends BaseCompatActivity {

    /**
     * Set to this in onCreate so anonymous observers, lambdas and the handler can pass it as
     * context and lifecycle owner.
     */
    private FragmentActivity activity;
    private ActivityTrainPaperBinding binding;
    private DyeWordPinGridAdapter topGridAdapter, midGridAdapter, bottomGridAdapter;
    private TrainWordPagerAdapter pagerAdapter;
    private AppDatabase database;
    /**
     * True only when the intent sets fromTest; onDestroy then hands the paper to
     * StudyRepository.saveOnExit.
     */
    private boolean fromTest;

    /* 常规或强化训练结果 */

    private List<DyeWordPin> topWords = new ArrayList<>();
    /**
     * Backing lists for the grids; each adapter keeps the same instance, so updates clear and
     * refill these lists in place instead of assigning new ones.
     */
    private List<DyeWordPin> midWords = new ArrayList<>();
    private List<DyeWordPin> bottomWords = new ArrayList<>();
    /**
     * One inner list per page of the word pager, built by groupWordsBySub; the pager adapter holds
     * this instance and playAudios indexes it by the selected page.
     */
    private List<List<DyeWordPin>> pageWordLists = new ArrayList<>();

    /**
     * Key for the paper lookup and for every word and status query in observeData.
     */
    private String paperId;
    /**
     * These three flags start true, are flipped by the handler's toggle methods, and are passed to
     * the layout as correctAdVisible, myAdVisible and backVisible.
     */
    private ObservableBoolean topExpanded = new ObservableBoolean(true);
    private ObservableBoolean midExpanded = new ObservableBoolean(true);
    private ObservableBoolean bottomExpanded = new ObservableBoolean(true);
    /**
     * True when the result status is null or 0, false for any other status.
     */
    private ObservableBoolean resultReady = new ObservableBoolean();
    private TrainPaperViewModel viewModel;
    private TrainPaper paper;
    /**
     * Filled by loadAd and read by onUpgradeClick for its URL.
     */
    private TestAd ad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBarLight(this, false);
        // The id is read before any query because the paper lookup below needs it; fromTest
        // defaults to false.
        paperId = getIntent().getStringExtra("paperId");
        fromTest = getIntent().getBooleanExtra("fromTest", false);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_train_paper);
        binding.setLifecycleOwner(activity);
        AppStateHolder appStateHolder = AppStateHolder.provider.get(activity);
        TrainPaperViewModel.Factory factory = new TrainPaperViewModel.Factory(appStateHolder);
        // The factory passes the shared AppStateHolder into the view model, which the handler
        // later asks whether the user is logged in.
        viewModel = new ViewModelProvider(activity, factory).get(TrainPaperViewModel.class);
        binding.setViewModel(viewModel);
        binding.setHandler(new ResultClickHandler());
        binding.setCorrectAdVisible(topExpanded);
        binding.setMyAdVisible(midExpanded);
        binding.setBackVisible(bottomExpanded);
        bindAppBarListener();
        database = AppDatabase.getInstance(activity);
        // The paper query may first deliver null; the observer below ignores null and acts on the
        // first non-null paper.
        LiveData<TrainPaper> liveTrainPaper = database.trainPaperDao().query(paperId);
        liveTrainPaper.observe(activity, new Observer<TrainPaper>() {

            @Override
            public void onChanged(TrainPaper trainPaper) {
                Log.e("queryLiveWords", "-trainPaper->" + new Gson().toJson(trainPaper));
                if (trainPaper == null) {
                    return;
                }
                // Removing itself first means the rest runs once, so a later change to the paper
                // row does not make observeData register a second set of observers.
                liveTrainPaper.removeObserver(this);
                paper = trainPaper;
                binding.setTrainPaper(paper);
                // observeData must come after paper is set, because it chooses its queries by
                // paper.getTrainType().
                observeData();
                // Finds a paper by the same training type and timestamp and binds its score as the
                // progress value once a non-null row arrives.
                LiveData<TrainPaper> liveLast = database.trainPaperDao().queryByTypeAndTime(paper.getTrainType(), paper.getTimeStamp());
                liveLast.observe(activity, trainPaperLast -> {
                    Log.e("queryLiveWords", "-trainPaper-last->" + new Gson().toJson(trainPaperLast));
                    if (trainPaperLast == null) {
                        return;
                    }
                    liveLast.removeObserver(this);
                    binding.setProgress(trainPaperLast.getScore());
                });
            }
        });
        loadAd();
        // The VIP LiveData is bound to the layout and also observed, so each value it delivers
        // reruns layoutUpdate for padding and column counts.
        MutableLiveData<Boolean> screenLarge = MemberState.provider.get(activity).getVipState();
        binding.setScreenLarge(screenLarge);
        screenLarge.observe(activity, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean large) {
                layoutUpdate(large);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The paper is saved on exit only when the screen was opened from a test; the cache is
        // cleared in every case before the super call.
        if (fromTest) {
            StudyRepository.getInstance(activity).saveOnExit(activity, paper);
        }
        AppCleanup.clearCache();
        super.onDestroy();
    }

    /**
     * A null list is ignored, so the grid keeps its previous content; an empty list still reaches
     * updateTopGrid and empties it.
     */
    private void setTopWords(List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null) {
            return;
        }
        updateTopGrid(dyeWordPins);
    }

    private void setMidWords(List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null) {
            return;
        }
        updateMidGrid(dyeWordPins);
    }

    private void setBottomWords(List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null) {
            return;
        }
        updateBottomGrid(dyeWordPins);
    }

    /**
     * Splits the result into pager pages by sub: a new inner list opens whenever sub differs from
     * the previous pin's, and a pin is added to the list at index sub only when that index exists.
     * With subs 0,0,1,2,2 this gives [[p0,p1],[p2],[p3,p4]]; grouping lines up only when pins
     * arrive ordered by sub counting from 0, and a pin whose sub is not yet a valid index (first
     * sub of 1, say) is left out. Null or empty input leaves the pages unchanged.
     */
    private void groupWordsBySub(List<DyeWordPin> dyeWordPins) {
        if (dyeWordPins == null || dyeWordPins.size() == 0) {
            return;
        }
        int sub = -1;
        List<List<DyeWordPin>> words = new ArrayList<>();
        for (DyeWordPin pin : dyeWordPins) {
            int item = pin.getSub();
            if (sub != item) {
                words.add(new ArrayList<>());
                sub = item;
            }
            if (sub < words.size()) {
                words.get(sub).add(pin);
            }
        }
        updatePagerWords(words);
    }

    /**
     * Runs on every status emission, so each null or 0 value calls saveTrainPaper again, while any
     * other value clears the ready flag.
     */
    private void onResultStatusChanged(Integer status) {
        if (status == null || status == 0) {
            resultReady.set(true);
            StudyRepository.getInstance(activity).saveTrainPaper(paper);
        } else {
            resultReady.set(false);
        }
    }

    /**
     * Bound to the layout as handler; its methods act on the enclosing activity's state, such as
     * paper, ad, the view model and the three expand flags.
     */
    public class ResultClickHandler {

        public void onBackClick() {
            activity.finish();
        }

        /**
         * Logged-in users are sent to the loaded ad's URL and others to the VIP purchase screen;
         * the label records which branch ran, and the event id separates type 2 papers from all
         * other types.
         */
        public void onUpgradeClick() {
            String label;
            if (viewModel.isLoggedIn()) {
                AdHelper.openAd(activity, ad.getUrl(), "");
                label = "其他广告";
            } else {
                VipUtilKt.INSTANCE.launchBuyVip(activity, "训练结果_底部升级会员");
                label = "升级会员";
            }
            String eventID = paper.getTrainType() == 2 ? "ad_training_strengthen_result_btn" : "ad_training_regular_result_btn";
            AnalyticsTracker.track(activity, eventID, label);
        }

        /**
         * Each toggle flips one flag passed to the layout, and data binding updates the bound
         * views from it.
         */
        public void toggleBottomExpanded() {
            bottomExpanded.set(!bottomExpanded.get());
        }

        public void toggleTopExpanded() {
            topExpanded.set(!topExpanded.get());
        }

        public void toggleMidExpanded() {
            midExpanded.set(!midExpanded.get());
        }

        public void showInfoDialog() {
            new TrainInfoDialog(activity).show();
        }
    }

    /**
     * One listener is shared by the three grids and the pager adapter, so a word tap in any of
     * them opens the same audio dialog.
     */
    private DyeWordPinGridAdapter.OnWordClickListener wordClickListener = (dyeWordPins, item, index) -> showPlayDialog(dyeWordPins, item, index);

    /**
     * Type 2 papers also get one audio file named by paper id plus its format, along with the word
     * count; every type gets the word list, tapped index, remote URL path and resolved local path,
     * and the page name sent with the dialog also depends on whether the type is 2.
     */
    private void showPlayDialog(List dyeWordPins, DyeWordPin item, int index) {
        WordAudioDialog dialog = new WordAudioDialog(activity);
        if (paper.getTrainType() == 2) {
            dialog.setAudioInfo(paper.getId() + "." + paper.getAuFormat(), paper.getWordCount());
        }
        String localPath = FileDeleter.resolvePath(activity, paper.getLocalPath());
        dialog.setPlayData(dyeWordPins, index, paper.getUrlPath(), localPath, paper.getAuFormat(), false);
        dialog.setPageName(paper.getTrainType() == 2 ? "page_train_intensive" : "page_train");
        dialog.show();
    }

    /**
     * Offsets run from 0 when expanded down to minus the total scroll range when collapsed. Once
     * the part still able to scroll is shorter than the score header the value snaps to 1,
     * otherwise it is the collapsed fraction: with a range of 600 and a header of 200, offset -100
     * leaves 500, so 100/600 ≈ 0.17, while offset -450 leaves 150, below 200, so 1.0. The status
     * bar alpha flag is true only at exactly 1.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int offset) {
        int headerHeight = binding.layoutScore.getHeight();
        float score = appBarLayout.getTotalScrollRange() + offset < headerHeight ? 1.0f : (float) Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
        binding.setScore(score);
        StatusBarUtil.setStatusBarAlpha(activity, score == 1.0f);
    }

    /**
     * Large state adds 31dp of side padding to three sections and rebuilds the top grid layout
     * with 10 or 7 columns and the middle one with 7 or 4; grids without an adapter yet are
     * skipped because their update method picks the count when it creates them. The bottom grid
     * keeps the count chosen at creation.
     */
    private void layoutUpdate(Boolean large) {
        float padding = large ? 31f : 0f;
        int v = (int) DisplayUtils.converter.dpToPx(activity, padding);
        binding.layoutScore.setPadding(v, 0, v, 0);
        binding.view1.setPadding(v, 0, v, 0);
        binding.layoutBt.setPadding(v, 0, v, 0);
        if (topGridAdapter != null) {
            int count = large ? 10 : 7;
            binding.rcvWrongWords1.setLayoutManager(new GridRecyManger(activity, count));
        }
        if (midGridAdapter != null) {
            int count = large ? 7 : 4;
            binding.rcvWrongWords2.setLayoutManager(new GridRecyManger(activity, count));
        }

    }

    /**
     * Analytics only; playAudios attaches this and the own-recording variant below for type 1
     * papers, and the two differ only in their label.
     */
    private void onStandardRecordClick() {
        AnalyticsTracker.track(activity, "training_regular_result_playrecord", "标准录音");
    }

    private void onOwnRecordClick() {
        AnalyticsTracker.track(activity, "training_regular_result_playrecord", "自己录音");
    }

    /**
     * Refills the list the adapter already holds so it sees the new pages. Only the first call
     * creates the adapter, binds the page count as currentIndex and registers the page callback,
     * so the callback is added once; later calls just notify the adapter.
     */
    private void updatePagerWords(List<List<DyeWordPin>> wordsList) {
        pageWordLists.clear();
        pageWordLists.addAll(wordsList);
        if (pagerAdapter == null) {
            pagerAdapter = new TrainWordPagerAdapter(activity, pageWordLists, wordClickListener);
            binding.setCurrentIndex(pageWordLists.size());
            binding.vp2Words.setAdapter(pagerAdapter);
            binding.vp2Words.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public void onPageSelected(int index) {
                    // The index goes into the view model before playAudios runs, because
                    // playAudios reads it back from there.
                    viewModel.getLoadState().set(index);
                    playAudios();
                }
            });
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All three grid updates follow one pattern: the first non-null list creates the adapter with
     * the shared click listener and a column count from the current VIP value, where null counts
     * as not large, and later lists refill the same backing list and notify. The bottom grid uses
     * 7 or 4 columns.
     */
    private void updateBottomGrid(List<DyeWordPin> dyeWordPins) {
        bottomWords.clear();
        bottomWords.addAll(dyeWordPins);
        if (bottomGridAdapter == null) {
            bottomGridAdapter = new DyeWordPinGridAdapter(activity, bottomWords, R.layout.item_text_pinyin_mock);
            bottomGridAdapter.setListener(wordClickListener);
            Boolean large = MemberState.provider.get(activity).getVipState().getValue();
            int spanCount = large != null && large ? 7 : 4;
            binding.rcvWrongOut.setLayoutManager(new GridRecyManger(activity, spanCount));
            binding.rcvWrongOut.setAdapter(bottomGridAdapter);
            // Nested scrolling is off, so the grid does not dispatch nested scroll events to its
            // scrolling parent.
            binding.rcvWrongOut.setNestedScrollingEnabled(false);
        } else {
            bottomGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The top grid uses 10 or 7 columns, the same counts layoutUpdate applies later.
     */
    private void updateTopGrid(List<DyeWordPin> dyeWordPins) {
        topWords.clear();
        topWords.addAll(dyeWordPins);
        if (topGridAdapter == null) {
            topGridAdapter = new DyeWordPinGridAdapter(activity, topWords, R.layout.item_text_pinyin_mock);
            topGridAdapter.setListener(wordClickListener);
            Boolean large = MemberState.provider.get(activity).getVipState().getValue();
            int spanCount = large != null && large ? 10 : 7;
            binding.rcvWrongWords1.setLayoutManager(new GridRecyManger(activity, spanCount));
            binding.rcvWrongWords1.setAdapter(topGridAdapter);
            binding.rcvWrongWords1.setNestedScrollingEnabled(false);
        } else {
            topGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The middle grid uses 7 or 4 columns, the same counts layoutUpdate applies later.
     */
    private void updateMidGrid(List<DyeWordPin> dyeWordPins) {
        midWords.clear();
        midWords.addAll(dyeWordPins);
        if (midGridAdapter == null) {
            midGridAdapter = new DyeWordPinGridAdapter(activity, midWords, R.layout.item_text_pinyin_mock);
            midGridAdapter.setListener(wordClickListener);
            Boolean large = MemberState.provider.get(activity).getVipState().getValue();
            int spanCount = large != null && large ? 7 : 4;
            binding.rcvWrongWords2.setLayoutManager(new GridRecyManger(activity, spanCount));
            binding.rcvWrongWords2.setAdapter(midGridAdapter);
            binding.rcvWrongWords2.setNestedScrollingEnabled(false);
        } else {
            midGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers the word and status queries for this paper; it needs paper set and is called once
     * from the paper observer. Type 2 papers use the strengthen queries and skip the grouped-word
     * query, so no pager adapter is created for them here; other types use the regular queries and
     * fill the pager.
     */
    private void observeData() {
        // These arrays are the only difference between the top and middle queries: the top grid
        // passes {1} and the middle grid {2, 3, 4}.
        int[] topMiss = new int[]{1};
        int[] midFrex = new int[]{2, 3, 4};
        TestDao testDao = database.testDao();
        boolean strengthen = paper.getTrainType() == 2;
        LiveData<List<DyeWordPin>> topLive = strengthen ? testDao.queryStrengthenWords(paperId, topMiss) : testDao.queryRegularWords(paperId, topMiss);
        topLive.observe(activity, new Observer<List<DyeWordPin>>() {

            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                setTopWords(dyeWordPins);
            }
        });
        LiveData<List<DyeWordPin>> midLive = strengthen ? testDao.queryStrengthenWords(paperId, midFrex) : testDao.queryRegularWords(paperId, midFrex);
        midLive.observe(activity, new Observer<List<DyeWordPin>>() {

            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                setMidWords(dyeWordPins);
            }
        });
        LiveData<List<DyeWordPin>> bottomLive = testDao.queryBottomWords(paperId);
        bottomLive.observe(activity, new Observer<List<DyeWordPin>>() {

            @Override
            public void onChanged(List<DyeWordPin> dyeWordPins) {
                setBottomWords(dyeWordPins);
            }
        });
        if (!strengthen) {
            LiveData<List<DyeWordPin>> bySubLive = testDao.queryGroupedWords(paperId);
            bySubLive.observe(activity, new Observer<List<DyeWordPin>>() {

                @Override
                public void onChanged(List<DyeWordPin> dyeWordPins) {
                    groupWordsBySub(dyeWordPins);
                }
            });
        }
        LiveData<Integer> statusLive = testDao.queryResultStatus(paperId);
        statusLive.observe(activity, new Observer<Integer>() {

            @Override
            public void onChanged(Integer status) {
                onResultStatusChanged(status);
            }
        });
    }

    /**
     * Each app bar offset change goes to onAppBarOffset, which updates the bound score and the
     * status bar alpha.
     */
    private void bindAppBarListener() {
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                onAppBarOffset(appBarLayout, i);
            }
        });
    }

    /**
     * The user's recording comes from the paper's URL path plus the page's file name, with a local
     * copy under the resolved paper path; the standard audio combines the page's word names under
     * the shared word directory with an mp3 named for that page. pageWordLists.get(index) needs a
     * valid page index, as delivered by the pager. Only type 1 papers get the analytics start
     * listeners; other types return before them.
     */
    private void playAudios() {
        String urlPath = paper.getUrlPath();
        int index = viewModel.getLoadState().get();
        String auFileName = paper.getAuFileName(index);
        String auUrl = urlPath + auFileName;
        String localPath = FileDeleter.resolvePath(activity, paper.getLocalPath());
        String paperPath = localPath + auFileName;
        Log.e("setAudios", "-auUrl->" + auUrl + " -paperPath->" + paperPath);
        binding.auSquareMy.setSource(auUrl, paperPath);
        List<DyeWordPin> words = pageWordLists.get(index);
        List<String> wordNames = TrainLauncher.extractWordNames(words);
        String standardPath = FileDeleter.resolvePath(activity, "word/");
        String auPath = standardPath + paper.getAuFilename(index) + ".mp3";
        binding.auSquareCorrect.setCombineSource(wordNames, standardPath, auPath);
        Log.e("setAudios", "-auPath->" + auPath);
        if (paper.getTrainType() != 1) {
            return;
        }
        binding.auSquareCorrect.addOnStartListener(() -> onStandardRecordClick());
        binding.auSquareMy.addOnStartListener(() -> onOwnRecordClick());
    }

    /**
     * Looks up this screen's ad by its key and binds it to the layout.
     */
    private void loadAd() {
        ad = AdHelper.getAd("ad_train_paper");
        binding.setAd(ad);
    }

}
