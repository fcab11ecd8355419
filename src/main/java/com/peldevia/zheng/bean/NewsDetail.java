package com.peldevia.zheng.bean;

/**
 * The answer of actions that return no data of their own.
 */
public class NewsDetail {

}
