package com.peldevia.zheng.bean;

import java.io.Serializable;

/**
 * A department as the department lists return it.
 */
public class DeptBean implements Serializable {
    /**
     * Serializable so a department can travel in an Intent or Bundle.
     */
    private String depId;
    private String depName;

    public String getDepId() {
        return depId;
    }

    public String getDepName() {
        return depName;
    }
}
