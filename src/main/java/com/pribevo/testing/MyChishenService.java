/*
 * A started service that zips a list of recorded mp3 files, uploads the archive and reports the
 * uploaded URL. onStartCommand copies the intent extras into fields. When "isUpLoad" is true, the
 * zip runs on a new thread and, if the archive is non-empty, posts MSG_CONVERT. The handler then
 * starts the upload; success posts MSG_UPLOAD, which submits uploadUrl and stops the service,
 * while failure stops the service with nothing submitted. The zip and upload steps each rebuild
 * the archive path from language and nativeTime, so those fields must stay the same between the
 * two steps.
 */
package com.pribevo.testing;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.aliyun.mbaas.oss.model.OSSException;

import app.common.net.OssUploader;
import base.app.oss.UploadCallback;
import app.common.util.HttpClientHolder;
import base.app.util.ZipUtils;
import app.common.util.audio.convert.AudioConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * mp3 的压缩与上传
 */

public class MyChishenService extends Service {
    private AudioConverter converter = new AudioConverter();

    public static final int MSG_CONVERT = 3;
    public static final int MSG_UPLOAD = 4;


    private boolean isUpload;
    private int index;
    private long nativeTime;
    private String userId;
    private int score;
    private int wrongNum;
    private String language;
    private List<String> mp3Paths = new ArrayList<>();
    private String storageDir;


    /**
     * The storage root is resolved once, when the service is constructed.
     */
    public MyChishenService() {
        storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    }


    private void startConvert() {
        // nativeTime is in milliseconds and is divided to whole seconds. For example, language
        // "zh" with 12345678 ms gives ".../msc/zh_12345pth_.zip".
        File wav = new File(storageDir + "/msc/" + language + "_" + nativeTime / 1000 + "pth_.zip");

        // If creation fails, for instance because the msc directory is missing, the IOException is
        // only printed.
        if (!wav.exists()) {
            try {
                wav.createNewFile();//不存在就创建
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The zip runs off the main thread.
        new Thread(() -> convertAudio(wav)).start();
    }

    private void convertAudio(final File wavFile) {
        try {
            ZipUtils.zip(mp3Paths, storageDir + "/msc/" + language + "_" + nativeTime / 1000 + "pth_.zip", "mp3yasuo");
            //压缩
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty file that the zip did not fill stays at 0 bytes, so nothing is uploaded in that
        // case.
        if (wavFile.length() > 0L) {
            Message msg = new Message();
            msg.what = MSG_CONVERT;
            // The handler was built on the thread that constructed the service, so MSG_CONVERT is
            // handled there rather than on the zip thread.
            handler.sendMessage(msg);
        } else {
            Log.e("devlog", "音频转换失败 取消上传");
        }
    }



    private void uploadAudio() throws Exception {
        int pthScore = score;
        int wrongCount = wrongNum;
        String fileName = "cs" + pthScore + "#" + wrongCount + "@" + userId + "_" + nativeTime / 1000 + "_" + index + ".zip";
        OssUploader.upload(fileName, android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + nativeTime / 1000 + "pth_.zip", new UploadCallback() {
            @Override
            public void onSuccess(String fileName, String fileUrl) {
                // uploadUrl is set before MSG_UPLOAD is sent, so the handler submits the new
                // value.
                uploadUrl = "http://uploads.example/" + fileName;
                String fileNameMessage = "fileName : " + uploadUrl;
                String fileUrlMessage = "fileUrl :  " + fileUrl;
                handler.sendEmptyMessage(MSG_UPLOAD);
            }

            @Override
            public void onProgress(String filePath, int current, int total) {

            }

            @Override
            public void onFailure(String key, OSSException e) {
                stopSelf();//结束运行服务
            }
        });
    }

    public static void triggerUpload(MyChishenService uploadService) throws Exception {
        uploadService.uploadAudio();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves every field as it was and starts nothing.
        if (null != intent) {
            language = intent.getStringExtra("language");
            isUpload = intent.getBooleanExtra("isUpLoad", false);
            // Missing extras fall back to index 1, nativeTime 0, score 0 and wrongNum 0.
            index = intent.getIntExtra("index", 1);
            nativeTime = intent.getLongExtra("nativeTime", 0L);
            userId = intent.getStringExtra("userId");
            score = intent.getIntExtra("score", 0);
            wrongNum = intent.getIntExtra("wrongNum", 0);
            // Replaces the path list outright; it is null when the extra is absent.
            mp3Paths = intent.getStringArrayListExtra("mp3Path");

            if (isUpload) {
                startConvert();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The upload starts only after the zip has produced a non-empty archive.
                case MSG_CONVERT:
                    try {
                        MyChishenService.triggerUpload(MyChishenService.this);//压缩完成后上传
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_UPLOAD:
                    //发送到服务器
                    HttpClientHolder.submitUploadUrl(MyChishenService.this, MyChishenService.this.uploadUrl);
                    stopSelf();
                    break;
            }
        }
    };

    public String uploadUrl = "";
}
