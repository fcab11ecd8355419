/*
 * RecyclerView adapter for a single-choice list of Reason items, each row showing the reason text
 * and a check icon. The adapter keeps one selectedPosition; binding marks that row selected and
 * shows its icon, and a row click first calls the registered listener, then moves the selection
 * and rebinds every row. updateData swaps in a new list and clears the selection. A listener must
 * be set before any row is clicked, because the click handler calls it directly.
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
import com.peldevia.zheng.bean.Reason;

import java.util.List;

public class ReasonCheckStateAdapter extends RecyclerView.Adapter<ReasonCheckStateAdapter.StateHolder> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(View view, ReasonCheckStateAdapter.StateHolder holder, int pos);
    }

    private List<Reason> arrayState;
    private Context context;
    /**
     * -5 matches no adapter position, so no row starts selected.
     */
    private int selectedPosition = -5;

    public ReasonCheckStateAdapter(List<Reason> arrayState, Context context) {
        this.context = context;
        this.arrayState = arrayState;
    }

    @Override
    public ReasonCheckStateAdapter.StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReasonCheckStateAdapter.StateHolder(LayoutInflater.from(context).inflate(R.layout.select_dept_itme, parent, false));
    }

    @Override
    public void onBindViewHolder(ReasonCheckStateAdapter.StateHolder holder, int position) {
        if (arrayState == null)
            return;
        holder.itemView.setSelected((selectedPosition == position));   //点击的时候选中  背景颜色改变
        if (selectedPosition == position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }
        holder.tvState.setText(arrayState.get(position).getIgnoreReason());
        holder.itemView.setOnClickListener(view -> {
            onItemClickListener.OnItemClick(view, holder, holder.getAdapterPosition());
            // Stores the position bound at this time, while the listener receives
            // getAdapterPosition(); the two agree as long as no item moved since binding.
            selectedPosition = position;
            // Full refresh so the previously selected row also hides its icon and drops its
            // selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list simply yields no rows.
        return arrayState.size() == 0 ? 0 : arrayState.size();
    }

    public void updateData(List<Reason> arrayState) {
        // Only applies when a list is already held; if the adapter was built with a null list, the
        // new list is not taken.
        if (this.arrayState != null) {
            selectedPosition = -5;
            this.arrayState = null;
            this.arrayState = arrayState;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class StateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public StateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
