package com.jalderia.zalratec.mvp.ui.activity.reservation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.UserSessionStore;
import app.zalratec.contract.VisitorReservationView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.VisitorReservationEntity;
import com.jalderia.zalratec.mvp.model.VisitorReservationModel;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.presenter.VisitorReservationPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 访客预约 (reached by scanning a community's reservation code): the visitor picks the date, the
 * community, building, room and the resident to visit, fills in name, cause and car number, and
 * sends the application to that resident.
 */
public class VisitorReservationActivity extends BaseActivity<VisitorReservationPresenter> implements VisitorReservationView {

    public TextView tvTitleName;
    public TextView tvReservationDate;
    public ImageView ivReservationDate;
    public TextView tvReservationDateSelect;
    public RelativeLayout rlReservationDate;
    public TextView tvVisitCause;
    public ClearableEditText etInputVisitCause;
    public View viewVisitCause;
    public TextView tvCar;
    public ClearableEditText etInputCarNo;
    public RelativeLayout rlVisitCause;
    public TextView tvVisitAddress;
    public TextView tvVisitAddressSelect;
    public ImageView ivNextSelect;
    public View viewVisitAddress;
    public TextView tvVisitBuilding;
    public TextView tvVisitBuildingSelect;
    public ImageView ivNextSelectBuilding;
    public View viewVisitBuilding;
    public TextView tvVisitRoom;
    public TextView tvVisitRoomSelect;
    public ImageView ivNextSelectRoom;
    public View viewVisitRoom;
    public TextView tvVisitPerson;
    public TextView tvVisitPersonSelect;
    public ImageView ivNextSelectPerson;
    public Button btnConfirmReservation;
    public RelativeLayout rlVisitRoom;
    public RelativeLayout rlVisitBuilding;
    public RelativeLayout rlVisitPerson;
    public TextView tvVisitUserName;
    public ClearableEditText etInputVisitUserName;

    public final List<ResidentialListGroupResponse.Data> residentials = new ArrayList<>();
    public final List<QueryBuildingListGroupWxAppResponse.Data> buildings = new ArrayList<>();
    public final List<QueryRoomListWxAppResponse.Data> rooms = new ArrayList<>();
    public final List<QueryMyRoomPeopleResponse.DataList> people = new ArrayList<>();
    public ResidentialListGroupResponse.Data selectedResidential;
    public QueryBuildingListGroupWxAppResponse.Data selectedBuilding;
    public QueryRoomListWxAppResponse.Data selectedRoom;
    public QueryMyRoomPeopleResponse.DataList selectedPerson;
    public String visitDate = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VisitorReservationPresenter reservationPresenter = new VisitorReservationPresenter(new VisitorReservationModel(appComponent.repositoryManager()), this);
        reservationPresenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter = reservationPresenter;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = label(R.id.btn_back, "返回");
        bar.addView(back);
        TextView title = label(R.id.tv_title_name, "");
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(pickRow(R.id.rl_reservation_date, R.id.tv_reservation_date, "预约日期", R.id.tv_reservation_date_select, R.id.iv_reservation_date, View.NO_ID));
        RelativeLayout causeRow = new RelativeLayout(this);
        causeRow.setId(R.id.rl_visit_cause);
        LinearLayout causeColumn = new LinearLayout(this);
        causeColumn.setOrientation(LinearLayout.VERTICAL);
        causeColumn.setBackgroundColor(Color.WHITE);
        causeColumn.setPadding(pad, pad / 2, pad, pad / 2);
        causeColumn.addView(label(R.id.tv_visit_cause, "来访事由"));
        causeColumn.addView(edit(R.id.et_input_visit_cause, "请输入来访事由"));
        causeColumn.addView(divider(R.id.view_visit_cause));
        causeColumn.addView(label(R.id.tv_car, "车牌号码"));
        causeColumn.addView(edit(R.id.et_input_carNo, "请输入车牌号码（选填）"));
        causeColumn.addView(label(R.id.tv_visit_userName, "访客姓名"));
        causeColumn.addView(edit(R.id.et_input_visit_userName, "请输入您的姓名"));
        causeRow.addView(causeColumn, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        form.addView(causeRow);
        form.addView(pickRow(View.NO_ID, R.id.tv_visit_address, "拜访小区", R.id.tv_visit_address_select, R.id.iv_next_select, R.id.view_visit_address));
        form.addView(pickRow(R.id.rl_visit_building, R.id.tv_visit_building, "拜访楼栋", R.id.tv_visit_building_select, R.id.iv_next_select_building, R.id.view_visit_building));
        form.addView(pickRow(R.id.rl_visit_room, R.id.tv_visit_room, "拜访房屋", R.id.tv_visit_room_select, R.id.iv_next_select_room, R.id.view_visit_room));
        form.addView(pickRow(R.id.rl_visit_person, R.id.tv_visit_person, "被访人", R.id.tv_visit_person_select, R.id.iv_next_select_person, View.NO_ID));
        Button confirm = new Button(this);
        confirm.setId(R.id.btn_confirm_reservation);
        confirm.setText("提交预约");
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmParams.setMargins(pad, pad * 2, pad, pad);
        form.addView(confirm, confirmParams);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        unbinder = ButterKnife.bind(this);
    }

    private TextView label(int id, String text) {
        TextView view = new TextView(this);
        if (id != View.NO_ID) {
            view.setId(id);
        }
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    private ClearableEditText edit(int id, String hint) {
        ClearableEditText view = new ClearableEditText(this);
        view.setId(id);
        view.setHint(hint);
        view.setTextSize(15);
        return view;
    }

    private View divider(int id) {
        View view = new View(this);
        if (id != View.NO_ID) {
            view.setId(id);
        }
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * A row: label on the left, the chosen value and an arrow on the right, a divider below.
     */
    private View pickRow(int rowId, int labelId, String labelText, int valueId, int arrowId, int dividerId) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout row = new RelativeLayout(this);
        if (rowId != View.NO_ID) {
            row.setId(rowId);
        }
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(pad, pad, pad, pad);
        row.addView(label(labelId, labelText));
        LinearLayout right = new LinearLayout(this);
        right.setGravity(Gravity.CENTER_VERTICAL);
        TextView value = label(valueId, "请选择");
        value.setTextColor(Color.parseColor("#999999"));
        right.addView(value);
        ImageView arrow = new ImageView(this);
        arrow.setId(arrowId);
        arrow.setImageResource(android.R.drawable.ic_media_play);
        right.addView(arrow);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        row.addView(right, rightParams);
        column.addView(row);
        column.addView(divider(dividerId));
        return column;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleName.setText("访客预约");
        presenter.queryResidentialList(new ResidentialListGroupRequest(""));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_reservation_date || id == R.id.tv_reservation_date_select) {
            presenter.showDatePicker(this, R.id.tv_reservation_date_select);
        } else if (id == R.id.tv_visit_address_select || id == R.id.iv_next_select) {
            if (residentials.isEmpty()) {
                ToastUtils.showToast("未获取到小区！");
                return;
            }
            ArrayList<VisitorReservationEntity> entities = new ArrayList<>();
            for (ResidentialListGroupResponse.Data data : residentials) {
                entities.add(entity(data.getResidentialName(), "", "", "", 0));
            }
            presenter.showPickerList(this, entities, R.id.ll_unit);
        } else if (id == R.id.tv_visit_building_select || id == R.id.iv_next_select_building) {
            if (selectedResidential == null) {
                ToastUtils.showToast("请先选择小区！");
                return;
            }
            ArrayList<VisitorReservationEntity> entities = new ArrayList<>();
            for (QueryBuildingListGroupWxAppResponse.Data data : buildings) {
                entities.add(entity("", data.getBuildingName(), "", "", 0));
            }
            presenter.showPickerList(this, entities, R.id.ll_building);
        } else if (id == R.id.tv_visit_room_select || id == R.id.iv_next_select_room) {
            if (selectedBuilding == null) {
                ToastUtils.showToast("请先选择楼栋！");
                return;
            }
            ArrayList<VisitorReservationEntity> entities = new ArrayList<>();
            for (QueryRoomListWxAppResponse.Data data : rooms) {
                entities.add(entity("", "", data.getRoomNumber(), "", 0));
            }
            presenter.showPickerList(this, entities, R.id.ll_room);
        } else if (id == R.id.tv_visit_person_select || id == R.id.iv_next_select_person) {
            if (selectedRoom == null) {
                ToastUtils.showToast("请先选择房屋！");
                return;
            }
            ArrayList<VisitorReservationEntity> entities = new ArrayList<>();
            for (QueryMyRoomPeopleResponse.DataList data : people) {
                entities.add(entity("", "", "", data.getUser_name(), parseInt(data.getUser_type())));
            }
            presenter.showPickerList(this, entities, R.id.ll_visitor);
        } else if (id == R.id.btn_confirm_reservation) {
            submit();
        }
    }

    private static VisitorReservationEntity entity(String residential, String building, String room, String user, int userType) {
        VisitorReservationEntity entity = new VisitorReservationEntity();
        entity.setResidentialName(residential);
        entity.setBuildingName(building);
        entity.setRoomName(room);
        entity.setUserName(user);
        entity.setUserType(userType);
        return entity;
    }

    private static int parseInt(String value) {
        return TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value) ? 0 : Integer.parseInt(value);
    }

    public final void submit() {
        String name = etInputVisitUserName.getText() == null ? "" : etInputVisitUserName.getText().toString().trim();
        String cause = etInputVisitCause.getText() == null ? "" : etInputVisitCause.getText().toString().trim();
        String carNo = etInputCarNo.getText() == null ? "" : etInputCarNo.getText().toString().trim();
        if (TextUtils.isEmpty(visitDate)) {
            ToastUtils.showToast("请选择预约日期！");
            return;
        }
        if (TextUtils.isEmpty(cause)) {
            ToastUtils.showToast("请输入来访事由！");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入访客姓名！");
            return;
        }
        if (selectedResidential == null || selectedBuilding == null || selectedRoom == null) {
            ToastUtils.showToast("请选择拜访的房屋！");
            return;
        }
        if (selectedPerson == null) {
            ToastUtils.showToast("请选择被访人！");
            return;
        }
        AddVisitsApplyRequest request = new AddVisitsApplyRequest();
        request.setVisitsName(name);
        request.setTelephone(UserSessionStore.getInstance().getUserPhone(this));
        request.setVisitsCause(cause);
        request.setVisitsTime(visitDate);
        request.setCarNumber(carNo);
        request.setResidentialId(selectedResidential.getResidentialId());
        request.setResidentialName(selectedResidential.getResidentialName());
        request.setBuildingId(selectedBuilding.getId());
        request.setBuildingName(selectedBuilding.getBuildingName());
        request.setRoomId(selectedRoom.getRoomId());
        request.setRoomName(selectedRoom.getRoomNumber());
        request.setOwnerId(selectedPerson.getId());
        presenter.addVisitsApply(request);
    }

    @Override
    public void showVisitorPass(String text, int type) {
        visitDate = text == null ? "" : text;
        tvReservationDateSelect.setText(visitDate);
    }

    @Override
    public void showVisitorReservation(VisitorReservationEntity entity, int position, int type) {
        if (type == R.id.ll_unit && position < residentials.size()) {
            selectedResidential = residentials.get(position);
            tvVisitAddressSelect.setText(selectedResidential.getResidentialName());
            clearBuilding();
            presenter.queryBuildingList(new QueryBuildingListGroupWxAppRequest(selectedResidential.getResidentialId()));
        } else if (type == R.id.ll_building && position < buildings.size()) {
            selectedBuilding = buildings.get(position);
            tvVisitBuildingSelect.setText(selectedBuilding.getBuildingName());
            clearRoom();
            presenter.queryRoomList(new QueryRoomListWxAppRequest(selectedBuilding.getId()));
        } else if (type == R.id.ll_room && position < rooms.size()) {
            selectedRoom = rooms.get(position);
            tvVisitRoomSelect.setText(selectedRoom.getRoomNumber());
            clearPerson();
            presenter.queryMyRoomPeople(new QueryMyRoomPeopleRequest(1, UserSessionStore.getInstance().getUserPhone(this), String.valueOf(selectedRoom.getRoomId())));
        } else if (type == R.id.ll_visitor && position < people.size()) {
            selectedPerson = people.get(position);
            tvVisitPersonSelect.setText(selectedPerson.getUser_name());
        }
    }

    private void clearBuilding() {
        selectedBuilding = null;
        buildings.clear();
        tvVisitBuildingSelect.setText("请选择");
        clearRoom();
    }

    private void clearRoom() {
        selectedRoom = null;
        rooms.clear();
        tvVisitRoomSelect.setText("请选择");
        clearPerson();
    }

    private void clearPerson() {
        selectedPerson = null;
        people.clear();
        tvVisitPersonSelect.setText("请选择");
    }

    @Override
    public void showResidentialListGroup(ResidentialListGroupResponse response) {
        residentials.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            residentials.addAll(response.getData());
        } else {
            ToastUtils.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到小区！" : response.getMessage());
        }
    }

    @Override
    public void showBuildingListGroup(QueryBuildingListGroupWxAppResponse response) {
        buildings.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null && !response.getData().isEmpty()) {
            buildings.addAll(response.getData());
        } else {
            ToastUtils.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到楼栋！" : response.getMessage());
        }
    }

    @Override
    public void showRoomListWxApp(QueryRoomListWxAppResponse response) {
        rooms.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null && !response.getData().isEmpty()) {
            rooms.addAll(response.getData());
        } else {
            ToastUtils.showToast(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到房屋！" : response.getMessage());
        }
    }

    @Override
    public void showMyRoomPeople(QueryMyRoomPeopleResponse response) {
        people.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null && response.getData().getDataList() != null) {
            for (QueryMyRoomPeopleResponse.DataList person : response.getData().getDataList()) {
                if (parseInt(person.getUser_type()) != 4) {
                    people.add(person);
                }
            }
        }
        if (people.isEmpty()) {
            ToastUtils.showToast("该房屋暂无可拜访的住户！");
        }
    }

    @Override
    public void showAddVisitsApply(AddVisitsApplyResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showSuccess(TextUtils.isEmpty(response.getMessage()) ? "预约成功，请等待审核！" : response.getMessage());
            finish();
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "预约失败！" : response.getMessage());
        }
    }
}
