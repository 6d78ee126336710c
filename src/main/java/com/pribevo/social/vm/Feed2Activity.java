/*
 * Shows one feed post with its audio, image, chapter text and paged comment list, and lets the
 * signed-in user like, share, report, delete or promote it and post text or voice comments.
 * onCreate wires up the data binding, the Feed2ViewModel and the user LiveData. The feed arrives
 * through viewModel.feedLiveData into onFeedLoaded, which sets up the audio views and starts
 * loadComments. The inner ActionHandler is the binding's handler object and reads and writes the
 * activity's own fields (feed, user, userId, recordTime, comments, sending), so both work on one
 * shared state. RxJava calls here run on Schedulers.io and deliver their results on the main
 * thread.
 */
package com.pribevo.social.vm;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.pribevo.bean.Comment;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsCommentEntity;
import com.pribevo.bean.StateEntity;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.adapter.FeedCommentAdapter;
import com.pribevo.social.model.CommentShell;
import com.pribevo.social.model.FeedAction;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.testing.databinding.ActivityFeed2Binding;
import com.umeng.socialize.UMShareAPI;

import core.app.feed.FeedApi;
import app.common.login.helper.KeyboardHelper;
import app.common.util.AppConfig;
import core.app.social.data.NetworkUtils;
import app.core.social.dialog.FeedMenuDialog;
import app.core.social.dialog.HeatDialog;
import app.core.social.dialog.ImagePopup;
import app.main.ui.pop.FeedReadPop;
import app.core.social.dialog.SharePopup;
import e.p.s.y4.ApiClient;
import e.p.x.AudioPlayer;
import app.core.support.tools.DailyFlag;
import base.app.speech.xs.PathUtil;
import app.core.support.tools.Uploader;
import e.p.j.TipHelper;
import app.common.util.DeviceUtil;
import app.core.util.KeyboardUtil;
import common.app.util.AppJumpUtils;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import common.app.util.StatusBarUtil;
import app.common.util.SensitiveWordChecker;
import app.common.toast.ToastUtil;
import com.bumptech.glide.Glide;
import common.remote.config.switches.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Most screen state lives in Observable fields that are handed to the layout in onCreate, so
 * setting those fields updates the bound views without direct view calls.
 */
public class Feed2Activity extends BaseCompatActivity{

    /**
     * Number of times the read-popup tip has been shown. It is loaded from and saved to
     * preferences under readCanPopToastTimes_1.
     */
    private int readPopTimes;
    private ActivityFeed2Binding binding;
    private Feed2ViewModel viewModel;
    private ImagePopup menuPopup;


    /**
     * Target of a reply; a replyUserId of 0 means a plain comment. These are set from the comment
     * menu, sent with each comment and cleared after a successful post.
     */
    private int replyUserId, replyCommentId;
    private String replyUsername;
    /**
     * Static, so it outlives any one activity instance. onCreate shows it without a network load
     * only when its feed id matches the requested one.
     */
    private static Feed cachedFeed;

    /**
     * Plays an 800 ms slide-up and fade-in on the tip and counts one more showing, but only if the
     * tip view is still visible. Scrolling the app bar or opening the record popup hides the tip
     * before this runs.
     */
    private void showReadPopTip() {
        if(binding.toastText.getVisibility()==View.VISIBLE){
            ObjectAnimator.ofFloat(binding.toastText,"translationY",100,0).setDuration(800).start();
            ObjectAnimator.ofFloat(binding.toastText,"alpha",0,1).setDuration(800).start();
            readPopTimes++;
            PreferenceHelper.edit(activity).putInt("readCanPopToastTimes_1",readPopTimes).commit();
        }
    }

    /**
     * Set this before starting the activity to let it skip the initial feed request. The value
     * stays set until it is replaced.
     */
    public static void setCachedFeed(Feed f){
        cachedFeed=f;
    }

