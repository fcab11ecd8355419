/*
 * RecyclerView adapter that lists turn reasons and lets the user pick one at a time.
 * selectedPosition holds the chosen row, and binding shows the check icon and the selected state
 * only on that row. A tap reports the row to the OnItemClickListener, stores it and rebinds every
 * row. updateData swaps in a new list and clears the selection.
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
import com.peldevia.zheng.bean.TurnReason;

import java.util.List;

public class TurnReasonCheckStateAdapter extends RecyclerView.Adapter<TurnReasonCheckStateAdapter.StateHolder> {
    /**
     * -5 matches no adapter position, so no row starts out selected.
     */
    private int selectedPosition = -5;

    private List<TurnReason> arrayState;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public TurnReasonCheckStateAdapter(List<TurnReason> arrayState, Context context) {
        this.context = context;
        this.arrayState = arrayState;
    }

    @Override
    public TurnReasonCheckStateAdapter.StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TurnReasonCheckStateAdapter.StateHolder(LayoutInflater.from(context)
                .inflate(R.layout.select_dept_itme, parent, false));
    }

    @Override
    public void onBindViewHolder(TurnReasonCheckStateAdapter.StateHolder holder, final int position) {
        if (arrayState == null) return;
        // The row is marked selected and its icon is shown only when its position equals
        // selectedPosition. INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        holder.itemView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }

        holder.tvState.setText(arrayState.get(position).getReason());
        // The listener is called before the selection changes, so it must be set through
        // setOnItemClickListener before any tap. It receives the holder's current adapter
        // position, while the stored selection uses the position captured at bind time. Tapping
        // row 2, for example, sets selectedPosition to 2, and the full refresh moves the check to
        // that row.
        holder.itemView.setOnClickListener(view -> {
            onItemClickListener.OnItemClick(view, holder, holder.getAdapterPosition());
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return arrayState.size() == 0 ? 0 : arrayState.size();
    }

    //更新数据
    public void updateData(List<TurnReason> arrayState) {
        // Does nothing while the adapter has no list. Otherwise the selection is reset to -5 so
        // that an index from the old list does not mark a row in the new one.
        if (this.arrayState == null) return;
        selectedPosition = -5;
        this.arrayState = null;
        this.arrayState = arrayState;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, TurnReasonCheckStateAdapter.StateHolder holder, int position);
    }

    public class StateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        public StateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
