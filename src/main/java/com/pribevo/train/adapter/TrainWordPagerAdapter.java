/*
 * Shows a list of word groups, one group per row, each row holding its own nested RecyclerView
 * grid of DyeWordPin items. The outer adapter only inflates the row, and on bind it builds a new
 * DyeWordPinGridAdapter for that row's group, sharing the one word click listener given at
 * construction.
 */
package com.pribevo.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyManger;

import java.util.List;

public class TrainWordPagerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<List<DyeWordPin>> dyeWordPinLists;
    private DyeWordPinGridAdapter.OnWordClickListener listener;

    public TrainWordPagerAdapter(Context context, List<List<DyeWordPin>> dyeWordPinsList, DyeWordPinGridAdapter.OnWordClickListener listener){
        this.context = context;
        this.dyeWordPinLists = dyeWordPinsList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dyeWordPinLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RowViewHolder rowViewHolder = (RowViewHolder)holder;
        List<DyeWordPin> dyeWordPins  = dyeWordPinLists.get(position);
        // A new inner adapter and layout manager are built on every bind, so a recycled row drops
        // its previous group entirely.
        DyeWordPinGridAdapter adapter = new DyeWordPinGridAdapter(context, dyeWordPins, R.layout.item_text_pinyin_mock);
        adapter.setListener(listener);
        rowViewHolder.wordRecycler.setAdapter(adapter);
        rowViewHolder.wordRecycler.setLayoutManager(new GridRecyManger(context, 4));
        // Turning off nested scrolling keeps the inner grid from scrolling on its own inside the
        // outer list.
        rowViewHolder.wordRecycler.setNestedScrollingEnabled(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root  = LayoutInflater.from(context).inflate(R.layout.item_rcv_word, parent, false);
        return new RowViewHolder(root);
    }

    public class RowViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once when the holder is created and reused across every bind.
         */
        public RecyclerView wordRecycler;

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            wordRecycler = itemView.findViewById(R.id.rcv_words);
        }
    }
}
