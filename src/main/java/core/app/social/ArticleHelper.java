package core.app.social;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.social.model.Article;

import java.util.regex.Pattern;

import app.common.util.SensitiveWordChecker;
import common.remote.config.switches.FeatureSwitch;

/**
 * The community's article rules: where feed and comment recordings and cover images live, the
 * article that stands for a free topic, what a post may contain, and opening a feed.
 */
public final class ArticleHelper {
    /** Cover images by article id: coverUrlPrefix + id + ".jpg". */
    public static final String coverUrlPrefix = "http://media.example/pthtest/article/cover/";
    /** Sub-folders (local and on the file store) of feed and comment recordings. */
    public static final String feedRecordDir = "feed/record/";
    public static final String commentRecordDir = "feed/comment/";

    /** Free topics have no article of their own; this id (base + topic id) stands for the topic. */
    static final int TOPIC_ARTICLE_BASE = 10000;

    private static final Pattern LINK = Pattern.compile("(https?://|www\\.)\\S+", Pattern.CASE_INSENSITIVE);

    private ArticleHelper() {
    }

    public static int getArticleIdForTopic(int topicId) {
        return TOPIC_ARTICLE_BASE + topicId;
    }

    public static int getTopicArticleId(int topicId) { return getArticleIdForTopic(topicId); }

    /** The text of an article among the loaded ones (NetworkUtils.articles); "" when it is not loaded. */
    public static String getArticleContent(Context context, int articleId) {
        java.util.List<Article> list = core.app.social.data.NetworkUtils.getInstance(context).articles.getValue();
        if (list != null) {
            for (Article a : list) {
                if (a.getId() == articleId) return a.getContent() == null ? "" : a.getContent();
            }
        }
        return "";
    }

    /** What is wrong with a post's text ("" when it may be posted): no links, no listed words. */
    public static String checkContent(String content) {
        if (content == null) return "";
        if (LINK.matcher(content).find()) return "内容不能包含链接";
        if (SensitiveWordChecker.check(null, content) != 0) return "内容包含敏感词，请修改";
        return "";
    }

    /** The most characters a read-aloud text may have (remote "feed_read_max", default 500). */
    public static int getMaxRead() {
        return FeatureSwitch.getInt("feed_read_max", 500);
    }

    /** The picker's answer: the chosen article's topic, id, title and text. */
    public static Intent buildResultIntent(Article article) {
        Intent intent = new Intent();
        intent.putExtra("topicId", article.getTopicId());
        intent.putExtra("topicName", article.getTopicName());
        intent.putExtra("articleId", article.getId());
        intent.putExtra("articleTitle", article.getTitle());
        intent.putExtra("content", article.getContent());
        return intent;
    }

    public static void openFeed(Context context, Feed feed, int feedId) { openArticle(context, feed, feedId); }

    /** Opens a feed: the newer feed screen when "switch_new_feed" is on, else the older one. */
    public static void openArticle(Context context, Feed feed, int feedId) {
        String screen = FeatureSwitch.isEnabled("switch_new_feed")
                ? "com.pribevo.social.vm.Feed2Activity" : "com.pribevo.social.vm.Feed1Activity";
        Intent intent = new Intent().setClassName(context, screen);
        // as the feed lists do: the older feed page counts its likes and comments on this feed
        com.pribevo.testing.MyApplication.currentFeed = feed;
        intent.putExtra("feedId", feedId);
        if (feed != null) intent.putExtra("feed", new Gson().toJson(feed));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
