/*
 * Lets the user pick which door points to authorize and returns the choice to the calling
 * activity. initData reads the owner, phone, organization, residential and preselected device ids
 * from the intent, sets up the list and asks the presenter to load the owner's devices.
 * showDevicesList then fills areaList and allAreaList with the same items and marks them checked
 * from the preselected ids. Row taps arrive through accept, which flips an item's checked flag.
 * Confirm puts the selection under EXTRA_RESULT with a sel_allarea_device flag, and both confirm
 * and back finish the activity through AppManager.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import com.app.doorban.di.component.DaggerAuthorizationAreaComponent;
import app.zalratec.contract.DevicesListView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.zalratec.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.zalratec.mvp.presenter.AuthorizationAreaPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.AreaAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

// 授权区域
public class AuthorizationAreaActivity extends BaseActivity<AuthorizationAreaPresenter> implements DevicesListView, IntCallback {

    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    /**
     * Rows shown by the list; this same list instance is handed to AreaAdapter, so items added
     * later appear after notifyDataSetChanged without building a new adapter.
     */
    public List<DevicesListByOwnerIdResponse.Data> areaList;
    public AreaAdapter areaListAdapter;
    /**
     * Comma-separated preselected ids from the intent; for example "12,15" becomes deviceIds
     * ["12", "15"].
     */
    public String deviceIdStr = "";
    public List<String> deviceIds;
    /**
     * Holds the same Data objects as areaList and is cleared at the start of each non-empty load;
     * it is what confirm returns when no row is checked.
     */
    public List<DevicesListByOwnerIdResponse.Data> allAreaList;
    public int ownerId;
    public int residentialId;
    public int organizationId;
    public String telephone;

    @Override
    public void accept(int i) {
        // Registered with the adapter in initRecyclerView as its item callback; the int is treated
        // as a row position.
        toggleItem(i);
    }

    @Override
    public void handleBack() {
        stopTimer();
    }

    public void stopTimer() {
        AppManager.getInstance().finishActivity(AuthorizationAreaActivity.class);
    }

    /**
     * deviceIds must already exist because ids are appended to it; initData creates the lists
     * first. Missing int extras read as 0.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ownerId = extras.getInt("owner_id");
            telephone = extras.getString("telephone");
            deviceIdStr = extras.getString("device_id");
            residentialId = extras.getInt("residential_id");
            organizationId = extras.getInt("organization_id");

            // An empty or missing device_id leaves deviceIds empty, which later makes every loaded
            // item start checked.
            if (!TextUtils.isEmpty(deviceIdStr)) {
                String[] deviceIdStrArr = this.deviceIdStr.split(",");
                for (int i = 0; i < deviceIdStrArr.length; i++) {
                    deviceIds.add(deviceIdStrArr[i]);
                }
            }

        }
    }

    /**
     * Builds a new ArrayList in row order, which lets onClick cast the result to ArrayList for the
     * intent extras.
     */
    public List<DevicesListByOwnerIdResponse.Data> getCheckedItems() {
        ArrayList<DevicesListByOwnerIdResponse.Data> checkedItems = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            DevicesListByOwnerIdResponse.Data data = areaList.get(i);
            if (data.isChecked()) {
                checkedItems.add(data);
            }
        }
        return checkedItems;
    }

    /**
     * Must run after areaList is created, because the adapter is built on that list.
     */
    public final void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // 添加分隔线
        rvList.addItemDecoration(new DividerItemDecoration(this, 2,
                Color.parseColor("#F5F5F5")));
        areaListAdapter = new AreaAdapter(this, areaList, R.layout.view_item_area_info);
        areaListAdapter.setOnItemClickListener(this);
        rvList.setAdapter(areaListAdapter);
        rvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("所有门点");
    }

    /**
     * The null check allows calls made before initRecyclerView has created the adapter.
     */
    public final void refreshAdapter() {
        if (areaListAdapter != null)
            areaListAdapter.notifyDataSetChanged();
    }

    /**
     * With no rows, the placeholder replaces both the list and the confirm button, so confirm is
     * not offered on an empty list.
     */
    public final void updateEmptyView() {
        if (areaList.size() > 0) {
            rl_not_data.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            btnConfirmAuthorization.setVisibility(View.VISIBLE);

        } else {
            rl_not_data.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            btnConfirmAuthorization.setVisibility(View.GONE);
        }
    }

    /**
     * @return 查询区域门点
     */
    public final DevicesListByOwnerIdResquest buildQueryRequest() {
        // Owner and residential ids are sent as strings and organizationId as an int; an absent
        // owner_id extra is sent as "0".
        DevicesListByOwnerIdResquest resquest = new DevicesListByOwnerIdResquest();
        resquest.setOwnerId(String.valueOf(ownerId));
        resquest.setTelephone(telephone);
        resquest.setOrganizationId(organizationId);
        resquest.setResidentialId(String.valueOf(residentialId));

        return resquest;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorizationAreaComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);

    }

    /**
     * Also returns true for an empty list, since no checked item is found.
     */
    public final boolean isNoneChecked(List<DevicesListByOwnerIdResponse.Data> list) {
        for (DevicesListByOwnerIdResponse.Data data : list) {
            if (data.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flips the checked flag of row i, then redraws only that row instead of the whole list.
     */
    public final void toggleItem(int i) {
        if (i >= 0 && i < this.areaList.size()) {
            DevicesListByOwnerIdResponse.Data data = this.areaList.get(i);
            data.setChecked(!data.isChecked());
        }
        AreaAdapter areaAdapter = areaListAdapter;
        if (areaAdapter != null) {
            areaAdapter.notifyItemChanged(i);
        }
    }

    /**
     * Confirm chooses between three results. All rows checked sends the checked items with
     * sel_allarea_device true. None checked sends allAreaList with true, so no choice means every
     * door. Otherwise it sends the checked subset with false; for example, 3 rows with 1 checked
     * give a one-item list and false.
     */
    @OnClick({R.id.ib_back, R.id.btn_confirm_authorization})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_confirm_authorization) {
            if (id == R.id.ib_back) {
                stopTimer();
            }
        } else {
            Intent intent = new Intent();
            // An empty areaList takes this branch, because isAllChecked finds no unchecked item
            // and returns true.
            if (isAllChecked(areaList)) {
                intent.putParcelableArrayListExtra("EXTRA_RESULT",
                        (ArrayList) getCheckedItems());
                intent.putExtra("sel_allarea_device", true);
            } else if (isNoneChecked(areaList)) {
                intent.putParcelableArrayListExtra("EXTRA_RESULT",
                        (ArrayList) allAreaList);
                intent.putExtra("sel_allarea_device", true);

            } else {
                intent.putParcelableArrayListExtra("EXTRA_RESULT",
                        (ArrayList) getCheckedItems());
                intent.putExtra("sel_allarea_device", false);

            }
            // The result is set before the activity is finished so the caller receives RESULT_OK
            // with this intent.
            setResult(RESULT_OK, intent);
            stopTimer();
        }
    }

    public final boolean isAllChecked(List<DevicesListByOwnerIdResponse.Data> list) {
        for (DevicesListByOwnerIdResponse.Data data : list) {
            if (!data.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_authorization_area;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Order matters: the lists must exist before readIntentExtras adds ids and before
     * initRecyclerView passes areaList to the adapter, and the request is built only after the
     * extras are read.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        areaList = new ArrayList<>();
        deviceIds = new ArrayList<>();
        allAreaList = new ArrayList<>();
        readIntentExtras();
        initRecyclerView();
        initTitle();
        presenter.loadDevicesList(buildQueryRequest());
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showLoading(boolean isLoadingViewEnable, String msg) {
        showLoadingDialog(isLoadingViewEnable, msg);
    }

    @Override
    public void showDevicesList(DevicesListByOwnerIdResponse data) {
        if (data == null) {
            ToastUtils.show("未查询到区域门点");
            return;
        }
        if (data.getData() == null) {
            ToastUtils.show("未查询到区域门点");
            return;
        }
        if (data.getCode() == 0) {
            if (data.getData().size() > 0) {
                allAreaList.clear();
                for (int i = 0; i < data.getData().size(); i++) {
                    DevicesListByOwnerIdResponse.Data areaData = data.getData().get(i);
                    if (deviceIds.size() > 0) {
                        if (containsDeviceId(String.valueOf(areaData.getDeviceId()))) {
                            areaData.setChecked(true);
                        } else {
                            areaData.setChecked(false);
                        }
                    } else {
                        areaData.setChecked(true);
                    }
                    // Both lists receive the same object, so toggling a row also changes the item
                    // later returned from allAreaList.
                    areaList.add(areaData);
                    allAreaList.add(areaData);
                }
                // 更新UI显示
                updateEmptyView();
                refreshAdapter();
            } else {
                ToastUtils.show("未查询到区域门点");
            }
        } else {
            ToastUtils.show(TextUtils.isEmpty(data.getMessage()) ? "未查询到区域门点！" : data.getMessage());
        }
    }

    /**
     * Exact string comparison, which is why the numeric device id is turned into a string before
     * the call; "012" would not match "12".
     */
    public final boolean containsDeviceId(String deviceId) {
        for (int i = 0; i < deviceIds.size(); i++) {
            String device = deviceIds.get(i);
            if (deviceId.equals(device)) {
                return true;
            }
        }
        return false;
    }
}
