/*
 * Holds a point count, a deducted point count, a message and a string state. It has no constructor
 * of its own, so new instances start with 0 and null.
 */
package com.pribevo.bean;

public class SimuReOrder {

    private int deductPoint;
    private String message;
    private int point;
    private String state;

    public int getDeductPoint() {
        return deductPoint;
    }

    public String getMessage() {
        return message;
    }

    public int getPoint() {
        return point;
    }

    public String getState() {
        return state;
    }

    public void setDeductPoint(int deductPoint) {
        this.deductPoint = deductPoint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // The text includes point and state only. deductPoint and message are not part of it.
        return "SimuReOrder{" +
                ", point=" + point +
                ", state='" + state + '\'' +
                '}';
    }
}
