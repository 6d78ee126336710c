/*
 * Shows a list of feed actions as buttons, one per action. Each button shows the action's name,
 * with its text in the red colour or the normal text colour as the action asks. A tap on a button
 * goes to the listener set through setListener, if there is one. The context passed to the
 * constructor is used to inflate the rows and to look up the colours.
 */
package com.pribevo.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.social.model.FeedAction;
import com.pribevo.testing.R;

import java.util.List;

public class FeedActionAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference and read again on every count and bind, so whoever changes the list must
     * notify the adapter.
     */
    private List<FeedAction> feedActions;
    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnFeedActionListener listener;

    public FeedActionAdapter(Context context, List<FeedAction> feedActions) {
        this.context = context;
        this.feedActions = feedActions;
    }

    public class ActionHolder extends RecyclerView.ViewHolder {
        public Button button;

        public ActionHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.bt_menu);
        }
    }

    /**
     * Reads the listener at tap time, so a listener set after the rows were bound still gets their
     * taps.
     */
    private void onActionClick(FeedAction action, View view) {
        if (listener != null) {
            listener.onFeedActionClick(action);
        }
    }

    public void setListener(OnFeedActionListener listener) {
        this.listener = listener;
    }

    public interface OnFeedActionListener {
        void onFeedActionClick(FeedAction action);
    }

    @Override
    public int getItemCount() {
        return feedActions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeedAction action = feedActions.get(position);
        ((ActionHolder) holder).button.setText(action.getName());
        // Chooses a colour resource id, for example isRed true gives R.color.red; the next line
        // turns that id into a colour value.
        int color = action.isRed() ? R.color.red : R.color.text;
        ((ActionHolder) holder).button.setTextColor(context.getResources().getColor(color));
        ((ActionHolder) holder).button.setOnClickListener(v -> onActionClick(action, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_bt, parent, false);
        return new ActionHolder(view);
    }
}
