package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.cameraview.camera2.AutoFitTextureView;
import com.jalderia.zalratec.R;

public class RtcCallActivity_ViewBinding implements Unbinder {
  public RtcCallActivity target;

  public View viewIvAnswerDropped;

  public View viewTvAnswerDropped;

  public View viewIvAnswer;

  public View viewTvAnswer;

  @UiThread
  public RtcCallActivity_ViewBinding(RtcCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RtcCallActivity_ViewBinding(final RtcCallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    viewIvAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    viewTvAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped' and method 'onClick'");
    target.ivAnswerDropped = Utils.castView(view, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    viewIvAnswerDropped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped' and method 'onClick'");
    target.tvAnswerDropped = Utils.castView(view, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
    viewTvAnswerDropped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCameraAutoFitTextureView = Utils.findRequiredViewAsType(source, R.id.texturePreview, "field 'mCameraAutoFitTextureView'", AutoFitTextureView.class);
    target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'tvShowTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnswer = null;
    target.tvAnswer = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.mCameraAutoFitTextureView = null;
    target.tvShowTime = null;
    target.tvLocation = null;

    viewIvAnswerDropped.setOnClickListener(null);
    viewIvAnswerDropped = null;
    viewTvAnswerDropped.setOnClickListener(null);
    viewTvAnswerDropped = null;
    viewIvAnswer.setOnClickListener(null);
    viewIvAnswer = null;
    viewTvAnswer.setOnClickListener(null);
    viewTvAnswer = null;
  }
}
