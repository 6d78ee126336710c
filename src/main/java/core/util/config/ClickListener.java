package core.util.config;

import core.app.social.ArticleHelper;

/** How long a read-aloud text may be. */
public final class ClickListener {
    private ClickListener() {
    }

    public static int getMaxTextLength() {
        return ArticleHelper.getMaxRead();
    }
}
