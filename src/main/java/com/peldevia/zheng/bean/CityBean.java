/*
 * Plain mutable holder pairing a region code with its display name; both are strings and stay null
 * until set.
 */
package com.peldevia.zheng.bean;

/**
 * A city or county of the region lists.
 */
public class CityBean {
    private String regionCode;
    private String regionName;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
