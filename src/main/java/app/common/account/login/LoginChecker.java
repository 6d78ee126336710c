package app.common.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pribevo.login.model.User;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.user.model.TestUser;
import com.pribevo.vo.UserManager;

import java.util.List;

import app.common.member.MemberState;
import app.common.user.state.AppStateHolder;

/**
 * Login gate and login bookkeeping: the gates let a logged-in user through and send anyone else
 * to the login screen; the messages turn the backend's answer codes into what the login screens
 * show; the input checks return the first field message ("" when every shown field passes).
 */
public final class LoginChecker {
    static final String LOGIN_SCREEN = "com.pribevo.login.Login1Activity";
    static final String MAIN_SCREEN = "com.pribevo.testing.vm.MainActivity";

    private LoginChecker() {
    }

    public static boolean isLoggedIn(Context context) {
        return AppStateHolder.getInstance(context).getUser().isLogin();
    }

    /** True when logged in; otherwise opens the login screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (isLoggedIn(context)) return true;
        Intent intent = new Intent().setClassName(context, LOGIN_SCREEN);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return false;
    }

    public static boolean check(Context context) { return checkLogin(context); }
    public static boolean requireLogin(Context context) { return checkLogin(context); }

    /** The other way round: true (and the login screen opened) when the user must log in first. */
    public static boolean needsLogin(Context context) { return !checkLogin(context); }
    public static boolean interceptLogin(Context context) { return !checkLogin(context); }
    public static boolean isBlocked(Context context) { return !checkLogin(context); }
    public static boolean canAccess(Context context) { return checkLogin(context); }

    /**
     * Stores the user the backend returned as the logged-in user, fetches (or makes) the account's
     * community profile and loads the goods on sale (the VIP plans the purchase pages offer). When the login screen was opened at start-up (no main screen
     * behind it), the main screen is opened.
     */
    public static void saveLogin(Context context, TestUser user, boolean fromStart) {
        if (user == null) return;
        user.setLogin();
        AppStateHolder.getInstance(context).saveUser(user);
        UserManager.getOnlineUserDetail(context, account(user));
        MemberState.Companion.getInstance(context).downloadGoods();
        if (fromStart) {
            Intent intent = new Intent().setClassName(context, MAIN_SCREEN);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void saveUser(Context context, TestUser user, boolean fromStart) { saveLogin(context, user, fromStart); }

    /** The account as the community profile is looked up by. */
    public static User account(TestUser user) {
        User account = new User();
        account.setUserId(user.getUserId());
        return account;
    }

    /** Ends the login (skip at start-up, account deleted): the stored user is no longer logged in. */
    public static void clearLogin(Context context) {
        AppStateHolder.getInstance(context).logout(context);
    }

    public static void clearSession(Context context) { clearLogin(context); }

    /** The message for a backend answer code of the account calls. */
    public static String messageOf(int code) {
        switch (code) {
            case 200: return "操作成功";
            case 400: return "请求参数有误";
            case 401: return "密码错误";
            case 403: return "验证码错误";
            case 404: return "该手机号尚未注册";
            case 405: return "验证码已过期，请重新获取";
            case 406: return "该手机号已注册";
            case 409: return "验证码仍在有效期内";
            case 410: return "该账号已绑定其他手机号";
            case 429: return "操作太频繁，请稍后再试";
            case 500: return "服务器繁忙，请稍后再试";
            default: return "请求失败(" + code + ")";
        }
    }

    public static String codeMessage(int code) { return messageOf(code); }
    public static String errorMessage(int code) { return messageOf(code); }
    public static String getErrorMessage(int code) { return messageOf(code); }
    public static String messageFor(int code) { return messageOf(code); }

    /** The first message of the shown fields, "" when all pass (hidden fields are skipped). */
    public static String firstError(LoginEditText... fields) {
        if (fields == null) return "";
        for (LoginEditText field : fields) {
            if (field == null || field.getVisibility() != View.VISIBLE) continue;
            String msg = field.validateInput();
            if (msg != null && !msg.isEmpty()) return msg;
        }
        return "";
    }

    public static String checkInputs(LoginEditText[] fields) { return firstError(fields); }
    public static String validateAll(LoginEditText[] fields) { return firstError(fields); }
    public static String checkFields(LoginEditText... fields) { return firstError(fields); }
    public static String check(LoginEditText... fields) { return firstError(fields); }

    public static String checkInput(List<LoginEditText> fields) {
        return fields == null ? "" : firstError(fields.toArray(new LoginEditText[0]));
    }
}
