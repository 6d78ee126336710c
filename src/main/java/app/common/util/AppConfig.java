package app.common.util;

import android.content.Context;

import app.common.user.state.AppStateHolder;
import core.app.social.ArticleHelper;

/**
 * App-wide settings: the speech SDK's app id, the community's paths and limits (the same as
 * {@link ArticleHelper}'s), the "feeds changed" flag the feed screens set, and
 * {@link #isEnabled()}, whether the current user gets the full (VIP) report content.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** The app id handed to the iFlytek speech SDK (its stand-in accepts any). */
    public static final String XF_APP_ID = "pthtest";
    /** The device set-up the main screen applies when the channel asks for nothing else. */
    public static final boolean DEFAULT_SETUP = false;

    public static final String coverUrlPrefix = ArticleHelper.coverUrlPrefix;
    public static final String CoverFeed = ArticleHelper.coverUrlPrefix;
    public static final String audioDir = ArticleHelper.feedRecordDir;
    public static final String commentAudioDir = ArticleHelper.commentRecordDir;

    /** Set when a feed was posted, changed or deleted, so the lists reload on return. */
    public static boolean feedChanged;

    private static Context appContext;

    private AppConfig() {
    }

    /** Called first in Application.onCreate: remembers the application for the context-free reads. */
    public static void init() {
        try {
            appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            appContext = null;
        }
    }

    public static String checkContent(String content) { return ArticleHelper.checkContent(content); }

    public static int getArticleId(int topicId) { return ArticleHelper.getArticleIdForTopic(topicId); }

    /** The most characters a post's text may have. */
    public static int getHintSize() { return ArticleHelper.getMaxRead(); }

    /** Whether the current user is a VIP (full advice, member-only content). */
    public boolean isEnabled() {
        if (appContext == null) init();
        return appContext != null && AppStateHolder.getInstance(appContext).getUser().isVip();
    }
}
