package com.peldevia.zheng.bean;

/**
 * An answer without data.
 */
public class Voided {

}
