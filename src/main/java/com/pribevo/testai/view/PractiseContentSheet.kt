/*
 * Bottom sheet that lists course contents and closes itself once a row is picked or its close
 * button is tapped. The adapter shares the caller's index LiveData, so a tap updates that index
 * before the sheet dismisses. Before appearing, show scrolls to the current index.
 */
package com.pribevo.testai.view

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribevo.study.course.model.Content
import com.pribevo.testai.adapter.PractiseContentAdapter
import com.pribevo.testing.R
import com.pribevo.testing.databinding.SheetPractiseContentBinding
import app.base.module.listener.OnItemClickListener

class PractiseContentSheet(val mActivity: FragmentActivity, val contents: List<Content>, var liveConIndex: MediatorLiveData<Int>)
    : BottomSheetDialog(mActivity, R.style.BottomSheetDialog) {

    var binding: SheetPractiseContentBinding

    init {
        val binding = DataBindingUtil.inflate<SheetPractiseContentBinding>(LayoutInflater.from(mActivity),
                R.layout.sheet_practise_content, null, false)
        this.binding = binding
        setContentView(binding.root)
        // Lets the LiveData expressions in the sheet layout follow the activity's lifecycle.
        binding.lifecycleOwner = mActivity
        binding.btX.setOnClickListener { dismiss() }
        setupList()
    }

    fun setupList() {
        val mAdapter = PractiseContentAdapter(mActivity, contents, liveConIndex)
        mAdapter.listener = object: OnItemClickListener {
            override fun onClick(position: Int) {
                // Locked rows never call the listener, so a tap on one leaves the sheet open.
                dismiss()
            }
        }
        binding.rcvSubs.layoutManager = LinearLayoutManager(mActivity)
        binding.rcvSubs.adapter = mAdapter
    }


    override fun show() {
        // A null index scrolls to the top; an index of 7 brings row 7 into view before the dialog
        // appears.
        binding.rcvSubs.scrollToPosition(liveConIndex.value ?: 0)
        super.show()
    }
}
