package com.peldevia.zheng.bean;

import java.io.Serializable;

/**
 * A picture or video in a grid: flag 0 is the add button, 1 a chosen file or video, 2 a server picture.
 */
public class PicBean implements Serializable {
    /**
     * Serializable, so lists of these can travel in an Intent. MessageBannerAutoAdapter loads
     * pic_url, which for a video is its thumbnail.
     */
    private String pic_url;
    private String vedio_url;
    private int type;
    /**
     * Only 0, 1 and 2 have a meaning; see the class comment.
     */
    private int flag;
    private boolean visable;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVedio_url() {
        return vedio_url;
    }

    public void setVedio_url(String vedio_url) {
        this.vedio_url = vedio_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }
}
