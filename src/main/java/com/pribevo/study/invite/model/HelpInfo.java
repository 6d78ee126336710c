/*
 * Carries the state of one help task for a course and derives its status from it. The status
 * checks compare serveTime with endTime and startTime, helpedRate with 100, and helpedRound with 1
 * or 2; some of them also need a non-null userId. getProgressContent picks the message shown for
 * the task by testing those checks in a fixed order. getAvatar reads helper avatars from
 * helpDetailList, counting from the end of the list.
 */
package com.pribevo.study.invite.model;

import android.text.Html;

import app.core.util.ScoreFormatter;

import java.util.List;

public class HelpInfo {
    private int broadcastType;
    private String courseId;
    private long endTime;
    private int helpId;
    private int helpedCount;
    private float helpedRate;
    private int helpedRound;
    private long serveTime;
    private long startTime;
    private String userId;
    private List<HelpDetail> helpDetailList;

    /**
     * Indexes from the end, so with three details pos 0 reads the last one and pos 2 the first. It
     * returns null when the list is absent, pos is past its size or the entry is null, and "" when
     * the entry has no avatar.
     */
    public String getAvatar(int pos) {
        if (helpDetailList != null && pos < helpDetailList.size()) {
            HelpDetail helpDetail = helpDetailList.get(helpDetailList.size() - 1 - pos);
            if (helpDetail != null) {
                return helpDetail.getOnlineAvatar();
            }
        }
        return null;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public String getCourseId() {
        return courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHelpId() {
        return helpId;
    }

    public int getHelpedCount() {
        return helpedCount;
    }

    public float getHelpedRate() {
        return helpedRate;
    }

    public int getHelpedRound() {
        return helpedRound;
    }

    /**
     * Order matters: success wins over the failure checks, and a second-round failure wins over
     * helping. Anything else, such as a null userId before the end time or an expired first round,
     * falls through to the plain text.
     */
    public CharSequence getProgressContent() {
        if (isSuccess()) {
            return "你已经完成助力任务\n开启你的学习之旅吧！";
        }
        if (isFailTwo()) {
            return "本次解锁课程失败\n需要重新助力解锁课程吗？";
        }
        if (isHelping()) {
            // Shows the share still missing, so a helpedRate of 60 gives 100 - 60 = 40 before
            // formatting and the percent sign.
            String progress = ScoreFormatter.format(1, 100 - helpedRate) + "%";
            String colorText = "<font color='#F8B551'><big>" + progress + "</big></font>";
            // The second round gets the free-chance wording only while serveTime is under 3000
            // past startTime; at exactly 3000 the normal text is used.
            if (helpedRound == 2 && serveTime - startTime < 3 * 1000) {
                return Html.fromHtml("未完成任务，获得一次免费机会<br>" + "仅差 " + colorText + " 邀请好友助力吧");
            } else {
                return Html.fromHtml("仅差 " + colorText + " 若无法完成<br>则需重新助力解锁课程");
            }
        }
        return "助力中，加油";
    }

    public long getServeTime() {
        return serveTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Unlike isFailOne and isFailTwo, this also needs a userId and ignores the round.
     */
    public boolean isFail() {
        return userId != null && overTime() && helpedRate < 100;
    }

    public boolean isFailOne() {
        return overTime() && helpedRate < 100 && helpedRound == 1;
    }

    public boolean isFailTwo() {
        return overTime() && helpedRate < 100 && helpedRound == 2;
    }

    public boolean isHelping() {
        return userId != null && !overTime() && helpedRate < 100;
    }

    /**
     * Depends only on the rate, so a task over its end time still counts as a success once it
     * reaches 100.
     */
    public boolean isSuccess() {
        return helpedRate >= 100;
    }

    /**
     * True only while the server time still equals the start time exactly, so one unit later it is
     * false.
     */
    public boolean just1join() {
        //第一轮刚加入
        return helpedRound == 1 && serveTime == startTime;
    }

    public boolean just2join() {
        //第二轮刚加入
        return helpedRound == 2 && serveTime == startTime;
    }

    /**
     * Strictly greater: at serveTime == endTime the task is not yet over, so isHelping can still
     * be true.
     */
    public boolean overTime() {
        return serveTime > endTime;
    }

    public void setBroadcastType(int broadcastType) {
        this.broadcastType = broadcastType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    public void setHelpedCount(int helpedCount) {
        this.helpedCount = helpedCount;
    }

    public void setHelpedRate(float helpedRate) {
        this.helpedRate = helpedRate;
    }

    public void setHelpedRound(int helpedRound) {
        this.helpedRound = helpedRound;
    }

    public void setServeTime(long serveTime) {
        this.serveTime = serveTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Treats a missing courseId as no task information loaded.
     */
    public boolean unknown() {
        return courseId == null;
    }
}
