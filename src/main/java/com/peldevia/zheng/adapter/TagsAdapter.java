/*
 * Shows tag groups in an ExpandableListView: each group row carries the group's name and an arrow
 * that follows its expanded state, and each group has exactly one child row that lays out all of
 * its tags in a FlexboxLayout. The adapter keeps its own copy of the selected tags. Tapping a tag
 * reports it to the listener with its state before the tap, toggles it in that copy and redraws
 * every row. refresh replaces the selection from outside. Two static helpers size the list to its
 * content: setGroupViewHeight sets the collapsed height, and setChildViewHeight then adds or
 * subtracts one group's child row on expand or collapse.
 */
package com.peldevia.zheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.TagDataBean;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends BaseExpandableListAdapter {

    List<TagDataBean>datas;
    TagChildAdapter childAdapter;
    Context mcontext;
    OnGridClickListener listener;

    /**
     * Selected tags. The constructor copies its argument, so toggling here leaves the caller's
     * list untouched. Membership uses List.contains, so it depends on how TagBean defines equals.
     */
    private List<TagDataBean.TagBean>result;

    public TagsAdapter(List<TagDataBean> datas, Context mcontext,OnGridClickListener listener,List<TagDataBean.TagBean> result) {
        this.datas = datas;
        this.mcontext=mcontext;
        this.listener=listener;

        this.result=new ArrayList<>();
        this.result.addAll(result);
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: that single row holds every tag of the group, so getChild(g, 0)
        // returns the group's first tag.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getTag().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition+childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call; convertView is never reused.
        convertView = inflater.inflate(R.layout.to_dept_parent_item, parent, false);
        TextView group = convertView.findViewById(R.id.name_tv);
        group.setText(datas.get(groupPosition).getNavName());
        ImageView arrow=convertView.findViewById(R.id.arrow);
        // The icon is chosen from isExpanded on each call, so it follows every expand and collapse
        // redraw, e.g. list_down while the group is open.
        if(isExpanded){
            arrow.setBackgroundResource(R.mipmap.list_down);
        }else{
            arrow.setBackgroundResource(R.mipmap.message_icon_arrow);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView = inflater.inflate(R.layout.to_tag_child_item, parent, false);
        FlexboxLayout layout = convertView.findViewById(R.id.taglist);
        System.out.println(">>>> result >>>>" +result);
        Activity mcontext=(Activity)this.mcontext;
        //类型选择
        layout.removeAllViews();//必须调用！
        for (int i = 0; i <  datas.get(groupPosition).getTag().size(); i++) {

            // Selected tags use the wrap_item layout and unselected ones use wrap_item2, so the
            // two layouts are what visually mark the selection.
            if(result.contains( datas.get(groupPosition).getTag().get(i))){
                System.out.println(">>>> result 2222 >>>>" + String.valueOf(datas.get(groupPosition).getTag().get(i)));

                View view3 = LayoutInflater.from(this.mcontext).inflate(R.layout.typeorcity_gridview_wrap_item, null);
                TextView text3 = view3.findViewById(R.id.text);
                text3.setText(datas.get(groupPosition).getTag().get( i).getTagName());
                final int finalI = i;
                text3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener gets the tag with true, meaning it was selected before this
                        // tap. The tag then leaves the selection, and the redraw rebuilds this row
                        // with the unselected layout.
                        listener.onItemClick(datas.get(groupPosition).getTag().get(finalI), true);
                        result.remove(datas.get(groupPosition).getTag().get(finalI));
                        notifyDataSetChanged();
                    }
                });
                layout.addView(view3);
            }else{
                View view4 = LayoutInflater.from(this.mcontext).inflate(R.layout.typeorcity_gridview_wrap_item2, null);
                TextView text4 = view4.findViewById(R.id.text);
                text4.setText(datas.get(groupPosition).getTag().get(i).getTagName());
                final int finalI = i;
                text4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Mirror of the selected case: false is passed because the tag was not
                        // selected before the tap, and the tag then joins the selection.
                        listener.onItemClick(datas.get(groupPosition).getTag().get(finalI),false);
                        result.add(datas.get(groupPosition).getTag().get(finalI));
                        notifyDataSetChanged();
                    }
                });
                layout.addView(view4);
            }

        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list from treating the child row as clickable; taps are
        // handled by each tag's own click listener.
        return false;
    }

    /**
     * Replaces the selection with a copy of the given tags and redraws, so later toggles again
     * leave the caller's list untouched.
     */
    public void refresh(List<TagDataBean.TagBean>result){
        this.result.clear();
        this.result.addAll(result);
        notifyDataSetChanged();
    }


    /**
     * Changes the list's current height by one group's child rows instead of recomputing it. Calls
     * must therefore come after setGroupViewHeight and pair up: each expand adds what the matching
     * collapse later subtracts. Children are built through getChildView, so the measured height
     * follows the layouts of the current selection.
     */
    public static void setChildViewHeight(ExpandableListView lv, int group, Boolean expanded) {
        ExpandableListAdapter adapter = lv.getExpandableListAdapter();
        int totalHeight = 0;
        int childCount = adapter.getChildrenCount(group);
        for (int i = 0; i < childCount; i++) {
            View view = adapter.getChildView(group, i, false, null, lv);
            // Measured at the list's width, so a wrapping row of tags reports all of its lines.
            view.measure(View.MeasureSpec.makeMeasureSpec(lv.getWidth(), View.MeasureSpec.EXACTLY), 0);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lv.getLayoutParams();
        if(expanded){
            params.height += totalHeight;
        }else{
            params.height -= totalHeight;
        }
        lv.setLayoutParams(params);
    }

    public static void setGroupViewHeight(ExpandableListView mListView) {
        ExpandableListAdapter adapter = mListView.getExpandableListAdapter();
        int totalHeight = 0;
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            View groupItem =  adapter.getGroupView(i, false, null, mListView);
            // measure(0, 0) passes UNSPECIFIED specs, so each group row reports its natural size.
            groupItem.measure(0, 0);
            totalHeight += groupItem.getMeasuredHeight();
        }

        //add Divider Height
        totalHeight += (groupCount -1) * mListView.getDividerHeight();

        //Note: total Padding should add too, but we assume them as zero
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Example: three groups of 40 px with 2 px dividers give 3 × 40 + 2 × 2 = 124 px.
        params.height = totalHeight;
        mListView.setLayoutParams(params);
    }



}
