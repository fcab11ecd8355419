/*
 * Feeds a RecyclerView of articles. Each row holds a looping video player for the article's first
 * video, its status and title, and a button that opens MessageDetailActivity with the article's
 * id. The player's controls are hidden once when a holder is created, so binding only replaces the
 * data source and texts.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.peldevia.zheng.R;
import com.peldevia.zheng.bean.Article;
import com.peldevia.zheng.module.home.MessageDetailActivity;
import com.peldevia.zheng.view.JzvdStdTikTok;

import java.util.List;

public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.MyViewHolder>  {

    public static final String TAG = "AdapterTikTokRecyclerView";
    private List<Article> mArticles;
    private Context context;

    public TikTokRecyclerViewAdapter(Context context, List<Article> articles) {
        this.context=context;
        this.mArticles = articles;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tiktok, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the first entry of getVideoList is played, so each article needs at least one video
        // or get(0) throws.
        JZDataSource jzDataSource1 = new JZDataSource(mArticles.get(position).getVideoList().get(0),"");
        jzDataSource1.looping=true;
        holder.jzvdStd.setUp(jzDataSource1, 0);
        holder.status_tv.setText(mArticles.get(position).getStatusName());
        holder. title_tv.setText(mArticles.get(position).getMsgTitle());

        holder.btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context, MessageDetailActivity.class);
                // position is captured when the row is bound; the extra named id carries getMhId
                // to the detail screen.
                intent.putExtra("id",mArticles.get(position).getMhId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStdTikTok jzvdStd;
        TextView status_tv;
        TextView contentTv;
        Button btn_register;
        TextView title_tv;
        public MyViewHolder(View itemView) {
            super(itemView);
            jzvdStd = itemView.findViewById(R.id.videoplayer);
            status_tv=itemView.findViewById(R.id.status_tv);
            contentTv=itemView.findViewById(R.id.content_tv);
            title_tv=itemView.findViewById(R.id.title_tv);
            btn_register=itemView.findViewById(R.id.btn_register);


            // All seven visibility arguments are GONE, hiding the player's controls in every row
            // built from this holder.
            jzvdStd.setAllControlsVisiblity(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
        }
    }

}
