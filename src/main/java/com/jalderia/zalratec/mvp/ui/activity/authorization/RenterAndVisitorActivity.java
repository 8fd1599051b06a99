/*
 * Lets the user create a door-access authorization for a tenant, a visitor or a takeaway/courier,
 * chosen by authorizationType (1, 2 or 3). initData reads extras, sets up the layout and asks the
 * presenter for the user's rooms. showRoomListByPhone fills roomList and buildingNameList and
 * loads visitor types and devices for the first room; their callbacks set selectedVisitType and
 * the device strings. Pickers run through the presenter and report back through the VisitorView
 * callbacks. The confirm button runs validateAndSubmit, then buildInsertRequest, then
 * presenter.submitVisitor; showInsertVisitor opens the share popup, whose callback sets
 * pendingReturn for onResume to act on.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.core.callback.ActivityView;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.util.ClickUtils;
import app.core.common.util.PhoneUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import com.app.core.utils.ValidationUtils;
import com.app.main.di.component.DaggerVisitorComponent;
import com.app.main.di.component.VisitorComponent;
import app.zalratec.contract.VisitorView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.ShareDataEntity;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.zalratec.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.zalratec.mvp.presenter.RenterAndVisitorPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授权给租客、访客、外卖快递
 */
public class RenterAndVisitorActivity extends BaseActivity<RenterAndVisitorPresenter>
        implements VisitorView, ActivityView {

    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_phone_number)
    public RelativeLayout rl_phone_number;//手机
    @BindView(R.id.et_input_phone_number)
    public ClearableEditText et_input_phone_number;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.tv_select_renter_vistor)
    public TextView tvSelectRenterVistor;
    @BindView(R.id.iv_select_renter_vistor_type)
    public ImageView iv_select_renter_vistor_type;
    @BindView(R.id.rl_authorization_count)
    public RelativeLayout rlAuthorizationCount;
    @BindView(R.id.tv_authorization_count)
    public TextView tvAuthorizationCount;
    @BindView(R.id.tv_select_count)
    public TextView tvSelectCount;
    @BindView(R.id.iv_next_select_gray)
    public ImageView ivNextSelectGray;
    @BindView(R.id.rl_authorization_time)
    public RelativeLayout rlAuthorizationTime;
    @BindView(R.id.tv_authorization_time)
    public TextView tvAuthorizationTime;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.iv_next_select_count)
    public ImageView ivNextSelectCount;
    @BindView(R.id.rl_authorization_time_date)
    public RelativeLayout rlAuthorizationTimeDate;
    @BindView(R.id.iv_next_select_time)
    public ImageView ivNextSelectTime;
    @BindView(R.id.rl_select_calendar_two)
    public RelativeLayout rlSelectCalendarTwo;
    @BindView(R.id.iv_select_calendar)
    public ImageView ivSelectCalendar;
    @BindView(R.id.tv_select_calendar)
    public TextView tvSelectCalendar;
    @BindView(R.id.rl_select_time_two)
    public RelativeLayout rlSelectTimeTwo;
    @BindView(R.id.iv_select_time)
    public ImageView ivSelectTime;
    @BindView(R.id.tv_select_date_time)
    public TextView tvSelectDateTime;
    @BindView(R.id.tv_time_line)
    public TextView tvTimeLine;
    @BindView(R.id.tv_select_end_time)
    public TextView tvSelectEndTime;
    @BindView(R.id.iv_select_end_time)
    public ImageView ivSelectEndTime;
    @BindView(R.id.tv_calendar_line)
    public TextView tvCalendarLine;
    @BindView(R.id.tv_select_end_calendar)
    public TextView tv_select_end_calendar;
    @BindView(R.id.iv_select_end_calendar)
    public ImageView ivSelectEndCalendar;
    @BindView(R.id.rl_authorization_area)
    public RelativeLayout rlAuthorizationArea;
    @BindView(R.id.tv_authorization_area)
    public TextView tvAuthorizationArea;
    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.tv_family_phone)
    public TextView tvFamilyPhone;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.rl_user_name)
    public RelativeLayout rlUserName;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.et_input_user_name)
    public ClearableEditText et_input_user_name;
    @BindView(R.id.rl_visitors_type)
    public RelativeLayout rlVisitorsType;

    @BindView(R.id.rl_date_time)
    public RelativeLayout rlDateTime;

    @BindView(R.id.rl_select_date)
    public RelativeLayout rlSelectDate;
    @BindView(R.id.rl_select_date_time)
    public RelativeLayout rlSelectDateTime;
    @BindView(R.id.rl_select_start_time_interval)
    public RelativeLayout rlSelectStartTimeInterval;
    @BindView(R.id.rl_select_end_time_interval)
    public RelativeLayout rlSelectEndTimeInterval;

    @BindView(R.id.tv_visitors_type_value)
    public TextView tvVisitorsTypeValue;
    @BindView(R.id.tv_visitors_type)
    public TextView tvVisitorsType;
    @BindView(R.id.iv_visitors_type)
    public ImageView ivVisitorsType;
    @BindView(R.id.rl_ivlation)
    public RelativeLayout rlIvlation;
    @BindView(R.id.tv_show_select_building)
    public TextView tvShowSelectBuilding;

    @BindView(R.id.view_date_line)
    public View viewDateLine;
    @BindView(R.id.view_center)
    public View view_center;
    @BindView(R.id.view_line)
    public View viewLine;

    @BindView(R.id.tv_carno_skip)
    public TextView tvCarnoSkip;
    @BindView(R.id.tv_carno)
    public TextView tvCarno;
    @BindView(R.id.et_input_carno)
    public ClearableEditText etInputCarno;

    @BindView(R.id.et_input_remarks)
    public ClearableEditText et_input_remarks;
    @BindView(R.id.rl_visit_carno)
    public RelativeLayout rl_visit_carno;
    @BindView(R.id.switch_notication)
    public Switch switchNotication;
    @BindView(R.id.rl_notication)
    public RelativeLayout rl_notication;
    @BindView(R.id.tv_expiration_date_to)//到期日
    public TextView tvExpirationDateTo;
    @BindView(R.id.tv_expiration_date_to_value)//到期
    public TextView tvExpirationDateToValue;
    @BindView(R.id.rl_expiration_date_to)//到期
    public RelativeLayout rl_expiration_date_to;
    @BindView(R.id.rl_customize_count)//自定义次数
    public RelativeLayout rl_customize_count;
    @BindView(R.id.et_input_customize_coun)//自定义次数
    public ClearableEditText et_input_customize_coun;
    @BindView(R.id.iv_authorization_count_help)//提示
    public ImageView iv_authorization_count_help;

    /**
     * Phone number of the logged-in user, read from UserSessionStore in initData; sent with the
     * room and device queries and passed to the area screen under two keys.
     */
    public String telephone;
    /**
     * Read from the "authorization_type" extra: 1, 2 and 3 select the layout in initViewsByType
     * and the branches in buildInsertRequest. When no extras arrive it stays 0, which matches none
     * of these branches.
     */
    public int authorizationType;

    /**
     * Built from roomList after removeDuplicateRooms, skipping null rooms, so the position the
     * room picker reports back to removeVisitor indexes both lists.
     */
    public ArrayList<String> buildingNameList; // 房屋信息列表.
    /**
     * Holds only rooms whose isSynced is 1, each carrying its group's organization id;
     * selectedIndex points into it.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    /**
     * Filled only for type 2, leaving out any type whose name contains "外卖"; it is what the
     * visitor-type picker shows.
     */
    public ArrayList<QueryVisitorTypeListToAppResponse.DataList> visitTypeList;
    /**
     * For type 2 the first allowed type, for type 3 the "外卖/快递" type, or the one the user picked.
     * Its id is sent as visitsType, and its counts and durations fill the form.
     */
    public QueryVisitorTypeListToAppResponse.DataList selectedVisitType;

    /**
     * Either picker position + 1 from removeVisitorAt or the type's open number, with 99 mapped to
     * 7. buildInsertRequest reads the custom count field for 7 and passes any other value to
     * presenter.getVisitCountValue.
     */
    public int authorizationCount = 1;
    /**
     * Index into roomList. Every reader checks it against roomList's bounds first, because
     * removeVisitor stores it without checking.
     */
    public int selectedIndex = 0; // 选中房屋位置.
    /**
     * Comma-joined device ids from the last updateDeviceSelection, handed to the area screen as
     * "device_id". clearDeviceSelection does not reset it.
     */
    public String deviceIds = ""; //门禁deviceId
    /**
     * Comma-joined device codes sent as the request's devices; an empty or null value is sent as
     * "0".
     */
    public String deviceCodes; //门禁code
    /**
     * Shown in the area row when updateDeviceSelection receives an empty or null list.
     */
    public String defaultAreaName = "全部";

    /**
     * Set only when the user picks a room. While it is false and visitorMap exists,
     * buildInsertRequest takes the location fields from visitorMap instead.
     */
    public boolean buildingPicked = false;//是否已手动选择房屋

    /**
     * Set true by the share popup through setReturnFlag; onResume then opens the authorization
     * list. A share-success event and an area-screen result clear it.
     */
    public boolean pendingReturn = false; //分享后是否跳转到我的授权

    /**
     * Taken from the "visitor_map" extra. It prefills the shown address and, until a room is
     * picked, the location fields of the request.
     */
    public QueryMyInviteByVisitorResponse.VisitorMap visitorMap = null;//传入的访客信息

    @Override
    public void exitPage() {
        finishSelf();
    }

    public void finishSelf() {
        AppManager.getInstance().finishActivity(RenterAndVisitorActivity.class);
    }

    public final void readExtras() {
        // With no extras, authorizationType stays 0 and visitorMap stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            authorizationType = bundle.getInt("authorization_type");
            visitorMap = bundle.getParcelable("visitor_map");
        }
    }

    public final void openMineAuthorization() {
        // This screen is finished before the authorization list is opened with jump_type true, so
        // going back does not return to this form.
        finishSelf();
        Intent intent = new Intent(this, MineAuthorizationActivity.class);
        intent.putExtra("jump_type", true);
        navigateToIntent(intent);
    }

    public final void initViewsByType() {
        String text = "手机 (可跳过)";
        SpannableString spannableString = new SpannableString(text);
        int colorGray = Color.parseColor("#A3A3A3");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorGray);

        // The span starts at index 2, so everything after "手机" (the space and "(可跳过)") is grey and
        // only the label stays in the normal color.
        spannableString.setSpan(colorSpan, 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhoneNumber.setText(spannableString);

        // Tenant: the title row is disabled, the building text starts as "租客", and the count,
        // notification, date-time, visitor-type and plate rows are hidden.
        if (authorizationType == 1) {
            rl_title.setClickable(false);
            rl_title.setEnabled(false);
            tvShowSelectBuilding.setText("租客");
            tvTitleName.setText("授权给租客");
            tvFamilyPhone.setText("邀请租客手机号");
            tv_user_name.setText("邀请租客姓名");
            et_input_user_name.setHint("请输入邀请租客姓名");
            iv_select_renter_vistor_type.setVisibility(View.INVISIBLE);
            rlAuthorizationCount.setVisibility(View.GONE);
            rl_notication.setVisibility(View.GONE);
            rlSelectDateTime.setVisibility(View.GONE);
            rlVisitorsType.setVisibility(View.GONE);
            rl_visit_carno.setVisibility(View.GONE);
            view_center.setVisibility(View.GONE);
        } else if (authorizationType == 2) {//访客
            tvShowSelectBuilding.setText("");
            rl_title.setClickable(true);
            rl_title.setEnabled(true);
            tvTitleName.setText("授权给访客");
            tvFamilyPhone.setText("邀请访客手机号");
            tv_user_name.setText("邀请访客姓名");
            et_input_user_name.setHint("请输入邀请访客姓名");
            rlAuthorizationCount.setVisibility(View.VISIBLE);
            rl_notication.setVisibility(View.VISIBLE);
            rlSelectDateTime.setVisibility(View.VISIBLE);
            iv_select_renter_vistor_type.setVisibility(View.VISIBLE);
            rlVisitorsType.setVisibility(View.VISIBLE);
            rl_visit_carno.setVisibility(View.VISIBLE);
            view_center.setVisibility(View.VISIBLE);
            // Visitors start with an expiry one day ahead until a visitor type or duration
            // replaces it.
            tvExpirationDateToValue.setText(TimeUtils.getDateAfterDays(1));

            if (visitorMap != null) {
                String carNo = "";
                if (!TextUtils.isEmpty(visitorMap.getRoomNumber())) {
                    carNo = visitorMap.getRoomNumber();
                }
                // setBuildingAddress ignores its roomName argument, so the room number in carNo is
                // what ends the shown address.
                setBuildingAddress(visitorMap.getResidentialName(), visitorMap.getBuildingName(),
                        visitorMap.getRoomName(), carNo);
            }
        } else if (authorizationType == 3) {
            tvTitleName.setText("授权给外卖快递");
            rlVisitorsType.setVisibility(View.GONE);
            rl_visit_carno.setVisibility(View.GONE);
            view_center.setVisibility(View.GONE);
            rl_phone_number.setVisibility(View.VISIBLE);
            tvExpirationDateToValue.setText(TimeUtils.getDateAfterDays(1));
        }

    }

    public final void applyVisitType() {
        if (selectedVisitType == null) {
            return;
        }
        // authorizationCount takes the type's open number, with the custom count (99) mapped to the
        // picker's 7. buildInsertRequest then compares that value with 7 and passes it to
        // getVisitCountValue.
        authorizationCount = selectedVisitType.getOpenNumber() == 99 ? 7 : selectedVisitType.getOpenNumber();
        rl_customize_count.setVisibility(authorizationCount == 7 ? View.VISIBLE : View.GONE);
        // Duration and count labels come from the presenter; buildInsertRequest later compares
        // tvSelectTime with "自定义" and tvSelectCount with "无限次".
        tvSelectTime.setText(presenter.getDurationText(selectedVisitType.getVisitsTime()));
        tvSelectCount.setText(presenter.getVisitCountText(selectedVisitType.getOpenNumber()));
        // The notification switch follows the type: openCall 1 turns it on, any other value turns
        // it off.
        if (selectedVisitType.getOpenCall() == 1) {
            switchNotication.setChecked(true);
        } else {
            switchNotication.setChecked(false);
        }
        // visitsTime - 1 is mapped by the presenter to a day-count string that Integer.parseInt
        // must accept; the resulting number of days from today becomes the shown expiry.
        tvExpirationDateToValue.setText(TimeUtils.getDateAfterDays(Integer.parseInt(presenter.getDurationDayCount(selectedVisitType.getVisitsTime() - 1))));
        // Only the visitor layout shows the type name; for couriers the type row is hidden.
        if (authorizationType == 2) {
            tvVisitorsTypeValue.setText(TextUtils.isEmpty(selectedVisitType.getVisitsTypeName()) ? "" : selectedVisitType.getVisitsTypeName());
        }
    }

    public final void resetCustomInputs() {
        // Called when a new room is picked, so the custom count and the date range start blank and
        // hidden.
        resetDateTimeTexts();
        et_input_customize_coun.setText("");
        rl_customize_count.setVisibility(View.GONE);
        rlDateTime.setVisibility(View.GONE);
    }

    public final void clearDeviceSelection() {
        // An empty area text makes validateAndSubmit refuse to submit until devices are chosen
        // again.
        deviceCodes = "";
        tvSelectArea.setText("");
    }

    public final InsertVisitorRequest buildInsertRequest() {//点击确定，生成表单
        InsertVisitorRequest insertVisitorRequest = new InsertVisitorRequest();
        // If the index is outside roomList, the request goes back with none of its fields set.
        if (selectedIndex < 0 || selectedIndex >= roomList.size()) {
            return insertVisitorRequest;
        }
        // Any exception is printed and the partly filled request is still returned.
        try {
            QueryRoomListByPhoneResponse.DataList data = roomList.get(selectedIndex);
            if (data != null) {
                // The request's roomName gets the room number, not getRoomName, falling back to
                // "".
                String roomNumber = "";
                if (!TextUtils.isEmpty(data.getRoomNumber())) {
                    roomNumber = data.getRoomNumber();
                }
                insertVisitorRequest.setOwnerId(data.getOwnerId());
                insertVisitorRequest.setOrganizationId(data.getOrganizationId());
                insertVisitorRequest.setResidentialId(data.getResidentialId());
                insertVisitorRequest.setResidentialName(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
                insertVisitorRequest.setBuildingId(data.getBuildingId());
                insertVisitorRequest.setBuildingName(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());
                insertVisitorRequest.setRoomId(data.getRoomId());
                insertVisitorRequest.setRoomName(roomNumber);
            }

            // A custom duration sends the picked start and end dates and time slots. Empty text
            // becomes "0", and normalizeTime also turns text that ValidationUtils.isNumber rejects
            // into "0".
            if ("自定义".equals(tvSelectTime.getText().toString().trim())) {
                insertVisitorRequest.setStartTime(normalizeTime(TextUtils.isEmpty(tvSelectCalendar.getText().toString().trim()) ? "0" : tvSelectCalendar.getText().toString().trim()));
                insertVisitorRequest.setEndTime(normalizeTime(TextUtils.isEmpty(tv_select_end_calendar.getText().toString().trim()) ? "0" : tv_select_end_calendar.getText().toString().trim()));
                insertVisitorRequest.setOpenTime(normalizeTime(TextUtils.isEmpty(tvSelectDateTime.getText().toString().trim()) ? "0" : tvSelectDateTime.getText().toString().trim()));
                insertVisitorRequest.setCloseTime(normalizeTime(TextUtils.isEmpty(tvSelectEndTime.getText().toString().trim()) ? "0" : tvSelectEndTime.getText().toString().trim()));
            } else {
                // Preset durations start today, open the whole day from 00:00 to 23:59, and end on
                // the shown expiry date.
                insertVisitorRequest.setStartTime(TimeUtils.getCurrentTime());//开始日期
                insertVisitorRequest.setOpenTime("00:00");
                insertVisitorRequest.setCloseTime("23:59");
                insertVisitorRequest.setEndTime(TextUtils.isEmpty(tvExpirationDateToValue.getText().toString().trim()) ? "0" : tvExpirationDateToValue.getText().toString().trim());
            }

            insertVisitorRequest.setRemarks(et_input_remarks.getText().toString().trim());
            insertVisitorRequest.setDevices(TextUtils.isEmpty(deviceCodes) ? "0" : deviceCodes);//门禁的设备
            // Blank unless the visitor branch below puts in a plate.
            insertVisitorRequest.setCarNumber("");//"车牌号(非必填)"
            // The number comes from the optional phone field (et_input_phone_number), not from
            // etInputPhone.
            insertVisitorRequest.setTelephone(et_input_phone_number.getText().toString().trim());

            // Tenants send openCall 0 and openNumber 0, and visitsType stays unset.
            if (authorizationType == 1) {//租客授权
                insertVisitorRequest.setOpenCall(0);
                insertVisitorRequest.setOpenNumber(0);
            } else if (authorizationType == 2) {//访客授权

                if (switchNotication.isChecked()) {
                    insertVisitorRequest.setOpenCall(1);
                } else {
                    insertVisitorRequest.setOpenCall(0);
                }
                // An empty plate field is sent as "无".
                String carNumber = "无";
                if (!TextUtils.isEmpty(etInputCarno.getText().toString().trim())) {
                    carNumber = etInputCarno.getText().toString().trim();
                }
                insertVisitorRequest.setCarNumber(carNumber);//"车牌号(非必填)"
                // authorizationCount 7 reads the custom count field. validateAndSubmit has already
                // refused a count that does not parse as an int.
                if (authorizationCount == 7) {
                    String openNumber = "0";
                    if (!TextUtils.isEmpty(et_input_customize_coun.getText().toString().trim())) {
                        openNumber = et_input_customize_coun.getText().toString().trim();
                    }
                    insertVisitorRequest.setOpenNumber(Integer.valueOf(openNumber));//开门次数
                } else {
                    // An unlimited count ("无限次") is sent as openNumber 0.
                    if ("无限次".equals(tvSelectCount.getText().toString().trim())) {
                        insertVisitorRequest.setOpenNumber(0);
                    } else {
                        insertVisitorRequest.setOpenNumber(presenter.getVisitCountValue(authorizationCount));//开门次数
                    }
                }
                if (selectedVisitType != null) {
                    insertVisitorRequest.setVisitsType(selectedVisitType.getId());
                } else {
                    // Without a chosen type, visitors send visitsType 0, while the courier branch
                    // below falls back to 1.
                    insertVisitorRequest.setVisitsType(0);
                }
            } else if (authorizationType == 3) {
                if (selectedVisitType != null) {
                    insertVisitorRequest.setVisitsType(selectedVisitType.getId());
                } else {
                    insertVisitorRequest.setVisitsType(1);
                }
                if (switchNotication.isChecked()) {
                    insertVisitorRequest.setOpenCall(1);
                } else {
                    insertVisitorRequest.setOpenCall(0);
                }
                // Same count rules as the visitor branch: 7 reads the custom field, "无限次" sends 0,
                // and anything else goes through getVisitCountValue.
                if (authorizationCount == 7) {
                    String openNumber = "0";
                    if (!TextUtils.isEmpty(et_input_customize_coun.getText().toString().trim())) {
                        openNumber = et_input_customize_coun.getText().toString().trim();
                    }
                    insertVisitorRequest.setOpenNumber(Integer.valueOf(openNumber));//开门次数
                } else {
                    if ("无限次".equals(tvSelectCount.getText().toString().trim())) {
                        insertVisitorRequest.setOpenNumber(0);
                    } else {
                        insertVisitorRequest.setOpenNumber(presenter.getVisitCountValue(authorizationCount));//开门次数
                    }
                }
                insertVisitorRequest.setTelephone(et_input_phone_number.getText().toString().trim());
            }
            // When no room has been picked by hand, visitorMap's residential, building and room
            // fields replace those taken from roomList. Owner and organization ids still come from
            // roomList.
            if (!buildingPicked) {
                if (visitorMap != null) {
                    insertVisitorRequest.setResidentialId(visitorMap.getResidentialId());
                    insertVisitorRequest.setResidentialName(TextUtils.isEmpty(visitorMap.getResidentialName()) ? "" : visitorMap.getResidentialName());
                    insertVisitorRequest.setBuildingId(visitorMap.getBuildingId());
                    insertVisitorRequest.setBuildingName(TextUtils.isEmpty(visitorMap.getBuildingName()) ? "" : visitorMap.getBuildingName());
                    insertVisitorRequest.setRoomId(visitorMap.getRoomId());
                    insertVisitorRequest.setRoomName(TextUtils.isEmpty(visitorMap.getRoomNumber()) ? "" : visitorMap.getRoomNumber());
                }
            }
            insertVisitorRequest.setFaceUrl("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return insertVisitorRequest;
    }

    public final void resetDateTimeTexts() {
        // These placeholders must match the strings validateAndSubmit compares against (the
        // end-date one with "結"), or a date that was never picked would pass the checks. The time
        // slots reset to the full day.
        tvSelectCalendar.setText("点击选择开始日期");
        tv_select_end_calendar.setText("点击选择結束日期");
        tvSelectDateTime.setText("00:00");
        tvSelectEndTime.setText("23:59");
    }

    /**
     * Checks run in order; the first one that fails shows a centered toast and stops the
     * submission.
     */
    public final void validateAndSubmit() {
        // Tenant checks: building text, count label, area, name, phone and duration must each be
        // non-empty.
        if (authorizationType == 1) {//租客授权
            if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                ToastUtils.showToast("请选择要授权给谁！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectCount.getText().toString().trim())) {
                ToastUtils.showToast("请选择授权次数！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                ToastUtils.showToast("请选择房屋！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectArea.getText().toString().trim())) {
                ToastUtils.showToast("请选择授权区域！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(et_input_user_name.getText().toString().trim())) {
                ToastUtils.showToast("请填写姓名！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(etInputPhone.getText().toString().trim())) {
                ToastUtils.showToast("请填写手机号！", Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectTime.getText().toString().trim())) {
                ToastUtils.showToast("请选择授权时间！", Gravity.CENTER);
                return;
            }

        } else {//访客授权
            // Visitor and courier time slots are compared as strings. That matches time order only
            // for zero-padded "HH:mm" text: "09:00" against "18:30" is negative and passes,
            // "20:00" against "08:00" is positive and is refused.
            String openTime = tvSelectDateTime.getText().toString().trim();//开门开始时段
            String closeTime = tvSelectEndTime.getText().toString().trim();//开门结束时段

            if ((!openTime.equals("点击选择开始时段")) &&
                    (!closeTime.equals("点击选择结束时段"))) {
                int compareTime = openTime.compareTo(closeTime);
                if (compareTime > 0) {
                    ToastUtils.showToast("开始时段早于结束时段！", Gravity.CENTER);
                    return;
                }
            }
        }
        // The custom count is checked only while its row is visible: it must be non-empty, not "0"
        // and parse as an int, so "12" passes and "1.5" is refused.
        if (rl_customize_count.getVisibility() == View.VISIBLE) {
            String openCount = et_input_customize_coun.getText().toString().trim();
            if (TextUtils.isEmpty(openCount)) {
                ToastUtils.showToast("请输入自定义次数！", Gravity.CENTER);
                return;
            }
            if ("0".equals(openCount)) {
                ToastUtils.showToast("请输入大于0的次数！", Gravity.CENTER);
                return;
            }
            try {
                Integer.parseInt(openCount);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入正确的次数！", Gravity.CENTER);
                return;
            }
        }
        // Only when the date-range rows are visible: both dates must be picked, the end date must
        // not sort before the start date as text, and the time slots are checked again.
        if (rlDateTime.getVisibility() == View.VISIBLE) {
            if ("点击选择开始日期".equals(tvSelectCalendar.getText().toString().trim())) {
                ToastUtils.showToast("请选择开始日期！", Gravity.CENTER);
                return;
            }
            if ("点击选择結束日期".equals(tv_select_end_calendar.getText().toString().trim())) {
                ToastUtils.showToast("请选择结束日期！", Gravity.CENTER);
                return;
            }
            String openTime = tvSelectCalendar.getText().toString().trim();
            String closeTime = tv_select_end_calendar.getText().toString().trim();
            if ((!openTime.equals("点击选择开始日期")) &&
                    (!closeTime.equals("点击选择結束日期"))) {
                int compareTime = openTime.compareTo(closeTime);
                if (compareTime > 0) {
                    ToastUtils.showToast("结束日期不可早于开始日期！", Gravity.CENTER);
                    return;
                }
            }

            String openTime2 = tvSelectDateTime.getText().toString().trim();//开门开始时段
            String closeTime2 = tvSelectEndTime.getText().toString().trim();//开门结束时段
            if ((!openTime2.equals("点击选择开始时段")) &&
                    (!closeTime2.equals("点击选择结束时段"))) {
                int compareTime2 = openTime2.compareTo(closeTime2);
                if (compareTime2 > 0) {
                    ToastUtils.showToast("开始时段早于结束时段！", Gravity.CENTER);
                    return;
                }
            }
        }

        // Applies to every type: an empty area means the device list failed or the user has not
        // chosen devices.
        if (TextUtils.isEmpty(tvSelectArea.getText().toString().trim())) {
            ToastUtils.showToast("请选择授权区域！", Gravity.CENTER);
            return;
        }

        // The phone number is optional; it is checked with PhoneUtils.isPhone only when its row is
        // visible and something was typed.
        if (rl_phone_number.getVisibility() == View.VISIBLE) {
            String phoneinput = et_input_phone_number.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneinput)) {
                if (!PhoneUtils.isPhone(phoneinput)) {
                    ToastUtils.showToast("请输入正确的手机号码！", Gravity.CENTER);
                    return;
                }
            }
        }

        InsertVisitorRequest insertVisitorRequest = buildInsertRequest();
        presenter.submitVisitor(insertVisitorRequest);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the visitor DI component with the app component and this view, then injects this
        // activity.
        VisitorComponent visitorComponent = DaggerVisitorComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build();
        visitorComponent.inject(this);
    }

    public final void setDateRangeMode(boolean isRange, int days) {
        // Range mode blanks and hides the expiry row and shows empty start and end pickers; the
        // days argument is not used then.
        if (isRange) {
            resetDateTimeTexts();
            rlDateTime.setVisibility(View.VISIBLE);
            tvExpirationDateToValue.setText("");
            rl_expiration_date_to.setVisibility(View.GONE);
        } else {
            rl_expiration_date_to.setVisibility(View.VISIBLE);
            resetDateTimeTexts();
            rlDateTime.setVisibility(View.GONE);
            // The expiry is days from today, e.g. "三天" (3) gives getDateAfterDays(3).
            tvExpirationDateToValue.setText(TimeUtils.getDateAfterDays(days));
        }
    }

    /**
     * Room-picker callback. The position is stored before the bounds checks, and the custom inputs
     * are cleared whether or not the position is valid.
     */
    @Override
    public void removeVisitor(int position) {//访客-选择房屋回调
        selectedIndex = position;
        resetCustomInputs();
        // Setting buildingPicked here makes buildInsertRequest keep the picked room instead of
        // visitorMap's location.
        if (position >= 0 && position < buildingNameList.size()) {
            buildingPicked = true;
            tvShowSelectBuilding.setText(buildingNameList.get(position));
        }
        if (position >= 0 && position < roomList.size()) {
            QueryRoomListByPhoneResponse.DataList data = roomList.get(position);
            if (data != null) {
                // A new room reloads its visitor types and devices, which replace
                // selectedVisitType and the area selection when they answer.
                requestRoomData(data);
            }
        }
    }

    @Override
    public void showVisitorResult(String startDate, String timeType, int day) {//访客-选择时长回调
        // Duration-picker callback: day 6 switches to the date-range rows, any other choice takes
        // timeType as a day count, e.g. "3" gives an expiry three days ahead.
        if (day == 6) {
            setDateRangeMode(true, day);
        } else {
            setDateRangeMode(false, Integer.parseInt(timeType));
        }
        // The label is set after the mode switch; buildInsertRequest compares it with "自定义" to
        // decide which dates to send.
        tvSelectTime.setText(startDate);
    }

    @Override
    public void showVisitorStatus(String startDate, int type) {//日期、时段选择回调
        // type is the id of the row clicked in onClick, passed through the presenter's pickers;
        // the start-time-interval row fills the end date, as its case shows.
        switch (type) {
            case R.id.rl_select_calendar_two:
                tvSelectCalendar.setText(startDate);//->开始日期
                break;
            case R.id.rl_select_end_time_interval:
                tvSelectEndTime.setText(startDate);//->结束时段
                break;
            case R.id.rl_select_start_time_interval:
                tv_select_end_calendar.setText(startDate);//->结束日期
                break;
            case R.id.rl_select_time_two:
                tvSelectDateTime.setText(startDate);//->开始时段
                break;
            default:
                break;
        }
    }

    public final String normalizeTime(String value) {
        // Non-empty text is kept only if ValidationUtils.isNumber accepts it; otherwise "0" is
        // returned. Empty text is returned unchanged.
        return !TextUtils.isEmpty(value) && !ValidationUtils.isNumber(value) ? "0" : value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Request code 100 is the area screen started from onClick. Its list replaces the device
        // selection, and its "sel_allarea_device" flag decides whether "全部" is shown.
        if (resultCode == RESULT_OK && requestCode == 100 && result != null) {
            pendingReturn = false;
            ArrayList<DevicesListByOwnerIdResponse.Data> list = result.getParcelableArrayListExtra("EXTRA_RESULT");
            boolean isAllChecked = result.getBooleanExtra("sel_allarea_device", false);
            updateDeviceSelection(list, true, isAllChecked);
        }
    }

    @OnClick({R.id.rl_title, R.id.rl_select_calendar_two, R.id.rl_select_start_time_interval, R.id.rl_select_time_two,
            R.id.rl_select_end_time_interval, R.id.ib_back, R.id.rl_authorization_area, R.id.rl_authorization_time_date,
            R.id.rl_select_date, R.id.rl_select_date_time, R.id.rl_authorization_time, R.id.rl_authorization_count,
            R.id.btn_confirm_authorization, R.id.tv_show_select_building, R.id.iv_select_renter_vistor_type,
            R.id.rl_visitors_type, R.id.iv_authorization_count_help, R.id.tv_authorization_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_authorization:
                // Submission runs only when ClickUtils.isFastClick returns true; otherwise a tip
                // tells the user not to submit repeatedly.
                if (ClickUtils.isFastClick()) {
                    validateAndSubmit();
                } else {
                    ToastUtils.showTip("请勿频繁提交！");
                }
                break;
            case R.id.ib_back:
                finishSelf();
                break;
            case R.id.iv_authorization_count_help:
            case R.id.tv_authorization_count:
                presenter.showPopupWindow(iv_authorization_count_help);
                break;
            case R.id.iv_select_renter_vistor_type://选择房屋
            case R.id.tv_show_select_building:
                // The picker shows buildingNameList and reports the chosen position through
                // removeVisitor.
                presenter.showRoomPicker(this, buildingNameList);
                break;
            case R.id.rl_authorization_area://选择授权区域
                // The area screen needs a shown building and a selectedIndex inside roomList,
                // because it takes the owner, residential and organization ids from that room.
                if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                    ToastUtils.showToast("请选择房屋！");
                    return;
                }
                if (selectedIndex < 0 || selectedIndex >= roomList.size()) {
                    return;
                }
                QueryRoomListByPhoneResponse.DataList roomListDatas = roomList.get(selectedIndex);
                Intent intent = new Intent(this, AuthorizationAreaActivity.class);
                Bundle authorizationArea = new Bundle();
                authorizationArea.putString("device_id", deviceIds);
                if (roomListDatas != null) {
                    authorizationArea.putInt("owner_id", roomListDatas.getOwnerId());
                    authorizationArea.putInt("residential_id", roomListDatas.getResidentialId());
                    authorizationArea.putInt("organization_id", roomListDatas.getOrganizationId());
                }
                authorizationArea.putString("telephone", telephone);
                // The user's phone number is also sent under "channel_residential_id".
                authorizationArea.putString("channel_residential_id", telephone);
                intent.putExtras(authorizationArea);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_authorization_count://选择授权次数
                // The count picker answers through removeVisitorAt with the label and its
                // position.
                presenter.showAccessCountPicker(this);
                break;
            case R.id.rl_authorization_time_date://选择时长
                // Couriers get the duration options without the custom choice, so their request
                // always uses the preset dates.
                if (authorizationType == 3) {
                    presenter.showValidityPicker(this, presenter.getDurationOptionsWithoutCustom());
                } else {
                    presenter.showValidityPicker(this, presenter.getDurationOptions());
                }
                break;
            case R.id.rl_select_calendar_two://选择开始日期
                // The row id goes to the picker and comes back in showVisitorStatus to say which
                // field to fill.
                presenter.showDatePickerUntilNextYear(this, view.getId());
                break;
            case R.id.rl_select_end_time_interval://选择结束时段
                presenter.showTimePicker(this, view.getId());
                break;
            case R.id.rl_select_start_time_interval://选择结束日期
                presenter.showDatePickerUntilNextYear(this, view.getId());
                break;
            case R.id.rl_select_time_two://选择开始时段
                presenter.showTimePicker(this, view.getId());
                break;
            case R.id.rl_visitors_type://选择访客类型
                presenter.showVisitorTypePicker(this, visitTypeList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v(tag, "==onResume=");
        // After the user comes back from the share target, a pending return set by the popup opens
        // the authorization list and closes this screen.
        if (pendingReturn) {
            openMineAuthorization();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists exist before loadRoomList so its callbacks can fill them. readExtras must come
        // before initViewsByType, which reads authorizationType and visitorMap.
        buildingNameList = new ArrayList<>();
        roomList = new ArrayList<>();
        visitTypeList = new ArrayList<>();
        telephone = UserSessionStore.getInstance().getUserPhone(this);
        readExtras();
        initViewsByType();
        presenter.loadRoomList(new QueryComKeysListResquest(telephone));
    }

    public final void setBuildingAddress(String communityName, String buildingName, String roomName, String roomNumber) {//显示房屋地址
        if (TextUtils.isEmpty(roomNumber)) {
            roomNumber = "";
        }
        // Null or empty parts become "", so "Garden", "B2" and "1203" show as "GardenB21203" with
        // no separators.
        String address = (TextUtils.isEmpty(communityName) ? "" : communityName) +
                (TextUtils.isEmpty(buildingName) ? "" : buildingName) + roomNumber;
        tvShowSelectBuilding.setText(address);//房屋号
    }

    @Override
    public void registerEventBus() {
        // Registration lets receiveMessage get the share-success string.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String result) {//微信分享成功后跳转
        // A successful share event goes straight to the authorization list and clears
        // pendingReturn so onResume does not open it a second time.
        if ("wechat_share_success".equals(result)) {
            pendingReturn = false;
            openMineAuthorization();
        }
    }

    @Override
    public void onDateCheckResult(boolean success, String msg) {
        // Forwards the check result to BaseActivity's showLoading.
        showLoading(success, msg);
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse responseData) {//访客-默认第一个
        if (responseData == null) {
            ToastUtils.showToast("未查询到数据");
            return;
        }
        if (responseData.getCode() == 0) {
            // 成功响应
            if (responseData.getData() == null || responseData.getData().size() <= 0) {
                ToastUtils.showToast("未查询到数据");
                return;
            }
            // Both lists are rebuilt from scratch on every response.
            buildingNameList.clear();
            roomList.clear();
            for (int size = 0; size < responseData.getData().size(); size++) {//获取所有的小区
                QueryRoomListByPhoneResponse.Data data = responseData.getData().get(size);
                if (data != null) {
                    List<QueryRoomListByPhoneResponse.DataList> dataListList = data.getDataList();
                    // Each group's rooms are flattened into roomList, and the group's organization
                    // id is copied onto each room for the area screen and the request.
                    if (responseData.getData() != null && dataListList != null && dataListList.size() > 0) {
                        for (int i = 0; i < dataListList.size(); i++) {
                            QueryRoomListByPhoneResponse.DataList bean = dataListList.get(i);
                            if (bean.getIsSynced() == 1) {//已同步
                                bean.setOrganizationId(data.getOrganizationId());
                                roomList.add(bean);
                            }
                        }
                    } else {
                        ToastUtils.showToast("未查询到数据");
                    }
                } else {
                    ToastUtils.showToast("未查询到数据");
                }
            }
            // Duplicates are removed before the first room is chosen and before the names are
            // built, so both lists match the picker's positions.
            presenter.removeDuplicateRooms(roomList);
            if (roomList.size() > 0) {
                QueryRoomListByPhoneResponse.DataList roomListDatas = roomList.get(0);
                // The first room's address is shown only when no visitorMap was passed, but its
                // visitor types and devices are always loaded; selectedIndex is not changed here.
                if (visitorMap == null && roomListDatas != null) {
                    setBuildingAddress(roomListDatas.getResidentialName(), roomListDatas.getBuildingName(),
                            roomListDatas.getRoomName(), roomListDatas.getRoomNumber());
                }
                if (roomListDatas != null) {
                    requestRoomData(roomListDatas);
                }
            }
            // Names are built as community + building + room number, the same format as
            // setBuildingAddress, one for each non-null room.
            for (int i = 0; i < roomList.size(); i++) {
                QueryRoomListByPhoneResponse.DataList bean = roomList.get(i);
                if (bean != null) {
                    String carNo = "";
                    if (!TextUtils.isEmpty(bean.getRoomNumber())) {
                        carNo = bean.getRoomNumber();
                    }
                    String name = (TextUtils.isEmpty(
                        bean.getResidentialName()) ? "" : bean.getResidentialName())
                        + (TextUtils.isEmpty(bean.getBuildingName()) ? "" : bean.getBuildingName())
                        + carNo;
                    if (bean.getIsSynced() == 1) {//已同步
                        buildingNameList.add(name);
                    }
                }
            }
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "未查询到数据" :
                responseData.getMessage());
        }
    }

    /**
     * Visitor types and devices load as two separate presenter calls, answered by
     * showVisitorTypeList and showDevicesList in whatever order they arrive.
     */
    public final void requestRoomData(QueryRoomListByPhoneResponse.DataList bean) {//获取Data
        // 查询访客类型.
        presenter.loadVisitorTypes(new QueryVisitorTypeListToAppRequest(bean.getResidentialId()));
        // 查询设备列表.
        presenter.loadDevices(new DevicesListByOwnerIdResquest(
            String.valueOf(bean.getOwnerId()),
            telephone,
            String.valueOf(bean.getResidentialId()),
            UserSessionStore.getInstance().getOrganizationId(getApplicationContext())
        ));
    }

    @Override
    public void removeVisitorAt(String removeText, int position) {//选择授权次数回调
        // Picker positions start at 0, so position 6 gives 7, the value buildInsertRequest treats
        // as the custom count.
        authorizationCount = position + 1;
        if ("自定义".equals(removeText)) {
            rl_customize_count.setVisibility(View.VISIBLE);
        } else {
            rl_customize_count.setVisibility(View.GONE);
        }
        tvSelectCount.setText(removeText);
    }

    @Override
    public void showVisitorTypeList(QueryVisitorTypeListToAppResponse responseData) {
        // A null response shows a server-error toast; null or empty data returns silently and
        // leaves selectedVisitType unchanged.
        if (responseData == null) {
            ToastUtils.showToast("服务器异常！");
            return;
        }
        if (responseData.getData() == null) {
            return;
        }
        if (responseData.getData().getDataList() == null) {
            return;
        }
        if (responseData.getData().getDataList().size() <= 0) {
            return;
        }
        // For visitors the list is rebuilt without takeaway types, and its first entry becomes the
        // default type.
        if (authorizationType == 2) {//访客授权
            visitTypeList.clear();
            for (int i = 0; i < responseData.getData().getDataList().size(); i++) {
                QueryVisitorTypeListToAppResponse.DataList dataList = responseData.getData().getDataList().get(i);
                String visitsName = TextUtils.isEmpty(dataList.getVisitsTypeName()) ? "" : dataList.getVisitsTypeName();
                if (dataList != null && !TextUtils.isEmpty(visitsName)) {
                    if (!visitsName.contains("外卖")) {//排除外卖类型
                        visitTypeList.add(dataList);
                    }
                }

            }
            if (visitTypeList != null && visitTypeList.size() > 0) {
                selectedVisitType = visitTypeList.get(0);
            }
        } else if (authorizationType == 3) {//外卖快递
            for (int i = 0; i < responseData.getData().getDataList().size(); i++) {
                QueryVisitorTypeListToAppResponse.DataList dataList = responseData.getData().getDataList().get(i);
                if ("外卖/快递".equals(dataList.getVisitsTypeName())) {
                    selectedVisitType = dataList;
                }
            }
        }
        // Runs for every type; it returns at once when no type has been selected.
        applyVisitType();
    }

    @Override
    public void showVisitorDetail(String typeName, int position, QueryVisitorTypeListToAppResponse.DataList dataList) {
        try {
            // Visitor-type picker callback; any exception is printed, which can leave the form
            // partly updated.
            selectedVisitType = dataList;
            // The count sent follows the picked type, and its custom count (99) becomes the picker's 7 here,
            // as in applyVisitType.
            authorizationCount = dataList.getOpenNumber() == 99 ? 7 : dataList.getOpenNumber();
            tvVisitorsTypeValue.setText(typeName);
            // visitsTime 99 opens the custom date range with fresh placeholders; any other value
            // hides it.
            if (dataList.getVisitsTime() == 99) {
                rlDateTime.setVisibility(View.VISIBLE);
                resetDateTimeTexts();
            } else {
                resetDateTimeTexts();
                rlDateTime.setVisibility(View.GONE);
            }
            // An open number of 99 shows the custom count field, cleared in either case.
            if (dataList.getOpenNumber() == 99) {
                et_input_customize_coun.setText("");
                rl_customize_count.setVisibility(View.VISIBLE);
            } else {
                et_input_customize_coun.setText("");
                rl_customize_count.setVisibility(View.GONE);
            }
            tvSelectTime.setText(presenter.getDurationText(dataList.getVisitsTime()));
            // The expiry is derived as in applyVisitType, from the new type's visitsTime - 1.
            tvExpirationDateToValue.setText(TimeUtils.getDateAfterDays(Integer.parseInt(presenter.getDurationDayCount(selectedVisitType.getVisitsTime() - 1))));
            tvSelectCount.setText(presenter.getVisitCountText(dataList.getOpenNumber()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDevicesList(DevicesListByOwnerIdResponse responseData) {//访客-默认第一个门禁/授权区域
        if (responseData == null) {
            clearDeviceSelection();
            return;
        }
        if (responseData.getData() == null) {
            clearDeviceSelection();
            return;
        }

        // On success every device is marked checked, so updateDeviceSelection sees them all
        // checked and shows "全部".
        if (responseData.getCode() == 0) {
            if (responseData.getData().size() > 0) {
                List<DevicesListByOwnerIdResponse.Data> areaList = new ArrayList<>();
                for (int i = 0; i < responseData.getData().size(); i++) {
                    DevicesListByOwnerIdResponse.Data bean = responseData.getData().get(i);
                    bean.setChecked(true);
                    bean.setSelAllAreaDevice(true);//默认选择全部区域
                    areaList.add(bean);
                }
                updateDeviceSelection(areaList, false, false);
            } else {
                clearDeviceSelection();
                ToastUtils.showToast("未查询到区域门点");
            }
        } else {
            clearDeviceSelection();
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "未查询到区域门点！" : responseData.getMessage());
        }
    }

    @Override
    public void showInsertVisitor(InsertVisitorResponse responseData) {//提交结果-弹出分享窗
        if (responseData == null) {
            ToastUtils.showToast("添加失败！");
            return;
        }
        if (responseData.getCode() == 0) {
            if (responseData.getData() == null) {
                ToastUtils.showToast("未获取到授权成功的授权码！");
                return;
            }
            // A "404" status inside the data counts as a failed dispatch even when the code is 0.
            if ("404".equals(responseData.getData().getStatus())) {
                ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "服务器下发异常！" : responseData.getMessage());
                return;
            }
            // With no licence code nothing is shown and there is nothing to share.
            if (TextUtils.isEmpty(responseData.getData().getLicenceCode())) {
                return;
            }
            ShareDataEntity enty = new ShareDataEntity();
            enty.setTakeawayPhoneNumber(et_input_phone_number.getText().toString().trim());
            enty.setAuthorizationTakeawayType(authorizationType);
            if (responseData != null) {
                enty.setAuthorizationCode(responseData.getData().getLicenceCode());
            }
            // The share popup calls setReturnFlag, which sets pendingReturn for onResume.
            presenter.showSharePopup(this, enty, this::setReturnFlag);
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "授权失败！" : responseData.getMessage());
        }
    }

    /**
     * 判断是否全部选中
     *
     * @param areaList 区域列表
     * @return 是否全部选中
     */
    public final boolean isAllChecked(final List<DevicesListByOwnerIdResponse.Data> areaList) {
        // An empty list returns true.
        for (DevicesListByOwnerIdResponse.Data data : areaList) {
            if (!data.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 更新设备选择
     *
     * @param areaList 区域对象
     * @param isBuild  是否来自区域选择页面
     * @param sel_all  是否是全选
     */
    public final void updateDeviceSelection(final List<DevicesListByOwnerIdResponse.Data> areaList, boolean isBuild, boolean sel_all) {
        // deviceCodes is cleared first, so if no entry has a code the request sends "0".
        deviceCodes = "";
        if (areaList != null && areaList.size() > 0) {
            Log.v("areaList", "" + areaList);
            StringBuilder deviceStr = new StringBuilder();
            StringBuilder areaStr = new StringBuilder();
            StringBuilder deviceIdStr = new StringBuilder();
            // Joins names with "、", codes with "," and ids with ","; e.g. East/c1/5 and West/c2/9
            // give "East、West", "c1,c2" and "5,9" once each trailing separator is removed.
            for (int i = 0; i < areaList.size(); i++) {
                DevicesListByOwnerIdResponse.Data data = areaList.get(i);

                if (!TextUtils.isEmpty(data.getProductionName())) {//设备名称
                    areaStr.append(data.getProductionName()).append("、");
                }

                if (!TextUtils.isEmpty(data.getDeviceCode())) {
                    deviceStr.append(data.getDeviceCode()).append(",");//区域编码
                }
                // Every entry's id is appended, whether or not it has a name or code.
                deviceIdStr.append(data.getDeviceId()).append(",");//区域设备id
            }
            if (areaStr.length() > 0) {
                areaStr.replace(areaStr.length() - 1, areaStr.length(), "");
            }
            //控制全选还是选中名字显示
            if (isBuild) {
                // Results from the area screen trust its own select-all flag; default lists decide
                // by checking each entry's checked flag.
                if (sel_all) {
                    tvSelectArea.setText("全部");
                } else {
                    tvSelectArea.setText(areaStr.toString());
                }
            } else {
                if (isAllChecked(areaList)) {
                    tvSelectArea.setText("全部");
                } else {
                    tvSelectArea.setText(areaStr.toString());
                }
            }

            if (deviceStr.length() > 0) {
                deviceStr.replace(deviceStr.length() - 1, deviceStr.length(), "");
                deviceCodes = deviceStr.toString();
            }

            if (deviceIdStr.length() > 0) {
                deviceIdStr.replace(deviceIdStr.length() - 1, deviceIdStr.length(), "");
                deviceIds = deviceIdStr.toString();
            }
        } else {
            // An empty or null list clears ids and codes and shows defaultAreaName ("全部") in the
            // area row.
            deviceIds = "";
            deviceCodes = "";
            tvSelectArea.setText(TextUtils.isEmpty(defaultAreaName) ? "" : defaultAreaName);
        }
    }

    @Override
    public void setReturnFlag(boolean isReturn) {
        // Only true is acted on; false leaves an earlier pending return in place.
        if (isReturn) {
            pendingReturn = true;
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renter_and_visitor;
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {

    }
}
