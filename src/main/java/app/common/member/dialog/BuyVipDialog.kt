/*
 * Shows a VIP offer for one goods in a transparent-styled dialog whose layout is bound to the
 * goods by data binding. Both buttons dismiss the dialog, and only "go" then launches the purchase
 * page, tagged with where it came from.
 */
package app.common.member.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.pribevo.mine.vip.VipUtilKt
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogVipBinding

/** An offer of one goods (its name and price); "go" opens the VIP purchase page. */
class BuyVipDialog(private val activity: FragmentActivity, goods: TestGoods) : Dialog(activity, R.style.alert_dialog_trans) {
    /**
     * Inflated without a parent; setContentView attaches the root.
     */
    private val binding: DialogVipBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_vip, null, false)

    init {
        setContentView(binding.root)
        binding.setGoodsVip(goods)
        binding.btGo.setOnClickListener {
            dismiss()
            // The source label is 弹窗_ plus the goods name, e.g. goods named Gold give 弹窗_Gold.
            VipUtilKt.launchBuyVip(activity, "弹窗_" + goods.name)
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
