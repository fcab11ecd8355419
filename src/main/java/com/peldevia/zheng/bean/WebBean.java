package com.peldevia.zheng.bean;

/**
 * The answer of getHideAndShow.
 */
public class WebBean {

}
