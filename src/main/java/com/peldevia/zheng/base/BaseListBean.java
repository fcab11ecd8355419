package com.peldevia.zheng.base;

import java.util.List;

/**
 * Envelope of a list answer: the rows and the server's message.
 */
public class BaseListBean<T> {
    public String message;
    /**
     * The list holds one element per row; T is set by each API method.
     */
    public List<T> data;
}
