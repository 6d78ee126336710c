/*
 * Lists the user's collected words in a RecyclerView, split into single characters and longer
 * entries. onCreate stores an optional string argument and onCreateView inflates and binds the
 * layout. onViewCreated then gets a WordSetViewModel scoped to the hosting activity, puts it on
 * the binding and subscribes to mergedWords. Each delivered list is sorted into two WordSetItem
 * groups in the shared items list. The adapter is built on first delivery and only refreshed after
 * that.
 */
package com.pribevo.train.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevo.testai.model.DyeWordPin
import com.pribevo.testing.R
import com.pribevo.testing.databinding.FragmentWordCollectBinding
import com.pribevo.train.adapter.WordSetFlowAdapter
import com.pribevo.train.model.WordSetItem
import app.shared.repo.study.StudyRepository

class WordCollectFragment : Fragment() {
    /**
     * Receives the string passed to newInstance; the shown code only stores it.
     */
    private var param: String? = null
    private var binding: FragmentWordCollectBinding? = null
    private var viewModel: WordSetViewModel? = null
    private var adapter: WordSetFlowAdapter? = null
    /**
     * The adapter is given this same list, so showCollectItems refills it in place and
     * notifyDataSetChanged shows the new contents.
     */
    private val items = mutableListOf<WordSetItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_word_collect, container, false)
        binding = DataBindingUtil.bind(view)
        return view
    }
    private fun observeCollectedWords() {
        viewModel?.mergedWords?.apply {
            observe(
                requireActivity(),
                Observer<MutableList<DyeWordPin>> {
                    this.removeObservers(this@WordCollectFragment)
                    showCollectItems(it)
                }
            )
        }
    }
    private fun showCollectItems(
        list: List<DyeWordPin>
    ) {
        val words = mutableListOf<DyeWordPin>()
        val terms = mutableListOf<DyeWordPin>()
        // Splits by String length in UTF-16 units: a one-character entry goes to words, while a
        // two-character entry goes to terms.
        list.forEach {
            if (it.word.length == 1) {
                words.add(it)
            } else {
                terms.add(it)
            }
        }
        // Builds two fixed groups, ids -1 for single characters and -2 for multi-character terms.
        val chars = WordSetItem(-1, "收藏单字", words, 0, true, "无", "")
        val items_terms = WordSetItem(-2, "收藏词语组合", terms, 0, true, "无", "")
        // Clearing first keeps exactly two groups however many times a list arrives.
        items.clear()
        items.add(chars)
        items.add(items_terms)
        // If the adapter exists, only refresh it; otherwise create it, attach it to rcvCollects
        // and give the list a vertical LinearLayoutManager. If binding is null the adapter is
        // still created but never attached.
        this.adapter?.apply {
            notifyDataSetChanged()
        } ?: run {
            this.adapter = WordSetFlowAdapter(requireActivity(), items).apply {
                keyword = "page_collect"
            }
            binding?.rcvCollects?.apply {
                adapter = this@WordCollectFragment.adapter
            }?.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repo = StudyRepository.getInstance(activity)
        // Using the activity as owner shares one WordSetViewModel with anything else that asks
        // through the same activity; the factory passes in the repository.
        viewModel = ViewModelProvider(requireActivity(), WordSetViewModel.Factory(repo)).get(WordSetViewModel::class.java)
        binding?.apply {
            lifecycleOwner = activity
            viewModel = this@WordCollectFragment.viewModel
        }
        // Must run after viewModel is assigned, since observeCollectedWords does nothing while
        // viewModel is null.
        observeCollectedWords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Puts param1 in the arguments under ARG_PARAM1, where onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            WordCollectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
