package app.common.net.retrofit;

import com.pribevo.other.model.TestDataShell;
import com.pribevo.pay.model.TestGoodsEx;

import java.util.List;

import app.common.net.HttpClient;
import e.p.s.y4.PayService;
import rx.Observable;

/**
 * Reaches the goods list of the backend.
 */
public final class RetrofitUtil {
    private static final RetrofitUtil OTHER = new RetrofitUtil();

    private RetrofitUtil() {
    }

    public static RetrofitUtil getOtherS() {
        return OTHER;
    }

    /** The goods on sale (VIP plans, coin packs, mock reports). */
    public Observable<TestDataShell<List<TestGoodsEx>>> service() {
        return HttpClient.instance.create(PayService.class).getGoods();
    }
}
