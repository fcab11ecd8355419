package com.peldevia.zheng.bean;

/**
 * An entry of a dictionary: message types, transfer modes, department categories.
 */
public class TypeBean {
    /**
     * dicName has only a getter, unlike dicCode and showName, which can also be set.
     */
    private String dicCode;
    private String showName;
    private String dicName;

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDicName() {
        return dicName;
    }
}
