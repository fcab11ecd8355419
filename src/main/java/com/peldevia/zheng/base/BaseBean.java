package com.peldevia.zheng.base;

/**
 * Envelope of a single-object answer: the payload and the server's message.
 */
public class BaseBean<T> {
    public String message;
    /**
     * T is the payload type, fixed by each API method's return type.
     */
    public T data;
}
