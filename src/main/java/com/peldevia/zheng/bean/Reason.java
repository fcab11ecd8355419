/*
 * Pairs an ignore code with its reason text as two strings, both null until set, with no check on
 * either value.
 */
package com.peldevia.zheng.bean;

public class Reason {

    private String ignoreReason;
    private String ignoreCode;

    public String getIgnoreReason() {
        return ignoreReason;
    }

    public void setIgnoreReason(String ignoreReason) {
        this.ignoreReason = ignoreReason;
    }

    public String getIgnoreCode() {
        return ignoreCode;
    }

    public void setIgnoreCode(String ignoreCode) {
        this.ignoreCode = ignoreCode;
    }
}
