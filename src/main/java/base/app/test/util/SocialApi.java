package base.app.test.util;

import app.common.net.HttpClient;
import app.core.net.FeedService;

/**
 * The community service of the backend.
 */
public final class SocialApi {
    private SocialApi() {
    }

    public static FeedService getService() {
        return HttpClient.instance.create(FeedService.class);
    }
}
