/*
 * Shows a list of avatars and, for each row, renders the avatar image plus a price or status label
 * chosen from the avatar's state. Taps on a row go through onAvatarClicked to the registered
 * OnAvatarClickListener, with the row position and its Avatar. The adapter keeps the caller's list
 * by reference and reads it on every bind and count. The context is used only to resolve color
 * resources.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Avatar;
import com.pribevo.testing.R;

import java.util.List;

public class BuyAvatarAdapter extends RecyclerView.Adapter<BuyAvatarAdapter.AvatarViewHolder> {

    /**
     * Used here only to look up color resources while binding; row layouts are inflated from the
     * parent's context instead.
     */
    public Context context;
    public List<Avatar> avatars;

    /**
     * Must be set through setListener before any row can be tapped, because onAvatarClicked calls
     * it directly.
     */
    public OnAvatarClickListener listener;

    public BuyAvatarAdapter(Context context, List<Avatar> avatars) {
        this.context = context;
        this.avatars = avatars;
    }

    public interface OnAvatarClickListener {
        void onAvatarClick(int position, Avatar avatar);
    }
    public void setListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarImage;
        private ImageView coinIcon;
        private TextView coinText;
        public View rootView;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            avatarImage = itemView.findViewById(R.id.img_rcl_avatar);
            coinIcon = itemView.findViewById(R.id.img_rcl_coin);
            coinText = itemView.findViewById(R.id.tv_rcl_coin);
        }
    }

    @Override
    public BuyAvatarAdapter.AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rcl_avatar, parent, false);
        return new BuyAvatarAdapter.AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, final int position) {
        final Avatar avatar = avatars.get(position);
        // States 0 to 3 each set the icon visibility and the label's text, color and background.
        // This keeps a recycled row from keeping the previous avatar's look.
        switch (avatar.getState()) {
            case 0:
                holder.coinText.setTextColor(context.getResources().getColor(R.color.text));
                // State 0 shows the coin icon and the point count followed by a suffix, so a point
                // value of 30 shows as "30" plus that suffix.
                holder.coinText.setText(avatar.getPoint() + "学币");
                holder.coinText.setBackgroundResource(R.drawable.transparent);
                holder.coinIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.coinIcon.setVisibility(View.GONE);
                holder.coinText.setTextColor(context.getResources().getColor(R.color.text));
                holder.coinText.setText("会员专享");
                holder.coinText.setBackgroundResource(R.drawable.transparent);
                break;
            case 2:
                holder.coinIcon.setVisibility(View.GONE);
                holder.coinText.setTextColor(Color.WHITE);
                holder.coinText.setText("  免费  ");
                holder.coinText.setBackgroundResource(R.drawable.btn_bg_oval_22_gray);
                break;
            case 3:
                holder.coinIcon.setVisibility(View.GONE);
                holder.coinText.setTextColor(Color.WHITE);
                holder.coinText.setText("使用中");
                holder.coinText.setBackgroundResource(R.drawable.oval_blue_24);
                break;
            default:
                holder.coinIcon.setVisibility(View.GONE);
                break;
        }

        // getImageId is used directly as a drawable resource id, not loaded from a URL.
        holder.avatarImage.setImageResource(avatar.getImageId());

        // The lambda captures this bind's position and avatar, and each rebind replaces the row's
        // click handler.
        holder.rootView.setOnClickListener(view -> onAvatarClicked(position, avatar, view));
    }

    //回调参数分别为：position，当前点击的人物实体类，和该人物在列表中的view对象
    private void onAvatarClicked(final int position, final Avatar avatar, View view) {
        listener.onAvatarClick(position,avatar);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Follows the size of the shared list, so a caller that changes that list must notify the
        // adapter afterwards.
        return avatars.size();
    }
}
