/*
 * Carries one exam record: subject, paper and test ids, several int status codes, the place, the
 * start and end days as strings, and the student name. Every field is private with a plain getter
 * and setter, so ints start at 0 and strings at null until set.
 */
package com.peldevia.zheng.bean;

public class Test {

    private String subject;
    /**
     * An int here, while PaperVoDetail holds examNum as a String.
     */
    private int examNum;
    /**
     * The int status fields state, olineExamStatus, gradeState, authState and hz have no constants
     * or checks here, so the meaning of each number rests with the code that sets it.
     */
    private int state;
    private int olineExamStatus;
    private long paperId;
    /**
     * An int here but a String in PaperVoDetail, so the two authType fields cannot be copied
     * across without conversion.
     */
    private int authType;
    private long testId;
    private int gradeState;
    private int hz;

    private String placeName;
    /**
     * Days are kept as strings, not parsed dates, so any comparison or ordering of begin and end
     * is textual unless a caller parses them.
     */
    private String examBegDay;
    private String examEndDay;
    private String stuName;
    private int authState;

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public int getOlineExamStatus() {
        return olineExamStatus;
    }

    public void setOlineExamStatus(int olineExamStatus) {
        this.olineExamStatus = olineExamStatus;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getTestId() {
        return testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    public int getGradeState() {
        return gradeState;
    }

    public void setGradeState(int gradeState) {
        this.gradeState = gradeState;
    }

    public int getHz() {
        return hz;
    }

    public void setHz(int hz) {
        this.hz = hz;
    }
}
