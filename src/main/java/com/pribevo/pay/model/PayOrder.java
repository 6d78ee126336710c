/*
 * Room entity holding one payment order as a flat row. Each private field is a column that Room
 * reads and writes through its getter and setter. orderId is the non-null primary key, so two
 * orders in the table cannot share an orderId. toString gives a short one-line summary for logs.
 */
package com.pribevo.pay.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PayOrder {
    /**
     * Room needs a non-null value for this key column, so set it before the row is inserted.
     */
    @PrimaryKey
    @NonNull
    private String orderId;
    private String userId;//用户id
    private String goodName;//物品名称
    private int amount;//支付金额
    private String goodTitle;//物品标题
    private int point;//积分
    /**
     * goodId and goodId2 are boxed Longs, so these columns can hold null when no id was set; the
     * int fields default to 0 instead.
     */
    private Long goodId;//物品id
    private String eventTag;//事件标志
    private String channel;//支付方式
    private int state;
    private int payType;
    private int goodType;//商品类型
    private Long goodId2;
    private String goodIdStr;
    private int deductPoint;

    public int getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public int getDeductPoint() {
        return deductPoint;
    }

    public String getEventTag() {
        return eventTag;
    }

    public Long getGoodId() {
        return goodId;
    }

    public Long getGoodId2() {
        return goodId2;
    }

    public String getGoodIdStr() {
        return goodIdStr;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public int getGoodType() {
        return goodType;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public int getPoint() {
        return point;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeductPoint(int deductPoint) {
        this.deductPoint = deductPoint;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }

    public void setGoodId2(Long goodId2) {
        this.goodId2 = goodId2;
    }

    public void setGoodIdStr(String goodIdStr) {
        this.goodIdStr = goodIdStr;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Covers only the order id, point, amount, the three goods-id fields and the two type
        // codes, under short keys, e.g. {ordId=A1, point=0, amount=100, gId=null, ...}. userId,
        // channel, the names, eventTag, state and deductPoint are left out.
        return "{ordId=" + orderId +
                ", point=" + point +
                ", amount=" + amount +
                ", gId=" + goodId +
                ", gId2=" + goodId2 +
                ", gIdStr=" + goodIdStr +
                ", ptp=" + payType +
                ", gtp=" + goodType +
                "}";
    }
}
