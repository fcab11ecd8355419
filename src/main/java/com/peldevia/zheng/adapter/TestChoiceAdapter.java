/*
 * Renders the options of one choice question, lettered A to H by position, and highlights each
 * option whose letter appears in the answer string. An option whose HTML contains an image tag is
 * shown in a WebView; any other option goes through Html.fromHtml in a TextView. Every bind first
 * resets colours and indicators and only then applies highlighting, so recycled rows never keep
 * another option's state. setAnswer does not redraw, so callers must refresh the list before a new
 * answer shows.
 */
package com.peldevia.zheng.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevia.zheng.R;

import java.util.List;

public class TestChoiceAdapter extends BaseAdapter {

    private Context context;
    private List<String> datas;
    private int checked=-1;
    private Handler handler;
    /**
     * Read with contains on every bind, so it must not be null. Letters may come in any order,
     * e.g. AC or C,A.
     */
    private String answer;


    public TestChoiceAdapter(Context context, List<String> datas,Handler handler,String answer) {
        this.context=context;
        this.datas=datas;
        this.handler =handler;
        this.answer = answer;
    }
    public void setChecked(int checked){
        this.checked=checked;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once when a row is inflated and taken from the tag on later binds.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_select_dispatch_unit_list_item, null);
            holder = new ViewHolder();
            holder.selectDispatchUnitCheck = convertView.findViewById(R.id.select_dispatch_unit_check);
            holder.selectDispatchUnitNum = convertView.findViewById(R.id.select_dispatch_unit_num);
            holder.selectDispatchUnitName = convertView.findViewById(R.id.select_dispatch_unit_name);
            holder.webView=convertView.findViewById(R.id.webview);
            holder.selectDispatchUnitLayout = convertView.findViewById(R.id.select_dispatch_unit_layout);
            holder.choice_view= convertView.findViewById(R.id.choice_view);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Prefix from toStr, e.g. position 2 shows C、; positions past 7 get no prefix.
        holder.selectDispatchUnitNum.setText(toStr(position));
        holder.selectDispatchUnitName.setText(datas.get(position));
        // The ImageGetter returns null for every image source, so the TextView loads no pictures;
        // options with images are displayed by the WebView instead.
        holder.selectDispatchUnitName.setText(Html.fromHtml(datas.get(position), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                return null;
            }
        },null));


        // Settings are reapplied on every bind, including to recycled rows.
        WebSettings webSettings = holder.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport, single-column layout, overview mode and a 25 percent initial scale
        // together shrink the option's HTML to fit the row.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);


        webSettings.setSupportZoom(false);
        // Returning true consumes every touch, so the WebView never scrolls or zooms itself.
        holder.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        holder.webView.setInitialScale(25);
        webSettings.setLoadWithOverviewMode(true);
        holder.webView.loadDataWithBaseURL(null, datas.get(position), "text/html", "UTF-8", null);

       // The check is case-sensitive and matches anywhere in the HTML. INVISIBLE keeps the
       // TextView's space in the layout, where GONE would remove it.
       if(datas.get(position).contains("<img")){
           holder.webView.setVisibility(View.VISIBLE);
           holder.selectDispatchUnitName.setVisibility(View.INVISIBLE);
       }else{
           holder.webView.setVisibility(View.GONE);
           holder.selectDispatchUnitName.setVisibility(View.VISIBLE);
       }
        // Reset to the unselected look first; without it, a recycled row would keep the highlight
        // of the option it showed before.
        holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.gray_content));
        holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.gray_content));
        holder.selectDispatchUnitCheck.setVisibility(View.GONE);
        holder.choice_view.setVisibility(View.GONE);
        System.out.println(">>answer>>>"+answer);
        // Each letter check matches anywhere in answer, e.g. answer AC highlights positions 0 and
        // 2 with colorPrimary and shows their check icon and choice_view.
        if(answer.contains("A") && position==0){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }

        if(answer.contains("B") && 1==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }

        if(answer.contains("C") && 2==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }

        if(answer.contains("D") && 3==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }
        // The same check covers E through H at positions 4 to 7; an option past H is never
        // highlighted.
        if(answer.contains("E") && 4==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }
        if(answer.contains("F") && 5==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }
        if(answer.contains("G") && 6==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }
        if(answer.contains("H") && 7==position){
            holder.selectDispatchUnitNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.selectDispatchUnitCheck.setVisibility(View.VISIBLE);
            holder.choice_view.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Maps positions 0 to 7 to the prefixes A、 to H、; any other position yields an empty string.
     */
    public String toStr(int position){
        String string="";
        switch (position){
            case 0:
                string="A、";
                break;
            case 1:
                string="B、";
                break;
            case 2:
                string="C、";
                break;
            case 3:
                string="D、";
                break;
            case 4:
                string="E、";
                break;
            case 5:
                string="F、";
                break;
            case 6:
                string="G、";
                break;
            case 7:
                string="H、";
                break;
        }
        return string;
    }
    /**
     * Caches a row's views. selectDispatchUnitName and webView take turns showing the option,
     * depending on whether it contains an image.
     */
    class ViewHolder{
        View selectDispatchUnitLayout;
        ImageView selectDispatchUnitCheck;
        TextView selectDispatchUnitNum;
        TextView selectDispatchUnitName;
        WebView webView;
        View choice_view;
    }
}
