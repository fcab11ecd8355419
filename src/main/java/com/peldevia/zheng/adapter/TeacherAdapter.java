/*
 * Binds one lecturer to each row of a BaseQuickAdapter list. A row shows the name, sex, intro text
 * and a Glide-loaded portrait, plus certificate and honour lines that appear only when their lists
 * have entries.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.CurriDetail;

import java.util.List;

public class TeacherAdapter  extends BaseQuickAdapter<CurriDetail.LecturerListBean, BaseViewHolder> {

    private boolean mTypeIsCollect = false;
    Context mContext;
    /**
     * data is handed to BaseQuickAdapter as the row list; mContext is the context Glide uses to
     * load portraits.
     */
    public TeacherAdapter( int layoutResId, @Nullable List data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    public void setType(boolean mTypeIsCollect) {
        this.mTypeIsCollect = mTypeIsCollect;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CurriDetail.LecturerListBean bean) {

        TextView teacher_name=helper.getView(R.id.teacher_name_tv);  //讲师名字
        teacher_name.setText(bean.getLecturerName());

        TextView style_sex=helper.getView(R.id.style_sex);   //讲师性别
        style_sex.setText(bean.getSex());

        TextView article_desc=helper.getView(R.id.article_desc);   //讲师简介
        // getIntro is cast to String, so it must hold a String or null, otherwise the cast throws.
        article_desc.setText((String)bean.getIntro());

        ImageView user_head_iv = helper.getView(R.id.teacher_head_iv);
        // Glide ties the request to this view, so a recycled row's earlier portrait load is
        // replaced by this one.
        Glide.with(mContext).load(bean.getImg()).into(user_head_iv);



        // A null or empty list hides both the label and the value; a non-empty one shows both again,
        // as a recycled row may have hidden them.
        if(bean.getCertList()!=null && bean.getCertList().size()>0){
            // Certificate names are joined with no separator, e.g. names X and Y show as XY.
            String str="";
            for(int i=0;i<bean.getCertList().size();i++){
                str+=bean.getCertList().get(i).getName();
            }
            TextView article_le=helper.getView(R.id.article_le);   //讲师资格
            article_le.setText(""+str);
            helper.getView(R.id.cert_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.article_le).setVisibility(View.VISIBLE);
        }
        else{
            helper.getView(R.id.cert_tv).setVisibility(View.GONE);
            helper.getView(R.id.article_le).setVisibility(View.GONE);
        }


        // Honour names are concatenated the same way, with nothing between them.
        if(bean.getHonorList()!=null && bean.getHonorList().size()>0){
            String str="";
            for(int i=0;i<bean.getHonorList().size();i++){
                str+=bean.getHonorList().get(i).getName();
            }
            TextView honner_tv=helper.getView(R.id.article_honer);   //讲师荣誉
            honner_tv.setText(""+str);
            helper.getView(R.id.honner_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.article_honer).setVisibility(View.VISIBLE);
        }
        else{
            // Same rule as for certificates.
            helper.getView(R.id.honner_tv).setVisibility(View.GONE);
            helper.getView(R.id.article_honer).setVisibility(View.GONE);
        }

    }
}
