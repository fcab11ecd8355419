package com.peldevia.zheng.bean;

/**
 * A group of questions of a paper.
 */
public class BigQuestions {

}
