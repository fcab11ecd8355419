/*
 * Public fields with no accessors hold version details; the class is Serializable.
 */
package com.peldevia.zheng.bean;

import java.io.Serializable;

public class VersionModel implements Serializable {
    public int forced;
    public String url;
    public String versionName;
    public int versionCode;
    public String desc;
}
