/*
 * Bottom sheet that builds its content from a JSON string stored under paraKey in FeatureSwitch.
 * The string is parsed into an ExplainPara, which feeds the header binding, the list of
 * explanation rows and the URL that the bottom button opens. All of this is set up in the
 * constructor, so the sheet is ready to show once it is built.
 */
package com.pribevo.testai.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pribevo.other.view.RcvIntervalDecoration
import com.pribevo.testai.model.ExplainPara
import com.pribevo.testing.R
import com.pribevo.testing.databinding.SheetExplainPapersBinding
import common.remote.config.switches.FeatureSwitch
import app.common.ui.util.DisplayUtils

class PapersExplainSheet(val mContext: Context, val paraKey: String) : BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    val binding : SheetExplainPapersBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.sheet_explain_papers,
        null,
        false
    )

    init {
        setContentView(binding.root)
        val explainPara = FeatureSwitch.getString(paraKey, "")
        Log.e("ExplainPara", "-explainParaStr->" + explainPara)
        try {
            val para: ExplainPara = Gson().fromJson<ExplainPara>(explainPara, ExplainPara::class.java)
            Log.e("ExplainPara", "-json->" + Gson().toJson(para))
            binding.explainPara = para
            // A missing items list falls back to an empty list, which leaves the RecyclerView
            // empty.
            val adapter = PaperExplainAdapter(context, para.items ?: mutableListOf())
            binding.rcvExplainPapers.adapter = adapter
            binding.rcvExplainPapers.layoutManager = LinearLayoutManager(context)
            val itemDecoration = RcvIntervalDecoration(mContext, 0,20, 70, 0)
            binding.rcvExplainPapers.addItemDecoration(itemDecoration)

            binding.btBottom.setOnClickListener {
                DisplayUtils.openUrl(context, para.url)
                dismiss()
            }

        }catch (e: Exception){
            // Any failure while parsing or binding dismisses the sheet and logs the message. The
            // close button below is wired either way.
            dismiss()
            Log.e("ExplainPara", "-->" + e.message)
        }

        binding.ibX.setOnClickListener {
            dismiss()
        }
    }

}
