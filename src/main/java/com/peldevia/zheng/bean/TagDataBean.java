/*
 * Describes one navigation group, its id and name, with the list of tags under it. Both classes
 * are Serializable, so a whole group with its tags can be written as one object graph.
 */
package com.peldevia.zheng.bean;

import java.io.Serializable;
import java.util.List;

public class TagDataBean implements Serializable {

    private String NavID;
    private String NavName;
    private List<TagBean> Tag;

    public String getNavName() {
        return NavName;
    }

    public void setNavName(String navName) {
        NavName = navName;
    }

    public String getNavID() {
        return NavID;
    }

    public void setNavID(String navID) {
        NavID = navID;
    }

    public List<TagBean> getTag() {
        return Tag;
    }

    public void setTag(List<TagBean> tag) {
        Tag = tag;
    }

    public static class TagBean implements Serializable {

        private String TagName;
        private int TagID;

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String tagName) {
            TagName = tagName;
        }

        public int getTagID() {
            return TagID;
        }

        public void setTagID(int tagID) {
            TagID = tagID;
        }

        /**
         * Two tags match when their TagIDs are equal, whatever their names; any other argument,
         * including null, reaches Object.equals and so gives false. List lookups such as contains
         * or remove rely on this match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TagBean) {
                TagBean t = (TagBean) obj;
                return this.TagID == t.TagID;
            }
            return super.equals(obj);
        }
    }
}
