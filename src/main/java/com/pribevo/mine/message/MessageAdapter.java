/*
 * Shows push messages as data-bound rows and turns a row click into navigation chosen by the
 * message's type. onCreateViewHolder inflates a row and stores the parent's context in a field,
 * and onBindViewHolder binds one message and sets its click listener. handleItemClick passes the
 * click to dispatchMessage, which starts activities with that stored context. The adapter reads
 * the list it was given on every call, so the owner changes that list's contents and then notifies
 * the adapter.
 */
package com.pribevo.mine.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.model.PushMessage;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemMessageBinding;
import com.pribevo.vo.UserManager;

import common.app.mock.LevelBinder;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private List<PushMessage> messages;
    private Context context;

    public MessageAdapter(List<PushMessage> messages) {
        this.messages = messages;
    }

    /**
     * Row clicks open what the message points to, with the context captured in onCreateViewHolder.
     */
    private void handleItemClick(final PushMessage message, View itemView) {
        dispatchMessage(message);
    }

    /**
     * The target is picked by type: 1 opens the announcement page with the title and url as
     * extras, 2 hands the jump id to LevelBinder, 3 opens the profile of the user from UserManager
     * rather than anyone named in the message, and 4 opens a feed. Any other type does nothing.
     */
    private void dispatchMessage(PushMessage message) {
        switch (message.getType()) {
            case 1:
                Intent intent = new Intent(context, AnnouncementActivity.class);
                intent.putExtra("h5Title", message.getTitle());
                intent.putExtra("h5Url", message.getUrl());
                context.startActivity(intent);
                break;
            case 2:
                LevelBinder.open(context, 1, message.getJumpId());
                break;
            case 3:
                Intent toProf = new Intent(context, ProfileActivity.class);
                toProf.putExtra("userId", UserManager.getUser().getUserId());
                context.startActivity(toProf);
                break;
            case 4:
                Intent feedIntent = new Intent(context, FeedActivity.class);
                // The jump id must be a decimal integer string: "42" gives feedId 42, while a
                // non-numeric id makes parseInt throw NumberFormatException inside the click.
                feedIntent.putExtra("feedId", Integer.parseInt(message.getJumpId()));
                context.startActivity(feedIntent);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PushMessage message = messages.get(position);
        ((ItemViewHolder) holder).binding.setPushMessage(message);
        // The listener is reset on every bind, so a recycled row opens the message it now shows.
        holder.itemView.setOnClickListener(view -> handleItemClick(message, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are created before they are bound or clicked, so this is set before dispatchMessage
        // uses it.
        context = parent.getContext();
        ItemMessageBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_message, parent, false);

        return new ItemViewHolder(binding);
    }

    public interface ItemClickListener {
        void onItemClick(PushMessage message);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemMessageBinding binding;

        public ItemViewHolder(@NonNull ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
