/*
 * Zips a set of wav recordings with two paper files and uploads the archive, then optionally
 * converts the pages, zips the mp3 output with a text file, uploads that and submits its address
 * before stopping. onStartCommand stores the intent and the wav names, then compressWav runs on a
 * new thread, and its success posts MSG_UPLOAD_WAV to start uploadWavZip. A successful wav upload
 * posts MSG_MP3_READY, which stops the service unless the stored intent carries "urlNameMp3";
 * otherwise it fills the mp3 fields and starts conversion. Conversion repeats through
 * MSG_CHECK_PROGRESS until counter equals pages, then compressMp3 zips and uploadMp3Zip uploads. A
 * failed zip, conversion or upload callback stops the service.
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

import base.app.oss.ActivityUtil;
import app.core.env.EnvironmentInitializer;
import base.app.oss.UploadCallback;
import app.common.util.HttpClientHolder;
import base.app.util.ZipUtils;
import app.common.util.audio.convert.AudioConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WavUploadService extends Service {

    public static final int MSG_UPLOAD_WAV = 3;
    public static final int MSG_MP3_READY = 4;
    public static final int MSG_CHECK_PROGRESS = 8;

    private String zipName;
    private String remoteName;
    /**
     * Shared by both phases: it sets how many wav files are zipped and how many pages are
     * converted.
     */
    private int pages;

    private String paperTxtPath;
    private String paperContentPath;

    private String inputDir;
    public String outputDir;
    private AudioConverter uploader = new AudioConverter();
    /**
     * Page number being converted; it is reset only in onStartCommand, so it is still 1 when the
     * mp3 phase begins after the wav upload.
     */
    private int counter = 1;
    private List<String> wavPaths = new ArrayList<>();
    private List<String> mp3Paths = new ArrayList<>();

    public String tag = "dev";

    /**
     * Kept so that handler can read the mp3 extras once the wav upload has finished.
     */
    private Intent intent;

    private void compressMp3Async() {
        new Thread(() -> {
            compressMp3();
        }).start();
    }

    private void compressWavAsync() {
        new Thread(() -> {
            compressWav();
        }).start();
    }

    /**
     * Archive order is paperTxtPath, paperContentPath, then zipName1.wav through
     * zipName{pages}.wav under inputDir; pages 2 gives four entries.
     */
    private void compressWav() {
        wavPaths.clear();
        wavPaths.add(paperTxtPath);
        wavPaths.add(paperContentPath);
        for (int i = 1; i <= pages; i++) {
            wavPaths.add(inputDir + zipName + i + ".wav");
        }

        // 压缩名称
        String zipName = inputDir + this.zipName + "wav.zip";

        // 生成file
        File file = new File(zipName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 压缩文件
        try {
            // On failure the service stops before any upload is started.
            ZipUtils.zipFiles(wavPaths, zipName, "wavyasuo");
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
            return;
        }

        // 压缩成功上传oss
        Message msg = new Message();
        msg.what = MSG_UPLOAD_WAV;
        // Hands the upload start to handler instead of calling it from this worker thread.
        handler.sendMessage(msg);
    }

    /**
     * Reads mp3ZipName and outputDir, which are set only when MSG_MP3_READY is handled, so this
     * must run after the wav upload; entries are the .txt file, then page mp3 files 1 through
     * pages.
     */
    private void compressMp3() {

        mp3Paths.clear();
        mp3Paths.add(outputDir + mp3ZipName + ".txt");
        for (int i = 1; i <= pages; i++) {
            mp3Paths.add(outputDir + mp3ZipName + i + ".mp3");
        }

        // 压缩名称
        String zipName = outputDir + mp3ZipName + ".zip";

        // 生成file
        File file = new File(zipName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 压缩文件
        try {
            ZipUtils.zipFiles(mp3Paths, zipName, "mp3yasuo");
        } catch (IOException e) {
            e.printStackTrace();
            stopSelf();
            return;
        }

        // 压缩成功上传oss
        try {
            uploadMp3Zip();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the wav archive under remoteName; success moves on to the mp3 phase through handler,
     * and failure stops the service.
     */
    private void uploadWavZip() throws Exception {
        // 上传Oss
        ActivityUtil.upload(remoteName, inputDir + zipName + "wav.zip", new UploadCallback() {
            @Override
            public void onProgress(String name, int currentSize, int totalSize) {

            }

            @Override
            public void onSuccess(String name, String url) {
                String logTag = tag;
                String log = "4. 上传成功 " + url;


                Message message = new Message();
                message.what = MSG_MP3_READY;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(String name, OSSException e) {
                String logTag = tag;
                String log = "6. 上传失败" + name + e.getMessage();
                stopSelf();
            }
        });
    }

    /**
     * Final step: on success the fixed address plus mp3RemoteName is submitted and the service
     * stops, and on failure it only stops.
     */
    private void uploadMp3Zip() throws Exception {
        // 上传Oss
        EnvironmentInitializer.upload(mp3RemoteName, outputDir + mp3ZipName + ".zip", new UploadCallback() {
            @Override
            public void onProgress(String name, int currentSize, int totalSize) {

            }

            @Override
            public void onSuccess(String name, String url) {
                String mp3Url = "http://storage.example/rankMp3/" + mp3RemoteName;
                HttpClientHolder.submitMp3Url(WavUploadService.this, mp3Url);
                String logTag = tag;

                stopSelf();
            }

            @Override
            public void onFailure(String name, OSSException e) {
                e.printStackTrace();
                stopSelf();
            }
        });
    }

    /**
     * Runs on the thread that created the service, so every phase step posted from a worker thread
     * is handled here one at a time.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPLOAD_WAV:
                    try {
                        startWavUpload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_MP3_READY:
                    // Without the "urlNameMp3" extra there is no mp3 phase, and the service ends
                    // after the wav upload.
                    if (intent.getStringExtra("urlNameMp3") != null) {
                        mp3RemoteName = intent.getStringExtra("urlNameMp3");
                        mp3ZipName = intent.getStringExtra("zipNameMp3");
                        // outputDir is the same /msc/ folder as inputDir and must be set here
                        // before conversion reads it.
                        outputDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
                        startZipUpload();
                    } else {
                        stopSelf();
                    }
                    break;
                case MSG_CHECK_PROGRESS:
                    // With pages 3, the checks after pages 1 and 2 advance counter and convert
                    // again, and the check after page 3 starts compression.
                    if (counter == pages) {
                        startMp3Compress();
                    } else {
                        nextCounter();
                        startZipUpload();
                    }
                    break;
            }
        }
    };

    // 自增
    private int nextCounter() {
        // Returns the old value, which the caller ignores; the increment must happen before
        // startZipUpload so the next thread reads the new page number.
        return counter++;
    }

    private void startMp3Compress() {
        compressMp3Async();
    }

    // 开始上传
    private void startZipUpload() {
        uploadZipAsync();
    }

    private void uploadZipAsync() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The path passed here has no extension, only the base name plus the page
                    // number.
                    uploader.convert(outputDir + mp3ZipName + counter);
                } catch (IOException e) {
                    e.printStackTrace();
                    stopSelf();
                    return;
                }

                Message message = new Message();
                message.what = MSG_CHECK_PROGRESS;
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
        // Reset before the intent check so that each new start begins at page 1.
        counter = 1;
        if (intent != null) {
            this.intent = intent;

            pages = intent.getIntExtra("index", 1);
            zipName = intent.getStringExtra("zipName");
            remoteName = intent.getStringExtra("urlName");
            paperTxtPath = intent.getStringExtra("paperTxtPath");
            paperContentPath = intent.getStringExtra("paperContentPath");
            inputDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
            compressWavAsync();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startWavUpload() throws Exception {
        uploadWavZip();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Set only from the "urlNameMp3" extra when MSG_MP3_READY is handled.
     */
    private String mp3RemoteName;

    /**
     * Set only from the "zipNameMp3" extra in that same step; it is the base name for converted
     * pages, the text file and the mp3 zip.
     */
    private String mp3ZipName;
}
