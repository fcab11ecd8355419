/*
 * Holds one curriculum entry as mutable fields read and written through paired accessors, with no
 * logic beyond storing values. Several fields, such as curriId, studyState, studyPlan, studyHour
 * and imgUrl, share names and types with Course.ListBean. Here, though, studyPrjId is a long
 * spelled studyPrjId.
 */
package com.peldevia.zheng.bean;

public class Curri {

    private long studyPrjId;
    private long curriId;
    private String curriName;
    private int curriClass;
    private int totalTime;
    private int totalHour;
    /**
     * status, state and studyState are three separate ints that default to 0; nothing here ties
     * them together, so each must be set on its own.
     */
    private int status;
    private String curriIntro;
    private String videoUrl;
    private String imgUrl;
    private int state;
    private int studyState;
    /**
     * studyPlan and studyHour are doubles and keep fractional values, whereas totalTime and
     * totalHour are ints and drop any fraction a caller casts into them.
     */
    private double studyPlan;
    private double studyHour;

    /**
     * videoId is a string kept alongside videoUrl. The two are stored independently, so either may
     * be null while the other is set.
     */
    private String videoId;

    public long getStudyPrjId() {
        return studyPrjId;
    }

    public void setStudyPrjId(long studyPrjId) {
        this.studyPrjId = studyPrjId;
    }

    public long getCurriId() {
        return curriId;
    }

    public void setCurriId(long curriId) {
        this.curriId = curriId;
    }

    public String getCurriName() {
        return curriName;
    }

    public void setCurriName(String curriName) {
        this.curriName = curriName;
    }

    public int getCurriClass() {
        return curriClass;
    }

    public void setCurriClass(int curriClass) {
        this.curriClass = curriClass;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(int totalHour) {
        this.totalHour = totalHour;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCurriIntro() {
        return curriIntro;
    }

    public void setCurriIntro(String curriIntro) {
        this.curriIntro = curriIntro;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStudyState() {
        return studyState;
    }

    public void setStudyState(int studyState) {
        this.studyState = studyState;
    }

    public double getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(double studyPlan) {
        this.studyPlan = studyPlan;
    }

    public double getStudyHour() {
        return studyHour;
    }

    public void setStudyHour(double studyHour) {
        this.studyHour = studyHour;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
