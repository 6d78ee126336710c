package app.base.goods.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.PopPayZyBinding;

import app.common.ui.listener.ItemClickListener;

/**
 * The buy popup of a VIP-only test (pad edition): the VIP goods with its price, WeChat (1) or
 * Alipay (2) to pay with, and "pay", which hands the test's index to the pay listener. There is no
 * free way past it (the free-test button stays hidden).
 */
public class GoodsHolder extends PopupWindow {

    /** The layout's actions. */
    public interface SelectionCallback {
        void onBackClick();

        void onPayMeansSelected(int id);

        void onTestFreeClick();

        void onPayClick();
    }

    static final PayMeans WECHAT = new PayMeans("wx", "微信支付", 1);
    static final PayMeans ALIPAY = new PayMeans("alipay", "支付宝", 2);

    private final PopPayZyBinding binding;
    private final int testIndex;
    private ObservableInt meansOfPay = new ObservableInt(1);
    private ItemClickListener onPay;

    public GoodsHolder(Activity activity, TestGoods goods, int testIndex) {
        super(activity);
        this.testIndex = testIndex;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_pay_zy, null, false);
        binding.setVersion(1);
        binding.setTestGoods(goods);
        binding.setPayMeans(WECHAT);
        binding.setSelectedPayMeans(ALIPAY);
        binding.setSelectId(meansOfPay);
        binding.setCallback(new SelectionCallback() {
            @Override
            public void onBackClick() {
                dismiss();
            }

            @Override
            public void onPayMeansSelected(int id) {
                meansOfPay.set(id);
            }

            @Override
            public void onTestFreeClick() {
                dismiss();
            }

            @Override
            public void onPayClick() {
                dismiss();
                if (onPay != null) onPay.onClick(GoodsHolder.this.testIndex);
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** The pay means chosen (1 WeChat, 2 Alipay), shared with the screen. */
    public void setMeansOfPay(ObservableInt meansOfPay) {
        this.meansOfPay = meansOfPay;
        binding.setSelectId(meansOfPay);
    }

    public void setOnPayListener(ItemClickListener listener) {
        this.onPay = listener;
    }
}
