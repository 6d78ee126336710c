/*
 * Holds one exam location as a Room entity keyed by the integer id, and also as a data-binding
 * observable. Only city, locationName and province have bindable getters, and only their setters
 * send change notifications. Bound views therefore refresh on those three fields alone, and the
 * remaining fields are plain storage.
 */
package com.pribevo.other.exam.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ExamLocation extends BaseObservable {
    private String city;
    private String extra;
    /**
     * Room primary key; being an int it is 0 until setId is called, so rows never given an id all
     * share that key.
     */
    @PrimaryKey
    private int id;
    private String locationName;
    private String object;
    private String operationHours;
    private String phone;
    private String province;
    private String updateTime;

    @Bindable
    public String getCity() {
        return city;
    }

    public String getExtra() {
        return extra;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getLocationName() {
        return locationName;
    }

    public String getObject() {
        return object;
    }

    public String getOperationHours() {
        return operationHours;
    }

    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Writes the field before notifying, so an observer that re-reads the getter during the
     * callback already sees the new value.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(59);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Same order as setCity, store then notify, with its own fixed property id.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyPropertyChanged(168);
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setOperationHours(String operationHours) {
        this.operationHours = operationHours;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(249);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
