/*
 * Displays departments grouped by region in an expandable list and lets the user toggle
 * departments in and out of a selection. Each region is a group row showing its name and an arrow
 * that follows its expanded state. getChildrenCount reports one child per group, and that single
 * child row lays out every department of the region as a tag in a FlexboxLayout. The adapter keeps
 * its own copy of the selected departments in result. A tag tap reports the department and its
 * prior state to the OnboxClickListener, flips its membership in result and redraws every row,
 * while refresh replaces the whole selection from outside.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.ToDeptBean;

import java.util.ArrayList;
import java.util.List;

public class ToDeptAdapter extends BaseExpandableListAdapter {

    Context mcontext;
    List<ToDeptBean> datas;


    /**
     * Private copy of the selected departments. Membership is tested with List.contains, so it
     * depends on the bean's equals.
     */
    List<ToDeptBean.DepmentListBean> result;

    OnboxClickListener listener;

    public ToDeptAdapter(List<ToDeptBean> datas, Context mcontext, OnboxClickListener listener, List<ToDeptBean.DepmentListBean> result) {
        this.datas = datas;
        this.mcontext = mcontext;
        this.listener = listener;

        // Copying into a new list leaves the caller's list untouched when taps add or remove
        // entries here.
        this.result = new ArrayList<>();
        this.result.addAll(result);
    }

    //默认组的数量
    @Override
    public int getGroupCount() {
        return datas.size();
    }

    //根据组的位置获取该item
    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    //通过父亲的下标孩子的下标获取数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getDepmentList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition + childPosition;
    }

    //一个组中几个数据
    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, because all departments of a group are drawn together inside one child
        // row, so the child view is requested with childPosition 0.
        return 1;
    }

    //组的信息填充父类
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.to_dept_parent_item, parent, false);
        TextView text = itemView.findViewById(R.id.name_tv);
        text.setText(datas.get(groupPosition).getRegionName());
        ImageView imageView = itemView.findViewById(R.id.arrow);
        // The group view is inflated fresh on each call, so the arrow icon is set for both the
        // open and the collapsed state.
        if (isExpanded) {
            imageView.setBackgroundResource(R.mipmap.list_down);
        } else {
            imageView.setBackgroundResource(R.mipmap.message_icon_arrow);
        }
        return itemView;
    }

    //子集的信息
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //具体每个item的内容
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.to_dept_child_item, parent, false);

        FlexboxLayout flexboxLayout = itemView.findViewById(R.id.taglist);

        flexboxLayout.removeAllViews();

        // One tag per department of the region. For example, a region with three departments, one
        // of them in result, gets one tag from the selected layout and two from the unselected
        // layout.
        for (int i = 0; i < datas.get(groupPosition).getDepmentList().size(); i++) {

            if (result.contains(datas.get(groupPosition).getDepmentList().get(i))) {
                System.out.println(">>>> result 2222 >>>>" + datas.get(groupPosition).getDepmentList().get(i));
                // finalI copies the loop index so the click handler, which runs later, still
                // refers to this tag's department.
                int finalI = i;
                View convertView1 = LayoutInflater.from(mcontext).inflate(R.layout.typeorcity_gridview_wrap_item, null);
                TextView textView1 = convertView1.findViewById(R.id.text);
                textView1.setText(datas.get(groupPosition).getDepmentList().get(i).getDepName());
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets true, meaning the department was selected before this
                        // tap. It is then dropped from result and all rows are rebuilt, so the tag
                        // switches to the unselected layout.
                        listener.onItemClick(datas.get(groupPosition).getDepmentList().get(finalI), true);
                        result.remove(datas.get(groupPosition).getDepmentList().get(finalI));
                        notifyDataSetChanged();
                    }
                });
                flexboxLayout.addView(convertView1);
            } else {
                int finalI = i;
                View convertView1 = LayoutInflater.from(mcontext).inflate(R.layout.typeorcity_gridview_wrap_item2, null);
                TextView textView1 = convertView1.findViewById(R.id.text);
                textView1.setText(datas.get(groupPosition).getDepmentList().get(i).getDepName());
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false marks a tag that was unselected before the tap. Adding it to
                        // result and redrawing shows it with the selected layout.
                        listener.onItemClick(datas.get(groupPosition).getDepmentList().get(finalI), false);
                        result.add(datas.get(groupPosition).getDepmentList().get(finalI));
                        notifyDataSetChanged();
                    }
                });
                flexboxLayout.addView(convertView1);
            }

        }

        return itemView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the selection wholesale by clearing and refilling the private copy, so later taps
     * act on the new set.
     */
    public void refresh(List<ToDeptBean.DepmentListBean> result) {
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


}
