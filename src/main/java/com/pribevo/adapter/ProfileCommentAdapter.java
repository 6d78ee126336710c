/*
 * Shows the user's sent comments in a RecyclerView, with a header view and a footer view that can
 * each be added once. getItemViewType sorts each position into header, footer or comment row, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder fills only comment rows, through
 * CommentViewHolder.bind, which also makes each row open its feed. The footer's position comes
 * from getItemCount, so the footer stays last whenever the list of comments changes size.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.SendComment;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.R;

import app.common.util.SensitiveWordChecker;

import java.util.List;

/**
 * Lists the user's sent comments with an optional header as the first row and an optional footer
 * as the last row. Adapter positions map onto indexes in comments, one on with a header.
 */
public class ProfileCommentAdapter extends  RecyclerView.Adapter {

    public static String marker="dong";

    private View headerView;
    /**
     * The three type values differ, so RecyclerView never reuses a header or footer holder for a
     * comment row.
     */
    private int headerViewType=1001;
    private View footerView;
    private int itemViewType=1000;
    private int footerViewType=1002;

    public List comments;
    public Context context;

    public ProfileCommentAdapter(Context context, List item) {
        this.comments=item;
        this.context=context;
    }


    private boolean hasHeader() {
        return headerView != null;
    }

    private boolean isHeaderPosition(int pos) {
        return hasHeader() && pos == 0;
    }

    public void addFooter(View footerView) {
        if (hasFooter()) {
            // A second call throws instead of replacing the footer view already in use.
            throw new IllegalStateException("footerView has already exists!");
        }
        //set layoutParams
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.footerView = footerView;
        // The footer is stored before counting. With 5 comments and no header, getItemCount
        // returns 6 and the insert is reported at position 5.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeader(View headerView) {
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.headerView = headerView;
        // Inserting at 0 shifts every comment row down by one, which the index mapping in
        // onBindViewHolder relies on.
        notifyItemInserted(0);
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    private boolean isFooterPosition(int pos) {
        // With no footer this is never true. With one, only the last position qualifies.
        return hasFooter() && pos == getItemCount() - 1;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty. A header adds one position before the comments, a footer
        // one after them.
        int count = comments == null ? 0 : comments.size();
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The header and footer are tested first so that their positions never reach the
        // comment-row path.
        if (isHeaderPosition(position)) {
            return headerViewType;
        }
        if (isFooterPosition(position)) {
            return footerViewType;
        }
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without this, the header or footer position would be cast to CommentViewHolder and
        // looked up in comments.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }

        CommentViewHolder itemHolder = (CommentViewHolder) holder;
        // The comment index skips the header row.
        int index = hasHeader() ? position - 1 : position;
        SendComment comment = (SendComment)comments.get(index);

        itemHolder.bind(comment,index);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==footerViewType) {
            // Header and footer share the same plain holder class, but their distinct view types
            // give each its own view.
            return new ProfileFooterViewHolder(footerView);
        }
        if (viewType==headerViewType) {
            return new ProfileFooterViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile_small, parent, false);
        return new CommentViewHolder(view);
    }



    //FooterViewHolder
    public class ProfileFooterViewHolder extends RecyclerView.ViewHolder {

        public ProfileFooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    //ItemViewHolder
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView feedTitle;
        public TextView feedContent;
        public TextView feedComment;
        public TextView profileReply;
        public TextView feedExtra;

        public CommentViewHolder(View itemView) {
            super(itemView);

            // The inflated item layout must contain each of these ids for bind to set text on
            // them.
            itemLayout = itemView.findViewById(R.id.item_profile);
            feedTitle = itemView.findViewById(R.id.feed_title);
            feedContent = itemView.findViewById(R.id.feed_content);
            feedComment = itemView.findViewById(R.id.feed_comment);
            profileReply = itemView.findViewById(R.id.profile_reply);

        }

        private void openFeed(SendComment comment, View view){

            Intent intent = new Intent(context, FeedActivity.class);
            intent.putExtra("feedId",comment.getFeedId());

            context.startActivity(intent);
        }
        public void bind(final SendComment comment, final int position) {

            // A topic id of 0 means no topic. Otherwise the title gets the topic name between #
            // signs, e.g. topic "Study" and title "Tips" give "#Study# Tips".
            if(comment.getTopicId() != 0){
                feedTitle.setText("#"+comment.getTopicName()+"# "+comment.getFeedTitle());
            }else {
                feedTitle.setText(comment.getFeedTitle());
            }
            feedContent.setText(comment.getFeedContent());
            feedComment.setText(comment.getReplyContent());

            // a reply to another comment shows the quoted reply instead of the feed
            if(comment.getReplyCommentId() != 0){
                feedTitle.setVisibility(View.GONE);
                feedContent.setVisibility(View.GONE);
                feedComment.setVisibility(View.VISIBLE);
                // The "@name " prefix and the comment text go to highlightPrefix with its
                // highlight colour, and its result is shown in profileReply.
                String replyPrefix = "@"+comment.getReplyUsername()+" ";
                profileReply.setText(SensitiveWordChecker.highlightPrefix(SensitiveWordChecker.HIGHLIGHT_COLOR,replyPrefix,comment.getCommentContent()));
            }else {
                // Both branches set all three visibilities because a recycled holder can move
                // between reply and non-reply comments.
                feedTitle.setVisibility(View.VISIBLE);
                feedContent.setVisibility(View.VISIBLE);
                feedComment.setVisibility(View.GONE);
                profileReply.setText(comment.getCommentContent());
            }

            // The tap passes only the comment's feed id to FeedActivity.
            itemLayout.setOnClickListener(view -> openFeed(comment,view));


        }
    }

}
