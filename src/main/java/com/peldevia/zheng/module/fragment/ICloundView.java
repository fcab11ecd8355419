/*
 * Declares the view callbacks for a loaded WebBean or an error message.
 */
package com.peldevia.zheng.module.fragment;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.WebBean;

public interface ICloundView extends BaseView {

    void setData(WebBean data);

    void showError(String msg);
}
