package com.pribevo.bean;

/**
 * The answer of a feed or comment action: state 200 is success.
 */
public class StateEntity {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }
}
