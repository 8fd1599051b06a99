package com.jalderia.zalratec.mvp.ui.fragment.applykey;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.core.doorban.listener.FillInStepListener;
import app.manager.UserSessionStore;
import app.zalratec.contract.RoomApplyView2;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.module.mvp.model.entity.response.GetMsgCodeResponse;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.ResideInfoModel;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryAreaResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyRequest;
import com.jalderia.zalratec.mvp.model.entity.RoomApplyResponse;
import com.jalderia.zalratec.mvp.presenter.ResideInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of the key application (填写居住信息): province, city, district, community, building and
 * room, the applicant's name, phone and SMS code. A community passed in (communityId /
 * communityName, e.g. from a scanned code) is taken as chosen. When the application is accepted
 * the step is done (step id ll_fragment_reside_info).
 */
public class ResideInfoFragment extends BaseFragment<ResideInfoPresenter> implements RoomApplyView2 {

    public FillInStepListener listener;
    public String communityId = "";
    public String communityName = "";

    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";
    public int residentialId;
    public String residentialName = "";
    public int buildingId;
    public String buildingName = "";
    public int roomId;
    public String roomName = "";
    public int organizationId;

    public final List<QueryAreaResponse.Data> areas = new ArrayList<>();
    public final List<ResidentialListGroupResponse.Data> residentials = new ArrayList<>();
    public final List<QueryBuildingListGroupWxAppResponse.Data> buildings = new ArrayList<>();
    public final List<QueryRoomListWxAppResponse.Data> rooms = new ArrayList<>();

    public TextView areaText;
    public TextView residentialText;
    public TextView buildingText;
    public TextView roomText;
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView codeButton;

    public void setListener(FillInStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ResideInfoPresenter resideInfoPresenter = new ResideInfoPresenter(new ResideInfoModel(appComponent.repositoryManager()), this);
        resideInfoPresenter.errorHandler = appComponent.rxErrorHandler();
        presenter = resideInfoPresenter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        ScrollView scroll = new ScrollView(context);
        LinearLayout root = new LinearLayout(context);
        root.setId(R.id.ll_fragment_reside_info);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        areaText = row(context, root, "选择省市区", v -> presenter.queryProvince());
        residentialText = row(context, root, "选择小区", v -> pickResidential());
        buildingText = row(context, root, "选择楼栋", v -> pickBuilding());
        roomText = row(context, root, "选择房屋", v -> pickRoom());
        nameEdit = field(context, root, "真实姓名");
        phoneEdit = field(context, root, "手机号码");
        LinearLayout codeRow = new LinearLayout(context);
        codeRow.setGravity(Gravity.CENTER_VERTICAL);
        codeEdit = new EditText(context);
        codeEdit.setHint("验证码");
        codeRow.addView(codeEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        codeButton = new TextView(context);
        codeButton.setTextColor(Color.parseColor("#4353BE"));
        codeButton.setOnClickListener(v -> presenter.getMsgCode(value(phoneEdit)));
        codeRow.addView(codeButton);
        root.addView(codeRow);
        TextView next = row(context, root, "下一步", v -> submit());
        next.setGravity(Gravity.CENTER);
        next.setTextColor(Color.WHITE);
        next.setBackgroundColor(Color.parseColor("#4353BE"));
        scroll.addView(root);
        return scroll;
    }

    private static TextView row(Context context, LinearLayout parent, String text, View.OnClickListener click) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static EditText field(Context context, LinearLayout parent, String hint) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setTextSize(15);
        parent.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return edit;
    }

    private static String value(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        resetForm();
        if (getActivity() != null) {
            phoneEdit.setText(UserSessionStore.getInstance().getUserPhone(getActivity()));
        }
        if (!TextUtils.isEmpty(communityId) && TextUtils.isDigitsOnly(communityId)) {
            residentialId = Integer.parseInt(communityId);
            residentialName = communityName;
            residentialText.setText(communityName);
            presenter.queryBuildingList(residentialId);
        }
    }

    /**
     * A list dialog of names; the picked index goes to onPicked.
     */
    private void choose(String title, List<String> names, PickListener onPicked) {
        if (getActivity() == null) {
            return;
        }
        if (names.isEmpty()) {
            ToastUtils.showToast("暂无可选项！");
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> onPicked.picked(which))
                .show();
    }

    private interface PickListener {
        void picked(int index);
    }

    public final void pickResidential() {
        if (TextUtils.isEmpty(districtId)) {
            ToastUtils.showToast("请先选择省市区！");
            return;
        }
        List<String> names = new ArrayList<>();
        for (ResidentialListGroupResponse.Data data : residentials) {
            names.add(data.getResidentialName());
        }
        choose("选择小区", names, index -> {
            ResidentialListGroupResponse.Data data = residentials.get(index);
            residentialId = data.getResidentialId();
            residentialName = data.getResidentialName();
            residentialText.setText(residentialName);
            clearBuilding();
            presenter.queryBuildingList(residentialId);
        });
    }

    public final void pickBuilding() {
        if (residentialId == 0) {
            ToastUtils.showToast("请先选择小区！");
            return;
        }
        List<String> names = new ArrayList<>();
        for (QueryBuildingListGroupWxAppResponse.Data data : buildings) {
            names.add(data.getBuildingName());
        }
        choose("选择楼栋", names, index -> {
            QueryBuildingListGroupWxAppResponse.Data data = buildings.get(index);
            buildingId = data.getId();
            buildingName = data.getBuildingName();
            buildingText.setText(buildingName);
            clearRoom();
            presenter.queryRoomList(buildingId);
        });
    }

