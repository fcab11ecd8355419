/*
 * Defines shared string keys as public static final constants. Because they are compile-time
 * constants, their values are copied into each class that uses them, so changing one needs those
 * classes rebuilt.
 */
package com.peldevia.zheng.common;

/**
 * 一些常用的常量
 */
public class GlobalConstant {

    /** token **/
    public final static String TOKEN = "token";
    /** cookies **/
    public final static String COOKIES = "cookies";
    public final static String USERID = "userid";
    public final static String USERNAME = "username";
    public final static String IS_LOGIN = "isLogin";
    public final static String ROLECODE = "roleCode";
    public final static String LOGINNAME = "loginname";
    public final static String PASSWORD = "password";
    public final static String DEPTNAME = "deptname";
    public final static String DEPTID = "deptid";

}