    /**
     * Layout click handler, set as feedHandler in onCreate. Apart from recordPopup it keeps no
     * state of its own and works on the outer activity's fields.
     */
    public class ActionHandler{
        /**
         * Does nothing unless the user is logged in. The request is built on the io thread, and
         * the local like state changes only when the request succeeds; a failure shows a retry
         * toast and leaves the feed as it was.
         */
        public void requestLike(boolean isLike){
            if (!NetworkUtils.checkLogin(activity)){
                return;
            }
            rx.Observable.just(isLike)
                    .flatMap(new Func1<Boolean, rx.Observable<StateEntity>>() {
                        @Override
                        public rx.Observable<StateEntity> call(Boolean aBoolean) {
                            return buildLikeRequest(isLike,aBoolean);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stateEntity -> onLikeResult(isLike,stateEntity),
                            throwable -> onLikeError(throwable));
        }

        /**
         * The like call also sends the post owner's id and whether the post already has more than
         * 50 likes; unlike needs only the user and feed ids. aBoolean always equals isLike,
         * because it is the value wrapped by Observable.just.
         */
        private rx.Observable<StateEntity> buildLikeRequest(boolean isLike, Boolean aBoolean) {
            if(isLike){
                return ApiClient.feedService().like(userId,feedId
                        ,feed.getUserId(),feed.getLikeCount()>50);
            }else {
                return ApiClient.feedService().unlike(userId,feedId);
            }
        }

        /**
         * Adjusts the count locally instead of reloading the feed. For example, liking a post with
         * 7 likes shows 8, and unliking it then shows 7 again.
         */
        private void onLikeResult(boolean isLike, StateEntity stateEntity) {
            feed.setLike(isLike);
            feed.setLikeCount(feed.getLikeCount()+(isLike?1:-1));
        }

        private void onLikeError(Throwable throwable) {
            ToastUtil.show(activity, "请求失败，请重试");
        }


        public FeedReadPop recordPopup;



        /**
         * Needs a login and a loaded feed. The dialog receives the current feed, and every action
         * it reports is routed to onMenuAction.
         */
        public void showFeedMenu() {
            if (!NetworkUtils.checkLogin(activity)){
                return;
            }
           if(feed==null){
               return;
           }
            FeedMenuDialog dialog=new FeedMenuDialog(activity);

            dialog.setFeed(feed);
            dialog.setOnActionListener(action -> onMenuAction(dialog,action));
            dialog.show();
        }

        /**
         * Dismisses the dialog before acting. Hot and hot_cancel go through the feed service with
         * the user field's id, while report, delete, elite and elite_cancel use FeedApi callbacks.
         */
        private void onMenuAction(final FeedMenuDialog menu, FeedAction action) {
            menu.dismiss();
            switch(action){
                case share:
                    showShareDialog();
                    break;
                case report:
                    // Refuses a second report on the same post; onReported sets this flag after
                    // the first report.
                    if(feed.isReported()){
                        ToastUtil.show(activity,"请勿重复举报");
                        return;
                    }
                    FeedApi.report(feedId, 0, 0, o -> onReported(o));
                    break;
                case delete:
                    FeedApi.deleteFeed(activity,feedId, o -> onDeleted(o));
                    break;

                case heat:
                    // The heat dialog takes the user id fresh from NetworkUtils rather than from
                    // the user field.
                    int uid=NetworkUtils.getInstance(activity).getUser().getUserId();
                    HeatDialog heatDialog = new HeatDialog(activity,uid, feed.getFeedId());
                    heatDialog.show();
                    break;
                case hot:
                    ApiClient.feedService().setHot(user.getUserId(),feedId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(stateEntity -> onHotSuccess(stateEntity),
                                    throwable -> onHotFailed(throwable));
                    break;
                case hot_cancel:
                    ApiClient.feedService().cancelHot(user.getUserId(),feedId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(stateEntity -> onHotCancelSuccess(stateEntity),
                                    throwable -> onHotCancelFailed(throwable));
                    break;
                case elite:
                    FeedApi.setElite(feedId, o -> onEliteSuccess(o));
                    break;
                case elite_cancel:
                    FeedApi.cancelElite(feedId, o -> onEliteCancelSuccess(o));
                    break;

            }
        }

       /**
        * Shows the server message as it is, and puts the feed flag back to 0 only when that
        * message contains the success text.
        */
       private void onEliteCancelSuccess(Object o) {
            ToastUtil.show(activity,o.toString());
            if(o.toString().contains("成功")){
                feed.setFlag(0);
            }
    }

       /**
        * Same pattern as the cancel callback: it shows the server message and sets flag 3 only
        * when the message reports success.
        */
       private void onEliteSuccess(Object o) {
            ToastUtil.show(activity,o.toString());
            if(o.toString().contains("成功")){
                feed.setFlag(3);
            }

        }


        private void onReported(Object s) {
            ToastUtil.show(activity, s.toString());
            feed.setReported(true);
        }

        /**
         * Sets the shared static change flags on MyApplication and AppConfig, then closes the page
         * because the post no longer exists.
         */
        private void onDeleted(Object s) {
            MyApplication.feedsChanged=true;
            MyApplication.needRefreshFeeds=true;
            ToastUtil.show(activity, s.toString());
            AppConfig.feedChanged=true;
            finish();
        }


        /**
         * Requests the feed again through the view model; the result comes back through
         * feedLiveData to onFeedLoaded.
         */
        public void loadFeed() {
            viewModel.loadFeed(userId,feedId);
        }

        /**
         * The checks run in this order: login, a send already in flight, user type 3, then a
         * 30-second pause since the last successful comment. With isAu true it posts a voice-only
         * comment with empty text; otherwise the typed text is filtered and validated first.
         */
        public void sendComment(boolean isAu) {
            if (!NetworkUtils.checkLogin(activity)){
                return;
            }
            if(sending){
                ToastUtil.show(activity, "发送中，请稍后");
                return;
            }
            if(user.getType()==3){
                ToastUtil.show(activity, "您被加入黑名单 ,无法评论");
                return;

            }
            // recordStartTime is 0 until the first successful post, so the first wait is far below
            // zero. Example: 12,900 ms after a post, integer division gives 12 seconds, so 30 - 12
            // = 18 and the user is asked to wait 18 seconds; after 31 s the result is -1 and
            // sending goes ahead.
            long waitTime=30-(System.currentTimeMillis()-recordStartTime)/1000;
            if(waitTime>0){
                ToastUtil.show(activity, "休息一下，"+waitTime+"秒之后才能再次评论");
                return;
            }

            if (!isAu) {
                String content = binding.commentEdit.getText().toString();
                String res = SensitiveWordChecker.filter(activity,content);
                // When replying, removes the "@name" prefix that the comment menu put in the box,
                // so only the user's own words are checked and sent.
                if(replyUserId!=0){
                    res=res.replace("@"+replyUsername,"");
                }
                // The minimum-length checks apply only when no voice clip is attached; with a
                // recording, empty text is allowed.
                if(recordTime.get()<0){
                    if (res.length() <= 0) {
                        ToastUtil.show(activity, "内容不可为空");
                        return;
                    }

                    if (res.length() < 3) {
                        ToastUtil.show(activity, "不能少于3个字");
                        return;
                    }
                }

                commentContent = "";
                if (res.length() > 0) {
                    // AppConfig.checkContent returns a non-empty message when it refuses the text;
                    // that message is shown and nothing is sent.
                    String s=AppConfig.checkContent(res);
                    if(s.length()>0){
                        ToastUtil.show(activity,s);
                        return;
                    }

                    // Measured after filtering and after the reply prefix is removed. For example,
                    // 141 remaining characters are refused, and 140 pass.
                    if (res.length() > 140) {
                        ToastUtil.show(activity, "不能超过140个字");
                        return;
                    }
                    // commentContent takes the filtered text only when it is non-empty; otherwise it stays empty.
                    commentContent = res;
                }

            } else {
                commentContent="";
            }
            // Set before the async chain starts and cleared in both onCommentSent and
            // onCommentError, so a second tap during an upload is refused.
            sending = true;
            rx.Observable.just(commentContent)
                    .map(new Func1<String, String>() {
                        @Override
                        public String call(String commentContent) {
                            // The parameter shadows the field, and this step only decides whether
                            // an upload happens. With a recording, the mp3 at recordPath is
                            // uploaded under a name built from the feed id, the user id and the
                            // current time, and the resulting URL is passed on; without one, an
                            // empty string is passed on.
                            if(recordTime.get()>=0){

                                try {
                                    String recordName=feedId+"_"+userId+"_"+System.currentTimeMillis()+".mp3";
                                    String recordPathNet= AppConfig.commentAudioDir +recordName;
                                    Uploader.upload(recordPathNet,recordPath, "mp3");
                                    return "http://media.example/"+recordPathNet;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Rethrowing as an unchecked exception ends the chain in
                                    // onCommentError, which clears sending.
                                    throw Exceptions.propagate(e);
                                }

                            }
                            return "";
                        }
                    }).flatMap(new Func1<String, rx.Observable<CommentShell>>() {
                            @Override
                            public rx.Observable<CommentShell> call(String s){
                                Log.e("setComment", "-recordURl->" + s);
                                if(commentContent.length()==0&&s.length()==0){
                                    AnalyticsTracker.onEvent(activity, "error_md5", "空评论-auTime-" + recordTime.get() + " -userId-" + userId);
                                }

                                // Passes the feed owner's id in the type slot, together with the
                                // recording length, the reply target and whether the post already
                                // has more than 30 comments.
                                int type=feed.getUserId();
                                return ApiClient.feedService().addComment(userId, feedId, commentContent, s,
                                        recordTime.get(), type, replyUserId,replyCommentId,feed.getCommentCount()>30);
                            }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shell -> onCommentSent(shell),
                            throwable -> onCommentError(throwable));

        }

        private void onCommentError(Throwable throwable) {
            ToastUtil.show(activity,"回复失败");
            Log.e("setComment", "-->" + throwable.getMessage());
            sending=false;
        }

        /**
         * State 200 means the comment was stored. The comment is then filled with the local user's
         * name and avatar, put at the top of the list, and the input, reply target and recording
         * are reset. State 411 means the content was refused; any other state is thrown, and
         * RxJava routes that exception to onCommentError.
         */
        private void onCommentSent(CommentShell commentShell) {
            sending=false;
            int state=commentShell.getState();
            if(state==200){

                String commentType=recordTime.get()>=0?"有语音的评论":"纯文字评论";
                AnalyticsTracker.onEvent(activity, "discovery_dailycomments_count",commentType);
                binding.commentEdit.setText("");
                final Comment comment=commentShell.getComment();
                comment.setUsername(user.getUsername());
                comment.setOnlineAvatar(user.getOnlineAvatar());
                comment.setLocalAvatar(user.getLocalAvatar());
                comment.setHeadwearId(user.getHeadwearId());
                comment.setReplyUsername(replyUsername);

                // This is the same list that was given to the adapter, so inserting at index 0 and
                // notifying shows the new comment first.
                comments.add(0,comment);
                commentAdapter.notifyDataSetChanged();

                feed.setCommentCount(feed.getCommentCount()+1);

                resetCommentInput();
                //重置回复对象
                replyUserId=0;
                replyCommentId=0;
                //重置语音录制状态
                recordTime.set(-1);
                binding.recordView.reset();
                // Starts the 30-second pause that sendComment checks.
                recordStartTime=System.currentTimeMillis();


                //普通评论(非语音，小于15字)不算积分
                if(commentContent.length()<=15&&comment.getRecordTime()<=0){
                    ToastUtil.show(activity,"评论成功");
                }else if(!DailyFlag.isDone(activity,"comment_5_time")){
                    // Local count of rewarded comments. It rises only in onCommentReward, after
                    // the point request succeeds.
                    int commentAddPoint = PreferenceHelper.get(activity).getInt("commentAddPoint", 0);
                    if(commentAddPoint<5){

                        final String openId= DeviceUtil.getOpenId(activity);
                        ApiClient.userService().addPoint(openId, 1, 15)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(testDataShell -> onCommentReward( commentAddPoint, testDataShell),
                                        throwable -> onCommentFailed(throwable));
                    }else {
                        DailyFlag.markDone(activity,"comment_5_time");
                        ToastUtil.show(activity,"评论成功");
                    }
                }else {
                    ToastUtil.show(activity,"评论成功");
                }
                if(recordPopup!=null&&recordPopup.isShowing()){
                    recordPopup.dismiss();
                }

                if(menuPopup!=null&&menuPopup.isShowing()){
                    menuPopup.dismiss();
                }

                // Runs for every successful comment, whether it was rewarded or not.
                TipHelper taskHelper = TipHelper.getInstance(activity);
                taskHelper.complete(activity,15);



            }else if(state==411){
                ToastUtil.show(activity, "存在不符合规范内容，请修改");
            }else {
                throw Exceptions.propagate(new Exception("err:"+state));
            }

        }

        private void onCommentFailed(Throwable throwable) {
            ToastUtil.show(activity,"评论成功");
        }

        /**
         * Raises the stored reward count by one; commentAddPoint is the value that was read before
         * the request.
         */
        private void onCommentReward( final int commentAddPoint, TestDataShell testDataShell) {
            ToastUtil.show(activity,"评论成功，+1学币");
            PreferenceHelper.edit(activity).putInt("commentAddPoint", 1 + commentAddPoint).commit();
        }

        public void cancelRecord() {
            binding.recordView.cancel();
        }

        /**
         * Closes both the extra input panel and the soft keyboard.
         */
        public void resetCommentInput() {
            panelOpen.set(false);
            KeyboardUtil.toggle(binding.commentEdit, "close");
        }

        /**
         * Panel and keyboard take turns: opening the panel closes the keyboard, and closing it
         * reopens the keyboard and stops any recording in progress.
         */
        public void togglePanel() {
            panelOpen.set(!panelOpen.get());
            KeyboardUtil.toggle(binding.commentEdit, panelOpen.get()?"close":"open");
            if(!panelOpen.get()){
                binding.recordView.stop();
            }
        }

        /**
         * Order 0 sends the sort "hot" and any other value sends an empty sort. The list reloads
         * from the first page.
         */
        public void onOrderChanged(int order) {
            Feed2Activity.this.order.set(order);
            String tag=(order==0)?"最热":"最新";
            AnalyticsTracker.onEvent(activity, "discovery_order_click",tag);
            loadComments();
        }

        private void onHotCancelFailed(Throwable throwable) {
            ToastUtil.show(activity,"取消热门错误");

        }

        private void onHotCancelSuccess(StateEntity stateEntity) {
            if(stateEntity.getState()==200){
                ToastUtil.show(activity,"取消热门成功");
            }else {
                ToastUtil.show(activity,"取消热门失败");
            }

        }

        private void onHotFailed(Throwable throwable) {
            ToastUtil.show(activity,"加热错误");

        }

        private void onHotSuccess(StateEntity stateEntity) {
            if(stateEntity.getState()==200){
                ToastUtil.show(activity,"加热成功");
            }else {
                ToastUtil.show(activity,"加热失败");
            }

        }


        /**
         * Makes a new popup on each call. When its recording finishes, onRecordSaved posts the
         * clip straight away as a voice-only comment.
         */
        public void showRecordPopup() {
            recordPopup = new FeedReadPop(activity);
            recordPopup.setOnRecordOverListener((s, second) -> onRecordSaved(s, second));
            recordPopup.showAtLocation(binding.tvTitle, Gravity.CENTER_HORIZONTAL, 0, 0);

            String name = binding.auSquare.getPath();
            recordPopup.bind(feed, name, binding.auSquare);
            // Sets the counter checkReadPopTip reads past its limit, so the tip does not come back.
            PreferenceHelper.edit(activity).putInt("readCanPopToastTimes_1", 20).commit();
            binding.toastText.setVisibility(View.GONE);
        }

        /**
         * Created once and then reused; later calls only reset it, so the picture URL set at
         * creation stays even if the feed changes.
         */
        public void showPopup() {
            if(menuPopup==null){
                menuPopup = new ImagePopup(activity);
                menuPopup.setOnRecordOverListener((s, second) -> onRecordSavedForHeat(s,second));
                menuPopup.setPicUrl(feed.getPicUrl());
            }
            menuPopup.reset();

            menuPopup.showAtLocation(binding.getRoot(), Gravity.CENTER,0,0);

        }

        /**
         * Needs a login. When sharing completes, exitPage marks the feed as changed and closes the
         * screen.
         */
        public void showShareDialog() {
            if (!NetworkUtils.checkLogin(activity)){
                return;
            }
            SharePopup pop = new SharePopup(activity,feed);
            pop.setOnShareOverListener(() -> exitPage());
            pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
        }

        private void exitPage() {
            AppConfig.feedChanged=true;
            activity.finish();
        }

        /**
         * Sends the topic id as a string extra, while openProfile sends the user id as an int.
         */
        public void openTopic() {

            Intent intent=new Intent(activity, TopicActivity.class);
            intent.putExtra("topicId", ""+feed.getTopicId());
            activity.startActivity(intent);
        }

        public void openProfile() {
            Intent intent=new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId", feed.getUserId());
            activity.startActivity(intent);
        }

        public void closeActivity() {
            activity.finish();
        }

        /**
         * Shows the clip in the reply player and stores its length so sendComment takes the voice
         * path, then sends it with empty text. onRecordSavedForHeat does the same for clips from
         * the image popup.
         */
        private void onRecordSaved(String filePath, int second) {
            showRecordPlayer(filePath, second);
            recordTime.set(second);
            sendComment(true);
        }
        private void onRecordSavedForHeat(String filePath, int second) {
            showRecordPlayer(filePath, second);
            recordTime.set(second);

            sendComment(true);


        }


    }

    /**
     * Whether the extra input panel is open. It is closed whenever the keyboard appears.
     */
    private ObservableBoolean panelOpen =new ObservableBoolean();
    /**
     * Length in seconds of the recorded reply clip, where -1 means there is none. sendComment
     * uploads audio only when the value is 0 or more, and a successful post sets it back to -1.
     */
    private ObservableInt recordTime=new ObservableInt(-1);
    /**
     * Current length of the comment box text, updated on every edit for the layout.
     */
    private ObservableInt commentLength =new ObservableInt();

    /**
     * Replaced in onFeedLoaded by the main audio view's own state object, so the layout and
     * onAppBarOffsetChanged follow the player.
     */
    private ObservableInt recordState=new ObservableInt();

    private FeedCommentAdapter commentAdapter;
    /**
     * Shared with FeedCommentAdapter, which receives this list when it is built, so every change
     * here needs a matching adapter notify call.
     */
    private List<Comment> comments=new ArrayList<>();
    /**
     * 0 asks for the hot sort and any other value for the default sort. onFeedLoaded switches to 1
     * for posts with fewer than 20 comments.
     */
    private ObservableInt order=new ObservableInt();
    /**
     * Last app bar offset seen, used to skip repeated callbacks that carry the same offset.
     */
    private int lastAppBarOffset;

    /**
     * Number of comments received from the server so far, used as the offset of the next page.
     * Local adds and deletes do not change it.
     */
    private int loadedCommentCount;
    private boolean loadingMore;
    private boolean noMoreComments;
    /**
     * Page size for both the first load and each later page; a page shorter than this ends paging.
     */
    private int pageSize=10;
    /**
     * Text of the comment being sent, empty for voice-only comments. The reward check in
     * onCommentSent reads it after the post.
     */
    private String commentContent="";


    private Feed feed;
    private SocialUser user;
    /**
     * 0 while nobody is logged in; onUserLoaded updates it.
     */
    private int userId;
    /**
     * True while the soft keyboard is up, as set by the KeyboardHelper listener.
     */
    private ObservableBoolean keyboardShown =new ObservableBoolean();

    private FragmentActivity activity;
    private int feedId;
    private ActionHandler actionHandler;

    /**
     * Ignores null results. The first feed is kept as it is, and later ones are copied into it
     * with setFeed, so the object used by ActionHandler and the binding stays the same.
     */
    private void onFeedLoaded(Feed feed) {
        if (feed == null) {
            return;
        }

        if (this.feed == null) {
            this.feed = feed;
        } else {
            this.feed.setFeed(feed);
        }

        // Comments load only when the post has any. Example: with 12 comments the order switches
        // to 1 before loading; with 25 the current order is kept, which starts at 0.
        if (this.feed.getCommentCount()>0){
            if(this.feed.getCommentCount()<20){
                order.set(1);
            }
            loadComments();
        }

        String auUrl=this.feed.getRecordUrl();
        // The local file name is the last path segment of the URL; for example, ".../a/b.mp3"
        // gives "b.mp3" under the app's audio dir.
        String auName=auUrl.substring(auUrl.lastIndexOf("/")+1);
        String auPath=PathUtil.getAudioDir(activity)+"/"+ AppConfig.audioDir +auName;
        binding.auSquare.setFeedSkin(true);
        binding.auSquare.setAudio(auUrl,auPath);
        // Keeps the player's own state observable instead of the initial one, so later reads
        // follow playback.
        recordState= binding.auSquare.getState();
        binding.setAuState(recordState);

        binding.includeFeedAu.auSquare.setFeedSkin(true);
        binding.includeFeedAu.auSquare.setAudio(auUrl,auPath);

        // Ties the included player to the main one, and any state change of the main player slides
        // the player bar in.
        binding.includeFeedAu.auSquare.setMainPlayerView(binding.auSquare);
        binding.auSquare.setOnStateListener(() -> showPlayerBar());

        binding.auBar.prepare();
        binding.auBar.load(auUrl,auPath);
        // Binds the bar to the main player at its current position and duration.
        binding.auBar.bind(binding.auSquare, binding.auSquare.getPosition(),binding.auSquare.getDuration());

        int topicId = this.feed.getTopicId();
        // Without an article id, one is derived from the topic, except for topic 12. The cover URL
        // below depends on this id.
        if(this.feed.getArticleId()==0&&topicId!=12){
            //没有文章id时按话题取
            this.feed.setArticleId(AppConfig.getArticleId(topicId));
        }

        this.feed.setAuCoverUrl(AppConfig.coverUrlPrefix+this.feed.getArticleId()+".jpg");
        // A positive saved position makes the player seek there and start playing. onDestroy
        // resets the position to 0.
        if(this.feed.getAuPosition()>0){
            binding.auSquare.setPosition(this.feed.getAuPosition());
            binding.auSquare.performClick();
        }

        if(this.feed.getPicUrl()!=null&&this.feed.getPicUrl().length()>0){
            Glide.with(activity).load(this.feed.getPicUrl()).into(binding.ivAu);
        }

        // Runs before binding.setFeed, so the default topic name is already set when the layout
        // first reads the feed.
        fillChapterContent();
        binding.setFeed(this.feed);

    }

    /**
     * Empty chapter text with an article id is filled from the local article table, while null
     * text is left as it is. The LiveData observer lives as long as the activity, so each later
     * non-null emission replaces the chapter content again.
     */
    private void fillChapterContent() {
        if(feed.getTopicName()==null){
            feed.setTopicName("随意表达");
        }
        String chapterContent = feed.getChapterContent();
        if(chapterContent==null){
            Log.e("FeedReadPop","null");
            return;
        }

        int articleId = feed.getArticleId();
        if(chapterContent.length()==0){
            Log.e("FeedReadPop","空");
            if(articleId>0){
                AppDatabase.getInstance(activity).articleDao().queryContentById(articleId).observe(activity, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        onChapterContentLoaded(s);
                    }
                });
            }
        }

    }



    private void onChapterContentLoaded(String s) {
        Log.e("queryContentByTitle","-title->"+ feed.getTitle()+"-cont-"+s);
        if(s==null){
            return;
        }
       feed.setChapterContent(s);
    }


    /**
     * Runs from onCreate; onCommentsLoaded also calls it if the adapter is still missing.
     */
    private void initCommentList() {
        commentAdapter = new FeedCommentAdapter(this, comments, userId);
        binding.rcvComment.setAdapter(commentAdapter);
        binding.rcvComment.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        binding.rcvComment.addItemDecoration(dividerItemDecoration);

        binding.rcvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (layoutManager == null || adapter == null) {
                    return;
                }

                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Paging starts only when scrolling stops with the last adapter item in view and
                // some rows laid out. Example: with 10 items, a last visible index of 9 equals 10
                // - 1, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition == adapter.getItemCount() - 1
                        && childCount > 0) {
                    Log.e("loadNextPage", "--->");
                    loadMoreComments();
                }
            }
        });