    public final void pickRoom() {
        if (buildingId == 0) {
            ToastUtils.showToast("请先选择楼栋！");
            return;
        }
        List<String> names = new ArrayList<>();
        for (QueryRoomListWxAppResponse.Data data : rooms) {
            names.add(data.getRoomNumber());
        }
        choose("选择房屋", names, index -> {
            QueryRoomListWxAppResponse.Data data = rooms.get(index);
            roomId = data.getRoomId();
            roomName = data.getRoomNumber();
            organizationId = data.getOrganizationId();
            roomText.setText(roomName);
        });
    }

    private void clearBuilding() {
        buildingId = 0;
        buildingName = "";
        buildings.clear();
        buildingText.setText("选择楼栋");
        clearRoom();
    }

    private void clearRoom() {
        roomId = 0;
        roomName = "";
        rooms.clear();
        roomText.setText("选择房屋");
    }

    public final void submit() {
        if (roomId == 0) {
            ToastUtils.showWarning("请选择房屋！");
            return;
        }
        if (TextUtils.isEmpty(value(nameEdit))) {
            ToastUtils.showWarning("请输入真实姓名！");
            return;
        }
        if (value(phoneEdit).length() != 11) {
            ToastUtils.showWarning("请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(value(codeEdit))) {
            ToastUtils.showWarning("请输入验证码！");
            return;
        }
        presenter.submitRoomApply(new RoomApplyRequest(residentialId, residentialName, buildingId, buildingName,
                roomId, roomName, value(phoneEdit), value(codeEdit), "ownerApp", value(nameEdit), organizationId));
    }

    @Override
    public void showProvince(QueryProvinceResponse response) {
        if (response == null || response.getCode() != 0 || response.getData() == null) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到省份！" : response.getMessage());
            return;
        }
        List<String> names = new ArrayList<>();
        for (QueryProvinceResponse.Data data : response.getData()) {
            names.add(data.getName());
        }
        choose("选择省份", names, index -> {
            provinceId = response.getData().get(index).getId();
            cityId = "";
            districtId = "";
            areaText.setText(response.getData().get(index).getName());
            presenter.queryArea(new QueryAreaRequest(provinceId));
        });
    }

    @Override
    public void showArea(QueryAreaResponse response) {
    }

    /**
     * Cities of the chosen province, or districts of the chosen city; the request tells which.
     */
    @Override
    public void showAreaWithRequest(QueryAreaResponse response, QueryAreaRequest request) {
        if (response == null || response.getCode() != 0 || response.getData() == null) {
            ToastUtils.showError(response == null || TextUtils.isEmpty(response.getMessage()) ? "未获取到区域！" : response.getMessage());
            return;
        }
        areas.clear();
        areas.addAll(response.getData());
        final boolean cities = request != null && provinceId.equals(request.getParentId());
        List<String> names = new ArrayList<>();
        for (QueryAreaResponse.Data data : areas) {
            names.add(data.getName());
        }
        choose(cities ? "选择城市" : "选择区县", names, index -> {
            QueryAreaResponse.Data data = areas.get(index);
            areaText.setText(areaText.getText() + " " + data.getName());
            if (cities) {
                cityId = data.getId();
                presenter.queryArea(new QueryAreaRequest(cityId));
            } else {
                districtId = data.getId();
                presenter.queryResidentialList(districtId);
            }
        });
    }

    @Override
    public void showResidentialList(ResidentialListGroupResponse response) {
        residentials.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            residentials.addAll(response.getData());
        }
        if (residentials.isEmpty()) {
            ToastUtils.showToast("该区域暂无小区！");
        }
    }

    @Override
    public void showBuildingList(QueryBuildingListGroupWxAppResponse response) {
        buildings.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            buildings.addAll(response.getData());
        }
        if (buildings.isEmpty()) {
            ToastUtils.showToast("未获取到楼栋！");
        }
    }

    @Override
    public void showRoomList(QueryRoomListWxAppResponse response) {
        rooms.clear();
        if (response != null && response.getCode() == 0 && response.getData() != null) {
            rooms.addAll(response.getData());
        }
        if (rooms.isEmpty()) {
            ToastUtils.showToast("未获取到房屋！");
        }
    }

    @Override
    public void showMsgCode(GetMsgCodeResponse response) {
        if (response == null) {
            ToastUtils.showToast("未获取到验证码！");
        } else if (response.isSuccess()) {
            codeEdit.setText("");
            codeButton.setEnabled(false);
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "获取验证码失败！" : response.getMessage());
        }
    }

    @Override
    public void showMessage(SpannableString span) {
        codeButton.setText(span);
    }

    @Override
    public void resetForm() {
        codeButton.setText("获取验证码");
        codeButton.setEnabled(true);
    }

    @Override
    public void showRoomApply(RoomApplyResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
            return;
        }
        if (response.getCode() == 0 && response.getData() != null) {
            if (getActivity() != null) {
                UserSessionStore.getInstance().setApplyId(getActivity(), response.getData().getApplyId());
            }
            presenter.stopCountDown();
            if (listener != null) {
                listener.onStepSelected(R.id.ll_fragment_reside_info);
            }
        } else {
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage());
        }
    }

    @Override
    public void showStatus(int status, int code, String flag) {
    }

    @Override
    public void showImageList(ArrayList<String> localImageList) {
    }
}
