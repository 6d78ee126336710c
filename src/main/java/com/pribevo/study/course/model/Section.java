/*
 * Observable model of one course file: video details, its download identity and cache path, its
 * download progress, and the PPT slide images that go with it. The filename and slide URL list are
 * derived lazily and then cached on the object. Download state and percent progress live in two
 * ObservableInt fields. The download layer reads these and may replace them through the
 * ClickListener accessors, while the adapters set paused or finished state from what they find on
 * disk. The expanded, playing and viewed flags notify bound views when they change.
 */
package com.pribevo.study.course.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;

import core.app.common.download.ClickListener;
import base.app.study.access.DeviceCapability;
import e.p.s.y4.FileDeleter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 课程文件
 */
public class Section extends BaseObservable implements ClickListener {
    private String name;
    private String filename;
    private String videoUrl;
    // 视频时长
    private int duration;

    // 视频文件大小
    private int fileLength;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String getFilename() {
        // Derived from the video URL on first call and cached, so changing the URL afterwards does
        // not change the filename.
        if (filename == null) {
            filename = FileDeleter.getFileName(videoUrl);
        }
        return filename;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAuthVideoUrl() {
        return DeviceCapability.authorizeUrl(videoUrl);
    }

    // 授权后的链接
    @NotNull
    @Override
    public String getUrl() {
        return getAuthVideoUrl();
    }

    @NotNull
    @Override
    public String getDownId() {
        // For name L1 and filename a.mp4 the id is old_video_course/L1/a.mp4; getFilePath appends
        // this to the video cache folder.
        return "old_video_course/" + name + "/" + getFilename();
    }

    public String getFilePath(Context context) {
        return FileDeleter.getCacheDir(context, "videoCache/") + getDownId();
    }

    public boolean downloaded() {
        // Cache state codes used by this class: 1 paused, 2 downloading, 3 downloaded.
        return cacheStateOb.get() == 3;
    }

    public boolean downloading() {
        return cacheStateOb.get() == 2;
    }

    public void setDownPause() {
        setCacheState(1);
    }

    public void setCacheState(int cacheState) {
        cacheStateOb.set(cacheState);
    }

    public String getDownFilename() {
        return "";
    }

    public void setDownPause(long downloadedLen) {
        setCacheState(1);
        int progress = 33;
        // Progress is a percentage of fileLength: 500 bytes of a 2000-byte file gives 25. When the
        // downloaded length is at least fileLength, including a fileLength of 0, the division is
        // skipped and progress stays 33.
        if (downloadedLen < fileLength) {
            progress = (int) (downloadedLen * 100 / fileLength);
        }
        this.cacheProgress100Ob.set(progress);
    }

    @NotNull
    @Override
    public ObservableInt getProgressOb() {
        return cacheProgress100Ob;
    }

    @Override
    public void setProgressOb(@NotNull ObservableInt ob) {
        // Replaces the object itself, so code still holding the earlier ObservableInt stops seeing
        // updates made through this section.
        cacheProgress100Ob = ob;
    }

    @NotNull
    @Override
    public ObservableInt getStateOb() {
        return cacheStateOb;
    }

    @Override
    public void setStateOb(@NotNull ObservableInt ob) {
        cacheStateOb = ob;
    }

    private boolean pptSpread;

    @Bindable
    public boolean isPptSpread() {
        return pptSpread;
    }

    public void setPptSpread(boolean pptSpread) {
        this.pptSpread = pptSpread;
        notifyPropertyChanged(239);
    }

    public boolean hadSpreadPpt() {
        // True once getImgUrls has built the list, whether or not the section is currently
        // expanded.
        return imgUrls != null;
    }

    // PPT 图片
    private String imgDomainDir = "http://media.example/pthtest/jpk0730/pthtesttpy-1/";
    private String imgNamePre = "pthtesttpy-1_";
    private int imgCount;
    private List<String> imgUrls;

    public String getImgDomainDir() {
        return imgDomainDir;
    }

    public void setImgDomainDir(String imgDomainDir) {
        this.imgDomainDir = imgDomainDir;
    }

    public String getImgNamePre() {
        return imgNamePre;
    }

    public void setImgNamePre(String imgNamePre) {
        this.imgNamePre = imgNamePre;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public List<String> getImgUrls() {
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
            // Built once from the current folder, prefix and count; later setter calls do not
            // rebuild the cached list. Indexes below 10 get a leading zero, so a count of 12 gives
            // names ending _00.jpg through _11.jpg, and a count of 0 gives an empty list.
            String prefix = getImgDomainDir() + getImgNamePre();
            for (int i = 0; i < imgCount; i++) {
                String s = prefix + (i < 10 ? "0" : "") + i + ".jpg";
                imgUrls.add(s);
            }
            Log.e("getImgUrls", "-->" + new Gson().toJson(imgUrls));
        }
        return imgUrls;
    }

    // 播放中
    private boolean playing;

    @Bindable
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(232);
    }

    // 下载状态
    public ObservableInt cacheStateOb = new ObservableInt();
    public ObservableInt cacheProgress100Ob = new ObservableInt();


    // 已经查看
    private boolean viewed;

    @Bindable
    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
        notifyPropertyChanged(384);
    }

}
