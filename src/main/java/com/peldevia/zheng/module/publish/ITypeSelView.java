/*
 * Callbacks a type picker screen implements to receive a list of types or an error message.
 */
package com.peldevia.zheng.module.publish;

import com.peldevia.zheng.base.BaseListBean;
import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.TypeBean;

public interface ITypeSelView extends BaseView {
    void setTpyeData(BaseListBean<TypeBean> mTypeData);

    void showArticleError(String message);
}
