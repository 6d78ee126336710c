package common.app.service.api;

import app.common.net.HttpClient;
import app.common.net.UserService;

/**
 * The account service for the older log-in screen.
 */
public final class UserApiHolder {
    public static final UserApiHolder instance = new UserApiHolder();

    private UserApiHolder() {
    }

    public UserService service() {
        return HttpClient.instance.create(UserService.class);
    }
}
