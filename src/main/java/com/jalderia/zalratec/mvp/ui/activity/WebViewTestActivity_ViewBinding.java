/*
 * Binds the activity's back button, title, web view and progress bar from a root view, and also
 * wires the back button to a debounced onClick. unbind nulls those four fields, removes the click
 * listener, and may be called only once.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class WebViewTestActivity_ViewBinding implements Unbinder {
  public WebViewTestActivity activity;

  public View backView;

  @UiThread
  public WebViewTestActivity_ViewBinding(final WebViewTestActivity activity, View source) {
    this.activity = activity;

    View view;
    // One lookup serves both the ibBack field and the click handler; castView then checks that the
    // view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    activity.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    // Kept separately because unbind nulls activity.ibBack before it detaches the listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
    activity.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTestActivity activity = this.activity;
    // Throws on a second call, since the first call sets activity to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ibBack = null;
    activity.tvTitleName = null;
    activity.webView = null;
    activity.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
