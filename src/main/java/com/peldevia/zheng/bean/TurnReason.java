/*
 * Pairs an audit reject code with its reason text as two strings, each null until set and taken as
 * given by its setter.
 */
package com.peldevia.zheng.bean;

public class TurnReason {

    private String auditRejectCode;
    private String reason;

    public String getAuditRejectCode() {
        return auditRejectCode;
    }

    public void setAuditRejectCode(String auditRejectCode) {
        this.auditRejectCode = auditRejectCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
