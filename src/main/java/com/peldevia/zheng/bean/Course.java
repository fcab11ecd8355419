/*
 * Represents one page of study records: totalCount, pageSize, totalPage and currPage describe the
 * paging, and list holds that page's records as nested ListBean objects. All values are stored as
 * given. Nothing here computes totalPage from totalCount and pageSize, checks that currPage is in
 * range, or compares the list's size with pageSize, so callers must keep these consistent. Unlike
 * Article and CommentBean, the class is not Serializable.
 */
package com.peldevia.zheng.bean;

import java.util.List;

public class Course {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * list is null until set, so code iterating a page must check for null as well as for an empty
     * list; the setter keeps the caller's reference.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Being static nested, a ListBean holds no reference to a Course and can be created without
     * one.
     */
    public static class ListBean {

        /**
         * stduyPrjId, begTime and endTime are typed Object, so whatever was set comes back untyped
         * and callers must check its type before casting. Because the field is spelled stduyPrjId,
         * name-based mapping fills it only from a key spelled the same way.
         */
        private Object stduyPrjId;
        /**
         * The ids are longs, so values above Integer.MAX_VALUE (2147483647) fit without overflow.
         */
        private long studyId;
        private long userId;
        private long projectId;
        private long stuId;
        private long curriId;
        private long wareId;
        private int studyState;
        /**
         * studyPlan and studyHour are doubles, while studyTime, hisTime, wareTime and wareHour are
         * ints; nothing here converts between them or bounds them.
         */
        private double studyPlan;
        private double studyHour;
        private int studyTime;
        private int studyNum;
        private int hisTime;
        private Object begTime;
        private Object endTime;
        private String wareName;
        private int wareTime;
        private int wareHour;
        /**
         * imgUrl and wareUrl are plain strings, neither parsed nor checked as URLs.
         */
        private String imgUrl;
        private String wareUrl;

        public long getStudyId() {
            return studyId;
        }

        public void setStudyId(long studyId) {
            this.studyId = studyId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getProjectId() {
            return projectId;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public long getStuId() {
            return stuId;
        }

        public void setStuId(long stuId) {
            this.stuId = stuId;
        }

        public long getCurriId() {
            return curriId;
        }

        public void setCurriId(long curriId) {
            this.curriId = curriId;
        }

        public long getWareId() {
            return wareId;
        }

        public void setWareId(long wareId) {
            this.wareId = wareId;
        }

        public int getStudyState() {
            return studyState;
        }

        public void setStudyState(int studyState) {
            this.studyState = studyState;
        }

        public double getStudyPlan() {
            return studyPlan;
        }

        public void setStudyPlan(double studyPlan) {
            this.studyPlan = studyPlan;
        }

        public double getStudyHour() {
            return studyHour;
        }

        public void setStudyHour(double studyHour) {
            this.studyHour = studyHour;
        }

        public int getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public int getHisTime() {
            return hisTime;
        }

        public void setHisTime(int hisTime) {
            this.hisTime = hisTime;
        }

        public Object getBegTime() {
            return begTime;
        }

        public void setBegTime(Object begTime) {
            this.begTime = begTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getWareName() {
            return wareName;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public int getWareTime() {
            return wareTime;
        }

        public void setWareTime(int wareTime) {
            this.wareTime = wareTime;
        }

        public int getWareHour() {
            return wareHour;
        }

        public void setWareHour(int wareHour) {
            this.wareHour = wareHour;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWareUrl() {
            return wareUrl;
        }

        public void setWareUrl(String wareUrl) {
            this.wareUrl = wareUrl;
        }

        public Object getStduyPrjId() {
            return stduyPrjId;
        }

        public void setStduyPrjId(Object stduyPrjId) {
            this.stduyPrjId = stduyPrjId;
        }
    }
}
