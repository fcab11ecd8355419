/*
 * Wraps one int, myNoticeStatus, which code in the same package can also read directly.
 */
package com.peldevia.zheng.bean;

public class NoticeStatus {
    int myNoticeStatus;
    public int getMyNoticeStatus() {
        return myNoticeStatus;
    }

    public void setMyNoticeStatus(int myNoticeStatus) {
        this.myNoticeStatus = myNoticeStatus;
    }
}
