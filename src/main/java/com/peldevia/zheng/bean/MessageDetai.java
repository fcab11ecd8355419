/*
 * Carries the full detail of one message as a Serializable holder. Fields are filled and read
 * through paired accessors, and toString renders them into one line. Every value is a String,
 * including dates and ids, so no parsing, formatting or validation happens here, and null means
 * the value was never set. No serialVersionUID is declared, so Java derives one from the class
 * structure and any field change makes earlier serialized copies unreadable.
 */
package com.peldevia.zheng.bean;

import java.io.Serializable;

/**
 * 消息详情实体类
 */

public class MessageDetai implements Serializable{
    /**消息唯一id(复杂)*/
    private String mhId;

    /**消息id（简单点）*/
    private String msgId;

    /**消息评论id*/
    private String commentId;

    /**创建时间*/
    private String inDate;

    /**问题标题*/
    private String msgTitle;

    /**部门*/
    private String depName;

    /**问题分类id*/
    private String dicCode;

    /**问题分类名称*/
    private String dicName;

    /**处理方法*/
    private String handleType;

    /**处理方案*/
    private String processamento;

    /**问题来源*/
    private String source;

    /**审核时间*/
    private String auditDate;

    /**限制时间*/
    private String limitDate;

    /**回复时间*/
    private String replyDate;

    /**处理过期时间*/
    private String overDate;

    /**
     * countryName, cityName and provinceName are separate strings next to place. Nothing composes
     * them into one address, so callers wanting a full location must join them themselves.
     */
    private String countryName;
    private String cityName;
    private String provinceName;
    /**地址*/
    private String place;
    /**批准时间*/
    private String approveDate;
    /**批准状态*/
    private String approveState;
    /**批准备注*/
    private String approveRemark;
    /**添加时间*/
    private String addDate;
    /**原因*/
    private String reason;

    /**申请时间*/
    private String applyDate;

    /**驳回原因*/
    private String rejectReason;
    /**不执行原因*/
    private String ignoreReason;

    /**
     * commentId can be set and read like the other fields but is not part of the string that
     * toString builds.
     */
    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * overDate is held as a string and never compared with the current time here, so whether a
     * message is overdue must be worked out by the caller.
     */
    public String getOverDate() {
        return overDate;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    /**
     * ignoreReason, rejectReason and reason are independent strings. Setting one leaves the others
     * untouched, so several can be non-null at once.
     */
    public String getIgnoreReason() {
        return ignoreReason;
    }

    public void setIgnoreReason(String ignoreReason) {
        this.ignoreReason = ignoreReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * applyDate, auditDate, approveDate, replyDate and limitDate are plain strings. Comparing them
     * with String.compareTo follows character order, not time, unless every value shares one
     * fixed-width layout.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * mhId and msgId are two separate identifiers; neither setter touches the other, so keeping
     * them matched is up to the caller.
     */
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

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Builds the string by plain concatenation in a fixed order that differs from declaration
     * order and ends with overDate. Java turns a null field into the text null, so an unset mhId
     * prints as mhId='null', the same as a field holding the literal string null. Quotes inside
     * values are not escaped, so a title a'b prints as msgTitle='a'b'. A new field appears here
     * only if it is added to this chain by hand.
     */
    @Override
    public String toString() {
        return "MessageDetai{" +
                "mhId='" + mhId + '\'' +
                ", msgId='" + msgId + '\'' +
                ", inDate='" + inDate + '\'' +
                ", msgTitle='" + msgTitle + '\'' +
                ", depName='" + depName + '\'' +
                ", dicCode='" + dicCode + '\'' +
                ", dicName='" + dicName + '\'' +
                ", handleType='" + handleType + '\'' +
                ", processamento='" + processamento + '\'' +
                ", source='" + source + '\'' +
                ", auditDate='" + auditDate + '\'' +
                ", limitDate='" + limitDate + '\'' +
                ", replyDate='" + replyDate + '\'' +
                ", countryName='" + countryName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", place='" + place + '\'' +
                ", approveDate='" + approveDate + '\'' +
                ", approveState='" + approveState + '\'' +
                ", approveRemark='" + approveRemark + '\'' +
                ", addDate='" + addDate + '\'' +
                ", reason='" + reason + '\'' +
                ", applyDate='" + applyDate + '\'' +
                ", rejectReason='" + rejectReason + '\'' +
                ", ignoreReason='" + ignoreReason + '\'' +
                ", overDate='" + overDate + '\'' +
                '}';
    }
}
