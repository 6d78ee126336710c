package lib.app.core;

import android.content.Context;

import com.pribevo.bean.Feed;

import core.app.social.ArticleHelper;
import e.p.s.y4.FileDeleter;

/**
 * Posting to the community: the text check, length limit and upload folders of a post, and opening
 * the feed once posted (see ArticleHelper).
 */
public final class ClickListener {
    /** Uploaded comment audio goes under this key prefix. */
    public static final String AUDIO_PREFIX = ArticleHelper.commentRecordDir;
    /** A feed's cached audio lives in this sub folder. */
    public static final String AUDIO_DIR = ArticleHelper.feedRecordDir;
    /** Upload key prefixes of a post's picture and audio. */
    public static final String imageDir = "feed/image/";
    public static final String audioDir = ArticleHelper.feedRecordDir;

    private ClickListener() {
    }

    /** What is wrong with the text ("" when it may be posted). */
    public static String checkText(String text) {
        return ArticleHelper.checkContent(text);
    }

    public static String validateText(String text) { return checkText(text); }

    public static int getMaxLength() {
        return ArticleHelper.getMaxRead();
    }

    public static int getArticleId(int topicId) {
        return ArticleHelper.getArticleIdForTopic(topicId);
    }

    public static void openFeed(Context context, Feed feed, int feedId) {
        ArticleHelper.openArticle(context, feed, feedId);
    }

    /** A new file for a post's picture. */
    public static String createImagePath(Context context) {
        return FileDeleter.getFolder(context, imageDir) + System.currentTimeMillis() + ".jpg";
    }
}
