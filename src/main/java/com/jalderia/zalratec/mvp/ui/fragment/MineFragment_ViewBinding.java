/*
 * Binds the views of MineFragment's layout to the fragment's fields and sends their clicks to the
 * fragment. The constructor looks up each required id under the source view and casts it to the
 * field's widget type. For 23 of those views it also attaches a debouncing listener that forwards
 * to the fragment's single onClick(View); four more views are only assigned. Each clickable view
 * is also kept in this object's own view* fields so unbind() can remove its listener later.
 * unbind() is meant to run once, after construction: it nulls the fragment's view fields, detaches
 * the listeners, and throws if called again.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.jalderia.zalratec.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 我的
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null and relies on that null to detect a second
   * call.
   */
  public MineFragment target;

  /**
   * Each view that gets a click listener is remembered in a field like this one. unbind() can then
   * detach the listener without reading the fragment's fields, which it has already cleared by
   * that point.
   */
  public View viewIvMineIcon;

  public View viewTvMineName;

  public View viewIvEdit;

  public View viewIvTel;

  public View viewTvUserPhone;

  public View viewRlHead;

  public View viewIvCareBanner;

  public View viewRlMineAuthorization;

  public View viewRlDoorPassword;

  public View viewRlMyHouse;

  public View viewRlMyApply;

  public View viewRlFacePhotos;

  public View viewRlUseHelp;

  public View viewRlNews;

  public View viewRlContactProperty;

  public View viewRlMessageProperty;

  public View viewRlPropertyComplaint;

  public View viewRlMineDecoration;

  public View viewRlMinePassNew;

  public View viewRlMineMessage;

  public View viewRlMineInvitation;

  public View viewRlFeedbackRecord;

  public View viewLlSet;

  /**
   * Runs on the main thread because it touches views and sets listeners. target is final because
   * every anonymous listener below captures it. A lookup whose id is absent from source, or whose
   * view is not the requested class, throws. The description string names the fragment field and
   * method so the error points at them, and fields assigned before the throw stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches by id and castView then checks the view against ImageView. The two
    // steps are split, rather than using findRequiredViewAsType, because the uncast View is needed
    // again for the listener and for the remembered field.
    view = Utils.findRequiredView(source, R.id.iv_mine_icon, "field 'ivMineIcon' and method 'onClick'");
    target.ivMineIcon = Utils.castView(view, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    viewIvMineIcon = view;
    // DebouncingOnClickListener drops a second click that arrives before handling of the first has
    // been released on the main thread, so a fast double tap triggers onClick once. Every listener
    // here calls the same target.onClick. The view passed in is therefore the only thing that
    // tells the 23 click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName' and method 'onClick'");
    target.tvMineName = Utils.castView(view, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    viewTvMineName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The resource id is iv_phone but the field is ivTel; the description string uses the field
    // name, so a missing view is reported as 'ivTel'.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivTel' and method 'onClick'");
    target.ivTel = Utils.castView(view, R.id.iv_phone, "field 'ivTel'", ImageView.class);
    viewIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userphone, "field 'tvUserPhone' and method 'onClick'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_userphone, "field 'tvUserPhone'", TextView.class);
    viewTvUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three, and view_contact_property below, are only found and assigned. They get no
    // listener and therefore no view* field, so unbind() only nulls them on the fragment.
    target.ivMyHouse = Utils.findRequiredViewAsType(source, R.id.iv_my_house, "field 'ivMyHouse'", ImageView.class);
    target.ivMyAccredit = Utils.findRequiredViewAsType(source, R.id.iv_my_accredit, "field 'ivMyAccredit'", ImageView.class);
    target.ivMyApply = Utils.findRequiredViewAsType(source, R.id.iv_my_apply, "field 'ivMyApply'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_care_banner, "field 'ivCareBanner' and method 'onClick'");
    target.ivCareBanner = Utils.castView(view, R.id.iv_care_banner, "field 'ivCareBanner'", ImageView.class);
    viewIvCareBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored as a plain View with no cast, so any widget type carrying this id is accepted.
    target.view_contact_property = Utils.findRequiredView(source, R.id.view_contact_property, "field 'view_contact_property'");
    view = Utils.findRequiredView(source, R.id.rl_mine_authorization, "field 'rlMineAuthorization' and method 'onClick'");
    target.rlMineAuthorization = Utils.castView(view, R.id.rl_mine_authorization, "field 'rlMineAuthorization'", RelativeLayout.class);
    viewRlMineAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_door_password, "field 'rl_door_password' and method 'onClick'");
    target.rl_door_password = Utils.castView(view, R.id.rl_door_password, "field 'rl_door_password'", RelativeLayout.class);
    viewRlDoorPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_house, "field 'rlMyHouse' and method 'onClick'");
    target.rlMyHouse = Utils.castView(view, R.id.rl_my_house, "field 'rlMyHouse'", RelativeLayout.class);
    viewRlMyHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_apply, "field 'rlMyApply' and method 'onClick'");
    target.rlMyApply = Utils.castView(view, R.id.rl_my_apply, "field 'rlMyApply'", RelativeLayout.class);
    viewRlMyApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_photos, "field 'rlFacePhotos' and method 'onClick'");
    // Cast to LinearLayout, as several later views are; the view with this id must be a
    // LinearLayout or a subclass of it, or castView throws.
    target.rlFacePhotos = Utils.castView(view, R.id.rl_face_photos, "field 'rlFacePhotos'", LinearLayout.class);
    viewRlFacePhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_help, "field 'rlUseHelp' and method 'onClick'");
    target.rlUseHelp = Utils.castView(view, R.id.rl_use_help, "field 'rlUseHelp'", LinearLayout.class);
    viewRlUseHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onClick'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", LinearLayout.class);
    viewRlNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_property, "field 'rlContactProperty' and method 'onClick'");
    target.rlContactProperty = Utils.castView(view, R.id.rl_contact_property, "field 'rlContactProperty'", RelativeLayout.class);
    viewRlContactProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_property, "field 'rlMessageProperty' and method 'onClick'");
    target.rlMessageProperty = Utils.castView(view, R.id.rl_message_property, "field 'rlMessageProperty'", RelativeLayout.class);
    viewRlMessageProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_property_complaint, "field 'rl_property_complaint' and method 'onClick'");
    target.rl_property_complaint = Utils.castView(view, R.id.rl_property_complaint, "field 'rl_property_complaint'", RelativeLayout.class);
    viewRlPropertyComplaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_decoration, "field 'rl_mine_decoration' and method 'onClick'");
    target.rl_mine_decoration = Utils.castView(view, R.id.rl_mine_decoration, "field 'rl_mine_decoration'", LinearLayout.class);
    viewRlMineDecoration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_pass_new, "field 'rl_mine_pass_new' and method 'onClick'");
    target.rl_mine_pass_new = Utils.castView(view, R.id.rl_mine_pass_new, "field 'rl_mine_pass_new'", LinearLayout.class);
    viewRlMinePassNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_message, "field 'rlMineMessage' and method 'onClick'");
    target.rlMineMessage = Utils.castView(view, R.id.rl_mine_message, "field 'rlMineMessage'", RelativeLayout.class);
    viewRlMineMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_invitation, "field 'rlMineInvitation' and method 'onClick'");
    target.rlMineInvitation = Utils.castView(view, R.id.rl_mine_invitation, "field 'rlMineInvitation'", LinearLayout.class);
    viewRlMineInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_record, "field 'rl_feedback_record' and method 'onClick'");
    target.rl_feedback_record = Utils.castView(view, R.id.rl_feedback_record, "field 'rl_feedback_record'", LinearLayout.class);
    viewRlFeedbackRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "field 'llSet' and method 'onClick'");
    target.llSet = Utils.castView(view, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    viewLlSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 27 view references this binding set on the fragment, so the fragment stops
    // pointing into a view tree it no longer uses.
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.ivEdit = null;
    target.ivTel = null;
    target.tvUserPhone = null;
    target.rlHead = null;
    target.ivMyHouse = null;
    target.ivMyAccredit = null;
    target.ivMyApply = null;
    target.ivCareBanner = null;
    target.view_contact_property = null;
    target.rlMineAuthorization = null;
    target.rl_door_password = null;
    target.rlMyHouse = null;
    target.rlMyApply = null;
    target.rlFacePhotos = null;
    target.rlUseHelp = null;
    target.rlNews = null;
    target.rlContactProperty = null;
    target.rlMessageProperty = null;
    target.rl_property_complaint = null;
    target.rl_mine_decoration = null;
    target.rl_mine_pass_new = null;
    target.rlMineMessage = null;
    target.rlMineInvitation = null;
    target.rl_feedback_record = null;
    target.llSet = null;

    // Detaching each listener matters because every listener captured target. Left in place, a
    // view that is still alive would keep the fragment reachable and could call onClick on it
    // after unbinding. The remembered views are used here because the fragment's fields were
    // nulled just above.
    viewIvMineIcon.setOnClickListener(null);
    viewIvMineIcon = null;
    viewTvMineName.setOnClickListener(null);
    viewTvMineName = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvTel.setOnClickListener(null);
    viewIvTel = null;
    viewTvUserPhone.setOnClickListener(null);
    viewTvUserPhone = null;
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewIvCareBanner.setOnClickListener(null);
    viewIvCareBanner = null;
    viewRlMineAuthorization.setOnClickListener(null);
    viewRlMineAuthorization = null;
    viewRlDoorPassword.setOnClickListener(null);
    viewRlDoorPassword = null;
    viewRlMyHouse.setOnClickListener(null);
    viewRlMyHouse = null;
    viewRlMyApply.setOnClickListener(null);
    viewRlMyApply = null;
    viewRlFacePhotos.setOnClickListener(null);
    viewRlFacePhotos = null;
    viewRlUseHelp.setOnClickListener(null);
    viewRlUseHelp = null;
    viewRlNews.setOnClickListener(null);
    viewRlNews = null;
    viewRlContactProperty.setOnClickListener(null);
    viewRlContactProperty = null;
    viewRlMessageProperty.setOnClickListener(null);
    viewRlMessageProperty = null;
    viewRlPropertyComplaint.setOnClickListener(null);
    viewRlPropertyComplaint = null;
    viewRlMineDecoration.setOnClickListener(null);
    viewRlMineDecoration = null;
    viewRlMinePassNew.setOnClickListener(null);
    viewRlMinePassNew = null;
    viewRlMineMessage.setOnClickListener(null);
    viewRlMineMessage = null;
    viewRlMineInvitation.setOnClickListener(null);
    viewRlMineInvitation = null;
    viewRlFeedbackRecord.setOnClickListener(null);
    viewRlFeedbackRecord = null;
    // In each pair, setOnClickListener(null) must come before the field is set to null, or the
    // call would hit a null reference.
    viewLlSet.setOnClickListener(null);
    viewLlSet = null;
  }
}
