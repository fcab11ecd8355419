/*
 * Shows a RecyclerView list of department names in which one row at a time is marked selected.
 * Each bind compares the row position with selectedPosition to set the row's selected state and
 * check icon. A tap reports the row to the registered listener, stores the position and redraws
 * the whole list. updateData swaps in a new list and clears the selection.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.DeptBean;

import java.util.List;

public class CheckStateAdapter extends RecyclerView.Adapter<CheckStateAdapter.StateHolder> {

    private List<DeptBean> arrayState;
    /**
     * -5 matches no adapter position, so no row starts selected.
     */
    private int selectedPosition = -5;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public CheckStateAdapter(List<DeptBean> arrayState, Context context) {
        this.context = context;
        this.arrayState = arrayState;
    }

    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_dept_itme, parent, false);
        return new StateHolder(view);
    }

    @Override
    public void onBindViewHolder(final StateHolder holder, final int position) {
        if (arrayState == null) return;
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }
        holder.tvState.setText(arrayState.get(position).getDepName());
        // The listener runs before the selection changes, so it still sees the old selection; it
        // gets getAdapterPosition while the stored value is the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.OnItemClick(v, holder, holder.getAdapterPosition());
            selectedPosition = position;
            // Rebinding every row lets the previously selected row lose its icon.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return arrayState.size() == 0 ? 0 : arrayState.size();
    }

    public class StateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public StateHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvState and ivSelected from itemView through the generated binding
            // class.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        void OnItemClick(View view, StateHolder holder, int position);
    }

    /**
     * 设置条目点击事件
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 刷新数据
     */
    public void updateData(List<DeptBean> states) {
        // Nothing happens while the current list is null; otherwise the selection resets to -5 so
        // an old index does not mark a row in the new data.
        if (arrayState == null)
            return;
        selectedPosition = -5;
        arrayState = null;
        arrayState = states;
        notifyDataSetChanged();
    }
}
