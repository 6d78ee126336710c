/*
 * Shows one feed item with its audio, picture and a paged comment list, and lets the user like,
 * share, flag, delete or report it and post text or voice comments. onCreate reads feedId from the
 * intent, wires the data-binding variables and observes the current user and the view model's feed
 * LiveData. Each feed emission goes through onFeedLoaded, which may start loadComments; scrolling
 * to the end calls loadMoreComments. ActionHandler is the binding's click target for feed actions
 * and comment sending. The static currentFeed is shared across instances, so onResume,
 * onFeedLoaded and onDestroy hand it back and forth.
 */
package com.pribevo.social.vm;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.Comment;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsCommentEntity;
import com.pribevo.bean.StateEntity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.adapter.FeedCommentAdapter;
import com.pribevo.social.model.CommentShell;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.testing.databinding.ActivityFeed1Binding;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.util.PreferenceUtil;
import common.remote.config.switches.FeatureSwitch;
import core.app.feed.FeedApi;
import app.core.util.KeyboardUtil;
import e.p.j.TipHelper;
import lib.app.core.ClickListener;
import core.app.social.data.NetworkUtils;
import app.common.util.audio.convert.AudioConverter;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;
import common.app.util.StringUtil;
import common.app.util.ViewUtils;
import app.common.util.SensitiveWordChecker;
import lib.app.util.DateFormatter;
import app.common.util.DeviceUtil;
import common.app.util.AppJumpUtils;
import app.common.util.AnalyticsTracker;
import e.p.x.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Feed1Activity extends BaseCompatActivity {
    public ActionHandler handler;
    /**
     * Toggled by toggleCommentPanel and cleared by hideCommentInput and when the soft keyboard
     * shows; it picks the state string passed to ViewUtils.setState for the comment box.
     */
    private ObservableBoolean keyboardShown= new ObservableBoolean();
    /**
     * Length of the finished voice recording; -1 means no recording, which makes sendComment apply
     * the text-length checks and skip audio upload.
     */
    private ObservableInt recordDuration= new ObservableInt(-1);
    public ActivityFeed1Binding binding;
    private FeedViewModel viewModel;
    private SocialUser currentUser;
    /**
     * Updated on every text change of the comment box so layout expressions can react to the typed
     * length.
     */
    private ObservableInt textLength= new ObservableInt();
    private FragmentActivity activity;
    private FeedCommentAdapter commentAdapter;
    /**
     * One list object shared with FeedCommentAdapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same contents.
     */
    private List<Comment> comments=new ArrayList<>();
    /**
     * Paging offset: the number of comments fetched from the server so far, passed as the start
     * index of the next page.
     */
    private int loadedCommentCount;
    private int userId;
    private int feedId;
    /**
     * Static, so every instance of this screen and the static accessors see the same feed;
     * MyApplication.currentFeed is a separate object updated alongside it on flag changes.
     */
    private static Feed currentFeed;
    /**
     * The feed this instance last displayed, kept so onResume and onDestroy can tell whether the
     * static currentFeed still belongs to this screen.
     */
    private Feed shownFeed;
    /**
     * 0 requests comments sorted as "hot"; any other value sends an empty sort string.
     */
    private ObservableInt sortOrder=new ObservableInt();
    /**
     * Page size for comment fetches; a page shorter than this marks the end of the list.
     */
    private int pageSize=10;
    private ObservableBoolean panelVisible=new ObservableBoolean();

    /**
     * Set before a comment is posted and cleared in both the success and error callbacks, blocking
     * a second send while one is in flight.
     */
    private boolean sending;
    /**
     * Time of the last successful comment in milliseconds; 0 at start, so the first send is never
     * throttled.
     */
    private long lastCommentTime;

    /**
     * Set once a feed emission arrives with status 0; only emissions after that can trigger a
     * comment load in onFeedLoaded.
     */
    private boolean feedLoaded;
    private boolean loadingMore;
    private boolean noMoreComments;
    /**
     * 0 means the next comment is not a reply; set, with replyCommentId and replyUsername, by the
     * reply menu item.
     */
    private int replyUserId;
    private int replyCommentId;
    private String replyUsername;
    private ShareListener shareListener=new ShareListener();
    /**
     * Share callback: only a finished share does anything, showing an award and a tip through
     * TipHelper; start, error and cancel are ignored.
     */
    public class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TipHelper.getInstance(activity).showAward(activity,12);
            TipHelper.getInstance(activity).showTip(7);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }


    }
    /**
     * Click target bound into the layout; its methods read and change the outer activity's fields
     * directly.
     */
    public class ActionHandler{
        public void finishActivity(){
            activity.finish();
        }
        /**
         * Builds the list of menu item codes from the user's type and the feed's flag, then shows
         * the menu; the tapped view comes back to onPopupMenuClick. Nothing is shown without
         * network, feed or user.
         */
        public void showFeedMenu(){
            if(!NetworkUtils.isNetworkAvailable(activity)){
                return;
            }
            if(currentFeed==null||currentUser==null){
                return;
            }

                int[] mode;
                // Type 2 gets a flag or unflag entry depending on whether the feed's flag is above
                // 2, type 5 gets the flag entry only when the flag is 2 or less, and other users
                // get codes 4 and 7 on their own feed and 5 and 7 on others'.
                if(currentUser.getType()==2) {
                    if(currentFeed.getFlag()>2){
                        mode=new int[]{10,4,7};
                    }
                    else {
                        mode = new int[]{8, 4, 7};
                    }
                }
                else if(currentUser.getType()==5) {
                    if(currentFeed.getFlag()>2){
                        mode=new int[]{4,7};
                    }
                    else {
                        mode = new int[]{8, 4, 7};
                    }
                }
                else {
                    mode = currentFeed.getUserId() == userId ?
                            new int[]{4, 7} :
                            new int[]{5,  7};
                }

            AppJumpUtils.showMenu(activity,  mode, v -> onPopupMenuClick(v));
        }

        public void hideCommentInput() {
            keyboardShown.set(false);
            ViewUtils.setState(binding.commentEdit,"close");
        }
        public void stopPlayback(){
            binding.recordView.pause();
        }
        /**
         * Flips the flag, sets the comment box state to "close" when it is now true and "open"
         * when false, and resets the recorder whenever the flag turns false.
         */
        public void toggleCommentPanel(){
            keyboardShown.set(!keyboardShown.get());
            ViewUtils.setState(binding.commentEdit,keyboardShown.get()?"close":"open");
            if(!keyboardShown.get()){
                binding.recordView.reset();
            }
        }
        public void openProfile(){
            Intent intent=new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId",currentFeed.getUserId());
            activity.startActivity(intent);
        }
        public void openTopic(){
            Intent intent=new Intent(activity, TopicActivity.class);
            intent.putExtra("topicId",""+currentFeed.getTopicId());
            activity.startActivity(intent);
        }
        /**
         * Builds a share page URL carrying the feed's fields as query parameters and hands it to
         * ShareHelper with the shareListener callback.
         */
        public void shareFeed() {
            if(!NetworkUtils.isNetworkAvailable(activity)){
                return;
            }
            // The switch value is a single string with three parts separated by ';': page URL,
            // share title and share message, taken by position below.
            String shareAUrlTitleMsg = FeatureSwitch.getString("discovery_share_controller", "http://share-host.example/h5/pthtest/shareIntro/intro.html;我普通话肯定比你强！;不服来战！点击测试您的普通话水平");
            String[] split = shareAUrlTitleMsg.split(";");
            String shareAUrl = split[0];
            String shareTitle = split[1];
            String shareMsg = split[2];
            // The avatar is cut at index 9 below, so an avatar shorter than 9 characters ends the
            // share with no message; a 12-character avatar, for example, contributes its last 3
            // characters.
            if(currentFeed.getLocalAvatar().length()<9){
                return;
            }
            String CommonURL = shareAUrl + "?username=" + StringUtil.encode(currentFeed.getUsername()) + "&avatar=" + currentFeed.getLocalAvatar().substring(9);

            CommonURL = CommonURL + "&title=" + StringUtil.encode("#"+currentFeed.getTopicName()+"# " + currentFeed.getTitle());
            CommonURL = CommonURL + "&content=" + StringUtil.encode(currentFeed.getContent());
            CommonURL = CommonURL + "&auUrl=" + currentFeed.getRecordUrl();
            CommonURL = CommonURL + "&img=" + currentFeed.getPicUrl();
            // Uses the time text already rendered on screen rather than formatting the feed's time
            // again.
            CommonURL = CommonURL + "&time=" + binding.tvTimeFeed.getText();
            CommonURL = CommonURL + "&likeCount=" + currentFeed.getLikeCount();


            ShareHelper.share(activity,  shareTitle,    shareMsg,
                    CommonURL, R.drawable.icon_share,shareListener);
        }

        /**
         * Sends a like or unlike on the io scheduler and, on the main thread, updates the feed's
         * like flag and count by one in the matching direction; a failure leaves the feed
         * unchanged and shows nothing.
         */
        public void likeFeed(final boolean isLike) {
            if(!NetworkUtils.isNetworkAvailable(activity)){
                return;
            }

            Observable.just(isLike)
                    .flatMap(new Func1<Boolean, Observable<StateEntity>>() {
                                 @Override
                                 public Observable<StateEntity> call(Boolean like) {
                                     return createLikeRequest(isLike,like);
                                 }
                             }
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> {
                                       currentFeed.setLike(isLike);
                                       currentFeed.setLikeCount(currentFeed.getLikeCount() + (isLike ? 1 : -1));
                               }, throwable -> {
                               }
                    );
        }

        /**
         * Validates, optionally uploads the voice recording, posts the comment and on success
         * prepends it to the list. The checks run in this order: network, a send in progress, no
         * user, user type 3, the 30-second cooldown, then text rules.
         */
        public void sendComment(final int feedId1) {
            if(!NetworkUtils.isNetworkAvailable(activity)){
                return;
            }


            if(sending){
                ToastUtil.show(activity,"发送中，请稍后");
                return;
            }
            if(currentUser==null){
                return;
            }
            if(currentUser.getType()==3){
                ToastUtil.show(activity,"您被加入黑名单 ,无法评论");
                return;
            }
            int count=30;
            // Seconds left in the cooldown: 30 minus whole seconds since the last comment. With a
            // last comment 12.5 s ago, 12500 / 1000 = 12 and the toast says 18 seconds remain;
            // once 30 s have passed the value is 0 or less and sending proceeds.
            long limit = count - (System.currentTimeMillis() - lastCommentTime) / 1000;
            if(limit>0){
                ToastUtil.show(activity,"休息一下，"+limit+"秒之后才能再次评论");
                return;
            }
            String comment = binding.commentEdit.getText().toString();
            // The text is filtered first; in a reply the "@name" prefix inserted by the reply menu
            // is then removed, so it never counts toward length and is not posted.
            String original = SensitiveWordChecker.filter(activity, comment);
            if(replyUserId!=0) {
                original= original.replace("@" + replyUsername, "");
            }

            // The empty and under-3-character rules apply only to text-only comments; with a
            // recording present the text may be empty. For a reply "@Ann hi", removing "@Ann"
            // leaves " hi", 3 characters, which passes.
            if(recordDuration.get()<0) {
                if(original.length()<=0){
                    ToastUtil.show(activity,"内容不可为空");
                    return;
                }
                else if(original.length()<3){
                    ToastUtil.show(activity,"不能少于3个字");
                    return;
                }
            }
            // validateText returns an error message for unacceptable text and an empty string
            // otherwise; a non-empty result is shown and stops the send.
            String s = ClickListener.validateText(original);//Listener中的检测方法
            if(s.length()>0){
                ToastUtil.show(activity,s);
                return;
            }
            if(original.length()>140){
                ToastUtil.show(activity,"不能超过140个字");
                return;
            }
            // The flag is raised only after all checks pass, so a rejected comment never leaves it
            // set.
            sending=true;
            // Final copy for use inside the lambdas; the posted and length-checked text is this
            // filtered, reply-stripped value.
            final String finalOriginal = original;
            Observable.just(original)
                    .map(new Func1<String, String>() {
                        @Override
                        public String call(String text) {
                            // With a recording, converts it to mp3 under a name built from feedId,
                            // userId and the current millisecond, and returns the full audio URL;
                            // without one, returns an empty URL. A conversion failure is rethrown
                            // so the error callback shows the failure toast and clears the sending
                            // flag.
                            if(recordDuration.get()>=0) {
                                String path = binding.recordView.getPath();
                                try {
                                    String recordUrl1 = feedId + "_" + userId + "_" + System.currentTimeMillis() + ".mp3";
                                    String relativePath = ClickListener.AUDIO_PREFIX + recordUrl1;
                                    AudioConverter.convert(relativePath, path, "mp3");
                                    return "http://audio-host.example/" + relativePath;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw Exceptions.propagate(e);
                                }
                            }
                            else{
                                return "";
                            }
                        }
                    })

                    .flatMap(new Func1<String, Observable<CommentShell>>() {
                        @Override
                        public Observable<CommentShell> call(String recordUrl2) {
                            Log.e("setComment", "-recordURl->" + recordUrl2);
                            // The last argument tells the server whether the feed already has more
                            // than 30 comments.
                            return ApiClient.getInstance().postComment(userId, feedId,
                                    finalOriginal, recordUrl2, recordDuration.get(),feedId1,replyUserId,replyCommentId,currentFeed.getCommentCount()>30);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(feedShell -> {
                                       // Any state other than 200 is thrown inside the success
                                       // callback so RxJava's subscriber routes it to the error
                                       // callback below.
                                       if(feedShell.getState()==200){
                                           String range="纯文字评论";
                                           if(recordDuration.get()>=0){
                                               range="有语音的评论";
                                           }
                                           AnalyticsTracker.track(activity,"discovery_dailycomments_count",range);
                                           binding.commentEdit.setText("");
                                           // The server's comment is completed with the current
                                           // user's name, avatars and headwear and the reply
                                           // target's name so the adapter can render it without
                                           // another fetch.
                                           Comment newComment = feedShell.getComment();
                                           newComment.setUsername(currentUser.getUsername());
                                           newComment.setOnlineAvatar(currentUser.getOnlineAvatar());
                                           newComment.setLocalAvatar(currentUser.getLocalAvatar());
                                           newComment.setHeadwearId(currentUser.getHeadwearId());
                                           newComment.setReplyUsername(replyUsername);
                                           comments.add(0,newComment);
                                           commentAdapter.notifyDataSetChanged();
                                           currentFeed.setCommentCount(currentFeed.getCommentCount()+1);
                                           // Resets the input and reply state, clears the
                                           // recording back to -1 and starts the 30-second
                                           // cooldown from now.
                                           hideCommentInput();
                                           replyUserId=0;
                                           replyCommentId=0;
                                           recordDuration.set(-1);
                                           binding.recordView.clear();
                                           lastCommentTime = System.currentTimeMillis();
                                           // Only comments longer than 15 characters can earn a
                                           // coin. A counter in preferences allows up to 5 coins,
                                           // each stamping the time; once it reaches 5, a coin is
                                           // given again only if the stored time is on another
                                           // day, and the counter restarts at 1.
                                           if(finalOriginal.length()>15){
                                               int times = PreferenceUtil.getInt(activity, "commentAddPoint");
                                               if(times<5){
                                                  DeviceUtil.addCoins(1,true);
                                                   PreferenceUtil.putInt(activity, "commentAddPoint",times+1);
                                                   PreferenceUtil.putLong(activity, "commentAddPointDate", System.currentTimeMillis());
                                                   ToastUtil.show(activity,"评论成功，+1学币");
                                               }
                                               else {
                                                   if(!DateFormatter.isSameDay(PreferenceUtil.getLong(activity, "commentAddPointDate"),System.currentTimeMillis())){
                                                       DeviceUtil.addCoins(1,true);
                                                       PreferenceUtil.putInt(activity, "commentAddPoint",1);
                                                       ToastUtil.show(activity,"评论成功，+1学币");
                                                   }
                                                   else{
                                                       ToastUtil.show(activity,"评论成功");
                                                   }
                                               }
                                           }
                                           else {

                                               ToastUtil.show(activity,"评论成功");
                                           }

                                       }else{
                                           throw Exceptions.propagate(new Exception("err:"+feedShell.getState()));
                                       }
                                       sending=false;
                               }, throwable -> {
                                       ToastUtil.show(activity,"回复失败");
                                       Log.e("setComment", "-->" + throwable.getMessage());
                                       sending=false;
                               }
                    );
        }

        /**
         * Matches the tapped menu view's tag against menu ids: flag, unflag, delete, report or
         * share. Every server action reports back through a callback whose argument is shown as a
         * toast.
         */
        private void onPopupMenuClick(View v) {
            int tag = (int) v.getTag();
            if(tag== R.id.pop_8){
                FeedApi.flagFeed(feedId, o -> {
                    onFlagResultOn( o);
                });

            }
            else if(tag== R.id.pop_10){//OFF
                FeedApi.unflagFeed(feedId, o -> {
                    onFlagResultOff( o);
                });
            }
            else if(tag == R.id.pop_4){
                FeedApi.deleteFeed(activity, feedId, o -> {
                    onDeleteFeedResult( o);
                });
            }
            else if(tag == R.id.pop_5){
                // A feed already marked reported in this session is not reported again;
                // onReportFeedResult sets the mark after any report response.
                if(currentFeed.isReported()){
                    ToastUtil.show(activity,"请勿重复举报");
                    return;
                }
                FeedApi.report(feedId, 0, 0, o -> {
                    onReportFeedResult( o);
                });
            }
            else if(tag== R.id.pop_7){
                shareFeed();
            }
        }

        /**
         * Deleting sets the application-wide flags so feed lists reload, then closes the screen.
         */
        private void onDeleteFeedResult(Object o) {
            MyApplication.feedsChanged=true;
            MyApplication.needRefreshFeeds=true;
            ToastUtil.show(activity,o.toString());
            activity.finish();
        }

        private void onReportFeedResult(Object o) {
            ToastUtil.show(activity,o.toString());
            currentFeed.setReported(true);
        }

        /**
         * Success is detected by the response text containing "成功". Setting flag 3 makes the flag
         * test in showFeedMenu exceed 2, so a type 2 user next sees the unflag entry;
         * onFlagResultOff sets 0 for the reverse.
         */
        private void onFlagResultOn(Object o) {
            ToastUtil.show(activity,o.toString());
            if(o.toString().contains("成功")){
                MyApplication.currentFeed.setFlag(3);
                currentFeed.setFlag(3);
            }
        }
        private void onFlagResultOff(Object o) {
            ToastUtil.show(activity,o.toString());
            if(o.toString().contains("成功")){
                MyApplication.currentFeed.setFlag(0);
                currentFeed.setFlag(0);
            }
        }
        /**
         * Stores the new order, records an analytics event, and reloads the first page with the
         * matching sort parameter.
         */
        public void onOrderChanged(int order){
            sortOrder.set(order);
            String orderName=order==0?"最热":"最新";
            AnalyticsTracker.track(activity,"discovery_order_click",orderName);
            loadComments();
        }


        /**
         * Picks the like or unlike request; a like also sends the feed owner's id and whether the
         * feed has more than 50 likes. The second parameter is not read.
         */
        private Observable createLikeRequest(boolean isLike,Boolean bool) {
            if(isLike) {
                return ApiClient.getInstance()
                        .likeFeed(userId,feedId,currentFeed.getUserId(), currentFeed.getLikeCount()>50);
            }
            else{
                return ApiClient.getInstance()
                        .unlikeFeed(userId,feedId);
            }
        }



    }
    /**
     * First-page result: replaces the list contents, resets the paging offset to the page size and
     * clears the end-of-list mark. The adapter is created here if it does not exist yet, otherwise
     * refreshed in full.
     */
    private void onCommentsLoaded(FeedsCommentEntity o) {
        List<Comment> pageComments = o.getComments();
        comments.clear();
        comments.addAll(pageComments);
        loadedCommentCount=comments.size();
        noMoreComments=false;
        if(commentAdapter ==null) {
            initCommentList();
        }else{
            commentAdapter.notifyDataSetChanged();
        }
        Log.e("loadComments","-->"+loadedCommentCount);
    }
    /**
     * Next-page result: advances the offset by the page size, inserts the page ahead of the
     * current last entry of the list and notifies that inserted range. A page of fewer than
     * pageSize items (say 4 of 10) marks the end and shows the end message.
     */
    private void onMoreCommentsLoaded(FeedsCommentEntity o) {
        List<Comment> pageComments = o.getComments();
        loadingMore=false;
        loadedCommentCount+=pageComments.size();
        int insertPosition = comments.size()-1;
        comments.addAll(insertPosition,pageComments);
        commentAdapter.notifyItemRangeInserted(insertPosition,pageComments.size());
        if(pageComments.size()<pageSize){
            noMoreComments=true;
            commentAdapter.addPendingComment("已到底部，没有更多了");
        }
    }

    /**
     * Only an exact "删除成功" response removes the comment; any other text is shown as a toast and
     * the list stays as is.
     */
    private void onCommentDeleted(Comment comment,int position, Object o) {
        ToastUtil.show(activity,o.toString());
        if(!o.equals("删除成功")){
            return;
        }
        MyApplication.feedsChanged=true;

        currentFeed.setCommentCount(currentFeed.getCommentCount()-1);
        // Removes by object, then notifies the position captured when the menu was opened.
        comments.remove(comment);
        commentAdapter.notifyItemRemoved(position);
    }

    private void onCommentReported(Comment comment, Object o) {
        ToastUtil.show(activity,o.toString());
        comment.setReported(true);
    }

    /**
     * Every user gets item 1; item 2 is offered for the user's own comments or to user types 2 and
     * 5, item 3 otherwise.
     */
    private void showCommentMenu(final Comment comment, int position) {
        if(!NetworkUtils.isNetworkAvailable(activity)||currentUser==null){
            return;
        }
        int[] items=new int[]{1,
                comment.getUserId()==currentUser.getUserId()||currentUser.getType()==2
                        ||currentUser.getType()==5?
                2:3};
        AppJumpUtils.showMenu(activity, items, v -> onCommentMenuClick(comment,position,v));

    }

    private void onCommentMenuClick(Comment comment, int position, View v) {
        int tag = (int) v.getTag();
        // Reply: stores the target and prefills the box with "@name"; the colour span covers name
        // length plus one so the '@' is included, and the cursor goes to the end.
        if(tag==R.id.pop_1){
            replyUsername=comment.getUsername();
            replyUserId=comment.getUserId();
            replyCommentId=comment.getCommentId();
            Spannable sp = new SpannableString("@"+replyUsername);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_blue)), 0, replyUsername.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.commentEdit.setText(sp);
            binding.commentEdit.setSelection(sp.length());

        }
        else if(tag==R.id.pop_2){
            FeedApi.deleteComment(comment.getCommentId(), feedId, o -> {
                onCommentDeleted(comment,position,o);
            });
        }
        else if(tag==R.id.pop_3){
            // Same duplicate-report guard as for the feed, kept per comment by onCommentReported.
            if(comment.isReported()){
                ToastUtil.show(activity,"请勿重复举报");
                return;
            }
            FeedApi.report(feedId, comment.getCommentId(), 0, o -> {
                onCommentReported(comment,o);
            });
        }
    }

    /**
     * A null user is ignored. A new user updates userId and re-sends the ids to the view model.
     */
    private void onUserLoaded(SocialUser user) {
        Log.e("mediaSocialUser","feed--"+new Gson().toJson(user));
        if(user==null){
            return;
        }
        currentUser=user;
        userId=currentUser.getUserId();
        viewModel.setFeedIds(userId,feedId);
    }

    /**
     * Handles each feed emission: updates the shared feed, stops if the result is for another
     * feed, then fills audio, picture and binding. status 0 marks the feed as loaded for later
     * emissions.
     */
    private void onFeedLoaded(DataShell<Feed> shellFeed) {
        if(shellFeed==null){
            return;
        }
        Log.e("mediaShellFeed","-->"+new Gson().toJson(shellFeed));
        if(shellFeed.data !=null) {
            // A feed for this feedId already set from outside is updated in place with setFeed
            // instead of being replaced. A feed for another feedId is replaced.
            if (currentFeed == null || currentFeed.getFeedId() != feedId) {
                currentFeed = shellFeed.data;
            } else {
                currentFeed.setFeed(shellFeed.data);
            }
            // If the emitted feed is for another feedId, nothing further runs, including the
            // dataShell binding at the end.
            if(currentFeed.getFeedId()!=feedId){
                return;
            }
            shownFeed = currentFeed;

            // Comments load only on an emission after the one that set feedLoaded, and only when
            // the feed has comments. Fewer than 20 comments switches to newest-first; for example
            // 12 comments gives order 1 and a load.
            if (feedLoaded&& currentFeed.getCommentCount() > 0) {
                if (currentFeed.getCommentCount() < 20) {
                    sortOrder.set(1);
                }
                loadComments();
            }
            String auUrl = currentFeed.getRecordUrl();
            // Cache file name is the URL's part after the last '/': a URL ending ".../a/b.mp3"
            // caches as "b.mp3" in the audio directory. A URL with no '/' uses the whole string.
            String fileName = auUrl.substring(auUrl.lastIndexOf("/") + 1, auUrl.length());
            String cacheFile = FileDeleter.getDirectory(activity) + "/" + ClickListener.AUDIO_DIR + fileName;
            binding.abFeed.setAudio(auUrl, cacheFile);
            binding.abFeed.setDuration(currentFeed.getRecordTime());
            if (currentFeed.getPicUrl() != null && currentFeed.getPicUrl().length() > 0) {
                com.bumptech.glide.Glide.with(activity).load(currentFeed.getPicUrl()).into(binding.ivAsBg);
            }
            binding.setFeed(currentFeed);
        }
        if (shellFeed.status == 0) {
            feedLoaded = true;
        }


        Log.e("mediaShellFeed","-set->");
        binding.setDataShell(shellFeed);
    }

    /**
     * Called by the recorder with the recording length; -1 means no recording and only stores the
     * value. Otherwise the tip player is loaded with the new file and the bubble slides in from
     * its own height to 0 over 500 ms.
     */
    private void onRecordOver(int duration){
        Log.e("onRecordOver","-->"+duration);
        recordDuration.set(duration);
        if(duration ==-1){
            return;
        }
        binding.auTip.reset();
        binding.auTip.setDuration(duration);
        binding.auTip.setAudioPath("",binding.recordView.getPath());
        float h = binding.clBubbleAu.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.clBubbleAu, "translationY", h, 0).setDuration(500);
        animator.start();
    }
    /**
     * Fetches the first page (offset 0); the result replaces the list in onCommentsLoaded. Errors
     * are only printed.
     */
    private void loadComments(){
        ApiClient.getInstance().fetchComments(feedId,userId,0,pageSize,sortOrder.get()==0?"hot":"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onCommentsLoaded(o), throwable -> throwable.printStackTrace());
    }
    private void loadMoreComments() {
        // Skipped while a page is loading, after the end was reached, or when the fetched count is
        // below one page, since a short first page means there is nothing more.
        if (loadingMore || noMoreComments || loadedCommentCount < pageSize) {
            return;
        }
        loadingMore = true;
        // Shows a loading entry before the request; onMoreCommentsLoaded or onCommentsLoadError
        // follows and clears loadingMore.
        commentAdapter.addPendingComment("加载中");
        ApiClient.getInstance().fetchComments(feedId, userId, loadedCommentCount, pageSize, sortOrder.get() == 0?"hot":"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onMoreCommentsLoaded(o), throwable -> onCommentsLoadError(throwable));
    }

    private void onCommentsLoadError(Throwable throwable) {
        loadingMore = false;
        commentAdapter.addPendingComment("加载失败，请检查网络");
        throwable.printStackTrace();
    }


    /**
     * Creates the adapter over the shared list, sets the layout and divider, adds the paging
     * scroll listener and routes comment taps to showCommentMenu. onCreate calls it once, so
     * onCommentsLoaded finds an existing adapter.
     */
    private void initCommentList() {
        commentAdapter = new FeedCommentAdapter(activity,comments,userId);

        binding.rcvComment.setAdapter(commentAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rcvComment.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(activity.getResources().getDrawable(R.drawable.line_divider));
        binding.rcvComment.addItemDecoration(decoration);
        binding.rcvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if(manager!=null&&adapter!=null) {
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    // load the next page once scrolling stops on the last item
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItemPosition == adapter.getItemCount() - 1
                            && childCount > 0) {
                        Log.e("loadNextPage", "--->");
                        loadMoreComments();
                    }
                }
            }
        });
        commentAdapter.setOnCommentClickListener((comment, position) -> showCommentMenu(comment,position));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        // With the new-feed switch off, the same intent and its extras are forwarded to
        // FeedActivity and this screen closes before any layout is set.
        if (!FeatureSwitch.isEnabled("switch_new_feed")) {
            Intent intent = getIntent();
            intent.setClass(activity, FeedActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_feed1);

        // A missing or zero feedId closes the screen; every request below depends on it.
        feedId = getIntent().getIntExtra("feedId",0);
        if(feedId==0){
            finish();
            return;
        }
        NetworkUtils repository = NetworkUtils.getInstance(activity);
        FeedViewModel.Factory factory = new FeedViewModel.Factory(repository);
        viewModel = new ViewModelProvider(activity, factory).get(FeedViewModel.class);
        currentUser = repository.getCurrentUser();
        if(currentUser!=null) {
            userId = currentUser.getUserId();
        }
        // userId stays 0 when no user is stored yet; onUserLoaded sends the ids again once a user
        // arrives.
        viewModel.setFeedIds(userId,feedId);
        handler=new ActionHandler();
        binding.setFeedHandler(handler);
        binding.setFeedViewModel(viewModel);
        // Binds the observable fields into the layout so layout expressions follow changes to them
        // without explicit view updates.
        binding.setInputEnabled(keyboardShown);
        binding.setLiked(panelVisible);
        binding.setNewSelected(recordDuration);
        binding.setTabIndex(sortOrder);
        binding.setHotSelected(textLength);
        NetworkUtils.getInstance(activity).observeUser().observe(activity, new Observer<SocialUser>() {
            @Override
            public void onChanged(SocialUser user1) {
                onUserLoaded( user1);
            }
        });

        viewModel.feedLiveData.observe(activity, new Observer<DataShell<Feed>>() {
            @Override
            public void onChanged(DataShell<Feed> shellFeed) {
                onFeedLoaded( shellFeed);
            }
        });

        // When the keyboard appears the comment-box flag is cleared, the panel flag set and the
        // recorder reset; when it hides only the panel flag is cleared.
        KeyboardUtil.addListener(activity, new KeyboardUtil.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                panelVisible.set(false);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                Log.e("postDelayed","height--->"+keyboardHeight);
                keyboardShown.set(false);
                panelVisible.set(true);
                binding.recordView.reset();
            }
        });

        binding.recordView.setOnRecordOverLis(duration -> onRecordOver(duration));
        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textLength.set(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter must exist before any comment result arrives, because onMoreCommentsLoaded
        // and the error handler use it without a null check.
        initCommentList();


        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("commentCount-","-->"+currentFeed.getCommentCount());
            }
        });
    }

    @Override
    public void onDestroy() {
        if(binding!=null) {
            binding.recordView.reset();
        }
        AppCleanup.release();
        // currentFeed is static and shared by all instances. It is cleared here, when it does not
        // hold another screen's feed, so the next screen does not start from this feed.
        if(shownFeed==null||currentFeed==shownFeed) {
            currentFeed=null;
        }
        super.onDestroy();
    }

    /**
     * Puts this screen's feed back into the shared static field, which another instance may have
     * replaced while this one was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(shownFeed!=null) {
            currentFeed=shownFeed;
        }
    }

    /**
     * Static accessors from here on read or write this instance's private fields for code outside
     * the class; setters return the value just stored.
     */
    public static SocialUser getCurrentUser(Feed1Activity feed1Activity) {
        return feed1Activity.currentUser;
    }

    public static int getUserId(Feed1Activity feed1Activity) {
        return feed1Activity.userId;
    }

    public static ShareListener getShareListener(Feed1Activity feed1Activity) {
        return feed1Activity.shareListener;
    }

    public static FragmentActivity getActivity(Feed1Activity feed1Activity) {
        return feed1Activity.activity;
    }

    /**
     * Lets a caller supply the feed before the screen opens; onFeedLoaded then updates that object
     * in place when its id matches feedId.
     */
    public static void setCurrentFeed(Feed feed) {
        currentFeed = feed;
    }

    /**
     * Runs the same guarded paging and first-page loads as the scroll listener and the sort
     * change.
     */
    public static void loadNextPage(Feed1Activity feed1Activity) {
        feed1Activity.loadMoreComments();
    }

    public static void reloadComments(Feed1Activity feed1Activity) {
        feed1Activity.loadComments();
    }

    public static boolean isSending(Feed1Activity feed1Activity) {
        return feed1Activity.sending;
    }

    public static boolean setSending(Feed1Activity feed1Activity, boolean sending) {
        feed1Activity.sending=sending;
        return feed1Activity.sending;
    }

    public static long getLastCommentTime(Feed1Activity feed1Activity) {
        return feed1Activity.lastCommentTime;
    }

    public static long setLastCommentTime(Feed1Activity feed1Activity, long lastCommentTime) {
        feed1Activity.lastCommentTime=lastCommentTime;
        return feed1Activity.lastCommentTime;
    }

    public static int getReplyUserId(Feed1Activity feed1Activity) {
        return feed1Activity.replyUserId;
    }

    public static int setReplyUserId(Feed1Activity feed1Activity, int replyUserId) {
        feed1Activity.replyUserId=replyUserId;
        return feed1Activity.replyUserId;
    }

    public static String getReplyUsername(Feed1Activity feed1Activity) {
        return feed1Activity.replyUsername;
    }

    public static int getReplyCommentId(Feed1Activity feed1Activity) {
        return feed1Activity.replyCommentId;
    }

    public static int setReplyCommentId(Feed1Activity feed1Activity, int replyCommentId) {
        feed1Activity.replyCommentId=replyCommentId;
        return feed1Activity.replyCommentId;
    }

    public static ObservableInt getRecordDuration(Feed1Activity feed1Activity) {
        return feed1Activity.recordDuration;
    }

    /**
     * Returns the live list the adapter displays, not a copy, so changes made through it affect
     * the screen.
     */
    public static List getComments(Feed1Activity feed1Activity) {
        return feed1Activity.comments;
    }

    public static ActivityFeed1Binding getBinding(Feed1Activity feed1Activity) {
        return feed1Activity.binding;
    }

    public static FeedCommentAdapter getCommentAdapter(Feed1Activity feed1Activity) {
        return feed1Activity.commentAdapter;
    }

    public static ObservableBoolean getKeyboardShown(Feed1Activity feed1Activity) {
        return feed1Activity.keyboardShown;
    }

    public static Feed getCurrentFeed() {
        return currentFeed;
    }

    public static ObservableInt getTextLength(Feed1Activity feed1Activity) {
        return feed1Activity.textLength;
    }

    public static ObservableBoolean getPanelVisible(Feed1Activity feed1Activity) {
        return feed1Activity.panelVisible;
    }

    public static ObservableInt getSortOrder(Feed1Activity feed1Activity) {
        return feed1Activity.sortOrder;
    }

    public static int getFeedId(Feed1Activity feed1Activity) {
        return feed1Activity.feedId;
    }
}
