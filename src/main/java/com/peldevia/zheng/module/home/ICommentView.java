/*
 * View contract that receives a list of CommentBean items and is told, with a message, whether a
 * collect action succeeded.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.CommentBean;

import java.util.List;

public interface ICommentView extends BaseView {

    void setComment(List<CommentBean> beans);

    void showCollectSuccess(String string);

    void showCollectError(String error);

}
