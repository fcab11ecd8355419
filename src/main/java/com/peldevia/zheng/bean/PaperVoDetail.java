/*
 * Carries the header of one exam paper: identity, subject, timing, scoring and attempt counts,
 * plus an exam number and a nickname, as private fields behind plain getters and setters. No
 * setter checks its input, so numeric fields start at zero and string fields at null until set.
 */
package com.peldevia.zheng.bean;

public class PaperVoDetail {

    private String paperName;
    /**
     * Kept as a long, matching the long paperId in Test, so a paper id passes between the two
     * beans without narrowing.
     */
    private long paperId;
    private String subject;
    private int testTime;
    private String testExplain;
    /**
     * Spelled passSocre here and in its accessors, so any mapping by name must use that exact
     * spelling.
     */
    private int passSocre;
    private String authType;
    private int totalScore;
    /**
     * Held as a String here while Test keeps examNum as an int, so values moving between the two
     * beans must be converted.
     */
    private String examNum;
    private String nickName;
    private int subNum;// 总题目数量

    private int remainingNum;//剩余次数

    public String getExamNum() {
        return examNum;
    }

    public void setExamNum(String examNum) {
        this.examNum = examNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public void setRemainingNum(int remainingNum) {
        this.remainingNum = remainingNum;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public String getTestExplain() {
        return testExplain;
    }

    public void setTestExplain(String testExplain) {
        this.testExplain = testExplain;
    }

    public int getPassSocre() {
        return passSocre;
    }

    public void setPassSocre(int passSocre) {
        this.passSocre = passSocre;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getSubNum() {
        return subNum;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }
}
