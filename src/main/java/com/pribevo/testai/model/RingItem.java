/*
 * Describes one segment of a ring: its start angle, how far it sweeps, its packed color int, and
 * the count it represents. Angles are stored as given; nothing here derives the sweep from the
 * count.
 */
package com.pribevo.testai.model;

public class RingItem {

    private float angleSweep;
    private float angleStart;
    private int colorInt;
    private int count;

    public float getAngleStart() {
        return angleStart;
    }

    public float getAngleSweep() {
        return angleSweep;
    }

    public int getColorInt() {
        return colorInt;
    }

    public int getCount() {
        return count;
    }

    public void setAngleStart(float angleStart) {
        this.angleStart = angleStart;
    }

    public void setAngleSweep(float angleSweep) {
        this.angleSweep = angleSweep;
    }

    public void setColorInt(int colorInt) {
        this.colorInt = colorInt;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
