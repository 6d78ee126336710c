/*
 * Shows a selectable card for each TrainType. The selection is one shared TrainType object passed
 * in at construction, not an index. Every row's binding receives both its own type and that shared
 * object. A tap copies content, wordType and wordTypeName from the tapped type into the shared
 * object.
 */
package com.pribevo.train.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ItemTrainTypeCardSelectBinding
import com.pribevo.train.model.TrainType

class TrainTypeCardSelectAdapter(
    val context: Context,
    val trainTypes: List<TrainType>,
    val trainTypeSelect: TrainType
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return trainTypes.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val tDataHolder = holder as TrainTypeCardSelectHolder
        val trainType = trainTypes[position]
        Log.e("TrainTypeCardSelectAd", "-->${trainType.wordType}-->${trainTypeSelect.wordType}");
        tDataHolder.binding.trainType = trainType
        // The same trainTypeSelect instance goes to every row, so each row's layout can compare
        // its own type against the current selection.
        tDataHolder.binding.trainTypeSelect = trainTypeSelect
        tDataHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Mutates the shared object in place, so any holder of the same reference sees the
                // new selection. For example, tapping a row with a different wordType overwrites
                // the previous wordType, content and wordTypeName together.
                trainTypeSelect.content = trainType.content
                trainTypeSelect.wordType = trainType.wordType
                trainTypeSelect.wordTypeName = trainType.wordTypeName
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTrainTypeCardSelectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_train_type_card_select,
                parent,
                false
            )

        return TrainTypeCardSelectHolder(binding)
    }

    class TrainTypeCardSelectHolder(itemBinding: ItemTrainTypeCardSelectBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ItemTrainTypeCardSelectBinding = itemBinding
    }
}
