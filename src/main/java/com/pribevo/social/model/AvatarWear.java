/*
 * Observable model of an avatar wear item: its id, name, image resource and price, plus the select
 * and bought flags that views bind to.
 */
package com.pribevo.social.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class AvatarWear extends BaseObservable {
    private int wearId;
    private String name;
    private int imgId;
    private int price;
    private boolean select;
    private boolean bought;

    /**
     * select and bought are not set here and start as false; the constructor sends no change
     * notifications.
     */
    public AvatarWear(int wearId, String name, int imgId, int price) {
        this.wearId = wearId;
        this.name = name;
        this.imgId = imgId;
        this.price = price;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public int getPrice() {
        return price;
    }

    public int getWearId() {
        return wearId;
    }

    @Bindable
    public boolean isBought() {
        return bought;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Notifies the bought property so bound views refresh; the setters for imgId, name and wearId
     * send no notification, so bound views do not redraw when those change.
     */
    public void setBought(boolean bought) {
        this.bought = bought;
        notifyPropertyChanged(37);
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Notifies the price property so bound views show the new value.
     */
    public void setPrice(int price) {
        this.price = price;
        notifyPropertyChanged(243);
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(285);
    }

    public void setWearId(int wearId) {
        this.wearId = wearId;
    }
}
