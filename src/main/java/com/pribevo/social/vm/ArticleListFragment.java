/*
 * Shows the articles of one topic and hands the one the user picks back to the host activity as a
 * result with code 200, then finishes that activity. For topics 2, 3 and 4 it observes a
 * repository LiveData and fills a RecyclerView whose adapter shares this fragment's article list.
 * For any other topic it builds a single Article from the topic id, the name and a cached feed
 * count, binds it, and returns it when its row is tapped. onCreate must run before onCreateView,
 * because onCreateView reads the topic id and the activity that onCreate stores.
 */
package com.pribevo.social.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.bean.Topic;
import com.pribevo.social.model.Article;
import com.pribevo.social.model.ArticleTopicAdapter;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentArticleListBinding;

import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ArticleListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ArticleListFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the topic id and name and onCreate reads them
     * back; both sides must use the same constants.
     */
    private static final String ARG_TOPIC_ID = "param1";
    private static final String ARG_TOPIC_NAME = "param2";
    private int topicId;
    private String topicName;
    /**
     * The adapter keeps a reference to this exact list, so updateArticles replaces its contents in
     * place rather than assigning a new list.
     */
    private List<Article> articles = new ArrayList<>();
    private ArticleTopicAdapter adapter;
    private FragmentActivity activity;
    private FragmentArticleListBinding binding;

    public ArticleListFragment() {
        // Required empty public constructor
    }

    /**
     * Adapter click callback: packs the article into a result intent, sets result code 200 and
     * ends the host activity.
     */
    private void returnArticle(@NonNull Article article){
        Intent intent = ArticleHelper.buildResultIntent(article);
        activity.setResult(200,intent);
        activity.finish();
    }

    /**
     * A null or empty result returns early, so the list already shown stays unchanged rather than
     * being cleared.
     */
    private void onArticlesLoaded(List articles) {
        if(articles == null || articles.size() ==0)return;
        updateArticles(articles);
        Log.e("queryArtsByTid","-"+topicId+"->"+new Gson().toJson(articles));
    }
    /**
     * Same result path as returnArticle, used for the single built-in topic row; the view argument
     * is ignored.
     */
    private void onArticleItemClick(final Article article, View view) {
        Intent intent = ArticleHelper.buildResultIntent(article);
        activity.setResult(200,intent);
        activity.finish();
    }

    /**
     * The first call creates the adapter, layout manager and click listener; later calls only
     * notify the existing adapter. It needs binding, so it may only run after onCreateView.
     */
    private void updateArticles(List<Article> articles) {
        this.articles.clear();
        this.articles.addAll(articles);
        if(adapter ==null){
            adapter = new ArticleTopicAdapter(this.articles);
            binding.rcvArticle.setAdapter(adapter);
            binding.rcvArticle.setLayoutManager(new LinearLayoutManager(activity));
            adapter.setOnArticleClickLis(this::returnArticle);
        }else adapter.notifyDataSetChanged();
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param topicId   Parameter 1.
     * @param topicName Parameter 2.
     * @return A new instance of fragment ArticleListFragment.
     */
    public static ArticleListFragment newInstance(int topicId, String topicName) {
        // Values go into the arguments Bundle rather than fields, so the framework restores them
        // when it recreates the fragment.
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TOPIC_ID, topicId);
        args.putString(ARG_TOPIC_NAME, topicName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            topicId = getArguments().getInt(ARG_TOPIC_ID);
            topicName = getArguments().getString(ARG_TOPIC_NAME);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_list, container, false);
        binding = DataBindingUtil.bind(view);

        // Only topic ids 2, 3 and 4 are fetched from the network. The observation uses the
        // activity as lifecycle owner, so it follows the activity's lifetime, not this view's.
        if (topicId == 2||topicId == 3||topicId == 4) {
            NetworkUtils.getInstance(activity).getTopicArticles(topicId).observe(activity, this::onArticlesLoaded);
        }else {
            int feedCount = 0;
            // The cache is keyed by the topic id as a string; a missing entry leaves feedCount at
            // 0.
            Topic topic = (Topic) MyApplication.getCommonService().getCache().getAsObject(""+topicId);
            if (topic != null) feedCount = topic.getFeedCount();
            Article article = new Article();
            article.setFeedCount(feedCount);
            article.setTopicName(topicName);
            article.setTopicId(topicId);
            article.setId(ArticleHelper.getTopicArticleId(topicId));
            binding.setArticle(article);
            // free topics show an explanatory hint
            String hint = "";
            // Only ids 9, 5 and 10 get a hint; for any other id the empty string clears the text
            // view.
            switch (topicId){
                case 9:hint="注：#考试经验#为自由话题，请结合自身经验，和广大普友一起用心交流，收获朋友与鼓励，一起进步吧( •̀∀•́ )！";break;
                case 5:hint="注：#教资考试#为自由话题，这里汇聚了要考教师资格证书的朋友们！快来发表你的语音，然后相互认识吧～";break;
                case 10:hint="注：#播音主持#为自由话题，好想听听你的声音呀！请大胆发表，美好的声音需要被记住( •̀∀•́ )！";break;
            }
            binding.tvTopicInfo.setText(hint);
            // Tapping the bound row returns the article built above as the result.
            binding.itemTopic.getRoot().setOnClickListener(view1->this.onArticleItemClick(article,view1));
        }
        return view;
    }
}
