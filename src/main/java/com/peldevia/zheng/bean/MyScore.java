/*
 * Holds one exam result: subject, place and the start and end days as strings, a theory score and
 * a practical score as doubles, and an int pass flag, all stored as set.
 */
package com.peldevia.zheng.bean;

public class MyScore {

    /**
     * MyScore_explain...成绩实体类
     */
    private String subject;//考试科目名称
    private String placeName;//考试地点名称
    private String examBegDay;//考试开始时间
    private String examEndDay;//考试结束时间
    /**
     * The two scores are kept apart and never totalled here.
     */
    private double theoryScore;//理论成绩
    private double practicalScore;//实操成绩
    /**
     * isPassed is an int, not a boolean, so any value can be stored; nothing here derives it from
     * theoryScore or practicalScore.
     */
    private int isPassed;//是否通过
    public int getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getExamBegDay() {
        return examBegDay;
    }

    public void setExamBegDay(String examBegDay) {
        this.examBegDay = examBegDay;
    }

    public String getExamEndDay() {
        return examEndDay;
    }

    public void setExamEndDay(String examEndDay) {
        this.examEndDay = examEndDay;
    }

    public double getTheoryScore() {
        return theoryScore;
    }

    public void setTheoryScore(double theoryScore) {
        this.theoryScore = theoryScore;
    }

    public double getPracticalScore() {
        return practicalScore;
    }

    public void setPracticalScore(double practicalScore) {
        this.practicalScore = practicalScore;
    }
}
