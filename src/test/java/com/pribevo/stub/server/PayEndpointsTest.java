package com.pribevo.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribevo.other.model.TestDataShell;
import com.pribevo.user.model.UserLine;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

import app.common.net.HttpClient;
import app.common.util.HttpClientHolder;
import e.p.s.y4.PayService;

/** Orders, coins and tasks through the app's PayService and HttpClientHolder. */
public class PayEndpointsTest {
    private static PayService pay;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        pay = HttpClient.instance.create(PayService.class);
    }

    @Test
    public void orderStaysUnpaidUntilThePayStandInSaysPaid() throws Exception {
        UserLine user = AccountEndpointsTest.register("13800000041", "pw");
        TestDataShell<Object> made = pay.createOrder(user.getUserId(), "vip_901", "wx", 68f, 0).toBlocking().single();
        assertEquals(200, made.getCode());
        String orderId = String.valueOf(((Map<?, ?>) made.getData()).get("orderId"));

        assertFalse(HttpClientHolder.checkOrder(orderId).toBlocking().single());
        assertFalse(HttpClientHolder.isOrderExist(orderId));
        assertEquals(402, pay.submitVipOrder(user.getUserId(), 901, 2, orderId, 0, 1).toBlocking().single().getCode());

        StubServer.get().markPaid(orderId);
        assertTrue(HttpClientHolder.checkOrder(orderId).toBlocking().single());
        assertEquals(200, pay.submitVipOrder(user.getUserId(), 901, 2, orderId, 0, 1).toBlocking().single().getCode());
        assertEquals(409, pay.submitVipOrder(user.getUserId(), 901, 2, orderId, 0, 1).toBlocking().single().getCode());
        assertEquals(901, HttpClient.instance.create(app.common.net.UserService.class)
                .getUserLine(user.getUserId()).toBlocking().single().getData().getVipType());
    }

    @Test
    public void signInAndTaskRewardsAddCoinsOnce() {
        UserLine user = AccountEndpointsTest.register("13800000042", "pw");
        String id = user.getUserId();
        assertEquals(200, pay.acceptTask(id, 0).toBlocking().single().getCode());
        assertEquals(201, pay.acceptTask(id, 0).toBlocking().single().getCode());
        assertEquals(5, StubServer.get().backend().coins(id));

        assertEquals(400, pay.rewardTask(id, 2, true).toBlocking().single().getCode());
        assertEquals(200, pay.acceptTask(id, 2).toBlocking().single().getCode());
        assertEquals(200, pay.rewardTask(id, 2, true).toBlocking().single().getCode());
        assertEquals(201, pay.rewardTask(id, 2, true).toBlocking().single().getCode());
        assertEquals(25, StubServer.get().backend().coins(id));

        assertEquals(402, pay.costCoin(id, -50, -3).toBlocking().single().getCode());
        assertEquals(200, pay.costCoin(id, -20, -3).toBlocking().single().getCode());
        assertEquals(5, StubServer.get().backend().coins(id));
    }
}
