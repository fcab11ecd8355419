package com.peldevia.zheng.bean;

/**
 * The date and reason of an extension request.
 */
public class ResonBean {

}
