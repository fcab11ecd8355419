/*
 * Grid adapter for a list of departments that marks each one as selected or not, depending on
 * whether it appears in the shared result list. getView reuses recycled cells through a
 * ViewHolder. Selected departments get the orange background, red text and a visible check icon,
 * and the others get the gray tag style. A separate per-position boolean list is built in the
 * constructor and flipped by choiceState, which then triggers a redraw.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.ToDeptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView Adapter
 */
public class TodeptChildAdapter extends BaseAdapter {

    private Context context;
    private List<ToDeptBean.DepmentListBean> data;

    /**
     * One flag per department, all false at the start. The list is created only when data is
     * non-null.
     */
    private List<Boolean> isCheck;

    private List<ToDeptBean.DepmentListBean> result;

    public TodeptChildAdapter(Context context, List<ToDeptBean.DepmentListBean> data, List<ToDeptBean.DepmentListBean> result) {
        this.context = context;
        this.data = data;
        if (data != null) {
            isCheck = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                isCheck.add(false);
            }
        }
        // result is kept by reference, not copied, so changes the owner makes to that list show up
        // at the next redraw.
        this.result = result;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ToDeptBean.DepmentListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        System.out.println(data + ">>> data size >>>>" + result);

        ViewHolder viewHolder;

        // A cell is inflated and its views are looked up only when no recycled cell is passed in.
        // Otherwise the holder stored in the view tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.typeorcity_gridview_item, null);
            viewHolder = new ViewHolder();

            viewHolder.relativeLayout = convertView.findViewById(R.id.root_layout);
            viewHolder.textView = convertView.findViewById(R.id.text);
            viewHolder.sel = convertView.findViewById(R.id.sel_tv);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the background, text color and icon visibility, because a recycled
        // cell may still carry the other state.
        if (result.contains(data.get(position))) {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            viewHolder.sel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray_tag));
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.six));
            viewHolder.sel.setVisibility(View.GONE);
        }

        viewHolder.textView.setText(data.get(position).getDepName());

        return convertView;
    }

    /**
     * Toggles the flag at position, so false becomes true and true becomes false, then asks the
     * grid to redraw. position must fall within the list built in the constructor.
     */
    public void choiceState(int position) {
        System.out.println(">>>> start >>>>" + isCheck.get(position) + ">>>>>" + position);
        if (isCheck.get(position)) {
            isCheck.set(position, false);
        } else {
            isCheck.set(position, true);
        }
        System.out.println(">>>> end >>>>" + isCheck.toString() + ">>>>>");

        notifyDataSetChanged();

        System.out.println(">>>> endddddd >>>>" + isCheck.toString() + ">>>>>");

    }

    class ViewHolder {
        RelativeLayout relativeLayout;
        TextView textView;
        ImageView sel;
    }
}
