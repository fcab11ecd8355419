package com.peldevia.zheng.bean;

/**
 * A notice sent to the signed-in user; readStatus 0 is unread.
 */
public class Notice {
    private String noticeTitle;
    private String noticeContent;
    /**
     * This is an int, not a boolean, so compare it with 0.
     */
    private int readStatus;
    private String inDate;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getInDate() {
        return inDate;
    }
}
