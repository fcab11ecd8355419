/*
 * Presenter for the publish screen; it only passes its view to the base presenter and adds no
 * requests of its own.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BasePresenter;

public class PublishPresenter extends BasePresenter<IPublishView> {

    public PublishPresenter(IPublishView baseView) {
        super(baseView);
    }
}
