/*
 * Holds one result: a whole-number theory score, a fractional practical score, a result text and a
 * pass flag, each set and read through plain accessors.
 */
package com.peldevia.zheng.bean;

public class Score {

    private int theoryScore;
    private double practicalScore;
    private String result;
    /**
     * An int, not a boolean; the code gives its values no meaning, and it starts at 0 until set.
     */
    private int isPassed;

    public int getTheoryScore() {
        return theoryScore;
    }

    public void setTheoryScore(int theoryScore) {
        this.theoryScore = theoryScore;
    }

    public double getPracticalScore() {
        return practicalScore;
    }

    public void setPracticalScore(double practicalScore) {
        this.practicalScore = practicalScore;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getIsPassed() {
        return isPassed;
    }

    public void setIsPassed(int isPassed) {
        this.isPassed = isPassed;
    }
}
