/*
 * Groups five lists of per-category scores, each list made of the nested TypeAcoreBean entries
 * that pair a numeric id and a name with a fractional score. The outer class only stores and
 * returns the lists by reference, so a caller who edits a returned list changes the bean's
 * contents. Each list stays null until its setter is called.
 */
package com.peldevia.zheng.bean;

import java.util.List;

public class ScoreBean {

    private List<TypeAcoreBean> backstageAcore;

    private List<TypeAcoreBean> typeAcore;

    private List<TypeAcoreBean> acceptAcore;

    private List<TypeAcoreBean> efficiency;

    private List<TypeAcoreBean> tagAcore;

    public List<TypeAcoreBean> getBackstageAcore() {
        return backstageAcore;
    }

    public void setBackstageAcore(List<TypeAcoreBean> backstageAcore) {
        this.backstageAcore = backstageAcore;
    }

    public List<TypeAcoreBean> getTypeAcore() {
        return typeAcore;
    }

    public void setTypeAcore(List<TypeAcoreBean> typeAcore) {
        this.typeAcore = typeAcore;
    }

    public List<TypeAcoreBean> getAcceptAcore() {
        return acceptAcore;
    }

    public void setAcceptAcore(List<TypeAcoreBean> acceptAcore) {
        this.acceptAcore = acceptAcore;
    }

    public List<TypeAcoreBean> getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(List<TypeAcoreBean> efficiency) {
        this.efficiency = efficiency;
    }

    public List<TypeAcoreBean> getTagAcore() {
        return tagAcore;
    }

    public void setTagAcore(List<TypeAcoreBean> tagAcore) {
        this.tagAcore = tagAcore;
    }

    /**
     * One scored item: stid and stname identify it, and score holds its value as a double; being
     * static, it can be built without an outer ScoreBean.
     */
    public static class TypeAcoreBean {

        private int stid;
        private String stname;
        private double score;

        public int getStid() {
            return stid;
        }

        public void setStid(int stid) {
            this.stid = stid;
        }

        public String getStname() {
            return stname;
        }

        public void setStname(String stname) {
            this.stname = stname;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
