/*
 * Read-only holder of one of the user's comments: author name, date, comment text, the message's
 * title and the author's head-image address, all strings with getters and no setters.
 */
package com.peldevia.zheng.bean;

/**
 * A comment the signed-in user wrote on a message.
 */
public class MyComment {
    private String userName;
    private String inDate;
    private String comment;
    private String msgTitle;
    private String headImg;

    public String getUserName() {
        return userName;
    }

    public String getInDate() {
        return inDate;
    }

    public String getComment() {
        return comment;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getHeadImg() {
        return headImg;
    }
}
