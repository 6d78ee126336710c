package com.pribevo.mine.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pribevo.testing.BR;

/**
 * One offer of the older coin shop: a coin pack (type 1, amount coins) or a VIP plan (type 2,
 * goodType its VIP type), its price in yuan, the pay type and order id it is bought under, and
 * whether it is the selected row.
 */
public class PointVip extends BaseObservable {
    private int type;
    private int amount;
    private float price;
    private String orderId;
    private int payType;
    private int goodType;
    private String name;
    private String gift;
    private boolean checked;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    /** The row's title: the plan's name, or "<amount>学币" for a coin pack. */
    public String getName() {
        return name != null ? name : amount + "学币";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
