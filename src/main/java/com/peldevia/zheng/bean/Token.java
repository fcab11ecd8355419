/*
 * Holds what the sign-in answer returns: the user's id and name, the department and role, and the
 * access token for later calls; with getters only, every value comes from the response.
 */
package com.peldevia.zheng.bean;

/**
 * The session the sign-in answers with.
 */
public class Token {
    private String userId;
    private String depId;
    private String depName;
    private String roleName;
    private String userName;
    private String roleCode;
    private String accessToken;

    public String getUserId() {
        return userId;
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

    public String getUserName() {
        return userName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
