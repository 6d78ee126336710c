/*
 * RecyclerView adapter that shows each TrainPaper through a data-bound row and opens
 * TrainPaperActivity for the tapped paper. onCreateViewHolder inflates the binding, and
 * onBindViewHolder sets the paper and the arrow flag, then attaches the click.
 */
package com.pribevo.train.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemPaperTrainBinding;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.vm.TrainPaperActivity;

import java.util.List;

public class TrainPaperAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and read on each count and bind, so changes show only after the adapter is
     * notified of them.
     */
    private List<TrainPaper> papers;
    private Context context;
    /**
     * Bound to the row as showArrow; the constructor sets it to false.
     */
    private boolean selectable;

    public TrainPaperAdapter(Context context, List<TrainPaper> trainPapers){
        this.context = context;
        this.papers = trainPapers;
        this.selectable = false;
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaperViewHolder paperViewHolder = (PaperViewHolder) holder;
        final TrainPaper paper = papers.get(position);
        paperViewHolder.binding.setTrainPaper(paper);
        paperViewHolder.binding.setShowArrow(selectable);

        // The listener captures the paper from this bind, so a recycled row opens whichever paper
        // it was last bound to.
        paperViewHolder.itemView.setOnClickListener(view -> openPaper(paper, view));
    }

    private void openPaper(final TrainPaper paper, View view){
        Intent intent = new Intent(context, TrainPaperActivity.class);
        // The opened screen receives only the paper's id under "paperId", not the paper itself.
        intent.putExtra("paperId", paper.getId());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaperTrainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_paper_train, parent, false);
        return new PaperViewHolder(binding);
    }

    public class PaperViewHolder extends RecyclerView.ViewHolder{

        /**
         * Public so that onBindViewHolder can set the row's binding variables on it directly.
         */
        public ItemPaperTrainBinding binding;

        public PaperViewHolder(@NonNull ItemPaperTrainBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
