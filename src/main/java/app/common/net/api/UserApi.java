/*
 * Hands out the backend's UserService through HttpClient.instance.create; all three getters make
 * the same call on every use, and instance and api name one shared object.
 */
package app.common.net.api;

import app.common.net.HttpClient;
import app.common.net.UserService;

/**
 * The account services of the backend.
 */
public final class UserApi {
    public static final UserApi instance = new UserApi();
    public static final UserApi api = instance;

    private UserApi() {
    }

    public UserService getService() {
        return HttpClient.instance.create(UserService.class);
    }

    public UserService userService() {
        return HttpClient.instance.create(UserService.class);
    }

    public UserService authService() {
        return HttpClient.instance.create(UserService.class);
    }
}
