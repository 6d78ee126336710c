/*
 * Binds a list of SendComment entries to rows inflated from item_profile, with an optional header
 * view and footer view that the caller supplies and that are shown as given, with no binding.
 * getItemCount, getItemViewType and onBindViewHolder share one offset rule: a header takes
 * position 0 and a footer takes the last position, so a data index is the position minus one when
 * a header exists. Each data row takes its name and avatar from the current user or from the
 * entry, and lays out differently for a reply to a comment than for a comment on a post. Tapping
 * the avatar opens that user's profile, and tapping the row opens the feed.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.SendComment;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.vo.UserManager;

import app.common.image.avatar.AvatarLoader;
import lib.app.util.DateFormatter;
import app.common.util.SensitiveWordChecker;

import java.util.List;

/**
 * Lists SendComment rows with an optional header row before the data and an optional footer row
 * appended after it. Entries in dataList are cast to SendComment when bound.
 */
public class ProfileNewsAdapter extends RecyclerView.Adapter{
    private ImageView imageView;
    public static String tag = "dong";
    // View类型
    private int headerViewType = 1001;
    /**
     * The three type values only need to differ from each other: onCreateViewHolder maps the
     * header and footer types to FixedViewHolder and any other value to a data row.
     */
    private int itemViewType = 1000;
    private int footerViewType = 1002;

    /**
     * The adapter keeps the list reference it was given. Each element must be a SendComment, or
     * the cast in onBindViewHolder throws ClassCastException.
     */
    public List dataList;
    public Context context;
    public boolean loading = false;
    /**
     * A null value means the header or footer is absent. addHeader and addFooter each set their
     * view only once.
     */
    private View headerView;
    private View footerView;

    public ProfileNewsAdapter (Context ctx, List dataList) {
        this.dataList = dataList;
        this.context = ctx;

    }
    /* 判断列表是否拥有footer */
    public boolean hasFooter() {
        return footerView != null;
    }
    /* 判断列表是否拥有header */
    private boolean hasHeader() {
        return headerView != null;
    }
    /* 判断当前position 是否是 footer */
    private boolean isFooterPosition(int position) {
        // The footer is always the last row: with 3 entries, a header and a footer there are 5
        // rows, so the footer is at position 4.
        return hasFooter() && position == getItemCount() - 1;
    }
    /* 判断当前position 是否是 header */
    private boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    @Override
    public int getItemCount(){
        // A null list counts as zero rows. With a footer the count is then 1, so the footer alone
        // still shows. A header adds one row in front.
        int count= null == dataList  ? 0 :dataList.size();
        if (hasHeader()) {
            count++;
        }

        // The pre-increment returns count plus one when a footer exists.
        return hasFooter()? ++count  : count;
    }
    @Override
    public int getItemViewType(int position) {
        // Only the header and footer get their own types. Every other position is reported as an
        // ordinary item.
        if (isHeaderPosition(position)){
            return this.headerViewType;
        }
        if (isFooterPosition(position)){
            return this.footerViewType;
        }
        return this.itemViewType;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header and footer have no entry in dataList, so binding stops here. For other rows,
        // position indexes dataList, one on with a header.
        if(isHeaderPosition(position) || isFooterPosition(position))
            return;
        // With a header, position 3 maps to dataList index 2. Without a header, the position is
        // used as the index directly.
        int index = hasHeader() ? position - 1 : position;
        SendComment item = (SendComment) dataList.get(index);
        ((ProfileNewsViewHolder)holder).bind(item, index);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single stored view rather than inflating a new one.
        if (viewType == this.footerViewType ) {
            return new FixedViewHolder(footerView);
        }
        if (viewType == this.headerViewType ) {
            return new FixedViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile,parent,false);
        return new ProfileNewsViewHolder(view);
    }

    /* 添加一个footer */
    public void addFooter(View footer) {
        // A second footer throws rather than replacing the first one. The layout params make the
        // footer span the list width and wrap its own height.
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //give footer an layoutparam
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            footer.setLayoutParams(layoutParams);
            footerView = footer;
            // footerView is assigned first, so getItemCount already includes the footer and this
            // call reports its own last position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /* 添加一个header */
    public void addHeader(View header) {
        // A second header throws. Position 0 is reported as inserted because the header always
        // sits in front of the data rows.
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //give header an layoutparam
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            header.setLayoutParams(layoutParams);
            headerView = header;
            notifyItemInserted(0);
        }
    }

