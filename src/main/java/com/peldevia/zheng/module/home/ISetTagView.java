/*
 * View contract that receives a list of TagDataBean items and is told the result of an operation
 * as success or error text.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.TagDataBean;

import java.util.List;

public interface ISetTagView extends BaseView {
    void setTags(List<TagDataBean> tagDataBeans);


    void showSuccess(String msg);
    void showError(String msg);
}
