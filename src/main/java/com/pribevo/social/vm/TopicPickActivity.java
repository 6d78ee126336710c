/*
 * Lets the user pick an article topic and returns it as the activity result with code 200. The
 * topic can come from six tabbed article lists, a local search or a fixed free-expression entry.
 * onCreate orders the tabs from a remote config string, falling back to a fixed order, selects the
 * tab for an incoming topicId and sets up search. Search queries the local article DAO through
 * LiveData and shows matches in a second list. Refreshing observes the shared article list once,
 * fetches per-article feed counts from the API, merges them by article id and saves the result
 * back.
 */
package com.pribevo.social.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import e.p.s.y4.ApiClient;
import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;
import app.core.util.KeyboardUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.Article;
import com.pribevo.social.model.ArticleTopicAdapter;
import com.pribevo.social.model.ArticlesShell;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTopicPickBinding;
import common.remote.config.switches.FeatureSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("ConstantConditions")
public class TopicPickActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityTopicPickBinding binding;
    private ObservableBoolean editing = new ObservableBoolean();//聚焦搜索框
    private ObservableBoolean searchOut = new ObservableBoolean();//搜索框有输出的结果
    private ArticleTopicAdapter adapter;
    private List<Article> articles = new ArrayList<>();

    /**
     * Starts the spinner and waits for the shared article list. onArticlesChanged stops observing
     * after the first non-null list, so each refresh makes one count request.
     */
    private void loadArticleTopics() {
        binding.swipeRefresh.setRefreshing(true);
        NetworkUtils.getInstance(activity).articles.observe(activity, this::onArticlesChanged);
    }

    private void onArticlesChanged(List<Article> articles) {
        if (articles == null) return;
        // Removing the observers makes the observation one-shot; without this, every later change
        // to the list would start another count request.
        NetworkUtils.getInstance(activity).articles.removeObservers(activity);
        Observable<ArticlesShell> articleShellUo = ApiClient.getInstance().getArticleCounts();
        articleShellUo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArticlesShell shell) -> onArticleCountsLoaded(articles, shell), this::onArticleCountsError);
    }

    /**
     * Merges counts only when the code is 200. Each article whose id appears in the response takes
     * that count, the others keep theirs, and the merged list is saved; the spinner stops in every
     * case. E.g. a response of id 7 with count 12 and local ids 7 and 8 updates only article 7.
     */
    private void onArticleCountsLoaded(final List<Article> articles, ArticlesShell shell) {
        Map<Long, Integer> countMap = new HashMap<>();
        if (shell.getCode() == 200) {
            for (Article article : shell.getArticles()) {
                countMap.put(article.getId(), article.getFeedCount());
            }
            for (Article article : articles) {
                Integer count = countMap.get(article.getId());
                if (count != null) article.setFeedCount(count);
            }
            NetworkUtils.getInstance(activity).saveArticles(articles);
        }
        Log.e("getArticleCounts", "-refresh->" + new Gson().toJson(articles));
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onArticleCountsError(Throwable throwable) {
        Log.e("getArticleCounts", "-err->", throwable);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_pick);
        binding.setHandler(new ClickHandler());
        binding.setEditing(editing);
        binding.setSearchOut(searchOut);

        //取排序
        List<Integer> fixIds = Arrays.asList(2, 9, 4, 3, 10, 5);
        List<String> fixNames = Arrays.asList("命题说话", "考试经验", "短文朗读", "绕口令", "播音主持", "教资考试");
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < fixNames.size(); i++) {
            map.put(fixNames.get(i), fixIds.get(i));
        }
        // The remote order is a list of names joined by underscores. Unknown names are dropped,
        // and any result without exactly six entries, e.g. five known names, falls back to the
        // fixed order. A repeated name still counts toward the six.
        String s = FeatureSwitch.getString("topic_tab_order", "命题说话_考试经验_短文朗读_绕口令_播音主持_教资考试");
        String[] splits = s.split("_");
        List<Integer> realIds = new ArrayList<>();
        List<String> realNames = new ArrayList<>();
        for (int i = 0; i < splits.length; i++) {
            Integer id = map.get(splits[i]);
            if (id != null) {
                realNames.add(splits[i]);
                realIds.add(id);
            }
        }
        if (realNames.size() != 6) {
            realNames.clear();
            realNames.addAll(fixNames);
            realIds.clear();
            realIds.addAll(fixIds);
        }
        //viewPager-设置适配器和TabLayout
        List<Fragment> fragments = new ArrayList<>();
        // Builds six pages in realNames order; the loop relies on there being six entries, which
        // the size check above ensures.
        for (int i = 0; i < 6; i++) {
            String topicName = realNames.get(i);
            Integer id = map.get(topicName);
            if (id == null) break;
            fragments.add(ArticleListFragment.newInstance(id, topicName));
        }
        binding.vp.setAdapter(new FragAdapter(activity.getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.vp);
        // A limit of 5 keeps all six pages alive alongside the current one.
        binding.vp.setOffscreenPageLimit(5);
        // Tab backgrounds by position; the last two tabs reuse the first two backgrounds.
        int[] colors = {R.drawable.topic_tab_bg0, R.drawable.topic_tab_bg1, R.drawable.topic_tab_bg2, R.drawable.topic_tab_bg3, R.drawable.topic_tab_bg0, R.drawable.topic_tab_bg1};
        // Custom tab views are applied after setupWithViewPager has created the tabs.
        for (int i = 0; i < realNames.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_item_topic);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tv_tab);
                    tv.setText(realNames.get(i));
                    tv.setBackgroundResource(colors[i]);
                }
            }
        }
        // A positive incoming topicId selects its tab by its position in realIds; an id that is
        // not among the tabs leaves the first tab selected.
        int topicId = getIntent().getIntExtra("topicId", 0);
        if (topicId > 0) {
            int index = realIds.indexOf(topicId);
            if (index >= 0) binding.vp.setCurrentItem(index);
        }

        //聚焦监听
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors focus into the editing flag; the clearFocus call in clearSearch also
                // ends up here.
                getSearchFocused(TopicPickActivity.this).set(hasFocus);
            }
        });

        //输入监听-显示联想
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // LiveData for the current search; each new search replaces it.
            private LiveData<List<Article>> searchLive;

            // Returns the tapped search result with code 200 and closes the activity.
            private void returnArticle(Article article) {
                Intent resultIntent = ArticleHelper.buildResultIntent(article);
                getHostActivity(TopicPickActivity.this).setResult(200, resultIntent);
                getHostActivity(TopicPickActivity.this).finish();
            }

            // Copies matches into the activity's list. The adapter is created on the first
            // non-empty result, and later results only notify it. Results are shown only when
            // there is at least one match, and null emissions are ignored.
            private void onLiveArticles(List<Article> articles) {
                Log.e("onEditorAction", "-live->" + new Gson().toJson(articles));
                if (articles == null) return;
                getArticles(TopicPickActivity.this).clear();
                getArticles(TopicPickActivity.this).addAll(articles);
                if (getArticles(TopicPickActivity.this).size() > 0) {
                    if (getAdapter(TopicPickActivity.this) == null) {
                        TopicPickActivity.setArticleAdapter(TopicPickActivity.this, new ArticleTopicAdapter(getArticles(TopicPickActivity.this)));
                        getBinding(TopicPickActivity.this).rcvSearch.setAdapter(getAdapter(TopicPickActivity.this));
                        getBinding(TopicPickActivity.this).rcvSearch.setLayoutManager(new LinearLayoutManager(getHostActivity(TopicPickActivity.this)));
                        getAdapter(TopicPickActivity.this).setOnArticleClickLis(article -> returnArticle(article));
                    } else {
                        getAdapter(TopicPickActivity.this).notifyDataSetChanged();
                    }
                    getShowResults(TopicPickActivity.this).set(true);
                } else {
                    getShowResults(TopicPickActivity.this).set(false);
                }
            }

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String tv = textView.getText().toString();
                Log.e("onEditorAction", "-->" + actionId + "-tv->" + tv);
                // Empty input hides the results and runs no query.
                if (tv.length() == 0) {
                    getShowResults(TopicPickActivity.this).set(false);
                    return true;
                }
                // The input is wrapped in % on both sides before it is passed to the DAO; e.g. abc
                // becomes %abc%.
                tv = "%" + tv + "%";
                // Observers of the previous query are removed first, so an older query cannot
                // overwrite newer results.
                if (searchLive != null) searchLive.removeObservers(getHostActivity(TopicPickActivity.this));
                searchLive = AppDatabase.getInstance(getHostActivity(TopicPickActivity.this))
                        .articleDao()
                        .searchArticles(tv);
                searchLive.observe(getHostActivity(TopicPickActivity.this), articles -> onLiveArticles(articles));
                // Returning true marks the editor action as handled.
                return true;
            }
        });

        // Initial load; pull-to-refresh repeats the same one-shot fetch.
        loadArticleTopics();
        binding.swipeRefresh.setOnRefreshListener(() -> loadArticleTopics());
    }

    /**
     * These static accessors give the listener and handler classes above access to private state,
     * each reading the field of the instance passed in.
     */
    public static ObservableBoolean getShowResults(TopicPickActivity activity) {
        return activity.searchOut;
    }

    public static List getArticles(TopicPickActivity activity) {
        return activity.articles;
    }

    public static ActivityTopicPickBinding getBinding(TopicPickActivity activity) {
        return activity.binding;
    }

    public static ArticleTopicAdapter getAdapter(TopicPickActivity activity) {
        return activity.adapter;
    }

    /**
     * Stores the adapter on the given instance and returns it.
     */
    public static ArticleTopicAdapter setArticleAdapter(TopicPickActivity activity, ArticleTopicAdapter adapter) {
        return activity.adapter = adapter;
    }

    public static FragmentActivity getHostActivity(TopicPickActivity activity) {
        return activity.activity;
    }

    public static ObservableBoolean getSearchFocused(TopicPickActivity activity) {
        return activity.editing;
    }

    /**
     * Set as the layout's data-binding handler in onCreate.
     */
    public class ClickHandler {
        /**
         * Returns the fixed free-expression topic, id 12, with title and content marked editable,
         * using the same result code 200 as a search pick.
         */
        public void onFreeExpressionClick() {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("topicId", 12);
            resultIntent.putExtra("topicName", "随意表达");
            resultIntent.putExtra("titleEditable", true);
            resultIntent.putExtra("contentEditable", true);
            getHostActivity(TopicPickActivity.this).setResult(200, resultIntent);
            getHostActivity(TopicPickActivity.this).finish();
        }

        /**
         * Resets the search. Clearing focus fires the focus listener, which sets editing to false;
         * then the text is emptied, the keyboard hidden and the results hidden.
         */
        public void clearSearch() {
            getBinding(TopicPickActivity.this).etSearch.clearFocus();
            getBinding(TopicPickActivity.this).etSearch.setText("");
            KeyboardUtil.hideKeyboard(getBinding(TopicPickActivity.this).etSearch);
            getShowResults(TopicPickActivity.this).set(false);
        }
    }
}
