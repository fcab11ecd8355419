package com.peldevia.zheng.bean;

/**
 * The days, new date and reason of an extension request.
 */
public class ResonBean {
    /**
     * applyDays and applyDate stay strings; nothing here parses them as a number or a date.
     */
    private String applyDays;
    private String applyDate;
    private String reason;

    public String getApplyDays() {
        return applyDays;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getReason() {
        return reason;
    }
}
