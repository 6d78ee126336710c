package base.app.member.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.common.ui.listener.ItemClickListener
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogVipRetainBinding

/**
 * Asked once when leaving the VIP page: the selected plan and its price again. "Go" stays on the
 * page to buy; "no" (heard by the listener) leaves it.
 */
class RetainVipDialog(context: Context, goods: TestGoods) : Dialog(context, R.style.alert_dialog_trans) {
    private val binding: DialogVipRetainBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_retain, null, false)
    private var listener: ItemClickListener? = null

    init {
        setContentView(binding.root)
        binding.setGoods(goods)
        binding.btGo.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btNo.setOnClickListener {
            dismiss()
            listener?.onClick(0)
        }
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }
}
