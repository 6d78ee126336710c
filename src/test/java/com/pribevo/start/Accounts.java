package com.pribevo.start;

import android.content.Context;

import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLineShell;

import app.common.account.login.LoginChecker;
import app.common.util.DeviceUtil;
import common.app.user.UserConverter;
import common.app.util.CryptoUtil;
import lib.core.service.api.AccountApi;

/** Test accounts on the backend stand-in, made through the app's own account calls. */
public final class Accounts {
    private Accounts() {
    }

    /** Registers phone with a password (password-only sign-up) and logs the app in as it. */
    public static TestUser registerAndLogIn(Context context, String phone, String password) {
        String time = "" + System.currentTimeMillis();
        UserLineShell shell = AccountApi.Companion.api()
                .register(0, phone, CryptoUtil.hash(password), "", DeviceUtil.getDeviceId(context), "411x891",
                        time, CryptoUtil.hash(time + phone + "YOUR_SIGN_SALT"), 1, 1, "local")
                .toBlocking().first();
        if (shell.getCode() != 200 || shell.getUser() == null) {
            throw new AssertionError("registration answered " + shell.getCode());
        }
        TestUser user = UserConverter.toTestUser(context, shell.getUser(), 0);
        LoginChecker.saveLogin(context, user, false);
        return user;
    }
}
