/*
 * Compose screen for a feed post with a title, body text, a required voice recording, at most one
 * image and an optional topic. onCreate binds the views, reads a preset topic and a configured
 * recording limit, then routes every tap through onClick. Recording and image picking first pass
 * runtime permission checks. A self-rescheduling Handler tick counts down the recording time.
 * submit validates the input, then uploads the audio and the optional image on an RxJava io
 * thread, collects the returned links through onUploadResult and calls publishPost on completion.
 */
package com.pribevo.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.aliyun.mbaas.oss.model.OSSException;
import com.pribevo.bean.UserDetail;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.vo.UserManager;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import common.remote.config.switches.FeatureSwitch;
import module.app.event.FeedPostedEvent;
import core.app.feed.FeedApi;
import app.common.net.OssConfig;
import app.common.net.OssUploader;
import base.common.ui.dialog.CommonDialog;
import module.app.net.callback.FeedCallback;
import app.common.util.SensitiveWordChecker;
import app.common.util.DeviceUtil;
import com.pribevo.tools.RecorderHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;
import module.app.util.UriPathResolver;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
     * 发帖界面
     */

    public class Post2Activity extends BaseCompatActivity implements View.OnClickListener {
        /**
         * Message code for the one-second countdown tick; removeMessages with this code cancels
         * any pending tick.
         */
        private static final int TIMER_MSG = 0;
        /**
         * Request code passed by pickImage and matched in onActivityResult; topic selection uses
         * request code 0 instead.
         */
        private static final int PICK_IMAGE_REQUEST = 9527;

        public String logTag = "dong";

        public Context context;
        public Activity activity;
        public Button backButton; //返回按钮
        public TextView postButton; //发布按钮
        public TextView recordTimeText; //点击录音,计时的文字
        public EditText titleEdit; //帖子标题编辑框
        /**
         * Only feeds the remaining-count text in the title watcher; past the limit that count
         * simply goes negative.
         */
        public int maxTitleLength = 30; //现在限制30字
        public EditText contentEdit; //帖子内容编辑框
        /**
         * Used the same way by the content watcher to show how many characters remain.
         */
        public int maxContentLength = 150; //现在限制150字
        public ImageView imagePreview; //帖子图片
        public ImageView recordIcon; //点击录音的开始、停止图标
        public ImageView playButton; //录音的播放按钮
        public RelativeLayout imageLayout; //帖子图片背景
        public RelativeLayout recordLayout; //录音按钮
        public ImageView deleteImageView;
        public ImageView addImageView; //添加图片
        public ImageView topicIcon; //添加话题
        public TextView wordNumText; //字数提醒


    /**
     * Created lazily on the first togglePlayback and released in onDestroy.
     */
    public MediaPlayer mediaPlayer; //录音播放器

    /**
     * An empty string means no image is attached; the add-image click and uploadRecording both
     * test its length.
     */
    public String imagePath = ""; //帖子图片本地路径
    /**
     * Replaced with a new file path each time recording starts; submit refuses to post while it is
     * empty.
     */
    public String audioPath = ""; //帖子音频本地路径
    /**
     * Seconds left in the current take; the timer tick lowers it and toggleRecording subtracts it
     * from the limit to get the elapsed time.
     */
    public int recordCountdown = 180; //录音支持3分钟
    /**
     * Set from the value RecorderHelper.stop returns; submit requires at least 5 and publishPost
     * sends it with the post.
     */
    public int recordedSeconds = 0; //记录录音的时长(单位:秒)
    /**
     * 0 means no limit is configured, so 180 is used; readIntentExtras overrides it from the
     * "time_post_max" switch.
     */
    public int maxRecordSeconds = 0; //配置的最大录音时长(秒) 默认为0

    private final int reserved = 0;

    /**
     * Bound to the looper of the thread that builds the activity. Each TIMER_MSG shows the
     * remaining time and queues the next tick, so the countdown runs until it hits zero or a
     * caller removes the pending message.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMER_MSG:
                    if (recordCountdown > 0) {
                        // Worked example: a countdown of 125 gives 2 minutes and 5 seconds, shown
                        // as "正在录音 02:05".
                        int minutes = recordCountdown / 60;
                        int seconds = recordCountdown % 60;
                        recordTimeText.setText("正在录音 " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                        recordCountdown--; //倒计时
                        timerHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
                    } else {
                        // At zero the loop stops, and a take that is still running is stopped with
                        // the same UI changes a manual stop makes.
                        recordCountdown = 0;
                        timerHandler.removeMessages(TIMER_MSG);
                        if (RecorderHelper.isRecording()) { //倒计时结束,录音不结束的情况
                            // The return value is cast to int and becomes the duration that submit
                            // checks.
                            recordedSeconds = (int) RecorderHelper.stop();
                            recordIcon.setImageResource(R.drawable.reply_ic_rerecording);
                            playButton.setVisibility(View.VISIBLE);
                            recordTimeText.setText("点击重录");
                        }
                    }
                    break;
            }
        }
    };

    /** 帖子参数 **/
    public String imageUrl = ""; //阿里云返回的帖子图片链接
    /**
     * Filled by onUploadResult from the upload result that ends in "mp3".
     */
    public String audioUrl = ""; //阿里云返回的帖子音频链接
    /**
     * 0 means no topic; set from the launching Intent or from the topic picker result.
     */
    public int topicId = 0; //帖子的话题id
    public String topicName = ""; //帖子的话题
    /**
     * Filled by submit with the title text after the "#topic#" tag is removed.
     */
    public String postTitle = ""; //帖子标题

    public boolean submitting = false;
    public boolean loaded = false;
    public int pendingCount = 0;

    /**
     * Called once storage permission is granted, so the same tap goes straight on to the gallery.
     */
    private void onImagePermissionGranted(List<String> grantedList) {
        pickImage();
    }

    private void onImagePermissionDenied(List<String> deniedList) {
        // A true rationale means the user can still be asked again, so the method just returns;
        // otherwise a dialog offers to open the app's permission settings.
        boolean hasAlwaysDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Log.e("AndPermission", "onDenied-->" + deniedList + " rationale-->" + hasAlwaysDenied);

        if (hasAlwaysDenied) {
            return;
        }

        new CommonDialog(activity).setContent("发帖需要文件读取权限", "系统设置-应用中设置").setIcon(R.drawable.dialog_img_testerror)
                .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, (dialog) -> dialog.dismiss())
                .addButton(R.drawable.oval_dialog_bt_right, "去设置", R.color.white, (dialog) -> openImagePermissionSettings(dialog)).show();
    }

    /**
     * Registered once as the completion listener, so a take that plays to its end shows the play
     * icon again.
     */
    private void onPlaybackCompleted(MediaPlayer mp) {
        playButton.setImageResource(R.drawable.reply_btn_play); //播放状态
    }

    /**
     * Runs only from the upload stream's completion, after audioUrl and imageUrl are filled. On
     * success it logs whether the post had an image, flags the feed list for refresh, broadcasts
     * the topic, stores the post time and closes the screen.
     */
    private void publishPost(final String postContent) {
        FeedApi.postFeed(postTitle, topicId , postContent, audioUrl, imageUrl, recordedSeconds,
                new FeedCallback() {
                    @Override
                    public void doneFailure(String msg) {
                        ToastUtil.show(context, "发帖失败,请重试");
                    }

                    @Override
                    public void doneSuccess(Object obj) {
                        AnalyticsTracker.onEvent(context,  "discovery_dailyfeeds_count", imageUrl.length()>0?"2.带图的语音帖子":"1.语音帖子");
                        ToastUtil.show(context, "发帖成功");
                        MyApplication.needRefreshFeeds = true;
                        EventBus.getDefault().post(new FeedPostedEvent(topicId));
                        PreferenceUtil.putLong(context, "postFeedDate", System.currentTimeMillis());
                        // The success object is parsed as the new feed id; a non-numeric value
                        // throws NumberFormatException here.
                        int feedId = Integer.parseInt(obj.toString());
                        PreferenceUtil.putInt(context, "postFeedId", feedId);
                        finish();
                    }
                });
    }

    /**
     * Body of the Observable built in submit, run on an io thread. It emits the audio upload
     * result first, then the image result if one is attached, then completes. Checked exceptions
     * are rethrown as unchecked through Exceptions.propagate, so they leave the lambda and reach
     * onUploadError as a stream error.
     */
    private void uploadRecording(String filename, Subscriber subscriber) {
        String audioFormat = "mp3";
        try {
            OssConfig ossConfig = OssConfig.INSTANCE;
            // onUploadResult tells the two emissions apart only by whether the value ends in
            // "mp3".
            subscriber.onNext(OssUploader.upload(ossConfig.getAudioPrefix()+filename, audioPath, audioFormat)); //上传录音
            if (imagePath.length()!=0) { //上传图片
                // The picked image is decoded at reduced size and rewritten as a JPEG named after
                // the device id and current millis, so each upload gets a fresh name under the
                // community image folder.
                Bitmap bitmap = decodeImageFile(imagePath);
                long t = System.currentTimeMillis();
                String filename2 = DeviceUtil.getDeviceId(activity) + "_" + t + ".jpg";
                String newImagePath = FileUtil.getImageDir() + "community/" + filename2;
                File file = new File(newImagePath);
                // Parent folders and the file are created when missing, so the FileOutputStream
                // does not fail on a first run.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Recycling frees the pixel memory once compress has written the file; the bitmap
                // must not be used after this.
                bitmap.recycle();
                subscriber.onNext(OssUploader.upload(ossConfig.getImagePrefix()+filename2, newImagePath, "jpg"));
            }
            // Signals the end of the uploads, which triggers publishPost in submit's subscriber.
            subscriber.onCompleted();
        } catch (FileNotFoundException fe) {
            throw Exceptions.propagate(fe);
        } catch (OSSException oe) {
            throw Exceptions.propagate(oe);
        } catch (IOException ie) {
            throw Exceptions.propagate(ie);
        }
    }

    /**
     * Runs for each upload result on the io thread and stores the value as either the audio link
     * or the image link.
     */
    private void onUploadResult(Object obj) {
        String result = "上传成功"+obj.toString();
        if (obj.toString().endsWith("mp3")) { //音频
            audioUrl = obj.toString();
            if (audioUrl==null || "".equals(audioUrl)) {
                AnalyticsTracker.onEvent(context, "circle_post_error", "没有录音-"+DeviceUtil.getDeviceId(context));
                throw new RuntimeException("");
            }
        } else { //图片
            // The stored image link then has its storage host replaced by the picture host before
            // it is sent with the post.
            imageUrl = obj.toString();
            //链接域名替换
            imageUrl = imageUrl.replace("http://storage.app.example", "http://pic.app.example");
        }
    }

    /**
     * Ends the submit attempt without posting: the error is logged to analytics with the device id
     * and the user is asked to retry.
     */
    private void onUploadError(Throwable e) {
        String result = "上传失败"+e;
        AnalyticsTracker.onEvent(context, "circle_post_error", "上传失败-"+DeviceUtil.getDeviceId(context)+"_"+e.getMessage());
        ToastUtil.show(context, "发帖失败,请重试");
    }

    //按压缩比例解码图片文件
        private Bitmap decodeImageFile(String path) {
            // inSampleSize 4 shrinks each side to a quarter, for example 4000x3000 to about
            // 1000x750 (one sixteenth of the pixels). An OutOfMemoryError during the first decode
            // returns null.
            final BitmapFactory.Options options = new BitmapFactory.Options();
            int quality = 4; //压缩比例

            options.inSampleSize = quality; //图片采样率
            options.inJustDecodeBounds = false;
            // Supplies a 16 KB scratch buffer for the decoder to use.
            options.inTempStorage = new byte[16 * 1024];
            Bitmap b = null;
            try {
                b = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
                return b;
            }
            if (null != b)
                return b;

            try {
                InputStream inputStream = new FileInputStream(path);
                BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            } catch (Throwable t) {
                // 其他异常时返回空结果
            }
            return b;
        }

    /**
     * Opens the app's system permission page through AndPermission with request code 1, then
     * closes the dialog.
     */
    private void openRecordPermissionSettings(DialogInterface dialog) {
        com.yanzhenjie.permission.AndPermission.with(activity).runtime().setting().start(1);
        dialog.dismiss();
    }

    /**
     * Same action as openRecordPermissionSettings, used by the storage-permission dialog.
     */
    private void openImagePermissionSettings(DialogInterface dialog) {
        com.yanzhenjie.permission.AndPermission.with(activity).runtime().setting().start(1);
        dialog.dismiss();
    }

    /**
     * Granting permission on the record tap directly starts or stops the take, so one tap both
     * asks and acts.
     */
    private void onRecordPermissionGranted(List<String> grantedList) {
        toggleRecording();
    }

    /**
     * The flag ends up true only if the system would still show a rationale for every denied
     * permission; once one returns false, later ones are not checked. Example: RECORD_AUDIO true,
     * WRITE false gives false and shows the dialog. An empty list leaves it true and returns
     * silently.
     */
    private void onRecordPermissionDenied(List<String> deniedList) {
        boolean hasAlwaysDenied = true;
        for (String pe : deniedList) {
            Log.e("AndPermission", "onDenied-->" + pe);
            if (hasAlwaysDenied) {
                hasAlwaysDenied = ActivityCompat.shouldShowRequestPermissionRationale(activity, pe);
            }
        }

        if (hasAlwaysDenied) {
            return;
        }

        new CommonDialog(activity).setContent("发帖需要访问录音和文件读取权限", "系统设置-应用中设置").setIcon(R.drawable.dialog_img_testerror)
                .addButton(R.drawable.oval_dialog_bt_left, "取消", R.color.text_dialog_cancel, (dialog) -> dialog.dismiss())
                .addButton(R.drawable.oval_dialog_bt_right, "去设置", R.color.white, (dialog) -> openRecordPermissionSettings(dialog)).show();
    }

    //播放录音开始/停止
    public void togglePlayback() {
        // The player and its listener are created once and reused for every later play.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener((mediaPlayer) -> onPlaybackCompleted(mediaPlayer));
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            this.playButton.setImageResource(R.drawable.reply_btn_play); //停止状态
        } else {
            try {
                // reset returns the player to the idle state, which setDataSource requires after
                // an earlier stop or completion.
                mediaPlayer.reset();
                File audioFile = new File(audioPath);
                FileInputStream fileInputStream = new FileInputStream(audioFile);
                FileDescriptor fd = fileInputStream.getFD();
                mediaPlayer.setDataSource(fd);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.playButton.setImageResource(R.drawable.reply_btn_stop);  //播放状态
            recordTimeText.setText("点击重录");
        }
    }


    //录音开始/停止
    public void toggleRecording() {
        // Starts a new take when idle, otherwise stops the current one if it has run long enough.
        if (RecorderHelper.isRecording()) {
            if (maxRecordSeconds>0) { //配置了最大录音时长
                // Elapsed time is the limit minus the countdown. Example: with a 60 s limit and 56
                // left, 4 is less than 6, so the take keeps running. The first tick already drops
                // the countdown once at start.
                if (maxRecordSeconds-recordCountdown<6) {
                    ToastUtil.show(context, "录音需超过5s");
                    return;
                }
            } else {
                // Same rule with the default 180: the countdown reaches 174, the first value that
                // may stop, 5 seconds after the immediate first tick.
                if (recordCountdown>180-6) { //录音开始时 已经减过1秒了 会有延迟
                    ToastUtil.show(context, "录音需超过5s");
                    return;
                }
            }
            recordedSeconds = (int) RecorderHelper.stop();
            recordIcon.setImageResource(R.drawable.reply_ic_rerecording);
            playButton.setVisibility(View.VISIBLE);
            recordTimeText.setText("点击重录");
            // Removing the pending tick halts the countdown at the moment of stopping.
            timerHandler.removeMessages(TIMER_MSG);
        } else {
            // Each take gets its own file named from the device id and current millis; the ".mp3"
            // ending is what onUploadResult later matches on.
            audioPath = FileUtil.getRecordDir() + "t" + DeviceUtil.getDeviceId(context) + System.currentTimeMillis() + "feed_record.mp3";
            RecorderHelper.start(audioPath);
            recordIcon.setImageResource(R.drawable.ic_stop);
            // A previous take that is still playing is stopped so it does not overlap the new
            // recording.
            if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playButton.setImageResource(R.drawable.reply_btn_play);
            playButton.setVisibility(View.INVISIBLE); //占位
            recordTimeText.setText("正在录音 ");
            // A configured limit above 0 replaces the countdown. At 0 the countdown is reset
            // to 180.
            recordCountdown = (maxRecordSeconds>0)?maxRecordSeconds:180; //有配置时 使用最大录音时长
            // The first tick runs at once rather than after a second, which is why the stop checks
            // allow for one extra decrement.
            timerHandler.sendEmptyMessage(TIMER_MSG);
        }
    }

        /**
         * Requires API 23 because checkSelfPermission and requestPermissions are Activity methods
         * from that level. At the first permission not yet granted, it requests both together with
         * code 101 and stops checking.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void requestStoragePermissions() {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 101);
                    return;
                }
            }
        }

        /**
         * Opens the system picker for any image type; the choice arrives in onActivityResult under
         * PICK_IMAGE_REQUEST.
         */
        public void pickImage() {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        }

        @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Returns at once when no data Intent came back, for either request.
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 0: //添加话题
                    // The old "#topic#" tag is stripped before the new one is prefixed. Example:
                    // "#A#hello" with new topic B becomes "#B#hello". The cursor then moves to the
                    // end, and the new-topic dot and its flag are cleared.
                    String oldTitle = "";
                    if (topicName.length()>0) {
                        oldTitle = titleEdit.getText().toString().replace("#"+topicName+"#","");
                    } else {
                        oldTitle = titleEdit.getText().toString();
                    }
                    topicId = data.getIntExtra("topicId", 0);
                    topicName = data.getStringExtra("topicName");
                    titleEdit.setText("#"+topicName+"#"+oldTitle);
                    titleEdit.setSelection(titleEdit.getText().length());
                    topicIcon.setImageResource(R.drawable.icn_topic); //清除红点
                    PreferenceUtil.putBoolean(context, "newTopic", false); //去掉信息红点
                    break;
                case PICK_IMAGE_REQUEST:
                    if (data.getData() == null) {
                        return;
                    }
                    // A URI whose path already names an existing file is used directly; other
                    // URIs, such as content URIs, are turned into a path by UriPathResolver.
                    Uri uri = data.getData();
                    File selectedFile = new File(uri.getPath());
                    if (selectedFile.exists()) {
                        imagePath = uri.getPath();
                    } else {
                        imagePath = UriPathResolver.getPath(this, uri);
                    }
                    // The preview decodes the image at full size, unlike the quarter-size decode
                    // used for upload.
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    imageLayout.setVisibility(View.VISIBLE);
                    imagePreview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    imagePreview.setImageBitmap(bitmap);
                    File file = new File(imagePath);
                    break;
            }
        }

    @Override
    public void onClick(View v) {
        // Every clickable view registered in bindListeners is told apart here by its view id.
        switch (v.getId()) {
            case R.id.back: //返回
                finish();
                break;
            case R.id.image_del: //删除图片
                // Clearing the path makes uploadRecording skip the image and lets the add button
                // pick again.
                imagePath = ""; //重置
                imageLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_img: //选择图片
                // Only one image is allowed, so a new pick is blocked until the current one is
                // deleted.
                if (imagePath.length()>0) {
                    ToastUtil.show(context, "目前只能添加一张图片");
                } else {
                    com.yanzhenjie.permission.AndPermission.with(activity).runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted((grantedList) -> onImagePermissionGranted(grantedList))
                            .onDenied((deniedList) -> onImagePermissionDenied(deniedList))
                            .start();
                }

                break;
            case R.id.iv_topic: //选择话题
                startActivityForResult(new Intent(context, ChooseTopicsActivity.class), 0);
                break;
            case R.id.record: //录音
                // Each record tap asks for both audio and storage permission; toggleRecording runs
                // only through the granted callback.
                com.yanzhenjie.permission.AndPermission.with(activity).runtime()
                        .permission(Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted((grantedList) -> onRecordPermissionGranted(grantedList))
                        .onDenied((deniedList) -> onRecordPermissionDenied(deniedList))
                        .start();
                break;
            case R.id.record_play: //录音播放
                togglePlayback();
                break;
            case R.id.post_more: //发帖
                // The checked exceptions that submit declares are only printed here; the upload
                // errors themselves reach onUploadError.
                try {
                    submit();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (OSSException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
            // requestWindowFeature must come before setContentView. context is set before
            // bindViews, which reads a preference with it. bindViews must run before
            // readIntentExtras, which writes into titleEdit.
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_post2);
            context = this;
            activity = this; //获取当前Activity对象

            bindViews();
            readIntentExtras();
            bindListeners();
        }

        @Override
        public void onPause() {
            super.onPause();
        }

    @Override
    public void onDestroy() {
        // Stops an unfinished take, releases the player and drops any queued tick, so the handler
        // does not touch views after the screen is destroyed.
        if (RecorderHelper.isRecording()) {
            RecorderHelper.stop(); //停止录音
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release(); //关闭播放器
        }
        timerHandler.removeMessages(TIMER_MSG); //清除倒计时
        super.onDestroy();
    }

        //读取意图携带参数
        public void readIntentExtras() {
            // A caller-supplied topic prefills the title with "#name#" and puts the cursor after
            // it. The configured limit falls back to the current maxRecordSeconds (0) when the
            // switch is missing.
            Intent intent = getIntent();
            topicId = intent.getIntExtra("topicId", 0);
            if (topicId!=0) { //添加了话题
                topicName = intent.getStringExtra("topicName");
                titleEdit.setText("#"+topicName+"#");
                titleEdit.setSelection(("#"+topicName+"#").length());
            }
            maxRecordSeconds = FeatureSwitch.getInt("time_post_max", maxRecordSeconds);
        }

        //绑定事件
        public void bindListeners() {
            // Every view shares this activity as its click listener, so all taps go through
            // onClick.
            backButton.setOnClickListener(this);
            deleteImageView.setOnClickListener(this);
            recordLayout.setOnClickListener(this);
            addImageView.setOnClickListener(this);
            topicIcon.setOnClickListener(this);
            playButton.setOnClickListener(this);
            postButton.setOnClickListener(this);
            //帖子内容 监听器
            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Example: 20 characters typed gives "130". Both watchers write the same
                    // counter, so it reflects whichever field changed last.
                    wordNumText.setText("" + (maxContentLength - s.length()));
                }
            });
            //帖子标题 监听器
            titleEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    wordNumText.setText("" + (maxTitleLength - s.length()));
                }
            });
        }

        //控件绑定
        public void bindViews() {
            // Casts assume the layout's view types. A stored "newTopic" flag, which topic
            // selection clears, turns on the red dot on the topic icon.
            backButton = (Button) findViewById(R.id.back);
            postButton = (TextView) findViewById(R.id.post_more);
            recordTimeText = (TextView) findViewById(R.id.tv_record);
            titleEdit = (EditText) findViewById(R.id.post_title); //标题
            contentEdit = (EditText) findViewById(R.id.post_content);
            imagePreview = (ImageView) findViewById(R.id.img);
            recordIcon = (ImageView) findViewById(R.id.iv_record);
            playButton = (ImageView) findViewById(R.id.record_play);
            imageLayout = (RelativeLayout) findViewById(R.id.rl_img);
            recordLayout = (RelativeLayout) findViewById(R.id.record);
            addImageView = (ImageView) findViewById(R.id.iv_img);
            topicIcon = (ImageView) findViewById(R.id.iv_topic);
            deleteImageView = (ImageView) findViewById(R.id.image_del);
            wordNumText = (TextView) findViewById(R.id.post_wordnum);

            if (PreferenceUtil.getBoolean(context, "newTopic", false)) {
                topicIcon.setImageResource(R.drawable.icn_topic_red); //有新话题 显示红点
            }
        }

        //职责:帖子参数校验，上传录音图片到阿里云 调用发帖接口
        public void submit() throws FileNotFoundException, OSSException {
            // Example: title "#A#hello" with topic A becomes "hello" before posting.
            this.postTitle = this.titleEdit.getText().toString();
            if (topicId!=0) {
                postTitle = postTitle.replace("#"+topicName+"#", ""); //去掉#话题#后的标题
            }
            String postContent = this.contentEdit.getText().toString(); //帖子内容

            //内容过滤
            UserDetail user = UserManager.getUser();
            // Users of type 2 or 5 skip the sensitive-word checks; for everyone else a nonzero
            // result from either check aborts the submit.
            if (user.getType()!=2 && user.getType()!=5) {
                if (SensitiveWordChecker.check(context, postTitle) != 0) {
                    return;
                }
                if (SensitiveWordChecker.check(context, postContent) != 0) {
                    return;
                }
            }
            //检验帖子录入
            if (this.audioPath.length()==0) {
                ToastUtil.show(context, "你还没有录音呢");
                return;
            }
            // Checks the duration the recorder reported, rather than the countdown, before any
            // upload starts.
            if (this.recordedSeconds<5) {
                ToastUtil.show(context, "录音需超过5s");
                return;
            }

            String rawFile = audioPath;
            // Keeps only the last path segment, for example ".../tX123feed_record.mp3" becomes
            // "tX123feed_record.mp3", which is uploaded under the audio prefix.
            final String newVoiceFileName = rawFile.substring(rawFile.lastIndexOf("/")+1);
            // Both subscribeOn and observeOn use the io scheduler, so onUploadResult,
            // onUploadError and publishPost all run off the main thread.
            Observable.create(subscriber -> uploadRecording(newVoiceFileName, subscriber))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe((result) -> onUploadResult(result),
                            (e) -> onUploadError(e),
                            ()->publishPost(postContent));
        }


    }
