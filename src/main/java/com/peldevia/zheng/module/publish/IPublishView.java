/*
 * Publish screen's view contract; it adds nothing to BaseView.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BaseView;

public interface IPublishView extends BaseView {
}
