/*
 * Grid adapter for multi-choice score type tags. A boolean array sized to the list at construction
 * holds each cell's checked state. choiceState toggles one entry, keeps a list of selected stid
 * values in step, and refreshes the grid. getView styles checked cells orange with a visible icon
 * and labels every cell with its truncated score. getResult rebuilds a comma-separated stid string
 * from the array in list order. The list must keep its size after construction, because the array
 * is not resized.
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
import com.peldevia.zheng.bean.ScoreBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreTypeMuAdapter extends BaseAdapter {


    private Context context ;
    private List<ScoreBean.TypeAcoreBean> data;

    private List<Integer> result;
    private int clickTemp = 0;
    private boolean isCheck[];

    public ScoreTypeMuAdapter(Context context, List<ScoreBean.TypeAcoreBean> data) {
        this.context = context ;
        this.data = data ;
        if(data!=null){
            // Sized once from the list; a position beyond this length makes getView and
            // choiceState throw.
            isCheck = new boolean[data.size()];
            for (int i=0;i<data.size();i++) {
                isCheck[i]=false;
            }
        }
        result = new ArrayList<>();
    }

    //设置选中
    public void setSeclection(int position){
        clickTemp = position ;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ScoreBean.TypeAcoreBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.typeorcity_gridview_item, null);
            holder = new ViewHolder();
            holder.relativeLayout = convertView.findViewById(R.id.root_layout);
            holder.textView = convertView.findViewById(R.id.text);
            holder.sel = convertView.findViewById(R.id.sel_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Styling follows isCheck; every property is set in both branches, so recycled cells are
        // reset.
        if (isCheck[position]) {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_orange));
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_red));
            holder.sel.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.alivc_rr_bg_gray_tag));
            holder.textView.setTextColor(context.getResources().getColor(R.color.six));
            holder.sel.setVisibility(View.GONE);
        }
        int s = (int) data.get(position).getScore();
        // The score is always shown: name Art with score 3 gives "Art(3)".
        holder.textView.setText(data.get(position).getStname() + "("+ s +")");

        return convertView;
    }

    class ViewHolder{
        RelativeLayout relativeLayout;
        TextView textView ;
        ImageView sel ;
    }

    public void choiceState(int position) {
        isCheck[position] = !isCheck[position];
        if (isCheck[position]) {
            // Records the stid of the item that has just become checked.
            result.add(Integer.valueOf(data.get(position).getStid()));
        } else {
            // Removal is guarded by contains, so an id that is not in the list is left alone.
            if (result.contains(data.get(position).getStid())) {
                result.remove(Integer.valueOf(data.get(position).getStid()));
            }
        }
        // Refreshes all cells so the toggled one is restyled.
        notifyDataSetChanged();
    }

    /**
     * Built from isCheck rather than the result list, so ids come out in list order, not in the
     * order they were tapped.
     */
    public String getResult() {
        // This local string shadows the result field, which is not read here.
        String result = "";
        for (int i = 0; i < isCheck.length; i++) {
            if (isCheck[i]) {
                result+= data.get(i).getStid()+",";
            }
        }
        if(result.length()>0){
            // Drops the trailing comma: stids 3 and 8 checked give "3,8," and then "3,8"; with
            // nothing checked, the empty string is returned.
            result = result.substring(0,result.length()-1);
        }
        return result;
    }
}
