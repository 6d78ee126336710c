/*
 * Converts a numbered series of recordings one at a time on background threads, zips them with a
 * text file on external storage, uploads the zip, then shares a link to it and stops itself. Each
 * worker thread posts a message to the handler, which picks the next step: conversions advance
 * currentIndex until it equals count, then zipping starts, a finished zip triggers upload, and a
 * successful upload triggers sharing. The intent extras read in onStartCommand are the shared
 * state every file name and path is built from. A failed conversion, zip or upload callback stops
 * the service.
 */
package com.pribevo.testing;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.aliyun.mbaas.oss.model.OSSException;

import app.core.env.EnvironmentInitializer;
import base.app.oss.UploadCallback;
import app.common.util.HttpClientHolder;
import base.app.util.ZipUtils;
import app.common.util.audio.convert.AudioConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyService extends Service {

    public static final int MSG_DOWNLOAD = 2;

    public static final int MSG_UPLOAD = 3;

    public static final int MSG_SHARE = 4;

    public static final int MSG_ZIP = 8;

    private AudioConverter downloader = new AudioConverter();

    private String language;

    private int count;

    private int currentIndex = 1;

    private int score;

    private String userId;

    private long nativeTime;

    private List<String> filePaths = new ArrayList<>();

    private boolean keepGoing = true;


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
        // Resetting here lets a repeated start begin again at recording 1; a null intent leaves
        // the fields alone and starts no work.
        currentIndex = 1;
        if (intent != null) {
            language = intent.getStringExtra("language");
            // The "index" extra is the number of recordings; the default of 1 means one conversion
            // followed directly by zipping.
            count = intent.getIntExtra("index", 1);
            nativeTime = intent.getLongExtra("nativeTime", 0);
            userId = intent.getStringExtra("userId");
            score = intent.getIntExtra("score", 0);
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    // Steps through each recording, then zips, uploads and shares the result.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD:
                    if (currentIndex == count) {
                        handler.removeMessages(MSG_DOWNLOAD);
                    } else {
                        currentIndex++;
                        startDownload();
                    }
                    break;
                case MSG_UPLOAD:
                    // An exception thrown while starting the upload is only logged, so the service
                    // keeps running without stopping itself.
                    try {
                        startUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SHARE:
                    // This name matches the object name built in startUpload, because zipping, and
                    // so the upload, only happens once currentIndex equals count.
                    String url = "http://storage.example/pthtest/rankMp3/" + score + "#" + userId + "_" + (nativeTime / 1000) + "_" + count + ".zip";
                    HttpClientHolder.shareUrl(MyService.this, url);
                    stopSelf();
                    break;
                case MSG_ZIP:
                    // With count 3, recording 1 converts and reports here, so the index goes to 2
                    // and then 3; once index 3 reports, the index equals count and zipping begins.
                    if (currentIndex == count) {
                        startZipping();
                    } else {
                        currentIndex++;
                        startDownload();
                    }
                    break;
            }
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each call starts a new thread that reads currentIndex when it runs, so the handler
     * increments the index before calling here.
     */
    private void startDownload() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // With language "en" and nativeTime 5000, the first call passes
                    // ".../msc/en_5pth_1"; zipFiles later expects this base name plus ".mp3".
                    downloader.convert(Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_" + nativeTime / 1000 + "pth_" + currentIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                    stopSelf();
                    return;
                }

                // keepGoing is never changed in this class, so every conversion that did not fail
                // reports back through MSG_ZIP.
                if (keepGoing) {
                    Message message = new Message();
                    message.what = MSG_ZIP;
                    handler.sendMessage(message);
                } else {
                    Message message = new Message();
                    message.what = MSG_DOWNLOAD;
                    handler.sendMessage(message);
                }
            }
        }.start();
    }

    private void startZipping() {
        new Thread(this::zipFiles).start();
    }

    private void zipFiles() {
        final String ySFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
        // The text file has no index and goes into the zip list first, ahead of the recordings.
        final String localYSFilePath = ySFilePath + this.language + "_" + nativeTime / 1000 + "pth_.txt";
        filePaths.clear();
        filePaths.add(localYSFilePath);
        // Runs from 1 to count inclusive, the same indexes that were converted.
        for (int i = 1; i <= count; i++) {
            String name = language + "_" + nativeTime / 1000 + "pth_" + i + ".mp3";
            final String localPath = ySFilePath + name;
            filePaths.add(localPath);
        }
        final String localZIPFilePath = ySFilePath + this.language + "_" + nativeTime / 1000 + "pth_" + ".zip";
        // An empty zip file is created if none exists; if creation fails, the error is only logged
        // and zipping is still attempted.
        File file = new File(localZIPFilePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A failed zip stops the service before any upload.
        try {
            ZipUtils.zip(filePaths, localZIPFilePath, "mp3yasuo");
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
            return;
        }
        Message message = new Message();
        message.what = MSG_UPLOAD;
        handler.sendMessage(message);
    }

    private void startUpload() throws Exception {
        // This is the remote object name; the local file read from the next path is the zip
        // written by zipFiles.
        final String uploadPath = score + "#" + userId + "_" + (nativeTime / 1000) + "_" + currentIndex + ".zip";
        final String ossFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + this.language + "_" + nativeTime / 1000 + "pth_.zip";
        EnvironmentInitializer.uploadFile(uploadPath, ossFilePath, new UploadCallback() {

            // Only a successful upload leads to sharing; a failure only stops the service.
            @Override
            public void onSuccess(String s, String s1) {
                Message message = new Message();
                message.what = MSG_SHARE;
                handler.sendMessage(message);
            }

            @Override
            public void onProgress(String s, int i, int i1) {

            }

            @Override
            public void onFailure(String s, OSSException e) {
                stopSelf();
            }
        });
    }


}
