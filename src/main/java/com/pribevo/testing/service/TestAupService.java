/*
 * Converts a numbered series of recordings one page at a time on worker threads, zips the results
 * with a text file, uploads the archive and reports its address before stopping. onStartCommand
 * reads the page count and names from the intent and starts converting page 1. Each finished
 * conversion posts MSG_CHECK_PROGRESS to handler, which either converts the next page or, after
 * the last one, runs compressFiles on a new thread. A successful upload posts MSG_SHARE_DONE,
 * whose handling submits the URL and stops the service. The names, directory and counter are
 * fields set in onStartCommand and read by every later step.
 */
package com.pribevo.testing.service;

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

public class TestAupService extends Service {


    public static final int MSG_UPLOAD = 3;
    public static final int MSG_SHARE_DONE = 4;
    public static final int MSG_CHECK_PROGRESS = 8;

    private String zipName;
    private String remoteName;
    /**
     * Page count from the "index" extra, 1 when absent; conversion stops advancing once counter
     * equals it.
     */
    private int pages;

    private String dir;
    private AudioConverter uploader = new AudioConverter();
    /**
     * 1-based number of the page being converted, reset to 1 on each start; for pages = 3 it goes
     * 1, 2, 3, and the third MSG_CHECK_PROGRESS starts compression.
     */
    private int counter = 1;
    private List<String> filePaths = new ArrayList<>();

    private void compressInBackground() {
        new Thread(() -> {
            compressFiles();
        }).start();
    }

    /**
     * Archive order is the new_ text file first, then the page mp3 files 1 through pages; for
     * zipName X and pages 2 that is new_X.txt, X1.mp3, X2.mp3, all under dir.
     */
    private void compressFiles() {

        String head = dir + "new_" + zipName + ".txt";
        filePaths.clear();
        filePaths.add(head);
        for (int i = 1; i <= pages; i++) {
            filePaths.add(dir + zipName + i + ".mp3");
        }

        // 压缩名称
        String zipName = dir + this.zipName + ".zip";

        // 生成file
        File file = new File(zipName);
        // Creates the zip path when it is absent; a failure here is only printed, and zipping
        // still runs.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 压缩文件
        try {
            // A zip failure stops the service before any upload.
            ZipUtils.zipFiles(filePaths, zipName, "mp3yasuo");
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
            return;
        }

        // 压缩成功上传oss
        try {
            uploadZip();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result arrives through the callback, and success is handed to handler rather than acted
     * on here.
     */
    private void uploadZip() throws Exception {
        // 上传Oss
        EnvironmentInitializer.upload(remoteName, dir + zipName + ".zip", new UploadCallback() {
            @Override
            public void onProgress(String name, int currentSize, int totalSize) {

            }

            @Override
            public void onSuccess(String name, String url) {
                Message message = new Message();
                message.what = MSG_SHARE_DONE;
                handler.sendMessage(message);

            }

            @Override
            public void onFailure(String name, OSSException e) {
                e.printStackTrace();
                // A failed upload stops the service without submitting any URL.
                stopSelf();
            }
        });
    }

    /**
     * Created with no looper argument, so it handles the messages sent from the worker threads on
     * the thread that built the service.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPLOAD:
                    try {
                        uploadZip();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SHARE_DONE:
                    // The address is built from remoteName alone, not from the url that the upload
                    // callback received.
                    String url = "http://storage.example/rankMp3/" + remoteName;
                    String mp3Url = "mp3Url: " + url;
                    HttpClientHolder.submitMp3Url(TestAupService.this, url);
                    // On success, this is where the service stops itself.
                    stopSelf();
                    break;
                case MSG_CHECK_PROGRESS:
                    if (counter == pages) {
                        startCompress();
                    } else {
                        consumerCount();

                        startUpload();
                    }
                    break;
            }
        }
    };

    // 自增
    private int consumerCount() {
        // Post-increment returns the old value, which the caller ignores; only the advance of
        // counter matters before startUpload reads it.
        return counter++;
    }

    private void startCompress() {
        compressInBackground();
    }

    // 开始上传
    private void startUpload() {
        uploadInBackground();
    }

    private void uploadInBackground(){
        new Thread(){
            @Override
            public void run() {
                try {
                    // Reads counter when the thread runs; handler changes it only before starting
                    // the next thread, so each page number is converted once.
                    uploader.convert(dir+ zipName +counter);
                } catch (IOException e) {
                    e.printStackTrace();
                    stopSelf();
                    return;
                }

                Message message = new Message();
                message.what = MSG_CHECK_PROGRESS;
                // Progress goes through handler so that the counter check and the next step run on
                // the handler's thread.
                handler.sendMessage(message);
            }
        }.start();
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
        counter = 1;
        // The intent can be null when the system restarts the service, and then nothing is
        // started.
        if (intent != null) {
            pages = intent.getIntExtra("index", 1);
            zipName = intent.getStringExtra("zipName");
            remoteName = intent.getStringExtra("urlName");
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
            uploadInBackground();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
