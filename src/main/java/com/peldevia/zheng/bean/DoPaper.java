/*
 * Stores an int testTime, which is 0 until set, and a begTime string as given; the two are never
 * combined or parsed here.
 */
package com.peldevia.zheng.bean;

/**
 * DoPaper_explain...记录考试时间的实体类
 */
public class DoPaper {
    private int testTime;
    private String begTime;

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public String getBegTime() {
        return begTime;
    }

    public void setBegTime(String begTime) {
        this.begTime = begTime;
    }
}
