/*
 * Row holder that looks up the practice view once, at creation; the !! throws if the inflated
 * layout lacks it.
 */
package com.pribevo.testai.pinyin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testai.view.TestPracticeView
import com.pribevo.testing.R

class ArtWordsHolder(var view: View) : RecyclerView.ViewHolder(view) {

    val practiceView: TestPracticeView = view.findViewById<TestPracticeView>(R.id.pv_practice)!!
}
