/*
 * Keeps one purchase order as a greenDAO row: who placed it, the pay type, its state, the goods
 * bought with their ids, and the price and amount as ints.
 */
package com.pribevo.bean;

/**
 * A purchase order kept in greenDAO (table "ORDER"): what was bought, its price and pay state.
 */
public class Order {
    private String orderId;
    private String userId;
    private int payType;
    private int state;
    private String goodName;
    private String channel;
    private int amount;
    private String goodTitle;
    private int price;
    private String goodIdStr;
    /**
     * goodId and goodId2 are boxed Longs, so they may be null, while goodIdStr holds an id as
     * text; price, amount, payType and state are primitive ints that default to 0.
     */
    private Long goodId;
    private Long goodId2;
    private String eventTag;

    /**
     * An order made with the empty constructor has null Strings and ids and 0 in every int field
     * until the setters fill it.
     */
    public Order() {
    }

    /**
     * Takes every column in field order, orderId first and eventTag last. Swapping two int or two
     * String arguments compiles but stores the values in the wrong column.
     */
    public Order(String orderId, String userId, int payType, int state, String goodName, String channel, int amount, String goodTitle, int price, String goodIdStr, Long goodId, Long goodId2, String eventTag) {
        this.orderId = orderId;
        this.userId = userId;
        this.payType = payType;
        this.state = state;
        this.goodName = goodName;
        this.channel = channel;
        this.amount = amount;
        this.goodTitle = goodTitle;
        this.price = price;
        this.goodIdStr = goodIdStr;
        this.goodId = goodId;
        this.goodId2 = goodId2;
        this.eventTag = eventTag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getGoodIdStr() {
        return goodIdStr;
    }

    public void setGoodIdStr(String goodIdStr) {
        this.goodIdStr = goodIdStr;
    }

    public Long getGoodId() {
        return goodId;
    }

    /**
     * Setters store their value as given, with no check for null, empty or negative input.
     */
    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }

    public Long getGoodId2() {
        return goodId2;
    }

    public void setGoodId2(Long goodId2) {
        this.goodId2 = goodId2;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }
}
