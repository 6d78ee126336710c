package com.pribevo.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pribevo.bean.Feed;
import com.pribevo.social.model.SocialUser;
import com.pribevo.stub.server.StubServer;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLineShell;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.common.account.login.LoginChecker;
import app.common.net.ApiUrls;
import app.common.net.HttpClient;
import app.common.net.UserService;
import app.common.util.DeviceUtil;
import base.app.test.util.SocialApi;
import common.app.user.UserConverter;
import common.app.util.CryptoUtil;
import core.app.social.data.NetworkUtils;
import lib.core.service.api.AccountApi;

/** Accounts, community profiles and feeds on the backend stand-in, made through the app's own calls. */
final class SocialSupport {
    private static int phones;

    private SocialSupport() {
    }

    static void startServer() {
        StubServer.start();
        ApiUrls.init(null);
    }

    /** Registers a fresh phone account and logs the app in as it. */
    static TestUser logIn(Context context) {
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
        return com.pribevo.start.Accounts.registerAndLogIn(context, phone, "pass1234");
    }

    /** A new account, signed up and logged in as the app does (the app then makes its community profile). */
    static TestUser signUp(Context context) {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
        return com.pribevo.start.Accounts.registerAndLogIn(context, phone, "pass1234");
    }

    /** The community profile the app made for the logged-in user, once it is there. */
    static SocialUser profile(Context context) {
        NetworkUtils store = NetworkUtils.getInstance(context);
        String device = DeviceUtil.getDeviceId(context);
        if (!await(() -> store.getUser() != null && device.equals(store.getUser().getDeviceId()), 10)) {
            throw new AssertionError("no community profile");
        }
        return store.getUser();
    }

    /** The microphone hands out a 200 Hz tone (16 kHz mono), as fast as it is read. */
    static void speak() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private long at;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (short) (6000 * Math.sin(2 * Math.PI * 200 * at++ / 16000));
                return size;
            }
        });
    }

    /** Another member of the community (another device). */
    static SocialUser otherUser(String name) throws Exception {
        return HttpClient.instance.create(UserService.class)
                .addSocialUser("portrait_2", "", name, "dev-" + name + "-" + System.nanoTime(), false, 0, 0, 0)
                .execute().body();
    }

    static Feed post(int userId, String title, String text) {
        return SocialApi.getService().postFeed(userId, title, 12, text, "http://audio.cdn.example/a.mp3", "", 12, "", 0)
                .toBlocking().single().getFeed();
    }

    /** Runs the main looper and waits (real time, for the stand-in server) until done says yes. */
    static boolean await(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }

    /** Waits until the activity has started the given screen; returns its intent or null. */
    static Intent awaitStarted(Activity activity, Class<?> screen, int seconds) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, seconds);
        return found[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
