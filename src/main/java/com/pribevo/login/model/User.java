/*
 * Room entity, marked deprecated, that keeps one user's account, VIP, points, check-in, coupon and
 * mock-exam figures as private fields behind getters and setters. It extends BaseObservable so
 * that data binding can observe it, but only point is @Bindable and only setPoint raises a change
 * notification. Two values are derived: isVipByType reads vipType alone, and getUserType combines
 * state and vipType into a label.
 */
package com.pribevo.login.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Deprecated
@Entity
public class User extends BaseObservable {
    /**
     * Room primary key, so each stored row needs a distinct id.
     */
    @PrimaryKey
    private long id;
    /**
     * Stored separately from vipType and never derived from it, so isVip and isVipByType can
     * disagree.
     */
    private boolean vip;
    private boolean hp;
    private int point;//当前积分
    private String nickName;
    private int portrait;//所属头像
    private int duration;
    private int day;
    /**
     * Only 2 counts as online in getUserType; every other value, including the default 0, yields
     * "offline".
     */
    private int state;

    /**
     * Dates are kept as plain Strings and nothing here parses or validates them, so their format
     * is whatever the writer supplies.
     */
    private String createDate;//用户注册时间
    private String signDate;//用户签到时间
    private int signNum;//签到次数
    /**
     * Kept as one String, as are useMycouponUsers and activedModules; the class never parses any
     * of them.
     */
    private String buyOrderIds;
    private boolean haveInvitedBroadcast;
    @Ignore
    private boolean havePhone;//是否已经填写手机号
    private String useMycouponUsers;
    private boolean usedCoupon;
    private int installedAppNum;
    private int activedNum;
    private String activedModules;
    private String coupon;//优惠券码
    private int couponUsedTimes;//优惠码使用次数
    private int resetPoint;
    private String userId;
    private String institution;
    private String mp3Url;
    private String wrongUrl;
    private int mockCount;//模拟考次数
    private float maxScore;//最高分数

    private int sku;
    /**
     * Zero means not VIP in both isVipByType and getUserType; any other value counts as VIP.
     */
    private int vipType;
    private int version;

    public void setUser(User user) {

    }

    public String getActivedModules() {
        return activedModules;
    }

    public int getActivedNum() {
        return activedNum;
    }

    public String getBuyOrderIds() {
        return buyOrderIds;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getCouponUsedTimes() {
        return couponUsedTimes;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDay() {
        return day;
    }

    public int getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public int getInstalledAppNum() {
        return installedAppNum;
    }

    public String getInstitution() {
        return institution;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public int getMockCount() {
        return mockCount;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public String getNickName() {
        return nickName;
    }

    @Bindable
    public int getPoint() {
        return point;
    }

    public int getPortrait() {
        return portrait;
    }

    public int getResetPoint() {
        return resetPoint;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getSignNum() {
        return signNum;
    }

    public int getSku() {
        return sku;
    }

    public int getState() {
        return state;
    }

    public String getUseMycouponUsers() {
        return useMycouponUsers;
    }

    public String getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
    }

    public int getVipType() {
        return vipType;
    }

    public String getWrongUrl() {
        return wrongUrl;
    }

    public boolean isHaveInvitedBroadcast() {
        return haveInvitedBroadcast;
    }

    public boolean isHavePhone() {
        return havePhone;
    }

    public boolean isHp() {
        return hp;
    }

    public boolean isUsedCoupon() {
        return usedCoupon;
    }

    /**
     * Returns the stored vip flag as it was set, not a value derived from vipType; isVipByType
     * does the type-based check.
     */
    public boolean isVip() {
        return vip;
    }

    /**
     * True for any nonzero vipType, whatever the vip flag holds: 3 gives true and 0 gives false.
     */
    public boolean isVipByType() {
        return vipType != 0;
    }

    public void setActivedModules(String activedModules) {
        this.activedModules = activedModules;
    }

    public void setActivedNum(int activedNum) {
        this.activedNum = activedNum;
    }

    public void setBuyOrderIds(String buyOrderIds) {
        this.buyOrderIds = buyOrderIds;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponUsedTimes(int couponUsedTimes) {
        this.couponUsedTimes = couponUsedTimes;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHaveInvitedBroadcast(boolean haveInvitedBroadcast) {
        this.haveInvitedBroadcast = haveInvitedBroadcast;
    }

    public void setHavePhone(boolean havePhone) {
        this.havePhone = havePhone;
    }

    public void setHp(boolean hp) {
        this.hp = hp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstalledAppNum(int installedAppNum) {
        this.installedAppNum = installedAppNum;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public void setMockCount(int mockCount) {
        this.mockCount = mockCount;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPoint(int point) {
        this.point = point;

        // Raises a change notification through BaseObservable after the write. No other setter
        // notifies, so views bound to other fields won't refresh on their own.
        notifyPropertyChanged(233);
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public void setResetPoint(int resetPoint) {
        this.resetPoint = resetPoint;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setSku(int sku) {
        this.sku = sku;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUseMycouponUsers(String useMycouponUsers) {
        this.useMycouponUsers = useMycouponUsers;
    }

    public void setUsedCoupon(boolean usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setWrongUrl(String wrongUrl) {
        this.wrongUrl = wrongUrl;
    }

    /**
     * State is checked first: state 1 with vipType 3 gives "offline". State 2 gives "normal" for
     * vipType 0 and "vip" for any other value, such as 3.
     */
    public String getUserType() {
        return state != 2 ? "offline" : (vipType == 0 ? "normal" : "vip");
    }
}
