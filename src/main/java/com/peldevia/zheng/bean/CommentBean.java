/*
 * Holds one comment record mapped from JSON by Gson. Each @SerializedName gives the JSON key Gson
 * reads and writes for that field, so Java names can differ from the keys. CommentState and
 * MsgTitle have no annotation, so under Gson's default naming their own names serve as keys. Keys
 * missing from the input leave int fields at 0 and strings at null.
 */
package com.peldevia.zheng.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping fields changes it and stops earlier serialized instances from being read back.
 */
public class CommentBean implements Serializable {

    @SerializedName("MsgID")
    private String msgID;
    @SerializedName("CommentID")
    private String commentID;
    /**
     * parentId, support, displaySequence and auditStatus are primitive ints, so an absent key
     * reads back as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("ParentId")
    private int parentId;
    @SerializedName("Comment")
    private String comment;
    @SerializedName("InDate")
    private String inDate;
    /**
     * approveState is a string while auditStatus is an int; the class keeps them independent and
     * does no conversion between them.
     */
    @SerializedName("ApproveState")
    private String approveState;
    @SerializedName("Support")
    private int support;
    @SerializedName("DisplaySequence")
    private int displaySequence;
    @SerializedName("AuditStatus")
    private int auditStatus;

    /**
     * These two fields use capitalised names, unlike the rest, and their setters assign the
     * capitalised field directly; renaming either one changes the JSON key Gson uses for it.
     */
    private String CommentState;
    private String MsgTitle;

    @SerializedName("ApproveDate")
    private String approveDate;
    @SerializedName("Commentor")
    private String commentor;
    @SerializedName("ApprovePerson")
    private String approvePerson;
    @SerializedName("ApproveRemark")
    private String approveRemark;

    @SerializedName("ContactWay")
    private String contactWay;

    public String getMsgTitle() {
        return MsgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        MsgTitle = msgTitle;
    }

    public String getCommentState() {
        return CommentState;
    }

    public void setCommentState(String commentState) {
        CommentState = commentState;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getCommentor() {
        return commentor;
    }

    public void setCommentor(String commentor) {
        this.commentor = commentor;
    }

    public String getApprovePerson() {
        return approvePerson;
    }

    public void setApprovePerson(String approvePerson) {
        this.approvePerson = approvePerson;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

}
