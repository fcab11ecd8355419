/*
 * Carries one article's data as a plain mutable holder. Each field is set and read only through
 * its paired accessor, with no validation, derived values or defaults beyond Java's own. Dates
 * such as inDate, replyDate, overDate and addDate are kept as strings, so their format is whatever
 * the caller supplied. Because the class implements Serializable, every value present at
 * serialization time must itself be serializable. That includes the Object in msgContent and the
 * List instances passed for pictures and videos.
 */
package com.peldevia.zheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Article_explain...文章实体类
 */
public class Article implements Serializable {

    private String aadid;
    private String mhId;

    /**文章id*/
    private String msgId;

    /**文章状态码*/
    private int status;

    private String inDate;
    /**
     * hitCount is an int that starts at 0 until set; nothing here increments it, so any count
     * comes from the caller.
     */
    private int hitCount;

    private String statusName;
    /**文章内容*/
    private Object msgContent;
    private String depName;

    /**文章标题*/
    private String msgTitle;

    /**文章分类状态码*/
    private String dicCode;

    /**文章分类状态码对应名称*/
    private String dicName;

    private String handleType;

    private String processamento;

    /**回复时间*/
    private String replyDate;

    /**处理过期时间*/
    private String overDate;

    /**添加时间*/
    private String addDate;

    /**视频缩略图*/
    private String videoThumbnail;

    /**图片列表*/
    private List<String> pictureList;

    /**视频列表*/
    private List<String> videoList;

    /**
     * isOpen and isClassic default to false. Their accessors take the JavaBean boolean form
     * isOpen()/setOpen(), so bean tools see the properties as open and classic rather than isOpen
     * and isClassic.
     */
    private boolean isOpen;

    private boolean isClassic;

    public boolean isClassic() {
        return isClassic;
    }

    public void setClassic(boolean classic) {
        isClassic = classic;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getAadid() {
        return aadid;
    }

    public void setAadid(String aadid) {
        this.aadid = aadid;
    }

    public String getMhId() {
        return mhId;
    }

    public void setMhId(String mhId) {
        this.mhId = mhId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * status is an int while statusName is a separate string; nothing here keeps the two in step,
     * so setting one does not update the other.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * msgContent is typed Object, so callers must cast what they get back. The setter accepts any
     * type, and a non-serializable value makes Java serialization of the whole Article fail.
     */
    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getProcessamento() {
        return processamento;
    }

    public void setProcessamento(String processamento) {
        this.processamento = processamento;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public String getOverDate() {
        return overDate;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here and the getter returns the same instance; setVideoList behaves the same way.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }
}
