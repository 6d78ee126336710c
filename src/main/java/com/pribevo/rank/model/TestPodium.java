/*
 * Observable bean for data binding that holds one group's periodId, title, TestBa list and two
 * view-state fields. Only state and spread have @Bindable getters, and only their setters call
 * notifyPropertyChanged. Changing title, periodId or testBas therefore stores the value without
 * telling bound views to refresh.
 */
package com.pribevo.rank.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class TestPodium extends BaseObservable {
    private int periodId;
    private String title;
    private List<TestBa> testBas;
    private int state;
    private boolean spread;

    public int getPeriodId() {
        return periodId;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public List<TestBa> getTestBas() {
        return testBas;
    }

    public String getTitle() {
        return title;
    }

    @Bindable
    public boolean isSpread() {
        return spread;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
        // Notifies observers with a fixed numeric field id right after the value is stored; a
        // listener refreshes only for the id it registered under.
        notifyPropertyChanged(310);
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(313);
    }

    public void setTestBas(List<TestBa> testBas) {
        this.testBas = testBas;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
