/*
 * Shows a comment list with two kinds of row: real comments in data-bound item_comment_feed rows,
 * and one placeholder comment with id -1 shown as a plain loading row. addPendingComment puts that
 * single shared placeholder at the end of the list, or updates it there, and getItemViewType picks
 * the row kind from the comment id. A comment row shows an optional audio bubble, highlights the
 * "@name" prefix of a reply, and toggles likes through ApiClient using the user id given to the
 * constructor. A per-comment liking flag stops a second request while one is still running.
 */
package com.pribevo.social.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Comment;
import com.pribevo.bean.StateEntity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemCommentFeedBinding;

import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.FileDeleter;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FeedCommentAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<Comment> comments;
    private OnCommentClickListener listener;
    /**
     * One instance with id -1 marks the loading row; addPendingComment reuses it each time.
     */
    private Comment placeholderComment;
    /**
     * Sent as the acting user in every like and unlike request.
     */
    private int userId;

    public FeedCommentAdapter(Activity activity, List<Comment> comments, int userId) {
        this.activity = activity;
        this.comments = comments;
        this.userId = userId;
        placeholderComment = new Comment();
        placeholderComment.setCommentId(-1);
    }

    public interface OnCommentClickListener {
        void onCommentClick(Comment comment, int position);
    }

    public void setOnCommentClickListener(OnCommentClickListener l) {
        listener = l;
    }

    public class CommentHolder extends RecyclerView.ViewHolder {

        public ItemCommentFeedBinding binding;
        public Comment comment;

        public CommentHolder(ItemCommentFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Lets the layout's click bindings call openProfile, onItemClick and onLikeClick on
            // this holder.
            binding.setCommentHolder(this);
        }

        public void bind(Comment comment) {
            this.comment = comment;
            binding.setComment(comment);

            // 带语音的评论
            String audioUrl = comment.getRecordUrl();
            // The audio bubble is set up only when the comment has a non-empty record URL.
            if (audioUrl != null && audioUrl.length() != 0) {
                // Keeps the file name after the last slash and places it under the comment record
                // folder inside the record directory.
                String audioName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1, audioUrl.length());
                String path = FileDeleter.getRecordDir(activity) + "/" + ArticleHelper.commentRecordDir + audioName;
                binding.bubbleComment.setRecord(audioUrl, path);
                binding.bubbleComment.setDuration(comment.getRecordTime());
            }
            // A reply gets "@" plus the replied user's name in front of its text, and only that
            // prefix is coloured; for example the name "abc" gives "@abc", so the span covers
            // characters 0 to 4.
            if (comment.getReplyCommentId() != 0) {
                // 设置回复评论的用户名
                String userName = "@" + comment.getReplyUsername();
                SpannableString spannableString = new SpannableString(userName + comment.getContent());
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.app_color)), 0, userName.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvComment.setText(spannableString);
            } else {
                // 设置纯文本评论
                binding.tvComment.setText(comment.getContent());
            }
            // Applies the binding right away so a recycled row doesn't show the old comment for a
            // frame.
            binding.executePendingBindings();
        }

        public void openProfile() {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId", comment.getUserId());
            activity.startActivity(intent);
        }

        public void onItemClick() {
            if (listener != null) {
                // Reads the adapter position at tap time, so the listener gets the row's current
                // index.
                listener.onCommentClick(comment, getAdapterPosition()
                );
            }
        }

        public void onLikeClick() {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                return;
            }
            // The liking flag is set before either request and cleared on success and on failure,
            // so only one like request per comment runs at a time.
            if (comment.isLiking()) {
                ToastUtil.showToast(activity, "请稍等");
                return;
            }
            comment.setLiking(true);
            if (comment.isLiked()) {
                // 发送取消点赞请求
                ApiClient.getInstance()
                        .unlikeComment(userId, comment.getCommentId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<StateEntity>() {
                            @Override
                            public void call(StateEntity stateEntity) {
                                int state = stateEntity.getState();
                                // Any state other than 200, for example 500, throws "err:500";
                                // RxJava passes an exception thrown in onNext to the error handler
                                // below, which shows the retry toast and clears the flag.
                                if (state != 200) {
                                    throw rx.exceptions.Exceptions.propagate(new Exception("err:" + state));
                                }
                                comment.setLiked(false);
                                comment.setLiking(false);
                                // The count moves only after the server accepts the change, for
                                // example 3 becomes 2.
                                comment.setLikeCount(comment.getLikeCount() - 1);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtil.showToast(activity, "失败，请重试");
                                Log.e("unlikeComment", "unlike-e->" + throwable.getMessage());
                                comment.setLiking(false);
                            }
                        });
            } else {
                // 发送点赞请求
                ApiClient.getInstance()
                        .likeComment(userId, comment.getFeedId(), comment.getCommentId(), comment.getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<StateEntity>() {
                            @Override
                            public void call(StateEntity stateEntity) {
                                int state = stateEntity.getState();
                                if (state != 200) {
                                    throw rx.exceptions.Exceptions.propagate(new Exception("err:" + state));
                                }
                                comment.setLiked(true);
                                comment.setLiking(false);
                                comment.setLikeCount(comment.getLikeCount() + 1);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtil.showToast(activity, "失败，请重试");
                                Log.e("unlikeComment", "like-e->" + throwable.getMessage());
                                comment.setLiking(false);
                            }
                        });
            }
        }
    }

    public class CommentLoadHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CommentLoadHolder(@NonNull View itemView) {
            super(itemView);
            // Casts the root view, so the item_loading layout's root must be a TextView.
            textView = (TextView) itemView;
        }
    }

    /**
     * Static accessors that give outside code the adapter's private fields.
     */
    public static Activity getActivity(FeedCommentAdapter adapter) {
        return adapter.activity;
    }

    public static OnCommentClickListener getListener(FeedCommentAdapter adapter) {
        return adapter.listener;
    }

    public static int getUserId(FeedCommentAdapter adapter) {
        return adapter.userId;
    }

    /**
     * The list must not be empty, because the last element is read. For example, with 5 comments
     * whose last is real, the placeholder is appended as index 5 and announced as inserted; if
     * index 4 is already the placeholder, its text is replaced and index 4 is announced as
     * changed.
     */
    public void addPendingComment(String content) {
        int last = comments.size() - 1;
        Comment comment = comments.get(last);
        if (comment.getCommentId() != -1) {
            // 未添加pendingComment
            comments.add(placeholderComment);
        }
        placeholderComment.setContent(content);
        // The placeholder is the last row in both cases: a row just appended is announced as
        // inserted, one already there as changed.
        if (comments.size() - 1 > last) {
            notifyItemInserted(comments.size() - 1);
        } else {
            notifyItemChanged(last);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        Comment comment = comments.get(position);
        // Type 1 for the placeholder id -1, type 0 for all other comments.
        if (comment.getCommentId() == -1) {
            // 占位评论
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        if (getItemViewType(position) == 1) {
            //loading placeholder
            CommentLoadHolder loadHolder = (CommentLoadHolder) holder;
            loadHolder.textView.setText(comment.getContent());
        } else {
            CommentHolder commentHolder = (CommentHolder) holder;
            commentHolder.bind(comment);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Type 1 rows use the simple loading layout, and all other types use the data-bound
        // comment layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_loading, viewGroup, false);
            return new CommentLoadHolder(view);
        }
        ItemCommentFeedBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_comment_feed,
                        viewGroup, false);
        return new CommentHolder(binding);
    }
}
