/*
 * View contract implemented by IgnoreActivity. It receives ignore reasons and turn reasons as
 * lists, and is told the outcome of a submit as text.
 */
package com.peldevia.zheng.module.home;

import com.peldevia.zheng.base.BaseView;
import com.peldevia.zheng.bean.Reason;
import com.peldevia.zheng.bean.TurnReason;

import java.util.List;

public interface IGnoreView extends BaseView {
    void showSuccess(String s);
    void showError(String msg);
    void setReason(List<Reason> reasonList);
    void setTurnReason(List<TurnReason> cList);
}
