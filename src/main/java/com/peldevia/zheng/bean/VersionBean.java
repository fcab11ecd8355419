/*
 * Describes a released app version as read from the server: whether to offer it, plus its name,
 * update log, code and download url.
 */
package com.peldevia.zheng.bean;

/**
 * A released version of the app; update 1 offers it.
 */
public class VersionBean {
    private int update;
    private String versionName;
    private String updateLog;
    /**
     * A String, so comparing it with a numeric installed version needs parsing first.
     */
    private String versionCode;
    private String url;

    public int getUpdate() {
        return update;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }
}
