/*
 * Shows the page named by the "url" intent extra in a WebView under the title 证件详情, with a
 * horizontal progress bar. initView reads the extra and sets up the WebView's settings. It then
 * installs a WebViewClient that logs page events and stops tapped links from loading, and a
 * WebChromeClient that moves the progress bar. After that it loads the address. No presenter is
 * created, and all the work happens in initView.
 */
package com.peldevia.zheng.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldevia.zheng.R;
import com.peldevia.zheng.base.BaseActivity;
import com.peldevia.zheng.base.BasePresenter;

public class MyWebActivity extends BaseActivity {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    /**
     * Overwritten in initView by the "url" extra; getStringExtra returns null when the launching
     * Intent has no such extra.
     */
    private String url = "";

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter; no method here calls one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The address comes only from the Intent; nothing else in this screen sets url.
        url = getIntent().getStringExtra("url");
        System.out.println(">>>url>>>" + url);


        defaultInit(this, "证件详情", true);


        WebSettings settings =webView.getSettings();
        settings.setJavaScriptEnabled(true);// 开启javascript脚本
        settings.setJavaScriptEnabled(true);//支持JavaScript；
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with setLoadWithOverviewMode below, this lays pages out at their declared
        // viewport width and zooms them out to fit the screen.
        settings.setUseWideViewPort(true);
        // SINGLE_COLUMN asks the WebView to fit content into one column as wide as the screen.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);// 设置缩放控制器是否显示
        settings.setJavaScriptEnabled(true);// 开启javascript

        /*支持加载本地文件*/
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setBuiltInZoomControls(true);//设置支持缩放
        settings.setSupportZoom(false);//不支持缩放
        settings.setLoadWithOverviewMode(true);//自适应屏幕


        // The display metrics are read only to log densityDpi under the tag maomao.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.d("maomao", "densityDpi = " + metrics.densityDpi);
        // Every override here calls through to the default behaviour and adds a log line, except
        // link handling, which returns true.
        webView.setWebViewClient(new WebViewClient(){
            /**
             * 设置页面开始加载的时候调用
             */
            @Override
            public void onPageStarted(WebView view, String _url, Bitmap favicon) {
                super.onPageStarted(view, _url, favicon);
                System.out.println("==onPageStarted==");
            }
            /**
             * 加载出错的时候调用
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                System.out.println("==onReceivedError==");
            }
            /**
             * 加载完成的时候调用
             */
            @Override
            public void onPageFinished(WebView view, String _url) {
                super.onPageFinished(view, _url);
                System.out.println("==onPageFinished==");
            }
            /**
             * 每一次请求资源的时候调用
             */
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                System.out.println("==onLoadResource==");
            }
            /**
             * 对网页中超链接按钮的响应（当按下某个连接时）
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView itself does not follow the tapped link, and
                // nothing else here opens it.
                System.out.println("==shouldOverrideUrlLoading=="+url);
                return true;// 拦截链接跳转，不加载新页面
            }

        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                //进度
                progressBarH.setProgress(newProgress);
                // The bar is hidden at 100, and nothing in this screen makes it visible again for
                // later loads.
                if (newProgress == 100) {
                    progressBarH.setVisibility(View.GONE);
                }

                super.onProgressChanged(view, newProgress);
                System.err.println("==newProgress=="+newProgress);
            }

        });
        // The load starts after both clients are installed, so the first page's events and
        // progress reach them.
        webView.loadUrl(url);

    }

    @Override
    protected void initData() {

    }
}
