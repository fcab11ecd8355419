package com.peldevia.zheng.bean;

/**
 * The signed-in user's profile.
 */
public class User {
    private String userName;
    private String post;
    private String contactNO;
    private String mobilePhone;

    public String getUserName() {
        return userName;
    }

    public String getPost() {
        return post;
    }

    public String getContactNO() {
        return contactNO;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
}
