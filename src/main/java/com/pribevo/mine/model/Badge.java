/*
 * Room entity for a badge that is also a data-binding observable. Progress starts at -1, and -2
 * marks an earned badge. The two image ids are ignored by Room, so they only hold values on
 * objects where a caller set them. upProgress and upShell merge another badge's fields into this
 * one.
 */
package com.pribevo.mine.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pribevo.mine.badge.BadgeAdapter;

@Entity
public class Badge extends BaseObservable {
    @PrimaryKey
    private int badgeId;

    private String content;

    private int max = 1;

    private int progress = -1;

    private String title;

    private int type;

    @Ignore
    private int imgId;

    @Ignore
    private int imgIdGray;

    private boolean doneToday;

    public int getBadgeId() {
        return badgeId;
    }

    public String getContent() {
        return content;
    }

    public int getImgId() {
        return imgId;
    }

    // progress -2 marks an earned badge, which shows the colored image
    public int getImgId(int progress, int badgeId) {
        int drawable;
        // imgId is 0 unless set, as on every badge Room loads, and then BadgeAdapter supplies the
        // drawable. Otherwise -2 picks imgId, and any other progress, such as 3, picks imgIdGray.
        // The arguments decide, not the fields.
        if (imgId != 0) {
            drawable = progress != -2 ? imgIdGray : imgId;
        } else {
            drawable = BadgeAdapter.defaultImgId(progress, badgeId);
        }
        return drawable;
    }

    public int getImgIdGray() {
        return imgIdGray;
    }

    public int getMax() {
        return max;
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isDoneToday() {
        return doneToday;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoneToday(boolean doneToday) {
        this.doneToday = doneToday;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setImgIdGray(int imgIdGray) {
        this.imgIdGray = imgIdGray;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Of all the setters, only this one notifies data-binding listeners after storing its
        // value.
        notifyPropertyChanged(247);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void upProgress(Badge badge){
        this.setBadgeId(badge.badgeId);
        this.setProgress(badge.progress);
        this.setDoneToday(badge.doneToday);
    }

    /**
     * upProgress and upShell copy separate field sets that together cover every persisted column;
     * neither copies the image ids.
     */
    public void upShell(Badge badge){
        this.setContent(badge.content);
        this.setMax(badge.max);
        this.setTitle(badge.title);
        this.setType(badge.type);
    }
}
