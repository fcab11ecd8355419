package com.peldevia.zheng.bean;

/**
 * The answer of getHideAndShow: the page the cloud-data tab shows.
 */
public class WebBean {
    /**
     * CloudFragment loads this url into its WebView as given.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
