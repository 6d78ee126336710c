/*
 * Holds a response made of a numeric code and a task list, with both fields marked @Expose for
 * Gson.
 */
package com.pribevo.mine.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PointTaskShell {

    @Expose
    private int code;
    @Expose
    private List<PointTask> tasks;

    public int getCode() {
        return code;
    }

    public List<PointTask> getTasks() {
        return tasks;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTasks(List<PointTask> tasks) {
        this.tasks = tasks;
    }
}