        commentAdapter.setOnCommentClickListener((comment, pos) -> showCommentMenu(comment, pos));
    }



    /**
     * Comment owners and users of type 2 or 5 get reply and delete; everyone else gets reply and
     * report. Clicks come back through onCommentMenuClick with the tapped position.
     */
    private void showCommentMenu(final Comment comment, final int pos) {
        if (!NetworkUtils.checkLogin(activity)){
            return;
        }
        int[] resIds;
        // 1回复 2删除 3举报
        if(comment.getUserId()==user.getUserId()||user.getType()==2||user.getType()==5){
            resIds=new int[]{1,2};
        }else {
            resIds=new int[]{1,3};
        }
        AppJumpUtils.showMenu(activity,resIds,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCommentMenuClick(comment,pos,v);
                    }
                });

    }


    /**
     * Replaces the whole list with the first page and resets paging, so a later scroll to the end
     * asks for the second page again.
     */
    private void onCommentsLoaded(FeedsCommentEntity entity) {
        final List<Comment> newComments = entity.getComments();
        comments.clear();
        comments.addAll(newComments);

        loadedCommentCount = comments.size();
        noMoreComments = false;
        if (commentAdapter == null) {
            initCommentList();
        } else {
            commentAdapter.notifyDataSetChanged();
        }

        Log.e("loadComments", "-->" + loadedCommentCount);

    }


    /**
     * Always fetches from offset 0. Errors are only printed, and the current list stays as it is.
     */
    private void loadComments() {
        String sort=order.get()==0 ? "hot" : "";
        ApiClient.feedService().getComments(this. feedId, userId, 0, pageSize, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> onCommentsLoaded(entity)
                        , Throwable::printStackTrace
                );

    }

    private void loadMoreComments() {

        // A first page shorter than pageSize, a page still loading or a last page already shown
        // stops paging here. Otherwise the next page starts at offset loadedCommentCount.
        if(loadingMore||noMoreComments||loadedCommentCount<pageSize){
            return;
        }
        loadingMore=true;

        // Adds the loading entry through the adapter before the request; the end-of-list and error
        // messages later use the same call.
        commentAdapter.addPendingComment("加载中");
        String sort=order.get()==0 ? "hot" : "";
        ApiClient.feedService().getComments(this. feedId, userId, loadedCommentCount, pageSize,sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> onMoreCommentsLoaded(entity)
                        , throwable -> onLoadMoreFailed(throwable)
                );

    }

    /**
     * Inserts the new comments before the list's current last entry. Example: with 10 loaded and 6
     * returned, the offset becomes 16, and since 6 < 10 paging stops and the end message is added.
     */
    private void onMoreCommentsLoaded(FeedsCommentEntity entity) {
        List<Comment> newComments = entity.getComments();
        loadingMore = false;

        loadedCommentCount += newComments.size();
        int curSize = comments.size();
        comments.addAll(curSize-1, newComments);
        commentAdapter.notifyItemRangeInserted(curSize-1, newComments.size());

        if (newComments.size() < pageSize) {
            noMoreComments = true;
            commentAdapter.addPendingComment("已到底部，没有更多了");
        }

    }

    /**
     * Clearing loadingMore lets the next scroll to the end try again at the same offset.
     */
    private void onLoadMoreFailed(Throwable throwable) {
        loadingMore = false;
        commentAdapter.addPendingComment("加载失败，请检查网络");
        throwable.printStackTrace();
    }

    /**
     * The clicked view's tag holds the id of the chosen menu entry.
     */
    private void onCommentMenuClick(final Comment comment, final int pos, View v) {
        int id=(Integer) v.getTag();
        if(id==R.id.pop_1){
            // Starts a reply by remembering the target and putting a colored "@name" in the box.
            // The span covers the @ plus the name, so a four-letter name gives a span of 5, and
            // the cursor goes to the end.
            replyUsername=comment.getUsername();
            replyUserId=comment.getUserId();
            replyCommentId=comment.getCommentId();
            Spannable spannable = new SpannableString("@"+replyUsername);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_blue)), 0, replyUsername.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.commentEdit.setText(spannable);
            binding.commentEdit.setSelection(spannable.length());
        }else if(id==R.id.pop_2){

            FeedApi.deleteComment(comment.getCommentId(), feedId, o -> onCommentDeleted(comment,pos,o));
        }else if(id==R.id.pop_3){
            if (comment.isReported()) {
                ToastUtil.show(activity, "请勿重复举报");
                return;
            }
            FeedApi.report(feedId, comment.getCommentId(), 0, o -> onCommentReported(comment, o));

        }

    }



    /**
     * The list changes only when the returned message is exactly the deletion success text; any
     * other message is just shown.
     */
    private void onCommentDeleted(final Comment comment, final int pos, Object o) {
        ToastUtil.show(activity, o.toString());
        if(!o.equals("删除成功")){
            return;
        }
        MyApplication.feedsChanged=true;
        feed.setCommentCount(feed.getCommentCount()-1);
        comments.remove(comment);
        commentAdapter.notifyItemRemoved(pos);
    }


    /**
     * Marks the comment so that a second report is refused from the menu.
     */
    private void onCommentReported(final Comment comment, Object o) {
        ToastUtil.show(activity, o.toString());
        comment.setReported(true);
    }

    /**
     * The Gson log runs before the null check. A null user is ignored; otherwise the new user and
     * id are used by later requests.
     */
    private void onUserLoaded(SocialUser socialUser) {
        Log.e("mediaSocialUser","feed--"+new Gson().toJson(socialUser));
        if(socialUser==null){
            return;
        }

        this.user = socialUser;
        this.userId = socialUser.getUserId();
    }



    /**
     * Passes results on to UMShareAPI so the share SDK receives results of flows it started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private boolean sending;
    private String recordPath;

    /**
     * Order matters here. The feature switch and feedId checks end early before any setup. The
     * view model and user must exist before the feed is shown or loaded, and observers and
     * listeners are added after the binding variables are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity =this;
        StatusBarUtil.setStatusBar(this, true);
        // With the switch off, the same intent, with all its extras, is sent to FeedActivity
        // instead, and this screen closes.
        if(!FeatureSwitch.isEnabled("switch_new_feed")){
            Intent intent=getIntent();
            intent.setClass(activity, FeedActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_feed2);

        feedId=getIntent().getIntExtra("feedId",0);
        // A missing feedId extra defaults to 0, which leaves nothing to show, so the screen
        // closes.
        if(feedId==0){
            finish();
            return;
        }
        NetworkUtils networkUtils = NetworkUtils.getInstance(activity);
        Feed2ViewModel.Factory factory=new Feed2ViewModel.Factory(networkUtils);
        viewModel = new ViewModelProvider(activity, factory)
                .get(Feed2ViewModel.class);

        user = networkUtils.getUser();
        if(user!=null){
            userId=user.getUserId();
        }

        // A cached feed with the same id is shown at once; otherwise the feed is fetched with the
        // current user id, which is 0 when logged out.
        if(cachedFeed!=null&&cachedFeed.getFeedId()==feedId){
            viewModel.showFeed(cachedFeed);
        }else {
            viewModel.loadFeed(userId,feedId);
        }

        actionHandler =new ActionHandler();
        binding.setFeedHandler(actionHandler);
        binding.setFeedViewModel(viewModel);
        // These observables are the layout's variables, so setting any of them later updates the
        // bound views.
        binding.setInputEnabled(panelOpen);
        binding.setLiked(keyboardShown);
        binding.setNewSelected(recordTime);
        binding.setCommentCount(order);
        binding.setHotSelected(commentLength);

        NetworkUtils.getInstance(activity).getUserLiveData().observe(activity, new Observer<SocialUser>() {
            @Override
            public void onChanged(SocialUser socialUser) {
                onUserLoaded(socialUser);
            }
        });

        viewModel.feedLiveData.observe(activity, new Observer<Feed>() {
            @Override
            public void onChanged(Feed feed) {
                onFeedLoaded(feed);
            }
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                onAppBarOffsetChanged(appBarLayout,verticalOffset);
            }
        });

        // Showing the keyboard closes the extra panel and stops recording, so typing and recording
        // do not run together.
        KeyboardHelper.observe(activity, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onShown(int height) {
                Log.e("postDelayed","height--->"+height);
                panelOpen.set(false);
                keyboardShown.set(true);
                binding.recordView.stop();
            }

            @Override
            public void onHidden(int height) {
                keyboardShown.set(false);
            }
        });

        // Maximum recording length in seconds, taken from remote config, or 60 when it is not set.
        int commentRecordLimit=FeatureSwitch.getInt("discovery_commentrecord_setting", 60);
        binding.recordView.setTimeMax(commentRecordLimit);
        binding.recordView.setOnRecordOverLis(second -> onRecordOver(second));

        binding.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commentLength.set(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.getRoot().findViewById(R.id.activity_feed2_b23).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCountClick(v);
            }
        });


        binding.clAu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick(v);
            }
        });
        binding.clAuTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecordButtonClick(v);
            }
        });

        initCommentList();
        checkReadPopTip();

    }

    /**
     * Time of the last successful comment in ms. It is 0 until then, which lets the first comment
     * through the 30-second check.
     */
    private long recordStartTime;

    /**
     * Stores the value even when it is -1, which turns off the voice path in sendComment. Any
     * other value shows the clip and slides the bubble up from its full height to 0.
     */
    private void onRecordOver(int second) {
        Log.e("onRecordOver","-->"+second);
        this.recordTime.set(second);
        if(second==-1){
            return;
        }

        showRecordPlayer(binding.recordView.getPath(),second);
        float h=binding.clBubbleAu.getHeight();
        ObjectAnimator.ofFloat(binding.clBubbleAu,"translationY",h,0).setDuration(500).start();
    }

    /**
     * Does nothing if the bar is already up. Before layout the bar's height can be 0, so 120 px is
     * used as the slide distance.
     */
    private void showPlayerBar() {
        if(binding.auBar.getVisibility()==View.VISIBLE){
            return;
        }
        binding.auBar.setVisibility(View.VISIBLE);

        float startY=binding.auBar.getHeight();
        if(startY==0){
            startY=120;
        }
        ObjectAnimator.ofFloat(binding.auBar,"translationY",startY,0).start();
    }

    private void onCommentCountClick(View v) {
        Log.e("commentCount-","-->"+feed.getFeedId());
    }

    /**
     * Any scroll hides the read tip. The small top player shows once the audio block's top plus
     * the negative offset drops below 0; for example, a top of 300 with an offset of -320 gives
     * -20. Repeated offsets stop here, and otherwise a visible bar is hidden when the player state
     * is 0 or 1.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(verticalOffset!=0){
            binding.toastText.setVisibility(View.GONE);
        }

        float offsetY=binding.clAu.getTop()+verticalOffset;
        if(offsetY<0){
            binding.clAuTop.setVisibility(View.VISIBLE);
        }else {
            binding.clAuTop.setVisibility(View.GONE);

        }

        if(verticalOffset==lastAppBarOffset){
            return;
        }

            lastAppBarOffset=verticalOffset;

        if(binding.auBar.getVisibility()==View.GONE){
            return;
        }

        if(recordState.get()==0
                ||recordState.get()==1){
            binding.auBar.setVisibility(View.GONE);
        }

    }

    private void onPlayClick(View v) {
        binding.auSquare.performClick();
    }

    private void onRecordButtonClick(View v) {
        binding.auSquare.performClick();
    }

    /**
     * Hides the main bar and loads the clip into the reply player. recordPath is the file that
     * sendComment uploads, so a clip has to pass through here before a voice comment is sent.
     */
    private void showRecordPlayer(String filePath, int second) {
        binding.auBar.setVisibility(View.GONE);
        binding.auTip.reset();
        binding.auTip.setDuration(second);
        binding.auTip.setSource("",filePath);
        this.recordPath=filePath;
    }

    /**
     * The tip is tried only while fewer than 10 showings are stored, and the 100 ms delay posts
     * the attempt to the tip view's queue after onCreate. showRecordPopup stores 20 to stop it for
     * good.
     */
    private void checkReadPopTip() {
        readPopTimes = PreferenceHelper.get(activity).getInt("readCanPopToastTimes_1",0);
        if(readPopTimes<10){
            binding.toastText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showReadPopTip();

                }
            },100);

        }
    }

    /**
     * Stops recording, releases all players and clears the saved position, so the same feed object
     * does not resume at that point if it is shown again.
     */
    @Override
    public void onDestroy() {
        if(binding!=null){
            binding.recordView.stop();
        }
        AudioPlayer.releaseAll();
        if(feed!=null){
            feed.setAuPosition(0);
        }
        super.onDestroy();



    }
}
