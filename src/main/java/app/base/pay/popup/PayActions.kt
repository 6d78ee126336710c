package app.base.pay.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.common.pay.channel.PayMeansProvider
import app.common.ui.listener.ItemClickListener
import com.pribevo.pay.model.TestGoods
import com.pribevo.testing.R
import com.pribevo.testing.databinding.PopPayBinding

/**
 * The bottom popup that confirms a purchase: the goods and its price, WeChat or Alipay to choose
 * (WeChat first), and the pay button, which hands the chosen means' id to the listener.
 */
class PayActions(activity: Activity, goods: TestGoods?) : PopupWindow(activity) {

    /** The popup's buttons (layout pop_pay, variable payCallback). */
    interface PayCallback {
        fun onItemClose()
        fun onItemSelect(meansId: Int)
        fun onItemConfirm()
        fun onItemCancel()
    }

    fun interface OnPayTypeListener {
        fun onPayType(meansId: Int)
    }

    private val binding: PopPayBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pop_pay, null, false)
    private val selected: ObservableInt
    private var listener: OnPayTypeListener? = null
    private val goods = goods ?: TestGoods()

    init {
        val means = PayMeansProvider.getPayMeans(activity)
        selected = ObservableInt(means[0].id)
        binding.setWxPayMeans(means[0])
        binding.setAliPayMeans(means[1])
        binding.setSelectedIndex(selected)
        binding.setTestGoods(this.goods)
        binding.setPayCallback(object : PayCallback {
            override fun onItemClose() = dismiss()
            override fun onItemCancel() = dismiss()
            override fun onItemSelect(meansId: Int) = selected.set(meansId)
            override fun onItemConfirm() {
                dismiss()
                listener?.onPayType(selected.get())
            }
        })
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The pay button: listener.onClick gets the chosen pay means' id. */
    fun setOnPayClickListener(listener: ItemClickListener?) {
        this.listener = listener?.let { l -> OnPayTypeListener { l.onClick(it) } }
    }

    fun setOnPayTypeListener(listener: OnPayTypeListener?) {
        this.listener = listener
    }

    fun setOnPayListener(listener: OnPayTypeListener?) = setOnPayTypeListener(listener)

    /** The goods shown: its name and price. */
    fun setPlan(name: String?, price: Float) {
        goods.name = name ?: ""
        goods.price = price
    }

    fun setGoodInfo(name: String?, price: Float) = setPlan(name, price)
}
