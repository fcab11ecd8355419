package com.peldevia.zheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A region with the departments a message can be transferred to.
 */
public class ToDeptBean {
    private String regionName;
    private List<DepmentListBean> depmentList;

    public String getRegionName() {
        return regionName;
    }

    public List<DepmentListBean> getDepmentList() {
        return depmentList;
    }

    /**
     * A department of the region; two are the same department when their depId is.
     */
    public static class DepmentListBean implements Serializable {
        private String depId;
        private String depName;

        public String getDepId() {
            return depId;
        }

        public void setDepId(String depId) {
            this.depId = depId;
        }

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        @Override
        public boolean equals(Object o) {
            // Only depId is compared, never the name; a department whose depId is null equals
            // nothing.
            return o instanceof DepmentListBean && depId != null && depId.equals(((DepmentListBean) o).depId);
        }

        @Override
        public int hashCode() {
            // Kept in step with equals: the same depId gives the same hash, and a null depId
            // hashes to 0.
            return depId == null ? 0 : depId.hashCode();
        }
    }
}
