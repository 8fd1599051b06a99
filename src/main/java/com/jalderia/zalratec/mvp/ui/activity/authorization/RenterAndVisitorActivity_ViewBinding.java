package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class RenterAndVisitorActivity_ViewBinding implements Unbinder {
  public RenterAndVisitorActivity target;

  public View viewRlTitle;

  public View viewRlSelectCalendarTwo;

  public View viewRlSelectStartTimeInterval;

  public View viewRlSelectTimeTwo;

  public View viewRlSelectEndTimeInterval;

  public View viewIbBack;

  public View viewRlAuthorizationArea;

  public View viewRlAuthorizationTimeDate;

  public View viewRlSelectDate;

  public View viewRlSelectDateTime;

  public View viewRlAuthorizationTime;

  public View viewRlAuthorizationCount;

  public View viewBtnConfirmAuthorization;

  public View viewTvShowSelectBuilding;

  public View viewIvSelectRenterVistorType;

  public View viewRlVisitorsType;

  public View viewIvAuthorizationCountHelp;

  public View viewTvAuthorizationCount;

  @UiThread
  public RenterAndVisitorActivity_ViewBinding(RenterAndVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenterAndVisitorActivity_ViewBinding(final RenterAndVisitorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rl_title' and method 'onClick'");
    target.rl_title = Utils.castView(view, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    viewRlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rl_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rl_phone_number'", RelativeLayout.class);
    target.et_input_phone_number = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'et_input_phone_number'", ClearableEditText.class);
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.tvSelectRenterVistor = Utils.findRequiredViewAsType(source, R.id.tv_select_renter_vistor, "field 'tvSelectRenterVistor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_renter_vistor_type, "field 'iv_select_renter_vistor_type' and method 'onClick'");
    target.iv_select_renter_vistor_type = Utils.castView(view, R.id.iv_select_renter_vistor_type, "field 'iv_select_renter_vistor_type'", ImageView.class);
    viewIvSelectRenterVistorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authorization_count, "field 'rlAuthorizationCount' and method 'onClick'");
    target.rlAuthorizationCount = Utils.castView(view, R.id.rl_authorization_count, "field 'rlAuthorizationCount'", RelativeLayout.class);
    viewRlAuthorizationCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorization_count, "field 'tvAuthorizationCount' and method 'onClick'");
    target.tvAuthorizationCount = Utils.castView(view, R.id.tv_authorization_count, "field 'tvAuthorizationCount'", TextView.class);
    viewTvAuthorizationCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.ivNextSelectGray = Utils.findRequiredViewAsType(source, R.id.iv_next_select_gray, "field 'ivNextSelectGray'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_time, "field 'rlAuthorizationTime' and method 'onClick'");
    target.rlAuthorizationTime = Utils.castView(view, R.id.rl_authorization_time, "field 'rlAuthorizationTime'", RelativeLayout.class);
    viewRlAuthorizationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthorizationTime = Utils.findRequiredViewAsType(source, R.id.tv_authorization_time, "field 'tvAuthorizationTime'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.ivNextSelectCount = Utils.findRequiredViewAsType(source, R.id.iv_next_select_count, "field 'ivNextSelectCount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate' and method 'onClick'");
    target.rlAuthorizationTimeDate = Utils.castView(view, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate'", RelativeLayout.class);
    viewRlAuthorizationTimeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNextSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_next_select_time, "field 'ivNextSelectTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo' and method 'onClick'");
    target.rlSelectCalendarTwo = Utils.castView(view, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo'", RelativeLayout.class);
    viewRlSelectCalendarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_calendar, "field 'ivSelectCalendar'", ImageView.class);
    target.tvSelectCalendar = Utils.findRequiredViewAsType(source, R.id.tv_select_calendar, "field 'tvSelectCalendar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_time_two, "field 'rlSelectTimeTwo' and method 'onClick'");
    target.rlSelectTimeTwo = Utils.castView(view, R.id.rl_select_time_two, "field 'rlSelectTimeTwo'", RelativeLayout.class);
    viewRlSelectTimeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    target.tvSelectDateTime = Utils.findRequiredViewAsType(source, R.id.tv_select_date_time, "field 'tvSelectDateTime'", TextView.class);
    target.tvTimeLine = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
    target.tvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    target.ivSelectEndTime = Utils.findRequiredViewAsType(source, R.id.iv_select_end_time, "field 'ivSelectEndTime'", ImageView.class);
    target.tvCalendarLine = Utils.findRequiredViewAsType(source, R.id.tv_calendar_line, "field 'tvCalendarLine'", TextView.class);
    target.tv_select_end_calendar = Utils.findRequiredViewAsType(source, R.id.tv_select_end_calendar, "field 'tv_select_end_calendar'", TextView.class);
    target.ivSelectEndCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_end_calendar, "field 'ivSelectEndCalendar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_area, "field 'rlAuthorizationArea' and method 'onClick'");
    target.rlAuthorizationArea = Utils.castView(view, R.id.rl_authorization_area, "field 'rlAuthorizationArea'", RelativeLayout.class);
    viewRlAuthorizationArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthorizationArea = Utils.findRequiredViewAsType(source, R.id.tv_authorization_area, "field 'tvAuthorizationArea'", TextView.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    viewBtnConfirmAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.et_input_user_name = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'et_input_user_name'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_visitors_type, "field 'rlVisitorsType' and method 'onClick'");
    target.rlVisitorsType = Utils.castView(view, R.id.rl_visitors_type, "field 'rlVisitorsType'", RelativeLayout.class);
    viewRlVisitorsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDateTime = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rlDateTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onClick'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    viewRlSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_date_time, "field 'rlSelectDateTime' and method 'onClick'");
    target.rlSelectDateTime = Utils.castView(view, R.id.rl_select_date_time, "field 'rlSelectDateTime'", RelativeLayout.class);
    viewRlSelectDateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval' and method 'onClick'");
    target.rlSelectStartTimeInterval = Utils.castView(view, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval'", RelativeLayout.class);
    viewRlSelectStartTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval' and method 'onClick'");
    target.rlSelectEndTimeInterval = Utils.castView(view, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval'", RelativeLayout.class);
    viewRlSelectEndTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVisitorsTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type_value, "field 'tvVisitorsTypeValue'", TextView.class);
    target.tvVisitorsType = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type, "field 'tvVisitorsType'", TextView.class);
    target.ivVisitorsType = Utils.findRequiredViewAsType(source, R.id.iv_visitors_type, "field 'ivVisitorsType'", ImageView.class);
    target.rlIvlation = Utils.findRequiredViewAsType(source, R.id.rl_ivlation, "field 'rlIvlation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_show_select_building, "field 'tvShowSelectBuilding' and method 'onClick'");
    target.tvShowSelectBuilding = Utils.castView(view, R.id.tv_show_select_building, "field 'tvShowSelectBuilding'", TextView.class);
    viewTvShowSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDateLine = Utils.findRequiredViewAsType(source, R.id.view_date_line, "field 'viewDateLine'", View.class);
    target.view_center = Utils.findRequiredViewAsType(source, R.id.view_center, "field 'view_center'", View.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvCarnoSkip = Utils.findRequiredViewAsType(source, R.id.tv_carno_skip, "field 'tvCarnoSkip'", TextView.class);
    target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'tvCarno'", TextView.class);
    target.etInputCarno = Utils.findRequiredViewAsType(source, R.id.et_input_carno, "field 'etInputCarno'", ClearableEditText.class);
    target.et_input_remarks = Utils.findRequiredViewAsType(source, R.id.et_input_remarks, "field 'et_input_remarks'", ClearableEditText.class);
    target.rl_visit_carno = Utils.findRequiredViewAsType(source, R.id.rl_visit_carno, "field 'rl_visit_carno'", RelativeLayout.class);
    target.switchNotication = Utils.findRequiredViewAsType(source, R.id.switch_notication, "field 'switchNotication'", Switch.class);
    target.rl_notication = Utils.findRequiredViewAsType(source, R.id.rl_notication, "field 'rl_notication'", RelativeLayout.class);
    target.tvExpirationDateTo = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to, "field 'tvExpirationDateTo'", TextView.class);
    target.tvExpirationDateToValue = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to_value, "field 'tvExpirationDateToValue'", TextView.class);
    target.rl_expiration_date_to = Utils.findRequiredViewAsType(source, R.id.rl_expiration_date_to, "field 'rl_expiration_date_to'", RelativeLayout.class);
    target.rl_customize_count = Utils.findRequiredViewAsType(source, R.id.rl_customize_count, "field 'rl_customize_count'", RelativeLayout.class);
    target.et_input_customize_coun = Utils.findRequiredViewAsType(source, R.id.et_input_customize_coun, "field 'et_input_customize_coun'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_authorization_count_help, "field 'iv_authorization_count_help' and method 'onClick'");
    target.iv_authorization_count_help = Utils.castView(view, R.id.iv_authorization_count_help, "field 'iv_authorization_count_help'", ImageView.class);
    viewIvAuthorizationCountHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenterAndVisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.ibBack = null;
    target.tvTitleName = null;
    target.rl_phone_number = null;
    target.et_input_phone_number = null;
    target.etInputPhone = null;
    target.tvSelectRenterVistor = null;
    target.iv_select_renter_vistor_type = null;
    target.rlAuthorizationCount = null;
    target.tvAuthorizationCount = null;
    target.tvSelectCount = null;
    target.ivNextSelectGray = null;
    target.rlAuthorizationTime = null;
    target.tvAuthorizationTime = null;
    target.tvSelectTime = null;
    target.ivNextSelectCount = null;
    target.rlAuthorizationTimeDate = null;
    target.ivNextSelectTime = null;
    target.rlSelectCalendarTwo = null;
    target.ivSelectCalendar = null;
    target.tvSelectCalendar = null;
    target.rlSelectTimeTwo = null;
    target.ivSelectTime = null;
    target.tvSelectDateTime = null;
    target.tvTimeLine = null;
    target.tvSelectEndTime = null;
    target.ivSelectEndTime = null;
    target.tvCalendarLine = null;
    target.tv_select_end_calendar = null;
    target.ivSelectEndCalendar = null;
    target.rlAuthorizationArea = null;
    target.tvAuthorizationArea = null;
    target.tvSelectArea = null;
    target.btnConfirmAuthorization = null;
    target.tvFamilyPhone = null;
    target.tvPhoneNumber = null;
    target.rlUserName = null;
    target.tv_user_name = null;
    target.et_input_user_name = null;
    target.rlVisitorsType = null;
    target.rlDateTime = null;
    target.rlSelectDate = null;
    target.rlSelectDateTime = null;
    target.rlSelectStartTimeInterval = null;
    target.rlSelectEndTimeInterval = null;
    target.tvVisitorsTypeValue = null;
    target.tvVisitorsType = null;
    target.ivVisitorsType = null;
    target.rlIvlation = null;
    target.tvShowSelectBuilding = null;
    target.viewDateLine = null;
    target.view_center = null;
    target.viewLine = null;
    target.tvCarnoSkip = null;
    target.tvCarno = null;
    target.etInputCarno = null;
    target.et_input_remarks = null;
    target.rl_visit_carno = null;
    target.switchNotication = null;
    target.rl_notication = null;
    target.tvExpirationDateTo = null;
    target.tvExpirationDateToValue = null;
    target.rl_expiration_date_to = null;
    target.rl_customize_count = null;
    target.et_input_customize_coun = null;
    target.iv_authorization_count_help = null;

    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
    viewRlSelectCalendarTwo.setOnClickListener(null);
    viewRlSelectCalendarTwo = null;
    viewRlSelectStartTimeInterval.setOnClickListener(null);
    viewRlSelectStartTimeInterval = null;
    viewRlSelectTimeTwo.setOnClickListener(null);
    viewRlSelectTimeTwo = null;
    viewRlSelectEndTimeInterval.setOnClickListener(null);
    viewRlSelectEndTimeInterval = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlAuthorizationArea.setOnClickListener(null);
    viewRlAuthorizationArea = null;
    viewRlAuthorizationTimeDate.setOnClickListener(null);
    viewRlAuthorizationTimeDate = null;
    viewRlSelectDate.setOnClickListener(null);
    viewRlSelectDate = null;
    viewRlSelectDateTime.setOnClickListener(null);
    viewRlSelectDateTime = null;
    viewRlAuthorizationTime.setOnClickListener(null);
    viewRlAuthorizationTime = null;
    viewRlAuthorizationCount.setOnClickListener(null);
    viewRlAuthorizationCount = null;
    viewBtnConfirmAuthorization.setOnClickListener(null);
    viewBtnConfirmAuthorization = null;
    viewTvShowSelectBuilding.setOnClickListener(null);
    viewTvShowSelectBuilding = null;
    viewIvSelectRenterVistorType.setOnClickListener(null);
    viewIvSelectRenterVistorType = null;
    viewRlVisitorsType.setOnClickListener(null);
    viewRlVisitorsType = null;
    viewIvAuthorizationCountHelp.setOnClickListener(null);
    viewIvAuthorizationCountHelp = null;
    viewTvAuthorizationCount.setOnClickListener(null);
    viewTvAuthorizationCount = null;
  }
}
