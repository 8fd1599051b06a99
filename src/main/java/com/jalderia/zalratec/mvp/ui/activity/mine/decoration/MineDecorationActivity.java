/*
 * Drives a renovation-application form. It loads an existing application from the intent extras
 * when one is passed, asks the presenter for the user's rooms and then for the people of the
 * chosen room, and fills the room, deposit, owner and leader fields from those callbacks. Shared
 * state sits in renovationInfo (the loaded application), selectedRoom and selectedOwner, and
 * wherever a loaded application exists its values win over the selection. Submitting validates the
 * form, then sends an add or an update request depending on the loaded application's status. A
 * successful reply opens ApplyDetailActivity with a record built from that same state and the form
 * fields.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.util.PhoneUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import com.app.main.di.component.DaggerMineDecorationComponent;
import app.zalratec.contract.RenovationView;
import com.app.main.mvp.ui.listener.DecorationSelectListener;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.view.SolidView;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.presenter.MineDecorationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe （装修申请）
 */
public class MineDecorationActivity extends BaseActivity<MineDecorationPresenter> implements RenovationView, DecorationSelectListener {

    /**
     * Stays 0 when no application is passed in, otherwise copied from it in initData. The value 1
     * skips the room-list query and makes the room picker ignore taps. It is not reset when the
     * user picks another room.
     */
    public int decorationStatus = 0;// 装修的状态
    /**
     * Filled from the session's user phone in initData and sent as the key of the room-list query.
     */
    public String communityId;
    /**
     * Rooms from groups whose residentialId differs from this session value are dropped in
     * onQueryRoomList.
     */
    public int residentialId;
    /**
     * Parsed from the session id in initData and used as uid only by buildUpdateRequest;
     * buildAddRequest reads the session again.
     */
    public int userId;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.et_input_owner_phone)
    public ClearableEditText et_input_owner_phone;
    @BindView(R.id.et_input_owner_name)
    public ClearableEditText etInputOwnerName;
    @BindView(R.id.et_input_contact_way)
    public ClearableEditText etInputContactMode;
    @BindView(R.id.tv_decoration_end_time)
    public TextView tv_decoration_end_time;
    @BindView(R.id.tv_decoration_start_time)
    public TextView tv_decoration_start_time;

    @BindView(R.id.et_input_decoration_principal_name)
    public ClearableEditText etInputDecorationPrincipalName;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_owner_name)
    public TextView tvOwnerName;
    @BindView(R.id.tv_contact_mode)
    public TextView tvContactMode;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    @BindView(R.id.tvDepositValue)
    public TextView tvDepositValue;
    @BindView(R.id.tv_manager_regulations_time)
    public TextView tvManagerRegulationsTime;
    @BindView(R.id.tv_manager_regulations_time_value)
    public TextView tvManagerRegulationsTimeValue;
    @BindView(R.id.tv_manager_phone)
    public TextView tvManagerPhone;
    @BindView(R.id.tv_manager_phone_value)
    public TextView tvManagerPhoneValue;
    @BindView(R.id.iv_decoration_hint)
    public ImageView ivDecorationHint;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_decoration_room_hint)
    public TextView tvDecorationRoomHint;

    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.rl_owner_next)
    public RelativeLayout rl_owner_next;

    @BindView(R.id.rl_decoration_room)
    public RelativeLayout rlDecorationRoom;
    @BindView(R.id.rl_decoration_principal)
    public RelativeLayout rlDecorationPrincipal;
    @BindView(R.id.iv_owner_next)
    public ImageView ivOwnerNext;
    @BindView(R.id.tv_submit_apply)
    public TextView tvSubmitApply;

    @BindView(R.id.solidView)
    public SolidView solidView;
    @BindView(R.id.solidViewTwo)
    public SolidView solidViewTwo;
    @BindView(R.id.solidViewThree)
    public SolidView solidViewThree;
    public QueryRoomListByPhoneResponse.DataList selectedRoom;//选中的房屋
    /**
     * Rebuilt on every successful people query and holds only members whose invitationStatus is 1.
     */
    public List<QueryMyRoomPeopleResponse.DataList> ownerList;
    /**
     * Appended to by onQueryRoomList without clearing, and handed as-is to the room picker.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    public QueryMyRoomPeopleResponse.DataList selectedOwner;//选中的业主
    /**
     * Cleared by onRoomSelected, so once the user picks a room, the add request, the detail record
     * and the deposit labels follow that room instead of the loaded application.
     */
    public QueryRenovationListByOwnerResponse.RenovationList renovationInfo;//装修信息

    /**
     * 活动跳转
     */
    @Override
    public void finishView() {
        // Makes the same navigateTo call as the back button.
        navigateTo(MineDecorationActivity.class);
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        tvTitleName.setText("装修申请");
        // The end date is derived by parsing the start text just shown and adding two months, so
        // both labels come from one source; a loaded application overwrites both further down.
        tv_decoration_start_time.setText(TimeUtils.getCurrentDate());
        tv_decoration_end_time.setText(TimeUtils.addMonths(TimeUtils.parseDate(tv_decoration_start_time.getText().toString().trim()), 2));
        // The two watchers keep submit enabled only while both the owner name and the leader phone
        // fields hold text; the disabled look uses the same colour with a lower alpha.
        etInputOwnerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is enabled only when the other field is non-empty and this field still
                // holds text after the edit. Emptying this field disables it.
                if (!TextUtils.isEmpty(etInputContactMode.getText().toString())) {
                    if (charSequence.length() > 0) {
                        tvSubmitApply.setEnabled(true);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#ff5aa0fa"));
                    } else {
                        tvSubmitApply.setEnabled(false);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                    }
                } else {
                    tvSubmitApply.setEnabled(false);
                    tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirrors the owner-name watcher with the fields swapped. Because setText fires watchers,
        // the prefill below also drives the button: setting the leader phone while the owner name
        // is still empty disables it, and a later owner name from setOwnerInfo enables it.
        etInputContactMode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(etInputOwnerName.getText().toString())) {
                    if (charSequence.length() > 0) {
                        tvSubmitApply.setEnabled(true);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#ff5aa0fa"));
                    } else {
                        tvSubmitApply.setEnabled(false);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                    }
                } else {
                    tvSubmitApply.setEnabled(false);
                    tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 有装修信息 显示出来
        if (renovationInfo != null) {
            // The watchers are attached before this prefill so that the setText calls here update
            // the submit button.
            etInputDecorationPrincipalName.setText(renovationInfo.getLeaderName());
            etInputContactMode.setText(renovationInfo.getLeaderPhone());
            tv_decoration_start_time.setText(renovationInfo.getStartTime());
            tv_decoration_end_time.setText(renovationInfo.getEndTime());
            // Parts are joined with no separator and empty parts become "", so residential "A",
            // building "B" and room "C" show as "ABC". checkInput treats any non-empty label as a
            // chosen room.
            StringBuilder builder = new StringBuilder();
            builder.append(TextUtils.isEmpty(renovationInfo.getResidentialName()) ? "" : renovationInfo.getResidentialName());
            builder.append(TextUtils.isEmpty(renovationInfo.getBuildingName()) ? "" : renovationInfo.getBuildingName());
            builder.append(TextUtils.isEmpty(renovationInfo.getRoomName()) ? "" : renovationInfo.getRoomName());
            tvCompanyName.setText(builder.toString());
            // With an application loaded, showDepositInfo reads only that application, so the
            // argument has no effect here.
            showDepositInfo(selectedRoom);
            // Fills the owner fields through onQueryRoomPeople for the application's room.
            queryRoomPeople(renovationInfo.getRoomId());
        }
    }

    /**
     * 构建装修申请请求的信息
     */
    public AddRenovationByOwnerRequest buildAddRequest() {
        AddRenovationByOwnerRequest renovationByOwnerRequest = new AddRenovationByOwnerRequest();
        // Unlike buildUpdateRequest, which uses the cached userId field, the uid is read from the
        // session here.
        renovationByOwnerRequest.setUid(Integer.valueOf(UserSessionStore.getInstance().getUserId(this)));
        if (selectedRoom != null) {// 选择房屋
            renovationByOwnerRequest.setResidentialId(selectedRoom.getResidentialId());
            renovationByOwnerRequest.setBuildingId(selectedRoom.getBuildingId());
            renovationByOwnerRequest.setRoomId(selectedRoom.getRoomId());
        }
        if (selectedOwner != null) {// 选择业主
            renovationByOwnerRequest.setOwnerId(selectedOwner.getId());
        }
        // Applied after the room and owner selection, so the loaded application's owner,
        // residential, building and room ids replace them whenever one is still loaded.
        if (renovationInfo != null) {
            renovationByOwnerRequest.setOwnerId(renovationInfo.getOwnerId());
            renovationByOwnerRequest.setResidentialId(renovationInfo.getResidentialId());
            renovationByOwnerRequest.setBuildingId(renovationInfo.getBuildingId());
            renovationByOwnerRequest.setRoomId(renovationInfo.getRoomId());
        }
        // The owner name and phone come from the form, which setOwnerInfo pre-fills, so any user
        // edits are what get sent.
        renovationByOwnerRequest.setRenovationName(etInputOwnerName.getText().toString().trim());// 业主姓名
        renovationByOwnerRequest.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());// 业主电话
        renovationByOwnerRequest.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());// 装修负责人姓名
        renovationByOwnerRequest.setLeaderPhone(etInputContactMode.getText().toString().trim());// 装修负责人电话
        renovationByOwnerRequest.setStartTime(tv_decoration_start_time.getText().toString().trim());// 开始时间
        renovationByOwnerRequest.setEndTime(tv_decoration_end_time.getText().toString().trim());// 结束时间
        return renovationByOwnerRequest;
    }

    /**
     * 重新提交装修申请信息
     */
    public UpdateRenovationByOwnerRequest buildUpdateRequest() {
        // Only called from onClick when the loaded application has a non-zero status, so
        // renovationInfo is non-null there and the id below is set.
        UpdateRenovationByOwnerRequest renovationByOwner = new UpdateRenovationByOwnerRequest();
        renovationByOwner.setUid(userId);
        if (renovationInfo != null) {
            renovationByOwner.setId(renovationInfo.getId());
            renovationByOwner.setOwnerId(renovationInfo.getOwnerId());
            renovationByOwner.setResidentialId(renovationInfo.getResidentialId());
            renovationByOwner.setBuildingId(renovationInfo.getBuildingId());
            renovationByOwner.setRoomId(renovationInfo.getRoomId());
        }
        renovationByOwner.setStartTime(tv_decoration_start_time.getText().toString().trim());
        renovationByOwner.setEndTime(tv_decoration_end_time.getText().toString().trim());
        renovationByOwner.setRenovationName(etInputOwnerName.getText().toString().trim());// 业主姓名
        renovationByOwner.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());// 业主电话
        renovationByOwner.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());// 装修负责人姓名
        renovationByOwner.setLeaderPhone(etInputContactMode.getText().toString().trim());// 装修负责人电话
        return renovationByOwner;
    }

    /**
     * 校验提交的申请信息
     */
    public final boolean checkInput(){
        // The checks run in form order, and the first failure shows its toast and returns false:
        // room label, owner name, owner phone and its format, leader name, leader phone and its
        // format.
        if (TextUtils.isEmpty(tvCompanyName.getText().toString().trim())) {
            ToastUtils.showShortToast("请选择需要装修的房间！");
            return false;
        }

        if (TextUtils.isEmpty(etInputOwnerName.getText().toString().trim())) {
            ToastUtils.showShortToast("请选择业主！");
            return false;
        }

        if (TextUtils.isEmpty(et_input_owner_phone.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入电话号码！");
            return false;
        }

        if (!PhoneUtils.isValidPhone(et_input_owner_phone.getText().toString().trim())) {
            ToastUtils.showShortToast("申请人联系方式格式不正确！");
            return false;
        }
        if (TextUtils.isEmpty(etInputDecorationPrincipalName.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入装修负责人姓名！");
            return false;
        }
        if (TextUtils.isEmpty(etInputContactMode.getText().toString().trim())) {
            ToastUtils.showShortToast("请输入装修负责人手机号！");
            return false;
        }
        if (!PhoneUtils.isValidPhone(etInputContactMode.getText().toString().trim())) {
            ToastUtils.showShortToast("负责人联系方式格式不正确！");
            return false;
        }

        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Registers this activity as the view with the generated component and injects its
        // dependencies.
        DaggerMineDecorationComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.decoration_apply_layout;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The optional existing application travels under the "decoration_list_item_data" key, the
        // same key this activity uses when it opens ApplyDetailActivity.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                renovationInfo = (QueryRenovationListByOwnerResponse.RenovationList) bundle.getParcelable(
                        "decoration_list_item_data");
            }
        }

        userId = Integer.valueOf(UserSessionStore.getInstance().getUserId(this));
        roomList = new ArrayList<>();
        ownerList = new ArrayList<>();
        communityId = UserSessionStore.getInstance().getUserPhone(this);
        residentialId = UserSessionStore.getInstance().getResidentialId(getApplicationContext());
        if (renovationInfo != null) {
            decorationStatus = renovationInfo.getDecorationStatus();
        }
        // With status 1 no rooms are loaded, so roomList stays empty, selectedRoom stays null and
        // the room label comes only from the loaded application in initViews.
        if (decorationStatus != 1) {
            presenter.queryRoomList(new QueryComKeysListResquest(communityId));
        }
        // Runs last because initViews reads renovationInfo and the session values set above.
        initViews();
    }

    public final void queryRoomPeople(int roomId) {
        // The room id is sent as a string together with the session phone; the reply arrives in
        // onQueryRoomPeople.
        presenter.queryRoomPeople(new QueryMyRoomPeopleRequest(1,
                UserSessionStore.getInstance().getUserPhone(this),
                String.valueOf(roomId)));
    }

    /**
     * 设置业主信息
     *
     * @param selectedOwner 业主
     */
    public final void setOwnerInfo(QueryMyRoomPeopleResponse.DataList selectedOwner) {
        // A non-null owner becomes selectedOwner and fills the form. Its updateName is preferred
        // over user_name. A null owner falls back to the loaded application's name and phone, and
        // with neither present the fields keep their current text and selectedOwner is not
        // cleared.
        if (selectedOwner != null) {
            this.selectedOwner = selectedOwner;
            if (!TextUtils.isEmpty(selectedOwner.getUpdateName())) {
                etInputOwnerName.setText(TextUtils.isEmpty(selectedOwner.getUpdateName()) ? "" : selectedOwner.getUpdateName());
            } else {
                etInputOwnerName.setText(TextUtils.isEmpty(selectedOwner.getUser_name()) ? "" : selectedOwner.getUser_name());
            }

            // When telephoneType equals "-1" the owner phone field is blanked rather than filled.
            // This returns early, which leaves checkInput to reject the empty phone on submit.
            if (!TextUtils.isEmpty(selectedOwner.getTelephoneType()) && "-1".equals(selectedOwner.getTelephoneType())) {
                et_input_owner_phone.setText("");
                return;
            }
            et_input_owner_phone.setText(TextUtils.isEmpty(selectedOwner.getTelephone()) ? "" : selectedOwner.getTelephone());
        } else {
            if (renovationInfo != null) {
                etInputOwnerName.setText(TextUtils.isEmpty(renovationInfo.getRenovationName()) ? "" : renovationInfo.getRenovationName());
                if (!TextUtils.isEmpty(renovationInfo.getTelephoneType()) && "-1".equals(renovationInfo.getTelephoneType())) {
                    et_input_owner_phone.setText("");
                    return;
                }
                et_input_owner_phone.setText(TextUtils.isEmpty(renovationInfo.getRenovationTelephone()) ? "" : renovationInfo.getRenovationTelephone());

            }
        }
    }

    @OnClick({R.id.ibBack, R.id.iv_owner_next, R.id.rl_owner_next, R.id.tv_submit_apply, R.id.tv_company_name,
            R.id.iv_company_next, R.id.tv_decoration_end_time, R.id.tv_decoration_start_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                navigateTo(MineDecorationActivity.class);
                break;
            case R.id.tv_decoration_start_time://装修时间 开始时间
                // The start picker takes only the activity; onStartTimeSelected then resets the
                // end date from the new start.
                presenter.showDatePicker(this);
                break;
            case R.id.tv_decoration_end_time://装修时间 结束时间
                // The end picker receives the current start text as well.
                presenter.showDatePickerWithDate(this, tv_decoration_start_time.getText().toString().trim());
                break;
            case R.id.tv_company_name:// 选择装修房间
            case R.id.iv_company_next:
                // 状态为1时不能修改房间
                if (decorationStatus == 1) {
                    return;
                }
                presenter.showRoomPicker(this, roomList);
                break;
            case R.id.tv_submit_apply:
                // With no application loaded, or one with status 0, a new application is added;
                // any other status updates the loaded one. Because onRoomSelected clears
                // renovationInfo, picking another room first turns a status-2 resubmission into a
                // new add.
                if (checkInput()) {
                    int status1 = 0;
                    if (renovationInfo != null) {
                        status1 = renovationInfo.getDecorationStatus();
                    }
                    if (status1 == 0) {
                        presenter.addRenovation(buildAddRequest());
                    } else {
                        presenter.updateRenovation(buildUpdateRequest());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerEvents() {
        EventBusHelper.register(this);
    }

    /**
     * 构建 装修信息
     *
     * @param renovationByOwnerResId Integer
     * @return QueryRenovationListByOwnerResponse.RenovationList
     */
    public final QueryRenovationListByOwnerResponse.RenovationList buildRenovationInfo(int renovationByOwnerResId) {
        // Builds the record that ApplyDetailActivity displays after a successful submit. It layers
        // the selected room and owner first, then the loaded application over them, then the form
        // fields, so its ids match the ones buildAddRequest sent.
        QueryRenovationListByOwnerResponse.RenovationList renovationInfo = new QueryRenovationListByOwnerResponse.RenovationList();
        // Every record built here carries status 1, whatever the loaded application's status was.
        renovationInfo.setStatus(1);
        if (selectedRoom != null) {// 选择房屋
            renovationInfo.setResidentialId(selectedRoom.getResidentialId());
            renovationInfo.setResidentialName(selectedRoom.getResidentialName());
            renovationInfo.setBuildingId(selectedRoom.getBuildingId());
            renovationInfo.setBuildingName(selectedRoom.getBuildingName());
            renovationInfo.setRoomName(TextUtils.isEmpty(selectedRoom.getRoomNumber()) ? "" : selectedRoom.getRoomNumber());
            renovationInfo.setRoomId(selectedRoom.getRoomId());
            renovationInfo.setRenovationDeposit(selectedRoom.getRenovationDeposit());
        }
        // The id passed in is always applied. An update passes 0, and the
        // loaded application's id below replaces it whenever one is loaded.
        renovationInfo.setId(renovationByOwnerResId);
        if (selectedOwner != null) {// 选择业主
            renovationInfo.setOwnerId(selectedOwner.getId());
        }

        if (this.renovationInfo != null) {
            renovationInfo.setResidentialId(this.renovationInfo.getResidentialId());
            renovationInfo.setResidentialName(this.renovationInfo.getResidentialName());
            renovationInfo.setBuildingId(this.renovationInfo.getBuildingId());
            renovationInfo.setBuildingName(this.renovationInfo.getBuildingName());
            renovationInfo.setRoomName(this.renovationInfo.getRoomName());
            renovationInfo.setRoomId(this.renovationInfo.getRoomId());
            renovationInfo.setRenovationDeposit(this.renovationInfo.getRenovationDeposit());
            renovationInfo.setId(this.renovationInfo.getId());
            renovationInfo.setOwnerId(this.renovationInfo.getOwnerId());
        }

        renovationInfo.setRenovationName(etInputOwnerName.getText().toString().trim());
        renovationInfo.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());

        renovationInfo.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());// 装修负责人姓名
        renovationInfo.setLeaderPhone(etInputContactMode.getText().toString().trim());// 装修负责人手机号
        renovationInfo.setStartTime(tv_decoration_start_time.getText().toString().trim());// 装修启动时间
        renovationInfo.setEndTime(tv_decoration_end_time.getText().toString().trim());// 装修终止时间

        // The remarks and management phone are read back from the labels that showDepositInfo
        // filled, not from the room or the application directly.
        renovationInfo.setRenovationRemarks(tvManagerRegulationsTimeValue.getText().toString().trim());// 装修备注
        renovationInfo.setResidentialTelephone(tvManagerPhoneValue.getText().toString().trim());// 装管部电话
        return renovationInfo;
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onStartTimeSelected(String date) {
        // Choosing a start date always resets the end date to two months later, which discards any
        // end date picked before.
        tv_decoration_start_time.setText(date);
        tv_decoration_end_time.setText(TimeUtils.addMonths(TimeUtils.parseDate(date), 2));
    }

    @Override
    public void onEndTimeSelected(String date) {
        // The end date is stored as picked; no comparison with the start is made here.
        tv_decoration_end_time.setText(date);
    }

    @Override
    public void onQueryRoomList(QueryRoomListByPhoneResponse queryRoomListBeanResponse) {
        // A null reply shows a server error, and a null or empty data list shows "no data" before
        // the response code is checked. Only after that does a non-zero code show the server
        // message.
        if (queryRoomListBeanResponse == null) {
            ToastUtils.showToast("服务器异常！");
            return;
        } else if (queryRoomListBeanResponse.getData() == null) {
            ToastUtils.showToast("未查询到数据！");
            return;
        } else if (queryRoomListBeanResponse.getData().size() <= 0) {
            ToastUtils.showToast("未查询到数据！");
            return;
        } else {
            if (queryRoomListBeanResponse.getCode() == 0) {
                for (int i = 0; i < queryRoomListBeanResponse.getData().size(); i++) {
                    QueryRoomListByPhoneResponse.Data data = queryRoomListBeanResponse.getData().get(i);
                    // A null group, or a group without a dataList, is skipped.
                    if (data != null) {
                        for (int j = 0; data.getDataList() != null && j < data.getDataList().size(); j++) {
                            QueryRoomListByPhoneResponse.DataList info = data.getDataList().get(j);
                            // A room is kept when it is synced (isSynced 1), is either invited
                            // (invitationStatus 1) or has ownerType 2, and sits in the session's
                            // residential area. For example, with session residentialId 7, an
                            // entry in group 7 with invitationStatus 0, ownerType 2 and isSynced 1
                            // is added, while the same entry with isSynced 0 is dropped.
                            if ((info.getInvitationStatus() == 1  || info.getOwnerType() == 2) && info.getIsSynced()==1) {
                                if(residentialId == data.getResidentialId()){
                                    roomList.add(info);
                                }
                            }
                        }
                    }
                }
                // The return value is not used, so roomList is read afterwards exactly as the
                // presenter leaves it.
                presenter.removeDuplicateRooms(roomList);
                // The first remaining room becomes the default selection, which is why duplicates
                // are removed first.
                if (roomList.size() > 0) {//默认第一个为选择好的
                    selectedRoom = roomList.get(0);
                }
                StringBuilder builder = new StringBuilder();
                if (selectedRoom != null) {
                    String roomNumber = TextUtils.isEmpty(selectedRoom.getRoomNumber()) ? "" : selectedRoom.getRoomNumber();
                    builder.append(TextUtils.isEmpty(selectedRoom.getResidentialName()) ? "" : selectedRoom.getResidentialName());
                    builder.append(TextUtils.isEmpty(selectedRoom.getBuildingName()) ? "" : selectedRoom.getBuildingName());
                    builder.append(roomNumber);
                }
                // The label prefers the loaded application's room, yet selectedRoom still becomes
                // the first listed room. The people query below is then sent for that room as well
                // as the one sent from initViews, and each reply rewrites the owner fields.
                if (renovationInfo != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(TextUtils.isEmpty(renovationInfo.getResidentialName()) ? "" : renovationInfo.getResidentialName());
                    stringBuilder.append(TextUtils.isEmpty(renovationInfo.getBuildingName()) ? "" : renovationInfo.getBuildingName());
                    stringBuilder.append(TextUtils.isEmpty(renovationInfo.getRoomName()) ? "" : renovationInfo.getRoomName());
                    tvCompanyName.setText(stringBuilder.toString());
                } else {
                    tvCompanyName.setText(builder.toString());
                }
                showDepositInfo(selectedRoom);
                if(selectedRoom!=null){
                    queryRoomPeople(selectedRoom.getRoomId());
                }
            } else {
                // A non-zero code shows the server message, or a "no data" fallback when the
                // message is empty.
                ToastUtils.showToast(TextUtils.isEmpty(queryRoomListBeanResponse.getMessage()) ? "未查询到数据！" : queryRoomListBeanResponse.getMessage(), Gravity.CENTER);
            }
        }
    }

    @Override
    public void showProgress(boolean pullToRefresh, String msg) {
        showLoading(pullToRefresh, msg);
    }

    @Override
    public void onAddRenovation(AddRenovationByOwnerResponse response) {
        if (response == null) {
            ToastUtils.showToast("服务器异常！");
            return;
        } else {
            if (response.getCode() == 0) {
                // A reply with code 0 shows the server message or a default success text, then
                // opens the detail screen.
                String message = TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage();
                ToastUtils.showToast(message, Gravity.CENTER);

                Intent intent = new Intent(MineDecorationActivity.this, ApplyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("decoration_list_item_data",
                        buildRenovationInfo(response.getData() != null ? response.getData().getId() : 0));
                intent.putExtras(bundle);
                navigateToIntent(intent);

                // After the detail screen is started, the same navigateTo call as the back button
                // is made.
                navigateTo(MineDecorationActivity.class);
            } else {
                ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage(), Gravity.CENTER);
            }
        }
    }

    /**
     * 设置押金等信息
     */
    public final void showDepositInfo(QueryRoomListByPhoneResponse.DataList selectedRoom) {
        // A loaded application takes precedence, and its deposit, remarks and management phone are
        // shown. The room argument is used only when none is loaded, and a null room then leaves
        // the labels unchanged. A deposit of 500 is shown as "500元".
        QueryRenovationListByOwnerResponse.RenovationList renovationInfo = this.renovationInfo;
        if (renovationInfo != null) {
            tvDepositValue.setText(renovationInfo.getRenovationDeposit() + "元");
            tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(renovationInfo.getRenovationRemarks()) ? "" : renovationInfo.getRenovationRemarks());
            tvManagerPhoneValue.setText(TextUtils.isEmpty(renovationInfo.getResidentialTelephone()) ? "" : renovationInfo.getResidentialTelephone());
        } else {
            if (selectedRoom == null)
                return;
            String depositValue = selectedRoom.getRenovationDeposit() + "元";
            tvDepositValue.setText(depositValue);
            tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(selectedRoom.getRenovationRemarks()) ? "" : selectedRoom.getRenovationRemarks());
            tvManagerPhoneValue.setText(TextUtils.isEmpty(selectedRoom.getResidentialTelephone()) ? "" : selectedRoom.getResidentialTelephone());
        }
    }


    @Override
    public void onRoomSelected(QueryRoomListByPhoneResponse.DataList currentRoom, String content) {
        // Dropping the loaded application here makes later requests, labels and the detail record
        // follow the newly picked room. currentRoom must be non-null because its room id is read
        // below.
        renovationInfo = null;
        tvCompanyName.setText(content);
        selectedRoom = currentRoom;
        showDepositInfo(currentRoom);
        queryRoomPeople(currentRoom.getRoomId());
    }

    @Override
    public void onQueryRoomPeople(QueryMyRoomPeopleResponse queryMyRoomPeopleResponse) {
        // A null reply clears ownerList but leaves the owner fields as they are. A reply with no
        // data, or an empty list, clears the list and falls back to the loaded application through
        // setOwnerInfo(null).
        if (queryMyRoomPeopleResponse == null) {
            ownerList.clear();
            ToastUtils.showToast("服务器异常！");
            return;
        } else if (queryMyRoomPeopleResponse.getData() == null) {
            setOwnerInfo(null);
            ownerList.clear();
            ToastUtils.showToast("未查询到数据！");
            return;
        } else if (queryMyRoomPeopleResponse.getData().getDataList() == null) {
            setOwnerInfo(null);
            ownerList.clear();
            ToastUtils.showToast("未查询到数据！");
            return;
        } else if (queryMyRoomPeopleResponse.getData().getDataList().size() <= 0) {
            setOwnerInfo(null);
            ownerList.clear();
            ToastUtils.showToast("未查询到数据！");
            return;
        } else {
            ownerList.clear();
            if (queryMyRoomPeopleResponse.getCode() == 0) {
                for (int i = 0; i < queryMyRoomPeopleResponse.getData().getDataList().size(); i++) {
                    QueryMyRoomPeopleResponse.DataList data = queryMyRoomPeopleResponse.getData().getDataList().get(i);
                    // Only invited members (invitationStatus 1) are kept as candidate owners.
                    if (data.getInvitationStatus() == 1 ) {
                        ownerList.add(data);
                    }
                }
                // setOwnerInfo runs once for each kept member, so the last one wins. With members
                // A(1), B(0), C(1), ownerList becomes [A, C] and the form shows C. When none has
                // status 1, the fields are left unchanged and no toast is shown.
                for (QueryMyRoomPeopleResponse.DataList info : ownerList) {
                    if (info.getInvitationStatus() == 1 ) {
                        setOwnerInfo(info);
                    }
                }
            } else {
                // A non-zero code shows the server message after ownerList has already been
                // cleared.
                ToastUtils.showToast(TextUtils.isEmpty(queryMyRoomPeopleResponse.getMessage()) ? "未查询到数据！" : queryMyRoomPeopleResponse.getMessage(), Gravity.CENTER);
            }
        }
    }

    @Override
    public void onUpdateRenovation(UpdateRenovationByOwnerResponse response) {
        // The success path matches onAddRenovation, but the record is built with id 0, which the
        // loaded application's id replaces inside buildRenovationInfo.
        if (response == null) {
            ToastUtils.showShortToast("服务器异常");
            return;
        } else {
            if (response.getCode() == 0) {
                String message = TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage();
                ToastUtils.showToast(message, Gravity.CENTER);

                Intent intent = new Intent(MineDecorationActivity.this, ApplyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("decoration_list_item_data",
                        buildRenovationInfo(0));
                intent.putExtras(bundle);
                navigateToIntent(intent);

                navigateTo(MineDecorationActivity.class);
            } else {
                ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage(), Gravity.CENTER);
            }
        }
    }

}
