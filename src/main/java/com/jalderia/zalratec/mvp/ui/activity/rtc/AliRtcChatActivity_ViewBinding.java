/*
 * Looks up each required view by id inside the given source view and assigns it to the matching
 * field of the target activity, then clears those fields again on unbind. The constructor must run
 * before the activity reads any of these fields. Unbind can run only once: a second call finds the
 * target already cleared and throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.rtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  public AliRtcChatActivity target;

  @UiThread
  public AliRtcChatActivity_ViewBinding(AliRtcChatActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view found is not of the given class.
    target.flRemoteView = Utils.findRequiredViewAsType(source, R.id.fl_remote_view, "field 'flRemoteView'", FrameLayout.class);
    target.flScreenRemoteView = Utils.findRequiredViewAsType(source, R.id.frl_screen_remote, "field 'flScreenRemoteView'", FrameLayout.class);
    // The local preview is bound as a SophonSurfaceView, so the layout's view at this id must be
    // of that type.
    target.sfvLocalView = Utils.findRequiredViewAsType(source, R.id.sfv_local_view, "field 'sfvLocalView'", SophonSurfaceView.class);
    target.frlLocalView = Utils.findRequiredViewAsType(source, R.id.frl_local_view, "field 'frlLocalView'", FrameLayout.class);
    target.tvJoinChannel = Utils.findRequiredViewAsType(source, R.id.tv_join_channel, "field 'tvJoinChannel'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivAnswerDropped = Utils.findRequiredViewAsType(source, R.id.iv_answer_dropped, "field 'ivAnswerDropped'", ImageView.class);
    target.tvAnswerDropped = Utils.findRequiredViewAsType(source, R.id.tv_answer_dropped, "field 'tvAnswerDropped'", TextView.class);
    target.ivOpenDoor = Utils.findRequiredViewAsType(source, R.id.iv_open_door, "field 'ivOpenDoor'", ImageView.class);
    target.tvOpenDoor = Utils.findRequiredViewAsType(source, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
    target.chartParent = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chartParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliRtcChatActivity target = this.target;
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.flRemoteView = null;
    target.flScreenRemoteView = null;
    target.sfvLocalView = null;
    target.frlLocalView = null;
    target.tvJoinChannel = null;
    target.tvClientName = null;
    target.tvCallTime = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.ivAnswerDropped = null;
    target.tvAnswerDropped = null;
    target.ivOpenDoor = null;
    target.tvOpenDoor = null;
    target.chartParent = null;
  }
}
