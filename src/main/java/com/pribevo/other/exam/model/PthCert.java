/*
 * Holds one certificate record as a Room entity whose primary key is the certificate number. Only
 * hideAvatar is bindable and sends a change notification when set. Every other field, score and
 * avatar included, changes silently, so a bound view shows its new value only after a full rebind.
 */
package com.pribevo.other.exam.model;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PthCert extends BaseObservable {
    private String avatar;
    /**
     * Room requires a non-null primary key for a String column, hence the annotation;
     * setCertificateNo itself performs no null check.
     */
    @PrimaryKey
    @NonNull
    private String certificateNo;
    private String examCardNo;
    private String gender;
    private boolean hideAvatar;
    private String level;
    private String name;
    /**
     * Kept as a float, so a fractional score such as 87.5 is stored as is rather than rounded.
     */
    private float score;
    private String testDate;
    private String testLocation;

    public String getAvatar() {
        return avatar;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getExamCardNo() {
        return examCardNo;
    }

    public String getGender() {
        return gender;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestLocation() {
        return testLocation;
    }

    /**
     * The is prefix on this boolean getter is accepted by data binding, which exposes it as the
     * property hideAvatar.
     */
    @Bindable
    public boolean isHideAvatar() {
        return hideAvatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setExamCardNo(String examCardNo) {
        this.examCardNo = examCardNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores the flag first and then notifies with a fixed id, so observers reading isHideAvatar
     * get the new value; this is the only notification the class sends.
     */
    public void setHideAvatar(boolean hideAvatar) {
        this.hideAvatar = hideAvatar;
        notifyPropertyChanged(125);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setTestLocation(String testLocation) {
        this.testLocation = testLocation;
    }
}
