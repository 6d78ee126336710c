package com.pribevo.mine.model;

/**
 * A shortcut button of the profile page: its icon, its label (which also decides what a tap
 * opens) and its badge state (0 none, 1 something to collect, 2 unavailable).
 */
public class MyButton {
    public int imgId;
    public String name;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
