/*
 * Shows the plan's farewell text in a dialog with the caller's theme; the OK and X buttons both
 * only dismiss it, so it reports no result.
 */
package app.common.member.dialog.vip

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pribevo.mine.vip.model.Vip99DialogPara
import com.pribevo.testing.R
import com.pribevo.testing.databinding.DialogVip99ByeBinding

/** The farewell notice of the old 99 VIP plan (remote "dialog_vip_99_bye"): its text and an OK. */
class Vip99Dialog(context: Context, themeResId: Int, para: Vip99DialogPara) : Dialog(context, themeResId) {
    private val binding: DialogVip99ByeBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip99_bye, null, false)

    init {
        setContentView(binding.root)
        // Only the content field of the parameters is read.
        binding.tvBye.text = para.content
        binding.btOk.setOnClickListener { dismiss() }
        binding.btX.setOnClickListener { dismiss() }
    }
}
