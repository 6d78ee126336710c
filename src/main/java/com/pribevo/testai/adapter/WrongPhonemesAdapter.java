/*
 * Lists wrong-phoneme categories as rows, each with a label, a coloured square and a tap action.
 * Each label joins the item name, some fixed text and the number of its words in parentheses, so a
 * category with three words shows 3. Taps go through dispatchItemClick, which either shows a
 * message or passes the row position to the listener.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import java.util.List;

public class WrongPhonemesAdapter extends RecyclerView.Adapter<WrongPhonemesAdapter.WrongPhonemeViewHolder> {

    private List<WrongPhonemeItem> items;
    private Context context;

    public WrongPhonemesAdapter(List<WrongPhonemeItem> wrongWordsItems) {
        this.items = wrongWordsItems;
    }

    @Override
    public void onBindViewHolder(@NonNull WrongPhonemeViewHolder holder, int position) {
        WrongPhonemeItem item = items.get(position);
        int wrongCount = item.getWordPins().size();
        String typeName = item.getName();
        holder.typeNameView.setText(typeName + "错误字词（" + wrongCount + "个）");
        holder.squareView.setBackgroundColor(item.getColorInt());
        // The word count and position are captured at bind time, so the tap uses the values the
        // row was drawn with.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(wrongCount, position, v));
    }

    @NonNull
    @Override
    public WrongPhonemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so dispatchItemClick can show its toast.
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_phonemes_wrong_dialog, parent, false);
        return new WrongPhonemeViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void dispatchItemClick(final int wrongCount, final int position, View view) {
        if (listener != null) {
            // When no listener is set, nothing happens, not even the message. With a listener, a
            // category with zero words shows a toast instead of calling onClick.
            if (wrongCount == 0) {
                ToastUtil.show(context, "本次测试该专项没有错字词");
            } else {
                listener.onClick(position);
            }
        }
    }

    private WrongPhonemeListener listener;

    public void setListener(WrongPhonemeListener listener) {
        this.listener = listener;
    }

    public interface WrongPhonemeListener {
        void onClick(int position);
    }

    public class WrongPhonemeViewHolder extends RecyclerView.ViewHolder {

        private TextView typeNameView;
        private TextView checkView;
        private View squareView;

        public WrongPhonemeViewHolder(View itemView) {
            super(itemView);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            checkView = itemView.findViewById(R.id.tv_check);
            squareView = itemView.findViewById(R.id.square);
        }
    }
}
