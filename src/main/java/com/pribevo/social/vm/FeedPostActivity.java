/*
 * Runs the screen for composing and publishing a voice post, which can also carry a title, text,
 * topic, article chapter and an optional image. Every step edits one shared FeedPost. The binding
 * renders it, FeedPostHandler's methods mutate it from the layout, and the recorder's callbacks
 * set its audio path and duration. Startup takes the draft from preferences first, then from an
 * intent extra, and otherwise builds a fresh post. Publishing uploads the files, then posts their
 * URLs through ApiClient. Leaving the screen can write the post back to preferences as JSON under
 * "feed_post".
 */
package com.pribevo.social.vm;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedEntity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.FeedPost;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityFeedPostBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import lib.app.core.ClickListener;
import core.app.social.data.NetworkUtils;
import core.app.ui.popup.ImagePopup;
import e.p.s.y4.ApiClient;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import common.app.net.api.FileUploader;
import base.common.ui.dialog.CommonDialog;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import lib.app.util.BitmapUtils;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;
import common.permission.request.PermissionRequest;
import common.permission.request.PermissionRequester;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发布页面
 */
public class FeedPostActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private SocialUser user;
    private ImagePopup imagePopup;//图片预览框
    private ActivityFeedPostBinding binding;
    /**
     * The one draft object for this screen; onCreate always leaves it non-null after its three
     * fallbacks, so the handler methods dereference it without checks.
     */
    private FeedPost feedPost;
    private FeedPostHandler actionListener;
    //上传中，禁止提交
    private boolean uploading;
    /**
     * Remote audio URL written by the upload step on the io thread and read by the following
     * flatMap step of the same chain, so it must be assigned before the request is built.
     */
    private String auLocalUrl;
    /**
     * Remote image URL, set only when an image was uploaded; onSendResult treats a non-null value
     * as an image post, and onRemoveImage clears it.
     */
    private String imgLocalUrl;
    /**
     * The three request codes are distinct (0, 1, 2) so onActivityResult can tell the text editor,
     * topic picker and gallery results apart.
     */
    public final int REQUEST_TEXT = 0;//编辑文字返回
    public final int REQUEST_TOPIC = 1;//选择话题返回
    public final int REQUEST_IMAGE = 2;//添加图片返回

    /**
     * Delayed by 100 ms so the layout pass has run and getBottom/getTop return real positions
     * instead of 0.
     */
    private void scheduleImageRatio(){
        binding.postImage.postDelayed(this::adjustImageRatio,100);
    }
    //当图片底部超过录音区域时，调整为1.3比例
    private void adjustImageRatio(){
        float imgBottom = binding.postImage.getBottom();
        float recordTop = binding.recordView.getTop();
        Log.e("pixRatio","-imgBottom->"+imgBottom+" -recordTop->"+recordTop);
        // Example: an image bottom at 900 px and a record view top at 800 px overlap, so the image
        // is forced to a 1.3 ratio; with no overlap the layout is left unchanged.
        if(imgBottom>recordTop){
            ConstraintSet constraintSet = new ConstraintSet();
            //clone复制ConstraintSet约束数据
            constraintSet.clone((androidx.constraintlayout.widget.ConstraintLayout) binding.getRoot());
            // Cloning first keeps every other constraint of the root layout, so applyTo changes
            // only the image's ratio.
            constraintSet.setDimensionRatio(binding.postImage.getId(), "1.3");
            constraintSet.applyTo((androidx.constraintlayout.widget.ConstraintLayout) binding.getRoot());//渲染到ConstraintLayout布局
        }
    }
    private void onChapterLoaded(final String title,String cont){
        Log.e("queryContentByTitle","-title->"+title+"-cont-"+cont);
        // The database observer may deliver null when no row matches; ignoring it keeps whatever
        // chapter content is already set.
        if(cont==null)
            return;
        feedPost.setChapterContent(cont);
    }
    /**
     * Counted up once per second by the timer thread from onCreate and reported as the screen's
     * time on screen in onDestroy.
     */
    private int elapsedSeconds = 0;
    private Timer timer;
    /**
     * Bound to the layout as the view model, so its public methods are the click targets, and it
     * reads and writes the activity's feedPost, binding and uploading directly.
     */
    public class FeedPostHandler{
        //选择文件
        private void onImagePermission(int gotPermissions){
            // A result of 1 is the granted case; any other value does nothing, so no picker opens.
            if(gotPermissions==1){
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Launched through the activity so the picked image comes back to onActivityResult
                // under REQUEST_IMAGE.
                startActivityForResult(pickIntent, REQUEST_IMAGE);
                AnalyticsTracker.onEvent(activity,"discovery_editfeed_picture_click");
            }
        }
        //添加图片
        public void onAddImage(){
            // With an image already chosen, tapping it previews the image instead of picking a new
            // one; only when no image is set does it ask for storage permission.
            if(feedPost.getImgPath()!=null){
                if(imagePopup==null){
                    imagePopup = new ImagePopup(activity);
                }
                // In preview mode the popup fills the screen; otherwise it stops at the record
                // view's top edge so the recorder stays reachable.
                int popHeight = feedPost.isPreview()?
                        ViewGroup.LayoutParams.MATCH_PARENT:binding.recordView.getTop();
                imagePopup.setHeight(popHeight);
                imagePopup.showAsDropDown(binding.toolbar);
                imagePopup.showImage(feedPost.getImgPath());
                // The record view turns black while the popup is shown, and the dismiss listener
                // below restores a transparent background.
                binding.recordView.setBackgroundColor(activity.getResources().getColor(com.pelviro.hcads.R.color.black));
                imagePopup.setOnDismissListener(this::resetRecordBackground);
            }else{
                PermissionRequester.instance.request(activity, new PermissionRequest[]{
                                PermissionRequester.instance.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        },
                        this::onImagePermission);
            }
        }
        private void resetRecordBackground(){
            binding.recordView.setBackgroundColor(activity.getResources().getColor(com.pribevo.utils.R.color.transparent));
        }
        //编辑文字
        public void onAddText(boolean changeText){
            if(changeText) {
                AnalyticsTracker.onEvent(activity, "discovery_editfeed_text_click");
            }
            // The current chapter content is passed in so the editor opens with it; the edited
            // text returns under REQUEST_TEXT.
            Intent intent = new Intent(activity,FeedEditTextActivity.class);
            intent.putExtra("text",feedPost.getChapterContent());
            activity.startActivityForResult(intent,REQUEST_TEXT);
        }
        //跳转编辑话题
        private void onTopicConfirmed(final int newId,DialogInterface di){
            // Picking a new topic replaces the title and chapter content in onActivityResult,
            // which is why this path runs only after the user confirms the dialog.
            Intent intent = new Intent(activity,TopicPickActivity.class);
            intent.putExtra("topicId",newId);
            activity.startActivityForResult(intent,REQUEST_TOPIC);
            di.dismiss();
        }
        //切换话题
        public void onChangeTopic(final int newId,boolean changeTopic){
            if(changeTopic)
                AnalyticsTracker.onEvent(activity,"discovery_editfeed_change_click");
            String changeText = feedPost.getChapterContent();
            // A warning dialog appears only when there is non-empty chapter text to lose;
            // otherwise the picker opens straight away with the same extra.
            if(changeText!=null && changeText.length()>0){
                new CommonDialog(activity)
                        .setTitles("更换话题文本也会被更换哦","")
                        .addButton(R.drawable.oval_dialog_bt_left,"取消",
                                R.color.text_dialog_cancel,DialogInterface::dismiss)
                        .addButton(R.drawable.oval_dialog_bt_right,"确定",
                                com.pelviro.hcads.R.color.white,di->{
                                    onTopicConfirmed(newId,di);
                                })
                        .setCanceledOutside(true)
                        .show();
            }else{
                Intent intent = new Intent(activity,TopicPickActivity.class);
                intent.putExtra("topicId",newId);
                activity.startActivityForResult(intent,REQUEST_TOPIC);
            }
        }

        //删除图片
        public void onRemoveImage() {
            // Clearing both the local path and the uploaded URL makes the next send count as an
            // audio-only post and sends a null image URL.
            feedPost.setImgPath(null);
            imgLocalUrl = null;
            binding.postImage.setImageResource(R.drawable.discovery_btn_add);
        }

        public void onPostFinished(){
            Log.e("sendFeed","-suc->"+new Gson().toJson(feedPost));
            // Goes through onBackPressed, so the save-draft dialog can still appear before
            // leaving.
            onBackPressed();
        }
        //保留待续写
        public void onKeepDraft() {
            AnalyticsTracker.onEvent(activity,"discovery_editfeed_retain_click");
            AppCleanup.stopPlay();
            // Leaving preview mode returns the layout to editing while the recorded audio path is
            // kept.
            feedPost.setPreview(false);
        }
        private void onSendResult(FeedEntity feedEntity){
            int code = feedEntity.getCode();
            switch (code) {
                case 200:
                    //动态化次数统计
                    int countFeedPost = imgLocalUrl==null?1:2;
                    AnalyticsTracker.onEventValue(activity,"discovery_dailyfeeds_count",
                            countFeedPost==1?"1.语音帖子":"2.带图的语音帖子");
                    //录音时长
                    AnalyticsTracker.onEventValue(activity,"discover_post_record_time",
                            ""+feedPost.getAuDuration());
                    //记录最后发布时间，只在成功后记录
                    PreferenceHelper.edit(activity)
                            .putLong("millis_feed_post_last", System.currentTimeMillis())
                            .commit();//设置上次发布时间
                    Log.e("sendFeed","-suc->"+new Gson().toJson(feedEntity));

                    ToastUtil.show(activity, "发送成功");
                    //清空发布缓存
                    PreferenceHelper.edit(activity).putString("feed_post", "").commit();

                    // Sets a shared flag that other screens can read to know the feed list
                    // changed.
                    app.common.util.AppConfig.feedChanged = true;
                    Feed feed = feedEntity.getFeed();
                    // Opens the newly created feed, then finishes this screen; uploading stays
                    // true because the screen is closing.
                    ClickListener.openFeed(activity,feed,feed.getFeedId());
                    activity.finish();
                    break;
                case 411:
                    ToastUtil.show(activity, "存在不符合规范内容，请修改");
                    AnalyticsTracker.onEventValue(activity,"circle_post_error",
                            "存在不符合规范内容，请修改");
                    // Resetting the flag lets the user edit the rejected content and press send
                    // again.
                    uploading = false;
                    return;
                default:
                    // Any other code is rethrown from the success callback; RxJava 1 routes such
                    // an exception to the error callback, onSendError, which shows the failure
                    // toast and clears uploading.
                    throw rx.exceptions.Exceptions.propagate(new Exception("err:"+code));
            }
        }
        private void onSendError(Throwable err){
            Log.e("sendFeed","-err->"+err.getMessage());
            ToastUtil.show(activity, "发送失败，请重试");
            // Clearing the flag re-enables sending after a failed upload or request.
            uploading = false;
            AnalyticsTracker.onEventValue(activity,"circle_post_error",
                    err.getMessage());
        }
        //发布
        public void onPostClick() {
            // Blocks a second tap while the upload chain from an earlier tap is still running.
            if(uploading){
                ToastUtil.show(activity,"上传中，请稍后");
                Log.e("sendFeed","-上传中，请稍后->");
                return;
            }
            int userType = user.getType();
            final String content;
            final String title = feedPost.getTitle();
            if(title==null || title.length()==0){
                ToastUtil.show(activity,"请填写标题");
                return;
            }
            // The 15-character limit applies only when the title is editable, so a longer title
            // that came with an article passes.
            if(title.length()>15 && feedPost.isTitleEditable()){
                ToastUtil.show(activity,"标题长度不能超过15");
                return;
            }
            content = feedPost.getPostContent();
            // User types 2 and 5 skip the text and length checks; every other type must pass
            // ClickListener.checkText on the title and, if present, on the content.
            if(userType!=2 && userType!=5){
                String err = ClickListener.checkText(title);
                if(err.length()>0){
                    ToastUtil.show(activity,err);
                    return;
                }
                if(content!=null){
                    err = ClickListener.checkText(content);
                    if(err.length()>0){
                        ToastUtil.show(activity,err);
                        return;
                    }
                    int cMax = ClickListener.getMaxLength();
                    if(content.length()>cMax){
                        ToastUtil.show(activity,"字数不能超过"+cMax);
                        return;
                    }
                }
            }
            // A path alone is not enough: the audio file must still exist on disk, because it is
            // uploaded next.
            if(feedPost.getAuPath()==null || !(new File(feedPost.getAuPath()).exists())){
                ToastUtil.show(activity,"请录音");
                return;
            }
            AppCleanup.stopPlay();
            // Set just before the chain starts, and cleared only by the 411 branch or onSendError.
            uploading = true;
            final String feedContent = content;
            // The whole chain runs on the io thread because of subscribeOn, so the blocking
            // uploads stay off the UI thread; results are delivered back on the main thread.
            rx.Observable.just(1).doOnNext(new rx.functions.Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    final String auPath = feedPost.getAuPath(),//接收语音文件路径
                            imgPath = feedPost.getImgPath();//接收图片路径
                    // Both remote names share the user id and a millisecond timestamp, so the
                    // image and audio of one post are paired, and posts from the same user get
                    // different names.
                    String fileNameFeed = user.getUserId()+"_"+System.currentTimeMillis();
                    String nameImage = ClickListener.imageDir+fileNameFeed+".jpg",
                            nameAudio = ClickListener.audioDir+fileNameFeed+".mp3";
                    try {
                        // The image upload runs first and is optional; if any upload throws,
                        // propagate fails the chain before the post request is built.
                        if(imgPath!=null){
                            FileUploader.upload(nameImage, imgPath,"jpg");
                            imgLocalUrl ="http://images.cdn.example/"+nameImage;
                        }
                        FileUploader.upload(nameAudio, auPath,"mp3");
                        auLocalUrl = "http://audio.cdn.example/"+nameAudio;
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw rx.exceptions.Exceptions.propagate(e);
                    }
                }
            }).flatMap(new Func1<Integer, rx.Observable<FeedEntity>>() {
                @Override
                public rx.Observable<FeedEntity> call(Integer integer) {
                    // Chapter text is sent only when the content is editable; otherwise an empty
                    // string is sent.
                    String chapter = feedPost.isContentEditable()?feedPost.getChapterContent():"";
                    // Null text content is sent as an empty string.
                    String textContent = feedContent==null?"":feedContent;
                    return ApiClient.getService()
                            .postFeed(user.getUserId(),title,
                                    feedPost.getTopicId(),
                                    textContent,auLocalUrl,imgLocalUrl,
                                    feedPost.getAuDuration(),
                                    chapter,
                                    feedPost.getArticleId());
                }
            }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onSendResult, this::onSendError);
        }

    }
    private void onRecordOver(int flag){
        // Flags below zero end the recording with nothing to preview; -1 also drops the stored
        // audio path. The value -2 and any value of zero or more take the completed branch.
        // Example: -3 does nothing, -1 clears the path, -2 completes but keeps the previous
        // duration, and 37 completes with a duration of 37.
        if(flag!=-2 && flag<0){
            if(flag==-1){
                feedPost.setAuPath(null);
            }
        }else{
            ToastUtil.show(activity,"录制完成，音频已生成");
            if(imagePopup!=null && imagePopup.isShowing()) {
                imagePopup.dismiss();
            }
            feedPost.setPreview(true);
            // A post with no article gets a random id from 0 to -3, because nextInt(4) returns 0
            // to 3 and is negated; a draw of 0 leaves the id at 0.
            if(feedPost.getArticleId()==0){
                int rand = new Random().nextInt(4);
                feedPost.setArticleId(-rand);
                Log.e("randomId","--->"+feedPost.getArticleId());
            }

            // The path is read from the record view, so its file is what gets played and uploaded.
            String playPath = binding.recordView.getPath();
            //音频录制完成后，保存地址到实体类中用于录音播放
            feedPost.setAuPath(playPath);
            // Only non-negative flags carry a duration, so the -2 case leaves the old value in
            // place.
            if(flag>=0){
                feedPost.setAuDuration(flag);
            }
            binding.auSquare.setFeedSkin(true);
            binding.auSquare.setSource("",playPath);
            binding.auBar.setSource("",playPath);
            binding.auBar.bindSquare(binding.auSquare,binding.auSquare.getPosition(),binding.auSquare.getDuration());
            float barHeight = binding.auBar.getHeight();
            // Before the bar is laid out its height is 0; 120 px is used instead so the slide-up
            // animation still has a distance to cover.
            if(barHeight==0)
                barHeight = 120;
            ObjectAnimator.ofFloat(binding.auBar,"translationY",barHeight,0)
                    .start();
            // Simulates a tap on the square player so playback of the new recording starts at
            // once.
            binding.auSquare.performClick();
        }
    }

    private void onRecordClick(){
        AnalyticsTracker.onEvent(activity,"discovery_editfeed_record_click");
        // Recording requires a title first; only then does the record view ask for recording
        // permissions.
        if(feedPost.getTitle()==null || feedPost.getTitle().length()==0){
            ToastUtil.show(activity,"请填写标题，再录音");
        }else{
            binding.recordView.requestRecordPermissions();
        }
    }
    private boolean scheduled = false;
    private void showPreviewAnimation(){
        if(binding.previewLayout.getVisibility()==View.VISIBLE){
            ObjectAnimator.ofFloat(binding.previewLayout,"translationY",100,0)
                    .setDuration(800)
                    .start();
            ObjectAnimator.ofFloat(binding.previewLayout,"alpha",0,1)
                    .setDuration(800)
                    .start();

        }
    }
    private void scheduleShowPreview(){
        // This guard makes the preview animation run at most once per activity instance, even
        // though the restore path, the intent path, the topic-id path and each topic pick all
        // request it.
        if(scheduled)
            return;
        scheduled = true;
        binding.previewLayout.postDelayed(this::showPreviewAnimation,500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Finishes before the layout is set when the user is not logged in, so no binding or draft
        // exists in that case.
        if (!NetworkUtils.checkLogin(this)) {
            finish();
            return;
        }

        // The handler must be set on the binding before any restore code runs, because the
        // topic-id branch below calls into it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_feed_post);
        actionListener = new FeedPostHandler();
        binding.setViewModel(actionListener);

        //先恢复草稿再接受传递话题
        String postJson = PreferenceHelper.prefs(activity).getString("feed_post","");
        // A saved draft takes priority over any post passed in the intent, and both take priority
        // over topicId.
        Log.e("feedPostJson","--恢复->"+postJson);
        try {
            if(postJson!=null && postJson.length()>0){
                feedPost = new Gson().fromJson(postJson,FeedPost.class);
                if(feedPost!=null){
                    //恢复预览语音
                    if(feedPost.getAuPath()!=null){
                        String auPath = feedPost.getAuPath();
                        // Restores the saved recording into the recorder and both players, so the
                        // draft can be replayed without re-recording.
                        binding.recordView.setRecordedAudio(auPath,feedPost.getAuDuration());
                        binding.auSquare.setFeedSkin(true);
                        binding.auSquare.setSource("",auPath);
                        binding.auBar.setSource("",auPath);
                        binding.auBar.bindSquare(binding.auSquare,binding.auSquare.getPosition(),binding.auSquare.getDuration());
                    }
                    //恢复图片
                    if(feedPost.getImgPath()!=null){
                        // Caching is turned off so the image file at this path is loaded fresh.
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true);
                        Glide.with(activity)
                                .load(feedPost.getImgPath())
                                .apply(options)
                                .into(binding.postImage);
                    }
                    // The preview animation runs only when a draft actually parsed.
                    scheduleShowPreview();
                }
            }
        } catch (Exception e) {
            AnalyticsTracker.reportError(activity,e);
        }
        // A draft that is missing or fails to parse leaves feedPost null, which falls through to
        // the intent's JSON.
        if(feedPost==null){
            String postIntent = getIntent().getStringExtra("feed_post");
            try {
                if(postIntent!=null && postIntent.length()>0){
                    feedPost = new Gson().fromJson(postIntent,FeedPost.class);
                    scheduleShowPreview();
                }
            } catch (Exception e) {
                AnalyticsTracker.reportError(activity,e);
            }
        }
        // A fresh post defaults to topic 12 with a fixed topic name before any topicId from the
        // intent is applied.
        if(feedPost==null){
            feedPost = new FeedPost();
            feedPost.setTopicId(12);
            feedPost.setTopicName("随意表达");
            int topicId = getIntent().getIntExtra("topicId",0);
            // A topicId of 0 means none was passed, and the defaults stay.
            if(topicId!=0){
                switch (topicId) {
                    case 2:
                    case 3:
                    case 4:
                        // Ids 2, 3 and 4 open the topic picker at once; the fresh post has no
                        // chapter text, so onChangeTopic skips its warning dialog.
                        actionListener.onChangeTopic(topicId,false);
                        break;
                    default:
                        // Any other id takes its article id from ClickListener and becomes the
                        // post's topic directly.
                        feedPost.setArticleId(ClickListener.getArticleId(topicId));
                        feedPost.setTopicId(topicId);
                        scheduleShowPreview();
                        break;
                }
            }
        }
        binding.setFeedPost(feedPost);
        
        // The maximum recording time comes from a remote switch and falls back to 210 when the
        // switch is unset.
        int maxTime = FeatureSwitch.getInt("discovery_feedrecord_setting",210);
        binding.recordView.setTimeMax(maxTime);
        binding.recordView.setOnRecordOverLis(this::onRecordOver);
        binding.recordView.setOnRecordClickLis(this::onRecordClick);

        // The user is read here after login was checked above; onPostClick later reads its id and
        // type.
        user = NetworkUtils.getInstance(activity).getUser();
        feedPost.setUserName(user.getUsername());

        binding.auBar.initBar();
        // Scheduled after every image restore path, so the overlap check sees the final image.
        scheduleImageRatio();
        // Fires first after one second and then every second, counting time on screen until
        // onDestroy cancels it.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                elapsedSeconds++; // 增加秒数
            }
        }, 1000, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early if onCreate finished before building a post, as on the not-logged-in path.
        if(feedPost==null)
            return;
        if(requestCode==REQUEST_TOPIC){
            if(data == null)
                return;
            // A topic result replaces the topic, article id, title and chapter content together,
            // and then rebinds so the layout shows all of them.
            final int newId = data.getIntExtra("topicId",0);
            final String newTopicName = data.getStringExtra("topicName");
            final long articleId = data.getLongExtra("articleId",0);
            final String articleTitle = data.getStringExtra("articleTitle");
            final String articleContent= data.getStringExtra("content");
            Log.e("articleId","-->"+articleId);
            feedPost.setTopicId(newId);
            feedPost.setTopicName(newTopicName);
            feedPost.setArticleId(articleId);
            feedPost.setTitle(articleTitle);
            feedPost.setChapterContent(articleContent);
            binding.setFeedPost(feedPost);
            Log.e("feedPostJson","--选择->"+new Gson().toJson(feedPost)+"--contentEditable-->"
                    +feedPost.isContentEditable());
            // When the picker returned an article id but no text, the chapter is loaded from the
            // local database; observe ties the query to this activity's lifecycle, and the result
            // lands in onChapterLoaded.
            if(articleContent==null && articleId>0){
                AppDatabase.getInstance(activity).articleDao().queryContentById(articleId)
                        .observe(activity, content->{
                            onChapterLoaded(articleTitle,content);
                        });
            }
            scheduleShowPreview();
        }else if(requestCode==REQUEST_TEXT){
            if(data == null)
                return;
            final String cont = data.getStringExtra("content");
            // A null content extra clears the chapter text.
            feedPost.setChapterContent(cont);
        }else if(requestCode==REQUEST_IMAGE){
            if(data == null)
                return;
            final Uri pickedUri = data.getData();
            if(pickedUri==null)
                return;
            String pickedPath = FileDeleter.getPath(getApplicationContext(),pickedUri);
            // Decoded within 720×1280 to limit memory, then rotated by the file's stored degree so
            // the image stands upright.
            Bitmap img720 = BitmapUtils.decodeBitmap(pickedPath,720,1280);
            int angel = BitmapUtils.readDegree(pickedPath);
            Matrix matrix = new Matrix();
            matrix.setRotate(angel);
            // createBitmap with the rotation matrix returns the rotated bitmap, which replaces the
            // decoded one.
            img720 = Bitmap.createBitmap(img720,0,0,img720.getWidth(),img720.getHeight(),matrix,true);
            String path = ClickListener.createImagePath(activity);

            Uri uri = Uri.fromFile(new File(path));
            OutputStream os = null;
            if (uri != null) {
                try {
                    // The rotated image is written as a JPEG at quality 90 to a new app path,
                    // which becomes the image to upload.
                    os = getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        img720.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        binding.postImage.setImageBitmap(img720);
                        // The preview and the path change only after the stream opens; if it
                        // fails, the previous image stays and a toast is shown.
                        feedPost.setImgPath(path);
                    }
                } catch (IOException e) {
                    Log.e("android", "Cannot open file: " + uri, e);
                    ToastUtil.show(activity,"图片压缩失败，请重试");
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.onEvent(activity,"discovery_editfeed_back_click");
        AppCleanup.stopPlay();
        // While the image popup is open, back only closes it and stays on the screen.
        if (imagePopup!=null && imagePopup.isShowing()) {
            imagePopup.dismiss();
            return;
        }
        // Any recording in progress is finished first, so its state is settled before the draft is
        // judged or saved.
        if(binding.recordView!=null){
            binding.recordView.finishRecording();
        }
        // The save dialog appears when any of title, audio path, image path or chapter text is
        // set; an empty post leaves at once.
        if (feedPost!=null && ((feedPost.getTitle()!=null && feedPost.getTitle().length()>0)
                || feedPost.getAuPath()!=null
                || feedPost.getImgPath()!=null
                || feedPost.getChapterContent()!=null)) {
            new CommonDialog(activity)
                    .setTitles("将此次编辑保留？","")
                    .addButton(R.drawable.oval_dialog_bt_left,"不保留",
                            R.color.text_dialog_cancel,di->{
                        // Declining writes an empty draft, so the next onCreate finds nothing to
                        // restore.
                        PreferenceHelper.edit(activity).putString("feed_post", "").commit();
                        di.dismiss();
                        super.onBackPressed();
                    })
                    .addButton(R.drawable.oval_dialog_bt_right,"确定",
                            com.pelviro.hcads.R.color.white,di->{
                        // Keeping writes the whole post as JSON under the key onCreate restores
                        // from.
                        String postJson = new Gson().toJson(feedPost);
                        PreferenceHelper.edit(activity).putString("feed_post", postJson).commit();
                        di.dismiss();
                        super.onBackPressed();
                    })
                    .setCanceledOutside(true)
                    .show();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is null when onCreate returned early after the login check.
        if(timer!=null)
            timer.cancel();
        AnalyticsTracker.onEventValue(activity,"discovery_editfeed_time",""+elapsedSeconds);
        super.onDestroy();
    }
}
