package com.pribevo.bean;

/**
 * One local portrait in the avatar gallery. state: 0 priced in coins (point), 1 members only,
 * 2 free, 3 in use.
 */
public class Avatar {
    private int imageId;
    private int point;
    private int state;
    private boolean vipOnly;

    public Avatar(int imageId, int point, int state, boolean vipOnly) {
        this.imageId = imageId;
        this.point = point;
        this.state = state;
        this.vipOnly = vipOnly;
    }

    public int getImageId() {
        return imageId;
    }

    public int getPoint() {
        return point;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isVipOnly() {
        return vipOnly;
    }
}
