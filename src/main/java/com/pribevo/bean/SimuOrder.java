/*
 * Holds an order linked to a report: two id strings, two point counts and an int state. It has a
 * constructor that fills all five and a toString for readable output.
 */
package com.pribevo.bean;

public class SimuOrder {

    private String reportId;
    private String orderId;
    private int costPoint;
    private int lastPoint;
    private int state;


    /**
     * Leaves both ids null and the three ints at 0.
     */
    public SimuOrder() {
    }
    public SimuOrder(String reportId, String orderId, int costPoint, int lastPoint, int state) {
        this.reportId = reportId;
        this.orderId = orderId;
        this.costPoint = costPoint;
        this.lastPoint = lastPoint;
        this.state = state;
    }

    public int getCostPoint() {
        return costPoint;
    }

    public int getLastPoint() {
        return lastPoint;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReportId() {
        return reportId;
    }

    public int getState() {
        return state;
    }

    public void setCostPoint(int costPoint) {
        this.costPoint = costPoint;
    }

    public void setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Quotes the two ids and prints the ints bare. A null id prints as 'null' inside the
        // quotes.
        return "SimuOrder{" +
                "reportId='" + reportId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", costPoint=" + costPoint +
                ", lastPoint=" + lastPoint +
                ", state=" + state +
                '}';
    }
}
