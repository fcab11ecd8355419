/*
 * Holds a user's profile as read from a response: identity, post, two contact numbers, department
 * and role, plus the session token; with getters only, nothing here changes it in the app.
 */
package com.peldevia.zheng.bean;

/**
 * A user's profile; code sign-in answers with the session too.
 */
public class User {
    private String id;
    private String userName;
    private String post;
    /**
     * contactNO and mobilePhone are separate fields; nothing here picks one over the other.
     */
    private String contactNO;
    private String mobilePhone;
    private String depId;
    private String depName;
    private String roleName;
    private String roleCode;
    private String accessToken;

    public String getId() {
        return id;
    }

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

    public String getDepId() {
        return depId;
    }

    public String getDepName() {
        return depName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
