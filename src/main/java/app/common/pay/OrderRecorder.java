package app.common.pay;

import android.content.Context;

import com.pribevo.mine.model.PointVip;
import com.pribevo.pay.model.PayOrder;
import com.pribevo.testai.dao.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.feature.account.dao.PayDao;

/**
 * The older purchase screens' orders kept on the device (table PayOrder) until the backend has
 * delivered them: written when the payment starts, updated when it is paid, removed when done or
 * given up.
 */
public final class OrderRecorder {
    private static volatile OrderRecorder instance;

    public static OrderRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (OrderRecorder.class) {
                if (instance == null) instance = new OrderRecorder(context.getApplicationContext());
            }
        }
        return instance;
    }

    private final PayDao dao;
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    private OrderRecorder(Context context) {
        dao = AppDatabase.getInstance(context).getPayDao();
    }

    /** An order for an offer of the coin shop, bought by userId. */
    public static PayOrder create(PointVip offer, String userId) {
        PayOrder order = new PayOrder();
        order.setUserId(userId);
        order.setOrderId(offer.getOrderId());
        order.setPayType(offer.getPayType());
        order.setGoodType(offer.getGoodType());
        order.setGoodName("普通话测试-" + offer.getName());
        order.setAmount(Math.round(offer.getPrice() * 100));
        order.setPoint(offer.getType() == 1 ? offer.getAmount() : 0);
        return order;
    }

    public void record(PayOrder order) {
        io.execute(() -> dao.insert(order));
    }

    public void add(PayOrder order) {
        record(order);
    }

    public void save(PayOrder order) {
        record(order);
    }

    public void update(PayOrder order) {
        io.execute(() -> dao.insert(order));
    }

    public void delete(PayOrder order) {
        String orderId = order.getOrderId();
        io.execute(() -> dao.deleteById(orderId));
    }

    public void remove(PayOrder order) {
        delete(order);
    }
}
