/*
 * Hands out backend service proxies from the shared HttpClient through one instance. The three
 * UserService getters make the same create call, and alternateApi builds AltUserApi the same way.
 */
package common.app.net.api;

import app.common.net.HttpClient;
import app.common.net.UserService;
import e.p.s.y4.AltUserApi;

/**
 * The account services of the backend, for the main and the other edition.
 */
public final class ApiServices {
    public static final ApiServices instance = new ApiServices();

    private ApiServices() {
    }

    /**
     * No proxy is stored here, so each getter calls create again on every use.
     */
    public UserService mainApi() {
        return HttpClient.instance.create(UserService.class);
    }

    public UserService userApi() {
        return HttpClient.instance.create(UserService.class);
    }

    public UserService userLineApi() {
        return HttpClient.instance.create(UserService.class);
    }

    public AltUserApi alternateApi() {
        return HttpClient.instance.create(AltUserApi.class);
    }
}
