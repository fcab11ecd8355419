/*
 * Pairs a numeric approval status with its display name; its setters let the app build entries
 * itself as well as read them from a response.
 */
package com.peldevia.zheng.bean;

/**
 * An approval status of an extension request.
 */
public class StatusBean {
    private int status;
    private String statusName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
