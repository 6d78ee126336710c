/*
 * Shows a list of Mock reports in a RecyclerView and opens MockPaperActivity for a chosen report.
 * onCreateViewHolder inflates a data-bound item_mock row into a MockHolder, and onBindViewHolder
 * gives it its Mock. The holder also puts itself into the binding so the row layout can call
 * openPaper.
 */
package com.pribevo.mock.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.mock.model.Mock
import com.pribevo.mock.vm.MockPaperActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemMockBinding
import app.common.util.AnalyticsTracker

class MockAdapter(private val context: Context, private val mocks: List<Mock>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mocks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MockHolder instances.
        val mockHolder = holder as MockHolder
        mockHolder.bind(mocks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_mock, parent, false) as ItemMockBinding
        return MockHolder(context, binding)
    }

    class MockHolder(val context: Context, var binding: ItemMockBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set only in bind, so openPaper must not run before the holder has been bound.
         */
        lateinit var mock: Mock

        fun bind(mock: Mock) {
            this.mock = mock
            binding.mock = mock
            binding.mockHolder = this
        }

        fun openPaper(hasIntent: Boolean) {
            val intent = Intent(context, MockPaperActivity::class.java)
            intent.putExtra("mockId", mock.mockId)
            intent.putExtra("mockIndex", mock.testIndex)
            if (mock.isSample) {
                //示例报告进入
                AnalyticsTracker.onEvent(context, "mockexam_example_click", "我的报告进入的")
            }

            // The flag is added only when true, so the receiving activity sees no extra at all
            // otherwise.
            if (hasIntent) {
                intent.putExtra("hasIntent", true)
            }
            context.startActivity(intent)
        }

    }
}
