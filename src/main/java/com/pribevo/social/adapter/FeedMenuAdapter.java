/*
 * Shows a list of feed menu entries, each with an icon and a title. A tap on a row goes to the
 * listener set through setListener, if there is one. The context is taken from the first parent in
 * onCreateViewHolder and used to inflate every row after that.
 */
package com.pribevo.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.social.model.FeedMenu;
import com.pribevo.testing.R;

import java.util.List;

public class FeedMenuAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FeedMenu> menus;
    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnFeedMenuClickListener listener;

    public FeedMenuAdapter(List<FeedMenu> feedMenus) {
        this.menus = feedMenus;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu);
            title = itemView.findViewById(R.id.tv_menu);
        }
    }

    /**
     * Reads the listener at tap time, so a listener set later still gets taps from rows that are
     * already bound.
     */
    private void onMenuClick(FeedMenu menu, View view) {
        if (listener != null) {
            listener.onFeedMenuClick(menu);
        }
    }

    public void setListener(OnFeedMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnFeedMenuClickListener {
        void onFeedMenuClick(FeedMenu menu);
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedMenu menu = menus.get(position);
        ((MenuHolder) holder).title.setText(menu.getName());
        ((MenuHolder) holder).icon.setImageResource(menu.getImgId());
        ((MenuHolder) holder).itemView.setOnClickListener(v -> onMenuClick(menu, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set once from the first parent and reused for every later row.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_menu, parent, false);
        return new MenuHolder(view);
    }
}
