package app.common.pay;

import android.app.Activity;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.pribevo.pay.model.PayOrder;

import java.util.Map;

import app.common.toast.ToastUtil;
import e.p.s.y4.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays an order of the older purchase screens: the backend makes the order and its charge (the
 * order then takes the backend's id, which its status is asked under), the order is kept on the
 * device, and Ping++ pays it through its channel ("wx" or "alipay") and answers the activity.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(PayOrder order) {
        String goodsId = order.getGoodIdStr() != null && !order.getGoodIdStr().isEmpty()
                ? order.getGoodIdStr() : String.valueOf(order.getGoodType());
        ApiClient.getInstance().createOrder(order.getUserId(), goodsId, order.getChannel(), order.getAmount() / 100f,
                        order.getDeductPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> {
                    Object data = shell == null ? null : shell.getData();
                    if (shell == null || shell.getCode() != 200 || !(data instanceof Map)) {
                        ToastUtil.show(activity, "下单失败，请稍后重试");
                        return;
                    }
                    Map<?, ?> map = (Map<?, ?>) data;
                    Object orderId = map.get("orderId");
                    if (orderId != null) order.setOrderId(String.valueOf(orderId));
                    OrderRecorder.getInstance(activity).record(order);
                    Pingpp.createPayment(activity, new Gson().toJson(map.get("charge")));
                }, e -> ToastUtil.show(activity, "网络异常，下单失败"));
    }
}
