/*
 * Screen for composing a post made of a title, body text, an optional image and a required voice
 * recording, all uploaded when the user submits. Clicks on the views are routed through onClick to
 * the recording, playback, image picking, topic choosing and submit paths. Recording state lives
 * in RecorderHelper and recordPath, while timerHandler ticks once a second to show the countdown
 * and stops recording when it reaches zero. The picked image path and chosen topic come back
 * through onActivityResult and are read by submit, which runs the uploads on an Rx io thread and
 * stores the returned URLs via onUploadSuccess.
 */
package com.pribevo.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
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
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.aliyun.mbaas.oss.model.OSSException;
import com.pribevo.other.vm.BaseCompatActivity;

import app.common.toast.ToastUtil;

import app.common.net.OssUploader;
import app.common.util.AppStateUtil;
import app.common.util.SensitiveWordChecker;
import app.common.util.DeviceUtil;
import com.pribevo.tools.RecorderHelper;
import app.common.util.FileUtil;
import module.app.util.UriPathResolver;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class PostActivity extends BaseCompatActivity implements View.OnClickListener{

    public TextView recordStatusText;
    public Button backButton;
    public TextView submitButton;
    public EditText titleEdit;
    public EditText contentEdit;
    public ImageView imagePreview;
    public ImageView addImageButton, topicButton;
    public ImageView deleteImageButton;
    public ImageView recordIcon;
    public ImageView playButton;
    public TextView wordCountText;

    public RelativeLayout recordLayout;
    public RelativeLayout imageLayout;
    public MediaPlayer mediaPlayer;

    public String tag = "tester";

    /**
     * Request codes for the two pickers; onActivityResult tests REQUEST_TOPIC first, so any result
     * arriving with code 0 takes the topic branch.
     */
    private static final int REQUEST_PICK_IMAGE = 9527;
    private static final int REQUEST_TOPIC = 0;
    private final int defaultRequestCode = 0;
    /**
     * Limits used here only to compute the remaining-character count shown in wordCountText;
     * nothing in this class cuts the text to them.
     */
    public int titleMaxLength = 30;
    public int contentMaxLength = 150;

    /**
     * An empty string means no image or no recording yet; submit tests these by length and the
     * image delete button resets imagePath to empty.
     */
    public String imagePath = "";
    public String recordPath = "";
    /**
     * Countdown value shown while recording, reset to 180 on each start; recordedSeconds holds the
     * length reported when recording stops and must reach 5 before submit proceeds.
     */
    public int recordSecondsLeft = 3*60;
    public int recordedSeconds = 0;
    public Context context;
    public Activity activity;
    /**
     * Handler built with no explicit Looper, so it posts to the looper of the thread constructing
     * the activity; message 0 is the only one used and drives a one-second countdown.
     */
    public Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Shows the current value, then decrements and reposts itself. Starting from
                    // 180 the text reads 03:00, 02:59 and so on down to 00:01; the next tick finds
                    // 0 and takes the else branch, about 180 seconds after the first message.
                    if (recordSecondsLeft > 0) {
                        int m = recordSecondsLeft / 60;
                        int s = recordSecondsLeft % 60;
                        recordStatusText.setText("正在录音 "
                                + String.format("%02d", m) + ":" + String.format("%02d", s));
                        recordSecondsLeft -= 1;
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        // At zero the recording is stopped automatically and the UI switches to
                        // the same re-record state toggleRecording sets on a manual stop; the
                        // isRecording check skips this when recording has already ended.
                        recordSecondsLeft = 0;
                        timerHandler.removeMessages(0);
                        if (RecorderHelper.isRecording()) {
                            recordedSeconds = (int) RecorderHelper.stop();
                            recordIcon.setImageResource(R.drawable.reply_ic_rerecording);
                            playButton.setVisibility(View.VISIBLE);
                            recordStatusText.setText("点击重录");
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * requestWindowFeature has to run before setContentView, and bindViews must run before
     * loadTopicFromIntent and bindListeners because both use the view fields it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppStateUtil.setEnabled(false);
        setContentView(R.layout.activity_post);

        context = this;
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }

        bindViews();
        loadTopicFromIntent();
        bindListeners();
        OssUploader.init(this);
    }

    /**
     * Asks for both storage permissions together, with request code 101, as soon as either one is
     * missing; when both are held nothing is requested.
     */
    @RequiresApi(api = 23)
    public void requestStoragePermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean needPermission = false;
        for (int i = 0; i < permissions.length; i++) {
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needPermission = true;
                break;
            }
        }
        if (needPermission) {
            requestPermissions(permissions, 101);
        }
    }

    /**
     * The listener sits on the root view's tree observer, so adjustForKeyboard runs on every
     * global layout pass, which is how keyboard show and hide are noticed.
     */
    public void registerKeyboardListener(final View view) {
        ViewTreeObserver.OnGlobalLayoutListener li = () -> adjustForKeyboard(view);
        view.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(li);
    }

    /**
     * Opens the system picker over external image media; the chosen item comes back to
     * onActivityResult under REQUEST_PICK_IMAGE.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * A null data intent returns at once, so nothing changes when a picker delivers no result.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // The topic tag is put in front of whatever title is already typed, e.g. topic A and title
        // hi give #A#hi, with the cursor moved to the end.
        if (requestCode == REQUEST_TOPIC) {
            topicId = data.getIntExtra("topicId", 0);
            topicName = data.getStringExtra("topicName");
            String originText = titleEdit.getText().toString();
            titleEdit.setText("#" + topicName + "#" + originText);
            titleEdit.setSelection(("#" + topicName + "#" + originText).length());
        } else {
            if (requestCode == REQUEST_PICK_IMAGE) {
                Uri imageUri = data.getData(); // 获取数据并赋值给Uri
                // If the URI's path already names an existing file it is used as is; otherwise
                // UriPathResolver maps the URI to a file path so BitmapFactory can decode it.
                File file = new File(imageUri.getPath());
                if (file.exists()) {
                    imagePath = imageUri.getPath();
                } else {
                    imagePath = UriPathResolver.getRealPath(this, imageUri);
                }
                Bitmap image = BitmapFactory.decodeFile(imagePath); // 设置图片
                // Shows the image container again, since the delete button leaves it invisible.
                imageLayout.setVisibility(View.VISIBLE);
                imagePreview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                imagePreview.setImageBitmap(image);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each view registered in bindListeners maps to one case here; R.id.record is the whole
        // recording layout, not just its icon.
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.iv_img:
                pickImage();
                break;

            case R.id.image_del:
                imagePath = "";
                imageLayout.setVisibility(View.INVISIBLE);
                break;

            case R.id.record:
                toggleRecording();
                break;
            case R.id.record_play:
                togglePlayback();
                break;

            case R.id.iv_topic:
                Intent intent1 = new Intent(context, ChooseTopicsActivity.class);
                startActivityForResult(intent1, REQUEST_TOPIC);
                break;

            // submit declares checked exceptions, which are only printed here; failures during the
            // upload itself reach onUploadError instead.
            case R.id.post_more:
                try {
                    submit();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (OSSException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Stops a recording still in progress and releases the player before the activity goes away,
     * so neither keeps holding its resources after the screen closes.
     */
    @Override
    public void onDestroy()
    {
        if (RecorderHelper.isRecording()) {
            RecorderHelper.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * topicId 0 means no topic; a non-zero id makes submit strip the #topicName# tag from the
     * title.
     */
    public int topicId;
    public String topicName = "";

    /**
     * Prefills the title with the topic tag when the launching intent carries a non-zero topicId,
     * placing the cursor after it so typing continues past the tag.
     */
    public void loadTopicFromIntent() {
        Intent intent = getIntent();
        topicId = intent.getIntExtra("topicId", 0);
        if (topicId != 0) {
            topicName = intent.getStringExtra("topicName");
            titleEdit.setText("#" + topicName + "#");
            titleEdit.setSelection(("#" + topicName + "#").length());
        }
    }

    public void bindListeners() {
        backButton.setOnClickListener(this);
        deleteImageButton.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        addImageButton.setOnClickListener(this);
        topicButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Both text fields write to the same counter, so it shows the remaining count for
        // whichever field changed last: 12 characters of content show 138, 12 of title show 18.
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wordCountText.setText(""+(contentMaxLength-s.length()));
            }
        });
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                wordCountText.setText(""+(titleMaxLength-s.length()));
            }
        });

        // Listens on the decor view so layout changes anywhere in the window trigger
        // adjustForKeyboard.
        registerKeyboardListener(activity.getWindow().getDecorView());
    }
    /**
     * Filled in by onUploadSuccess as each upload emits its URL.
     */
    public String imageUrl = "";
    public String audioUrl = "";
    public void bindViews() {
        backButton = (Button) findViewById(R.id.back);
        submitButton = (TextView) findViewById(R.id.post_more);
        recordStatusText = (TextView) findViewById(R.id.tv_record);
        titleEdit = (EditText) findViewById(R.id.post_title);
        contentEdit = (EditText) findViewById(R.id.post_content);
        imagePreview = (ImageView) findViewById(R.id.img);
        recordIcon = (ImageView) findViewById(R.id.iv_record);
        playButton = (ImageView) findViewById(R.id.record_play);

        imageLayout = (RelativeLayout) findViewById(R.id.rl_img);
        recordLayout = (RelativeLayout) findViewById(R.id.record);
        addImageButton = (ImageView) findViewById(R.id.iv_img);
        topicButton = (ImageView) findViewById(R.id.iv_topic);
        deleteImageButton = (ImageView) findViewById(R.id.image_del);
        wordCountText = (TextView) findViewById(R.id.post_wordnum);
    }

    /**
     * Acts as start or stop depending on RecorderHelper's state, so the same click both begins and
     * ends a take.
     */
    public void toggleRecording() {
        if (RecorderHelper.isRecording()) {
            // The value returned by stop, cast to int, becomes recordedSeconds, which submit
            // requires to be at least 5.
            recordedSeconds = (int) RecorderHelper.stop();
            recordIcon.setImageResource(R.drawable.reply_ic_rerecording);
            playButton.setVisibility(View.VISIBLE);
            recordStatusText.setText("点击重录");
            timerHandler.removeMessages(0);
        } else {
            String filePath = FileUtil.getRootDir();
            // Each take gets a file name under the app root dir built from the device id and the
            // current milliseconds, so a re-record writes to a new name rather than the previous
            // one.
            recordPath = filePath
                    + "t" +
                    DeviceUtil.getId(context)
                    + System.currentTimeMillis()
                    + "feed_record.mp3";
            RecorderHelper.start(recordPath);
            recordIcon.setImageResource(R.drawable.ic_stop);
            // Playback of the previous take is stopped before the new take starts recording.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playButton.setImageResource(R.drawable.reply_btn_play);
            playButton.setVisibility(View.INVISIBLE);
            recordStatusText.setText("正在录音 3:00");
            // Resets the countdown to 3 minutes and sends the first tick right away; timerHandler
            // reposts every second after that.
            recordSecondsLeft = 3 * 60;
            timerHandler.sendEmptyMessage(0);
        }
    }

    /**
     * The player is created lazily once and reused; its completion listener returns the button to
     * the play icon.
     */
    public void togglePlayback() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            MediaPlayer.OnCompletionListener listen = (player) -> onPlaybackComplete(player);
            mediaPlayer.setOnCompletionListener(listen);
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playButton.setImageResource(R.drawable.reply_btn_play);
        } else {
            try {
                // reset puts a reused player back into its idle state, which MediaPlayer requires
                // before setDataSource can be called again.
                mediaPlayer.reset();
                File mp3file = new File(recordPath);
                FileInputStream fis = new FileInputStream(mp3file);
                FileDescriptor fd = fis.getFD();
                mediaPlayer.setDataSource(fd);
                // prepare is synchronous, so the file is ready when start runs.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            playButton.setImageResource(R.drawable.reply_btn_stop);
            recordStatusText.setText("点击重录");
        }
    }

    private void onPlaybackComplete(MediaPlayer mp) {
        playButton.setImageResource(R.drawable.reply_btn_play);
    }

    public String title = "";

    /**
     * Checks run in a fixed order and each failure returns without uploading: sensitive words in
     * the title, then in the content, then a missing recording, then a take shorter than 5
     * seconds.
     */
    public void submit() throws FileNotFoundException, OSSException {
        String originTitle = titleEdit.getText().toString();
        title = originTitle;
        if (topicId != 0) {
            // Removes every #topicName# occurrence, so #A#hi with topic A becomes hi.
            title = title.replace("#" + topicName + "#", "");
        }
        String content = contentEdit.getText().toString();
        // Any non-zero result from SensitiveWordChecker aborts the submit.
        if(SensitiveWordChecker.check(context, title) != 0){
            return;
        }
        if(SensitiveWordChecker.check(context, content) != 0){
            return;
        }
        if (recordPath.length() == 0) {
            ToastUtil.show(context, "你还没有录音呢");
            return;
        }
        if (recordedSeconds < 5) {
            ToastUtil.show(context, "录音需超过5s");
            return;
        }

        String imgPath = imagePath;
        String audioPath = recordPath;

        // The file name is the text after the last slash, e.g. a/b/x.mp3 gives x.mp3; with no
        // slash lastIndexOf returns -1 and the whole path is kept.
        final String audioName = audioPath.substring(audioPath.lastIndexOf("/") + 1);
        //上传文件
        Observable<Object> audioPostObservable = Observable.create((subscriber) -> {
            try {
                subscriber.onNext(OssUploader.upload(audioName, recordPath, "mp3"));
                if (imagePath.length() != 0) {
                    String imgUrl = OssUploader.upload(imgPath, imagePath, "jpg");
                    subscriber.onNext(imgUrl);
                }
                subscriber.onCompleted();
            } catch (FileNotFoundException e) {
                throw Exceptions.propagate(e);
            } catch (OSSException e) {
                throw Exceptions.propagate(e);
            }
        });
        // Both the upload work and the three callbacks run on the io scheduler, not the main
        // thread.
        audioPostObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe((url) -> onUploadSuccess(url), (throwable) -> onUploadError(throwable), () -> onUploadComplete());
    }

    /**
     * On the first call the content field's weight is dropped and its current measured height
     * fixed, giving a base height to shrink from. keypadHeight is root height minus the bottom of
     * the visible frame: a root of 2000 and a visible bottom of 1400 give 600, so an 800-pixel
     * field shrinks to 200. keyboardShown makes each change apply once per show or hide instead of
     * on every layout pass.
     */
    private void adjustForKeyboard(final View view) {
        if (!layoutAdjusted) {
            LinearLayout.LayoutParams rLayoutParams = (LinearLayout.LayoutParams) contentEdit.getLayoutParams();
            contentOriginalHeight = contentEdit.getBottom() - contentEdit.getTop();
            rLayoutParams.weight = 0;
            rLayoutParams.height = contentOriginalHeight;
            contentEdit.setLayoutParams(rLayoutParams);

            layoutAdjusted = true;
        }
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;
        LinearLayout.LayoutParams rLayoutParams = (LinearLayout.LayoutParams) contentEdit.getLayoutParams();

        if (keypadHeight == 0) {
            if (keyboardShown) {
                rLayoutParams.height = contentOriginalHeight;
                contentEdit.setLayoutParams(rLayoutParams);
                keyboardShown = false;
            }
        } else {
            if (!keyboardShown) {
                rLayoutParams.height = contentOriginalHeight - keypadHeight;
                contentEdit.setLayoutParams(rLayoutParams);
                keyboardShown = true;
            }
        }
    }

    // 布局调整
    public boolean layoutAdjusted = false;
    // 键盘状态
    public boolean keyboardShown = false;
    public int contentOriginalHeight = 0;

    /**
     * Tells the emitted URLs apart by suffix: one ending in mp3 is kept as the audio URL, anything
     * else as the image URL.
     */
    private void onUploadSuccess(Object url) {
        if (url.toString().endsWith("mp3")) {
            audioUrl = url.toString();
        } else {
            imageUrl = url.toString();
        }
    }

    /**
     * Runs on the io scheduler because of observeOn in submit.
     */
    private void onUploadError(Throwable throwable) {
        ToastUtil.show(context, "发帖失败,请重试");
    }

    private void onUploadComplete() {
    }

}
