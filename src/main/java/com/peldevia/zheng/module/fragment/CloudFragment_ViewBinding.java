/*
 * Connects CloudFragment's webview field to its layout view and clears it again in unbind.
 */
package com.peldevia.zheng.module.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldevia.zheng.R;

/**
 * Binds the views of CloudFragment to its fields; no click handlers are attached here.
 */
public class CloudFragment_ViewBinding implements Unbinder {
  private CloudFragment target;

  public CloudFragment_ViewBinding(final CloudFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    CloudFragment target = this.target;
    // A second unbind throws; after unbind, webview is null and the fragment must not touch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
