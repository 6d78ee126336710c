/*
 * Shows two collapsible lists, one of topics and one of articles, whose data comes from a
 * ChooseTopicsPresenter that onCreate builds and asks to load once. The presenter calls back
 * showTopics, which sets both adapters, opens the first non-empty list and attaches the header
 * click handlers. The two toggles keep at most one list open and keep each arrow CheckBox in step
 * with its list. Tapping the header of an empty list shows a toast instead of opening it.
 */
package com.pribevo.testing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.adapter.ChooseTopicsAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.model.ChooseTopicModelImpl;

import app.common.toast.ToastUtil;

import core.app.ui.view.ChooseTopicsView;
import core.app.ui.presenter.ChooseTopicsPresenter;

import java.util.List;

public class ChooseTopicsActivity extends BaseCompatActivity implements ChooseTopicsView {

    private ChooseTopicsPresenter presenter;
    /**
     * Set to this activity and used for layout managers, adapters and toasts.
     */
    public Context context;

    public RecyclerView topicsRecycler;
    public RecyclerView articlesRecycler;
    public RelativeLayout topicHeader;
    public RelativeLayout articleHeader;

    public CheckBox topicArrow;
    public CheckBox articleArrow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_topics);
        context = this;
        topicsRecycler = (RecyclerView) findViewById(R.id.ry_1);
        articlesRecycler = (RecyclerView) findViewById(R.id.ry_2);
        topicHeader = (RelativeLayout) findViewById(R.id.rl_topic);
        articleHeader = (RelativeLayout) findViewById(R.id.rl_article);

        topicArrow = (CheckBox) findViewById(R.id.arrow1);
        articleArrow = (CheckBox) findViewById(R.id.arrow2);

        ImageView backBtn = (ImageView) findViewById(R.id.back);
        backBtn.setOnClickListener(view -> {
            onBackClick(view);
        });

        // The views are looked up before the presenter is made, so they exist whenever it delivers
        // data to showTopics.
        presenter = new ChooseTopicsPresenter(new ChooseTopicModelImpl(), this);
        presenter.loadTopics();

    }

    @Override
    public void showTopics(final List topics, final List articles) {
        topicsRecycler.setLayoutManager(new LinearLayoutManager(context));
        articlesRecycler.setLayoutManager(new LinearLayoutManager(context));
        topicsRecycler.setAdapter(new ChooseTopicsAdapter(context, topics));
        articlesRecycler.setAdapter(new ChooseTopicsAdapter(context, articles));

        // When both lists have items, topics open and articles start hidden. When both are empty,
        // both stay hidden.
        if (topics.size() > 0) {
            topicsRecycler.setVisibility(View.VISIBLE);
            articlesRecycler.setVisibility(View.GONE);
        } else if (articles.size() > 0) {
            topicsRecycler.setVisibility(View.GONE);
            articlesRecycler.setVisibility(View.VISIBLE);
        } else {
            topicsRecycler.setVisibility(View.GONE);
            articlesRecycler.setVisibility(View.GONE);
        }

        // The handlers capture these lists, so a later showTopics call replaces both the adapters
        // and the lists that the toggles check.
        topicHeader.setOnClickListener((view) -> {
            toggleTopics(topics, view);
        });

        articleHeader.setOnClickListener((view) -> {
            toggleArticles(articles, view);
        });

    }

    /**
     * Flips the topics list only when it has items, then always collapses articles. Example: with
     * topics open, a tap closes topics and unchecks its arrow.
     */
    private void toggleTopics(List topics, View view) {

        if (topics.size() > 0) {
            topicsRecycler.setVisibility(topicsRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            topicArrow.setChecked(topicsRecycler.getVisibility() == View.VISIBLE);
        } else {
            ToastUtil.show(context, "命题说话为空");
        }
        articlesRecycler.setVisibility(View.GONE);
        articleArrow.setChecked(false);

    }

    /**
     * Mirror of toggleTopics: topics are collapsed first, then the articles list flips only when
     * it has items.
     */
    private void toggleArticles(final List articles, View view) {
        topicsRecycler.setVisibility(View.GONE);
        topicArrow.setChecked(false);
        if (articles.size() > 0) {
            articlesRecycler.setVisibility(articlesRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            articleArrow.setChecked(articlesRecycler.getVisibility() == View.VISIBLE);
        } else {
            ToastUtil.show(context, "最近活动为空");
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Presenter errors are ignored and nothing is shown.
     */
    @Override
    public void showError(String message) {

    }
}
