package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.zalratec.R;
import org.webrtc.sdk.SophonSurfaceView;

public class RtcChatVideoActivity_ViewBinding implements Unbinder {
  public RtcChatVideoActivity target;

  public View viewIvVideo;

  public View viewTvVideo;

  public View viewIvAnswerDropped;

  public View viewTvAnswerDropped;

  public View viewIvOpenDoor;

  public View viewTvOpenDoor;

  public View viewMSfLocalView;

  public View viewFlLocalClick;

  @UiThread
  public RtcChatVideoActivity_ViewBinding(RtcChatVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RtcChatVideoActivity_ViewBinding(final RtcChatVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mSfLocalView, "field 'mSfLocalView' and method 'onClick'");
    target.mSfLocalView = Utils.castView(view, R.id.mSfLocalView, "field 'mSfLocalView'", SophonSurfaceView.class);
    viewMSfLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.chartContentUserlist = Utils.findRequiredViewAsType(source, R.id.chart_content_userlist, "field 'chartContentUserlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    viewTvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flRemoteView = Utils.findRequiredViewAsType(source, R.id.flRemoteView, "field 'flRemoteView'", FrameLayout.class);
    target.flScreenRemoteView = Utils.findRequiredViewAsType(source, R.id.flScreenRemoteView, "field 'flScreenRemoteView'", FrameLayout.class);
    target.flLocalView = Utils.findRequiredViewAsType(source, R.id.flLocalView, "field 'flLocalView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flLocalClick, "field 'flLocalClick' and method 'onClick'");
    target.flLocalClick = Utils.castView(view, R.id.flLocalClick, "field 'flLocalClick'", FrameLayout.class);
    viewFlLocalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parentView = Utils.findRequiredViewAsType(source, R.id.rl_parent_view, "field 'parentView'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv_open_door, "field 'ivOpenDoor' and method 'onClick'");
    target.ivOpenDoor = Utils.castView(view, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
    viewIvOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onClick'");
    target.tvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
    viewTvOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.flRemoteVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_visibility, "field 'flRemoteVideoVisibility'", FrameLayout.class);
    target.flLocalVideoVisibility = Utils.findRequiredViewAsType(source, R.id.fl_local_video_visibility, "field 'flLocalVideoVisibility'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcChatVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfLocalView = null;
    target.tvCallTime = null;
    target.chartContentUserlist = null;
    target.tvVideo = null;
    target.flRemoteView = null;
    target.flScreenRemoteView = null;
    target.flLocalView = null;
    target.flLocalClick = null;
    target.parentView = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.ivOpenDoor = null;
    target.tvOpenDoor = null;
    target.ivVideo = null;
    target.tvClientName = null;
    target.flRemoteVideoVisibility = null;
    target.flLocalVideoVisibility = null;

    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
    viewTvVideo.setOnClickListener(null);
    viewTvVideo = null;
    viewIvAnswerDropped.setOnClickListener(null);
    viewIvAnswerDropped = null;
    viewTvAnswerDropped.setOnClickListener(null);
    viewTvAnswerDropped = null;
    viewIvOpenDoor.setOnClickListener(null);
    viewIvOpenDoor = null;
    viewTvOpenDoor.setOnClickListener(null);
    viewTvOpenDoor = null;
    viewMSfLocalView.setOnClickListener(null);
    viewMSfLocalView = null;
    viewFlLocalClick.setOnClickListener(null);
    viewFlLocalClick = null;
  }
}
