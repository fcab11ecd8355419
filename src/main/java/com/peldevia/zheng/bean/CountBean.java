/*
 * Groups five int counters, each starting at 0 and stored exactly as set, with nothing here
 * summing or checking them.
 */
package com.peldevia.zheng.bean;

public class CountBean {

    /**
     * The field names already begin with get, so the JavaBean accessors come out doubled, as in
     * getGetPendingMessage and setGetPendingMessage. A field-name-based mapper would expect keys
     * spelled exactly like these fields.
     */
    private int getAdminApplyMessage;
    private int getAdminPendingMessage;
    private int getConcludeMessage;
    private int getPendingMessage;
    private int getUnfinishedMessage;

    public int getGetUnfinishedMessage() {
        return getUnfinishedMessage;
    }

    public void setGetUnfinishedMessage(int getUnfinishedMessage) {
        this.getUnfinishedMessage = getUnfinishedMessage;
    }

    public int getGetAdminApplyMessage() {
        return getAdminApplyMessage;
    }

    public void setGetAdminApplyMessage(int getAdminApplyMessage) {
        this.getAdminApplyMessage = getAdminApplyMessage;
    }

    public int getGetAdminPendingMessage() {
        return getAdminPendingMessage;
    }

    public void setGetAdminPendingMessage(int getAdminPendingMessage) {
        this.getAdminPendingMessage = getAdminPendingMessage;
    }

    public int getGetConcludeMessage() {
        return getConcludeMessage;
    }

    public void setGetConcludeMessage(int getConcludeMessage) {
        this.getConcludeMessage = getConcludeMessage;
    }

    public int getGetPendingMessage() {
        return getPendingMessage;
    }

    public void setGetPendingMessage(int getPendingMessage) {
        this.getPendingMessage = getPendingMessage;
    }
}
