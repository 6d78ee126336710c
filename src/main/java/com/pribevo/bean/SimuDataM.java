/*
 * Makes a Serializable copy of a SimuData, holding the same part paths, URLs and state, with the
 * report wrapped in a Report. It also builds a sample record. createSimuDataMTest fills one static
 * Report and one static SimuDataM with fixed values, and the amount filled depends on the state
 * argument. getSimuDataMTest builds that sample once with state 4. Both static objects are reused,
 * so every later create call rewrites the same instances that earlier callers already hold.
 */
package com.pribevo.bean;

import app.common.util.FileUtil;

import java.io.Serializable;

public class SimuDataM implements Serializable {
    /**
     * Public, static and not final: a relative folder that createSimuDataMTest appends to
     * FileUtil.getRootPath() to build the sample file paths.
     */
    public static String DOWNLOAD_FOLDER_NAME=".kuaichuang/newpthpic";

    private String reportId;
    private String recordTime;
    private String uploadTime;
    public  String index;
    private String state;
    private String wordPath;
    private String termPath;
    private String articlePath;
    private String topiPath;
    private String wordUrl;
    private String termUrl;
    private String articleUrl;
    private String topicUrl;

    /**
     * Set from the SimuData's report by the copying constructor. It is null after the no-arg
     * constructor until setReport is called.
     */
    private Report report;

    /**
     * Calls simuData.getReport(), so a detached source throws DaoException unless its report is already
     * cached for the same key. A lookup that finds nothing passes null to Report.
     */
    public SimuDataM(SimuData simuData){
        reportId=simuData.reportId;;
        recordTime=simuData.recordTime;
        uploadTime=simuData.uploadTime;
        index       =simuData.index;
        state       =simuData.state;
        wordPath    =simuData.wordPath;
        termPath    =simuData.termPath ;
        articlePath =simuData.articlePath;
        topiPath    =simuData.topiPath;
        wordUrl     =simuData.wordUrl;
        termPath    =termPath;
        termUrl     =simuData.termUrl ;
        articleUrl  =simuData.articleUrl;
        topicUrl    =simuData.topicUrl;
        report=new Report(simuData.getReport());
    }

    /**
     * Fills the shared sample in tiers by state. Any state above 0 sets the report's upload time,
     * and any state above 1 also sets the teacher, level, score and detail fields. Fields set in
     * one call are never cleared. So createSimuDataMTest(4) followed by createSimuDataMTest(0)
     * leaves the teacher and score values on the shared report, while the record's state becomes
     * "0".
     */
    public static void createSimuDataMTest(int state){
        // The sample report is created once, with null passed to Report, and then only changed in
        // place.
        if(reportest==null){
            reportest=new Report(null);
        }
        reportest.status    =state;
        reportest.reportId  =String.valueOf(-1);
        reportest.status   =0;
        if(state>0){
            reportest
                    .uploadTime= "2016-12-12 18:19:20";

        }
        if(state>1){
            reportest.teacherId= 12;
            reportest.level= "二级乙等";
            reportest.teacherName="柠檬老师";
            reportest.teacherPortrait="";
            reportest.totalScore=84.5f;
            reportest.wordScore=8.2f;
            reportest.termScore=17.8f;
            reportest.articleScore=24.0f;
            reportest.topicScore=34.5f;
            reportest.wordDetail="1101000101002021000000001000210100010001000000100102120000001000100020000001000010000010101000001020";
            reportest.termDetail="0000001111110000000000011000000110000222221111001111000022000001100001111000011000000011001100000111";
            reportest.articleDetail="0.5;1.5;2;1;1";
            reportest.topicDetail="3.5;1;1;0;0";
            reportest.commentUrl="http://media.example/pthtest/pthtestmodel/teachermodel.mp3";
            reportest.commentText="null";
        }
        // Creates the sample record once. Later calls overwrite its fields, so any earlier
        // reference to it sees the new values.
        if(simuDataM==null){
            simuDataM           =new SimuDataM();
        }
        simuDataM.setReportId("0");
        simuDataM.setRecordTime("2016-12-12 16:24:01");
        simuDataM.setUploadTime("2016-12-12 16:24:02");
        simuDataM.setIndex("0");
        simuDataM.setState(""+state);
        simuDataM.setWordUrl(       "http://media.example/pthtest/pthtestmodel/recordingmodel-1.mp3");
        simuDataM.setTermUrl(       "http://media.example/pthtest/pthtestmodel/recordingmodel-2.mp3");
        simuDataM.setArticleUrl(    "http://media.example/pthtest/pthtestmodel/recordingmodel-3.mp3");
        simuDataM.setTopicUrl(      "http://media.example/pthtest/pthtestmodel/recordingmodel-4.mp3");
        // Builds root + "/" + folder + "/b1ModelTest". File names are appended with no separator,
        // so the word path ends in "b1ModelTestWord.mp3".
        String folderPath = FileUtil.getRootPath() + "/"+DOWNLOAD_FOLDER_NAME+"/b1ModelTest";
        simuDataM.setWordPath(       folderPath+"Word.mp3");
        simuDataM.setTermPath(       folderPath+"Term.mp3");
        simuDataM.setArticlePath(    folderPath+"Article.mp3");
        simuDataM.setTopiPath(       folderPath+"Topci.mp3");
        // Attaches the one shared report, so every sample built here points at the same Report
        // object.
        simuDataM.setReport(reportest);
    }
    /**
     * The first call builds the sample with state 4. Later calls return the same object, including
     * any changes made by createSimuDataMTest calls with other states.
     */
    public static SimuDataM getSimuDataMTest(){
        if(simuDataM==null){
            createSimuDataMTest(4);
        }
        return simuDataM;
    }
    private static SimuDataM simuDataM;
    private static Report reportest;
    /**
     * Leaves every field null, report included.
     */
    public SimuDataM() {
    }


    public String getArticlePath() {
        return articlePath;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getIndex() {
        return index;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public Report getReport() {
        return report;
    }

    public String getReportId() {
        return reportId;
    }

    public String getState() {
        return state;
    }

    public String getTermPath() {
        return termPath;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public String getTopiPath() {
        return topiPath;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getWordPath() {
        return wordPath;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setArticlePath(String articlePath) {
        this.articlePath = articlePath;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTermPath(String termPath) {
        this.termPath = termPath;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public void setTopiPath(String topiPath) {
        this.topiPath = topiPath;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWordPath(String wordPath) {
        this.wordPath = wordPath;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }
}
