package com.pribevo.mine.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.pribevo.testing.BR;

/**
 * A coin task (table PointTask): progress of max steps, the coins it pays and the action that opens
 * it. progress -1 means not started yet; a task is over once progress reaches max, and then its
 * reward can be claimed.
 */
@Entity
public class PointTask extends BaseObservable {
    @PrimaryKey
    private int taskId;
    private String title;
    private String content;
    private int point;
    private int max = 1;
    private int progress = -1;
    private boolean doneToday;
    private String action;

    /** A request for this task is in flight. */
    @Ignore
    private boolean loading;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
        notifyPropertyChanged(BR.point);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        notifyPropertyChanged(BR.over);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
        notifyPropertyChanged(BR.over);
        notifyPropertyChanged(BR.stared);
    }

    public boolean isDoneToday() {
        return doneToday;
    }

    public void setDoneToday(boolean doneToday) {
        this.doneToday = doneToday;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    /** Started: progress 0 or more. */
    @Bindable
    public boolean isStared() {
        return progress >= 0;
    }

    /** All max steps done; the reward is waiting. */
    @Bindable
    public boolean isOver() {
        return progress >= max;
    }

    /** One more step done (a task not started yet starts at its first step), up to max. */
    public void makeProgress() {
        setProgress(Math.min(Math.max(progress, 0) + 1, max));
    }

    /** Takes over the stored values of the same task, keeping this object (the lists hold it). */
    public void setTask(PointTask task) {
        taskId = task.taskId;
        title = task.title;
        content = task.content;
        point = task.point;
        max = task.max;
        doneToday = task.doneToday;
        action = task.action;
        setProgress(task.progress);
        notifyPropertyChanged(BR.point);
    }
}
