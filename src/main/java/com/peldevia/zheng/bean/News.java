package com.peldevia.zheng.bean;

/**
 * A news item of the home page.
 */
public class News {

}
