package com.pribevo.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.pribevo.login.model.HpShell;
import com.pribevo.login.model.UserShell;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.user.model.UserLine;
import com.pribevo.zy.model.Registration;

import org.junit.BeforeClass;
import org.junit.Test;

import app.common.net.UserService;
import app.common.net.api.UserApi;
import lib.core.service.api.AccountApi;

/** Accounts through the app's UserService / AccountApi against the stand-in server. */
public class AccountEndpointsTest {
    private static UserService users;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        users = UserApi.instance.getService();
    }

    static String sendCode(String phone) {
        if (users == null) {
            startServer();
        }
        assertEquals(200, users.getVerifyCode(2, "", phone).toBlocking().single().getCode());
        String code = StubServer.get().smsCode(phone);
        assertNotNull(code);
        return code;
    }

    /** Registers phone with password pw (type 0: password sign-up, no code) and returns the new account. */
    static UserLine register(String phone, String pw) {
        if (users == null) startServer();
        TestDataShell<UserLine> shell = users.register(0, phone, pw, "", "dev-" + phone, "1080x1920", "test")
                .toBlocking().single();
        assertEquals(200, shell.getCode());
        return shell.getData();
    }

    @Test
    public void registerThenLogInWithPasswordAndWithCode() {
        String phone = "13800000001";
        TestDataShell<Registration> before = users.checkRegistration(phone).toBlocking().single();
        assertFalse(before.getData().isRegister());

        UserLine user = register(phone, "pw-hash");
        assertNotNull(user.getUserId());
        assertTrue(users.checkRegistration(phone).toBlocking().single().getData().isRegister());

        TestDataShell<UserLine> byPassword = users.login(0, phone, "pw-hash", "", "dev", "s", "c").toBlocking().single();
        assertEquals(200, byPassword.getCode());
        assertEquals(user.getUserId(), byPassword.getData().getUserId());
        assertEquals(401, users.login(0, phone, "wrong", "", "dev", "s", "c").toBlocking().single().getCode());

        String code = sendCode(phone);
        String wrong = code.equals("000000") ? "000001" : "000000";
        assertEquals(403, users.login(1, phone, "", wrong, "dev", "s", "c").toBlocking().single().getCode());
        assertEquals(200, users.login(1, phone, "", code, "dev", "s", "c").toBlocking().single().getCode());
        // a code is good once
        assertEquals(403, users.login(1, phone, "", code, "dev", "s", "c").toBlocking().single().getCode());

        HpShell hp = AccountApi.api().checkPhone(phone).toBlocking().single();
        assertEquals(406, hp.getCode());
        assertEquals(404, AccountApi.api().checkPhone("13999999999").toBlocking().single().getCode());
    }

    @Test
    public void smsCodesAreRandomPerPhone() {
        String a = sendCode("13800000011");
        String b = sendCode("13800000012");
        String c = sendCode("13800000013");
        assertTrue(a.matches("\\d{6}"));
        assertFalse(a.equals(b) && b.equals(c));
    }

    @Test
    public void thirdPartyAccountBindsAndQueries() {
        TestDataShell<UserLine> wx = users.thirdPartyLogin(1, "dev-wx", "openid-1", "s", "c").toBlocking().single();
        assertEquals(200, wx.getCode());
        assertFalse(wx.getData().getHavePhone());
        String userId = wx.getData().getUserId();
        assertEquals(userId, users.thirdPartyLogin(1, "dev-wx", "openid-1", "s", "c").toBlocking().single().getData().getUserId());

        assertEquals(501, users.bind(userId, 1, "openid-2").toBlocking().single().getCode());
        assertEquals(200, users.bind(userId, 2, "qq-1").toBlocking().single().getCode());
        UserLine other = register("13800000021", "x");
        assertEquals(502, users.bind(other.getUserId(), 2, "qq-1").toBlocking().single().getCode());

        UserShell query = users.query("dev-wx").toBlocking().single();
        assertEquals(200, query.getCode());
        assertEquals(userId, query.getUser().getUserId());
        assertEquals(200, users.unbind(userId, 2).toBlocking().single().getCode());
        assertEquals(404, users.unbind(userId, 2).toBlocking().single().getCode());
    }

    @Test
    public void passwordResetNeedsTheCode() {
        String phone = "13800000031";
        register(phone, "old");
        assertEquals(403, users.resetPassword(1, phone, "new", "", "123").toBlocking().single().getCode());
        assertEquals(200, users.resetPassword(1, phone, "new", "", sendCode(phone)).toBlocking().single().getCode());
        assertEquals(200, users.login(0, phone, "new", "", "d", "s", "c").toBlocking().single().getCode());
        assertNotEquals(200, users.login(0, phone, "old", "", "d", "s", "c").toBlocking().single().getCode());
        assertEquals(200, users.deleteUser(phone).toBlocking().single().getCode());
        assertEquals(404, users.login(0, phone, "new", "", "d", "s", "c").toBlocking().single().getCode());
    }
}