    /**
     * The holder is an inner class so that it can use the adapter's context to start activities.
     */
    public class ProfileNewsViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public TextView titleView;
        public TextView contentView;
        public TextView extraView;
        public TextView commentView;
        public TextView replyView;
        public TextView timeView;
        public TextView nameView;
        public TextView typeView;
        public ImageView avatarView;

        public ImageView badgeView;
        public RelativeLayout containerView;
        public TextView infoView;

        public ProfileNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_profile);
            titleView = itemView.findViewById(R.id.feed_title);
            contentView = itemView.findViewById(R.id.feed_content);
            commentView = itemView.findViewById(R.id.feed_comment);
            replyView = itemView.findViewById(R.id.profile_reply);
            timeView = itemView.findViewById(R.id.profile_time);
            nameView = itemView.findViewById(R.id.profile_name);
            typeView = itemView.findViewById(R.id.profile_type);
            avatarView = itemView.findViewById(R.id.profile_avatar);
        }


        /**
         * Starts ProfileActivity with the entry's user id as the "userId" extra.
         */
        private void openUserProfile(int otherUserId, View v){
            Intent i = new Intent(context, ProfileActivity.class);
            i.putExtra("userId", otherUserId );
            context.startActivity(i);

        }

        /**
         * Starts FeedActivity with the entry's feed id as the "feedId" extra.
         */
        private void openFeed(SendComment item, View v){
            Intent i = new Intent(context, FeedActivity.class);
            i.putExtra("feedId", item.getFeedId() );
            context.startActivity(i);
        }

        public void bind(SendComment item, int position){
            int otherUserId = item.getUserId();
            int commentId = item.getReplyCommentId();
            int avatarResId = 0;
            //是自己的留言
            if(UserManager.getUser().getUserId() == item.getUserId()){
                nameView.setText(UserManager.getUser().getUsername());
                avatarResId = app.common.util.AvatarLoader.getAvatarRes(UserManager.getUser().getLocalAvatar());
            }
            //不是自己的留言
            else{
                nameView.setText(item.getUsername());
                avatarResId = app.common.util.AvatarLoader.getAvatarRes(item.getLocalAvatar());
            }

            avatarView.setImageResource(avatarResId);

            //如果是回复了留言
            if(commentId != 0){
                typeView.setText("回复了你的评论");
            }
            //回复了帖子
            else{
                typeView.setText("评论了你的帖子" + " ");
            }

            timeView.setText(DateFormatter.format(item.getCreateTime()));

            //有话题时标题前加上话题名
            if(item.getTopicId() != 0){
                titleView.setText("#" + item.getTopicName() + "# " + item.getFeedTitle());
            }
            //无话题
            else {
                titleView.setText(item.getFeedTitle());
            }

            contentView.setText(item.getFeedContent());

            commentView.setText(item.getReplyContent());

            //回复了评论
            if(item.getReplyCommentId() != 0){
                titleView.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                commentView.setVisibility(View.VISIBLE);
                replyView.setText(SensitiveWordChecker.highlightPrefix(SensitiveWordChecker.HIGHLIGHT_COLOR,"@" + UserManager.getUser().getUsername() + " " , item.getCommentContent()));
            }
            //回复帖子
            else{

                titleView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.VISIBLE);
                commentView.setVisibility(View.GONE);
                replyView.setText(item.getCommentContent());
            }

            // Both listeners are replaced on every bind and capture this entry's values, so a
            // recycled row opens its current target.
            avatarView.setOnClickListener(v -> openUserProfile(otherUserId, v));

            itemLayout.setOnClickListener(v -> openFeed(item, v));

            Log.e("mynews", "--->" + new Gson().toJson(item));

            // This runs last, after the local resource id has been set, and passes the entry's
            // online avatar with avatar_default.
            AvatarLoader.load(avatarView, item.getOnlineAvatar(), R.drawable.avatar_default);

        }

    }



    /**
     * Holds a header or footer view unchanged. onBindViewHolder returns before it touches these
     * holders.
     */
    public class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

}
