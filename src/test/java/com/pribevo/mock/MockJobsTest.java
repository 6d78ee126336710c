package com.pribevo.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.BuyMockVipKtActivity;
import com.pribevo.mock.vm.Mock1Activity;
import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.databinding.ActivityBuyMockVipKtBinding;
import com.pribevo.testing.databinding.ActivityMock1Binding;
import com.pribevo.testing.databinding.ActivityMockPaperBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.common.account.login.LoginChecker;
import app.common.net.UserService;
import app.common.net.api.UserApi;
import common.app.view.dialog.NotifyDialog;
import lib.base.mock.StoragePaths;
import lib.base.mock.data.PaperRepository;

/**
 * The mock-exam jobs: the mock home (R6), handing a recorded mock in for teacher scoring and rating
 * the teacher (R7), and buying a mock report (R8) behind the mock count and the pay stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MockJobsTest {
    private static int phones = 0;
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Room refuses the main thread: the test's own database work runs on a worker. */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    private Mock stored(String mockId) throws Exception {
        return offMain(() -> AppDatabase.getInstance(app).mockDao().getById(mockId));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A backend account, logged in on the device with the mock count the backend gives it. */
    private TestUser logIn(int mockCount) {
        // the mock repository is one per process and keeps the user state it was made with: a fresh one for this test's application
        try {
            java.lang.reflect.Field repository = core.app.common.util.SingletonHolder.class.getDeclaredField("instance");
            repository.setAccessible(true);
            repository.set(PaperRepository.Companion, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String phone = "1390000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000));
        TestUser user = com.pribevo.start.Accounts.registerAndLogIn(app, phone, "pw123456");
        StubServer.get().backend().credit(user.getUserId(), 0, mockCount);
        user.setMockCount(mockCount);
        LoginChecker.saveLogin(app, user, false);
        return user;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(android.app.Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    // ---- R6 the mock home ----

    @Test
    public void mockHomeStartsABoughtMockOrOffersToNotify() {
        logIn(1);
        Mock1Activity home = Robolectric.buildActivity(Mock1Activity.class).setup().get();
        idle();
        ActivityMock1Binding binding = bindingOf(home);
        binding.getHandler().startMock();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.pribevo.mock.vm.MockPreviewActivity", started.getComponent().getClassName());
    }

    @Test
    public void withoutAMockTheHomeOffersToNotify() {
        logIn(0);
        Mock1Activity home = Robolectric.buildActivity(Mock1Activity.class).setup().get();
        idle();
        ActivityMock1Binding binding = bindingOf(home);
        binding.getHandler().startMock();
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof NotifyDialog);
    }

    // ---- R7 hand in, then rate ----

    private Mock recordedMock(String mockId) throws Exception {
        Mock mock = new Mock(mockId, 3);
        mock.setAuCounts(1, 1, 1, 1);
        mock.setAuFormats(0, 0, 0, 0);
        mock.setRecordTime(System.currentTimeMillis());
        mock.setState(1);
        String dir = StoragePaths.Companion.getMockDir(app, mockId);
        for (int i = 0; i < 4; i++) {
            File part = new File(dir, mock.getSubName(i) + "_0.mp3");
            part.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(part)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xF3, 0x44, (byte) 0xC4, 1, 2, 3, 4});
            }
        }
        offMain(() -> { AppDatabase.getInstance(app).mockDao().insert(mock); return null; });
        return mock;
    }

    @Test
    public void recordedMockIsHandedInForTeacherScoring() throws Exception {
        TestUser user = logIn(1);
        recordedMock("mock_r7");
        Intent intent = new Intent(app, MockPaperActivity.class).putExtra("mockId", "mock_r7").putExtra("mockIndex", 3);
        MockPaperActivity paper = Robolectric.buildActivity(MockPaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityMockPaperBinding binding = bindingOf(paper);
        binding.getPaperHandler().onBottomClick(false);
        for (int i = 0; i < 50 && stored("mock_r7").getState() != 2; i++) {
            Thread.sleep(100);
            idle();
        }
        Mock stored = stored("mock_r7");
        assertEquals(2, stored.getState());
        assertTrue(stored.getReportId() > 0);
        assertNotNull(StubServer.get().backend().file("pthtest/mock/mock_r7/word.mp3"));
        assertNotNull(user);
    }

    @Test
    public void handingInWithoutAMockLeftSendsTheMockBackToUnpaid() throws Exception {
        logIn(0);
        recordedMock("mock_r7b");
        Intent intent = new Intent(app, MockPaperActivity.class).putExtra("mockId", "mock_r7b");
        MockPaperActivity paper = Robolectric.buildActivity(MockPaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityMockPaperBinding binding = bindingOf(paper);
        binding.getPaperHandler().onBottomClick(false);
        for (int i = 0; i < 50 && stored("mock_r7b").getState() == 1; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(0, stored("mock_r7b").getState());
    }

    // ---- R8 buying a mock report ----

    @Test
    public void aMockLeftIsUsedWithoutPaying() {
        logIn(1);
        BuyMockVipKtActivity buy = Robolectric.buildActivity(BuyMockVipKtActivity.class,
                new Intent(app, BuyMockVipKtActivity.class).putExtra("reportId", "m1")).setup().get();
        idle();
        ActivityBuyMockVipKtBinding binding = bindingOf(buy);
        binding.getPayState().onPayClick();
        assertEquals(1, shadowOf(buy).getResultCode());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void withoutAMockThePayStandInAnswersUnpaid() {
        logIn(0);
        BuyMockVipKtActivity buy = Robolectric.buildActivity(BuyMockVipKtActivity.class,
                new Intent(app, BuyMockVipKtActivity.class).putExtra("reportId", "m2")).setup().get();
        idle();
        ActivityBuyMockVipKtBinding binding = bindingOf(buy);
        binding.getPayState().onPayClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(buy.isFinishing());
        assertEquals(0, PaperRepository.Companion.getInstance(app).getMockCount());
    }
}
