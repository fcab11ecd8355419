package com.peldevia.zheng.base;

/**
 * Marker of every screen that a presenter reports to; each I*View declares its own callbacks.
 */
public interface BaseView {
}
