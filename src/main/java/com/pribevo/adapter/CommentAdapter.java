/*
 * Displays comments in a RecyclerView, with at most one caller-supplied header view at position 0
 * and at most one footer view at the last position. Each comment row shows the avatar, name,
 * formatted time, content, role and level badges, and a marker when the author matches
 * currentUserId. Tapping the avatar or the "@" label opens a profile. Tapping the row opens a
 * menu, and the menu choice is passed to the shared itemClickListener with the comment's index
 * attached as a view tag.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Comment;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.vo.UserManager;

import common.app.util.AppJumpUtils;
import app.common.util.AvatarLoader;
import lib.app.util.DateFormatter;
import common.app.util.VipLevelUtil;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter{

    public static String defaultTag="dong";
    public List comments;
    private int currentUserId;
    public Context context;
    public View.OnClickListener itemClickListener;

    /**
     * View-type codes returned by getItemViewType and checked again in onCreateViewHolder to
     * choose the holder class.
     */
    private int TYPE_HEADER=1001;
    private int TYPE_ITEM=1000;
    private int TYPE_FOOTER=1002;

    /**
     * Supplied by the caller and used directly as the row view, so they are never inflated here.
     */
    private View headerView,footerView;

    private boolean hasHeader(){return headerView!=null;}
    public boolean hasFooter(){return footerView!=null;}

    /**
     * Only one footer is allowed, so a second call throws. The footer is set before notifying, so
     * getItemCount already includes it and the inserted position is the last one.
     */
    public void addFooter(View v) {
        if (hasFooter()){
            throw new IllegalStateException("footerView has already exists!");
        }
        v.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView=v;
        notifyItemInserted(getItemCount()-1);
    }

    /**
     * Only one header is allowed, so a second call throws. Insertion is reported at position 0,
     * which shifts every comment row down by one.
     */
    public void addHeader(View v){
        if(hasHeader()){
            throw new IllegalStateException("hearview has already exists!");
        }
        v.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView=v;
        notifyItemInserted(0);
    }

    public CommentAdapter(Context context,List comments,int currentUserId,View.OnClickListener itemClickListener){
        this.comments=comments;
        this.currentUserId=currentUserId;
        this.context=context;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public int getItemCount(){
        // Each present header or footer adds one slot, so five comments with both views give seven
        // items. The header is at 0, the comments at 1 to 5 and the footer at 6.
        int count=comments==null?0:comments.size();
        if(footerView!=null){
            count++;
        }
        if (headerView!=null){
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first. With a footer but no header and no comments, the count is
        // 1 and position 0 is the footer.
        if(isFooterPosition(position)){
            return TYPE_FOOTER;
        }else if(isHeaderPosition(position)){
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    private boolean isFooterPosition(int position){
        return hasFooter() && position==getItemCount()-1;
    }

    private boolean isHeaderPosition(int position){
        return hasHeader() && position==0;
    }

    /**
     * Swaps only the backing list; no change notification is sent, so the caller must refresh the
     * adapter.
     */
    public void setComments(List list){
        this.comments=list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        // Header and footer holders need no binding. The comment index is the position minus one,
        // so position 3 binds comments.get(2).
        if(!isFooterPosition(position) && !isHeaderPosition(position)){
            CommentViewHolder cmtHolder=(CommentViewHolder) holder;
            cmtHolder.bind((Comment) comments.get(position-1),position-1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType==TYPE_FOOTER || viewType==TYPE_HEADER){
            holder=new HeaderFooterViewHolder(viewType==TYPE_FOOTER?footerView:headerView);
        }else {
            View view= LayoutInflater.from(context).inflate(R.layout.item_comment,parent,false);
            holder=new CommentViewHolder(view);
        }
        return holder;
    }

    public class HeaderFooterViewHolder extends RecyclerView.ViewHolder{
        public HeaderFooterViewHolder(View item) {
            super(item);
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout itemLayout;
        public ImageView avatarImage;
        public TextView nameText;
        public TextView timeText;
        public TextView contentText;
        public TextView replyUserText;
        public ImageView tagIcon;
        public ImageView managerIcon;
        public TextView lzText;

        public CommentViewHolder(View item) {
            super(item);
            itemLayout = item.findViewById(R.id.item_comment);
            avatarImage = item.findViewById(R.id.comment_avatar);
            nameText = item.findViewById(R.id.comment_name);
            timeText = item.findViewById(R.id.comment_time);
            contentText = item.findViewById(R.id.comment_content);
            replyUserText = item.findViewById(R.id.comment_otheruser);
            tagIcon = item.findViewById(R.id.feed_tag);
            managerIcon = item.findViewById(R.id.feed_manger);
            lzText = item.findViewById(R.id.tv_lz);
        }

        public void bind(Comment comment,int position) {
            avatarImage.setImageResource(AvatarLoader.getAvatarResId(comment.getLocalAvatar()));
            nameText.setText(comment.getUsername());
            timeText.setText(DateFormatter.format(comment.getCreateTime()));
            // A non-zero reply user id marks a reply. The content gets an "@" name prefix, and a
            // separate tappable label opens the replied-to user's profile.
            if(comment.getReplyUserId()!=0){
                replyUserText.setVisibility(View.VISIBLE);
                contentText.setText("@"+comment.getReplyUsername()+comment.getContent());
                replyUserText.setText("@"+comment.getReplyUsername());
                replyUserText.setOnClickListener(view -> openReplyUserProfile(comment, view));
            }else{
                contentText.setText(comment.getContent());
                replyUserText.setVisibility(View.GONE);
            }

            // Types 2 and 5 each show their own drawable, and any other type hides the icon.
            if(comment.getType()==2 || comment.getType()==5){
                managerIcon.setVisibility(View.VISIBLE);
                managerIcon.setImageResource(comment.getType()==2? R.drawable.tag_official:R.drawable.tag_manger);
            }else{
                managerIcon.setVisibility(View.GONE);
            }
            // A non-zero mock level shows the icon that VipLevelUtil maps to that level, and zero
            // hides it.
            if(comment.getMockLevel()!=0){
                tagIcon.setVisibility(View.VISIBLE);
                tagIcon.setImageResource(VipLevelUtil.getLevelIcon(comment.getMockLevel()));
            }else{
                tagIcon.setVisibility(View.GONE);
            }
            // Compares against the currentUserId passed to the constructor, not the logged-in user
            // read in showOperateMenu.
            if(currentUserId==comment.getUserId()){
                lzText.setVisibility(View.VISIBLE);
            }else{
                lzText.setVisibility(View.GONE);
            }


            avatarImage.setOnClickListener(view -> openUserProfile(comment, view));
            itemLayout.setOnClickListener(view -> showOperateMenu(comment, position, view));

        }

        /**
         * Takes the rules from UserManager's logged-in user. The menu ids are {1,2} when that user
         * wrote the comment or has type 2 or 5, and {1,3} otherwise.
         */
        private void showOperateMenu(final Comment comment, final int position, View view) {
            int[] menu;
            if(comment.getUserId()==UserManager.getUser().getUserId() || UserManager.getUser().getType()==2 || UserManager.getUser().getType()==5){
                menu=new int[]{1,2};
            }else{
                menu=new int[]{1,3};
            }

            AppJumpUtils.showMenuDialog(context,menu,view1 -> dispatchItemClick(position, view1));
        }

        private void dispatchItemClick(final int position,View view) {
            // The tapped menu view's existing tag must be an Integer, and it is used as the key
            // for storing the comment index. A tag of 7 with position 4 stores 4 under key 7.
            // View.setTag(int, Object) requires that key to be a resource id.
            view.setTag(((Integer)view.getTag()).intValue(),Integer.valueOf(position));
            itemClickListener.onClick(view);
        }

        /**
         * Opens ProfileActivity for the comment's author through the "userId" extra.
         */
        private void openUserProfile(final Comment comment, View view) {
            Intent intent = new Intent(context,ProfileActivity.class);
            intent.putExtra("userId",comment.getUserId());
            context.startActivity(intent);
        }

        /**
         * Same as openUserProfile, but passes the replied-to user's id.
         */
        private void openReplyUserProfile(final Comment comment, View view) {
            Intent intent = new Intent(context,ProfileActivity.class);
            intent.putExtra("userId",comment.getReplyUserId());
            context.startActivity(intent);
        }

    }

}
