package com.pribevo.bean;

import java.util.List;

/**
 * The teacher reports of a user's mock exams.
 */
public class ReportBean {
    public List<ReportDetial> reports;

    public List<ReportDetial> getReports() {
        return reports;
    }
}
