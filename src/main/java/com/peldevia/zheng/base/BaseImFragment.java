package com.peldevia.zheng.base;

/**
 * Base of the Mine page; it builds like every other page.
 */
public abstract class BaseImFragment<P extends BasePresenter> extends BaseFragment<P> {
}
