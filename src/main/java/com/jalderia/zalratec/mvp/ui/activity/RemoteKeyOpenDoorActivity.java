/*
 * Shows a two-column grid of door or elevator devices for one residential area and lets the user
 * tap a device to act on it. initData reads the intent extras, builds a single-entry entityList
 * for the area, sets the title and grid, then asks the presenter for the remote-open device list
 * when keyType is 0 or for elevator devices by the user's phone otherwise. The presenter answers
 * through the show* callbacks, which refill deviceList in place and refresh the adapter that was
 * built from that same list; an empty, failed or null response empties the grid. Taps come back
 * through accept, which passes deviceList and the tapped position to the presenter.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import core.common.app.util.DensityUtils;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import app.module.zalratec.di.component.DaggerRemoteKeyOpenDoorComponent;
import app.zalratec.contract.ElevatorDeviceView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.presenter.RemoteKeyOpenDoorPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.RemoteKeyListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 功    能：远程开门
 */
public class RemoteKeyOpenDoorActivity extends BaseActivity<RemoteKeyOpenDoorPresenter> implements ElevatorDeviceView, IntCallback, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    public ImageButton ivBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rv_remotekey_list)
    public RecyclerView rv_remotekey_list;

    /**
     * Read from the key_type extra with default 0; initData and updateTitle treat any value other
     * than 0 as the elevator mode, and refreshAdapter copies it into adapter.iconStyle.
     */
    public int keyType = 0; // keyType  0：远程开门列表  1：我的电梯列表
    /**
     * Never null after readIntentExtras: a missing or empty smart_door_type extra becomes the
     * empty string.
     */
    public String smartDoorType;
    /**
     * May be null when the extra is missing; the elevator query in initData maps null or empty to
     * 0.
     */
    public String residentialId;
    public String residentialName = "";
    public int buildingId;
    public int roomId;

    //用户手机号
    public String userId = "";

    /**
     * entityList holds the single area entry that the presenter receives with a position index;
     * deviceList is what the grid shows and what accept's position indexes into.
     */
    public RemoteKeyListAdapter adapter;
    public ArrayList<RemoteKeyListEntity> entityList;
    public ArrayList<RemoteKeyListEntity> deviceList;

    /**
     * Finishes this screen through AppManager by class, the same way the back button does.
     */
    @Override
    public void handleBack() {
        AppManager.getInstance().finishActivity(RemoteKeyOpenDoorActivity.class);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_remotekey_list;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent mApplication) {
        DaggerRemoteKeyOpenDoorComponent.builder().appComponent(mApplication).view(this).build().inject(this);
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        EventBusHelper.register(this);
    }


    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            AppManager.getInstance().finishActivity(RemoteKeyOpenDoorActivity.class);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Re-runs the device query for the selected position; the entityList built in initData has one
     * entry, at index 0.
     */
    @Override
    public void onPageSelected(int position) {
        presenter.queryDeviceList(entityList, position, userId, smartDoorType);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because the area entry, the title and the query below all read the
        // fields it sets.
        readIntentExtras();
        entityList = new ArrayList<>();
        // The entry's first argument is empty; the rest copies the area name, id, room and
        // building from the extras.
        entityList.add(new RemoteKeyListEntity("", residentialName, residentialId, roomId, buildingId));

        deviceList = new ArrayList<>();

        updateTitle();
        // The adapter has to exist before any query, because refreshAdapter does nothing while
        // adapter is null.
        initRecyclerView();
        if (keyType == 0) {
            presenter.queryDeviceList(entityList, 0, userId, smartDoorType);
        } else {
            // An empty or null residentialId is sent as 0, so null gives 0 and "123" gives 123.
            presenter.queryElevatorDevice(new QueryElevatorDeviceByTelephoneRequest(UserSessionStore.getInstance().getUserPhone(getApplicationContext()),
                    buildingId, roomId, Integer.valueOf(TextUtils.isEmpty(residentialId) ? "0" : residentialId)));
        }
    }

    /**
     * Passes the flag and message straight to the base class's two-argument showLoading.
     */
    @Override
    public void toggleLoading(boolean toggleLogin, String msg) {
        showLoading(toggleLogin, msg);
    }


    /**
     * A null result shows a generic toast; otherwise the server message wins over the local
     * success or failure text, and both toasts are centered.
     */
    @Override
    public void showOpenDoor(OpenDoorResponse result) {
        if (result == null) {
            ToastUtils.showToast("数据异常！");
            return;
        }
        if (result.isSuccess()) {
            ToastUtils.showToastWithGravity(TextUtils.isEmpty(result.getMessage()) ? "开门成功，请尽快通行！" : result.getMessage(), Gravity.CENTER);
        } else {
            ToastUtils.showToastWithGravity(TextUtils.isEmpty(result.getMessage()) ? "开门失败！" : result.getMessage(), Gravity.CENTER);
        }
    }

    /**
     * Code 0 with a non-empty list replaces the grid contents with one presenter-converted entry
     * per item, with no sorting here, unlike the other two list callbacks; a null response, an
     * empty list or any other code empties the grid first and then shows a toast.
     */
    @Override
    public void showChannelDeviceList(QueryChannelDeviceListByPhoneResponse result) {
        if (result == null) {
            stopTimer();
            ToastUtils.showErrorToast("服务器异常！");
            return;
        }
        if (result.getCode() == 0) {
            if (result.getData() == null || result.getData().getDataList() == null || result.getData().getDataList().size() <= 0) {
                stopTimer();
                ToastUtils.showWarningToast("未查询到该小区的设备数据！");
                return;
            } else {
                // Clearing only after the data is known to be non-empty drops the previous
                // results, so a repeated query does not append duplicates.
                deviceList.clear();
            }
            for (int i = 0; i < result.getData().getDataList().size(); i++) {
                QueryChannelDeviceListByPhoneResponse.DataList dataList = result.getData().getDataList().get(i);
                deviceList.add(presenter.convertChannelDevice(dataList));
            }
            refreshAdapter();
        } else {
            stopTimer();
            ToastUtils.showWarningToast(TextUtils.isEmpty(result.getMessage()) ? "获取设备数据失败！" : result.getMessage());
        }
    }

    /**
     * Code 0 counts as success; the server message is shown when present, otherwise a local
     * success or failure text.
     */
    @Override
    public void showOwnerActiveScanCode(QueryOwnerActiveScanCodeResponse result) {
        if (result == null) {
            ToastUtils.showToast("数据异常！");
            return;
        }
        if (result.getCode() == 0) {
            ToastUtils.showToast(TextUtils.isEmpty(result.getMessage()) ? "开门成功" : result.getMessage());
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(result.getMessage()) ? "开门失败！" : result.getMessage());
        }
    }

    /**
     * Builds the grid from community key devices, expanding two-door devices into two entries
     * each, then sorts by connect status.
     */
    @Override
    public void showComKeysList(QueryComKeysListResponse result) {
        if (result == null) {
            stopTimer();
            ToastUtils.showErrorToast("服务器异常！");
            return;
        }
        if (result.getCode() == 0) {
            if (result.getData() == null || result.getData().getDataList() == null || result.getData().getDataList().size() <= 0) {
                stopTimer();
                ToastUtils.showErrorToast("未查询到该小区的设备数据！");
                return;
            } else {
                deviceList.clear();
            }
            for (int i = 0; i < result.getData().getDataList().size(); i++) {
                QueryComKeysListResponse.DataList dataList = result.getData().getDataList().get(i);
                // Category 1 devices of type a1-b4 become two entries; other category 1 types go
                // through the presenter's converter.
                if (dataList.getCategory() == 1) {
                    if ("a1-b4".equals(dataList.getDeviceType())) { //双门门禁
                        for (int j = 0; j < 2; j++) {
                            RemoteKeyListEntity entity = new RemoteKeyListEntity();
                            if (j == 0) {
                                entity.setTwoDoorType(1);
                                // An empty door A name falls back to the literal label, so doorA
                                // "" and doorB "Gate" give the entries "A门" with twoDoorType 1 and
                                // "Gate" with twoDoorType 2, sharing the same id and device code.
                                String doorNameA = TextUtils.isEmpty(dataList.getDoorA()) ? "A门" : dataList.getDoorA();
                                entity.setCommunityDoorName(doorNameA);
                            } else if (j == 1) {
                                entity.setTwoDoorType(2);
                                String doorNameB = TextUtils.isEmpty(dataList.getDoorB()) ? "B门" : dataList.getDoorB();
                                entity.setCommunityDoorName(doorNameB);
                            }
                            entity.setKeyDevice(true);
                            entity.setDeviceStatus(dataList.getDeviceStatus());
                            // An empty connect status becomes 1, so such entries are not moved to
                            // the end by the sort below.
                            entity.setConnectStatus(TextUtils.isEmpty(dataList.getConnectStatus()) ? 1 : Integer.valueOf(dataList.getConnectStatus()));
                            entity.setProductionStatus(dataList.getProductionStatus());
                            entity.setDeviceCode(dataList.getProductionSn());
                            entity.setId(dataList.getDeviceId());
                            entity.setCategory(dataList.getCategory());
                            deviceList.add(entity);
                        }
                    } else {
                        deviceList.add(presenter.convertComKeysDevice(dataList));
                    }
                } else if (dataList.getCategory() == 3) {
                    if ("a3-b4".equals(dataList.getDeviceType())) { //双门门禁
                        for (int j = 0; j < 2; j++) {
                            RemoteKeyListEntity entity = new RemoteKeyListEntity();
                            if (j == 0) {
                                entity.setTwoDoorType(1);
                                String doorNameA = TextUtils.isEmpty(dataList.getProductionName()) ? "A门" : dataList.getProductionName() + "A门";
                                entity.setCommunityDoorName(doorNameA);
                            } else if (j == 1) {
                                entity.setTwoDoorType(2);
                                String doorNameB = TextUtils.isEmpty(dataList.getProductionName()) ? "B门" : dataList.getProductionName() + "B门";
                                entity.setCommunityDoorName(doorNameB);
                            }
                            entity.setKeyDevice(true);
                            entity.setDeviceStatus(dataList.getDeviceStatus());
                            entity.setConnectStatus(TextUtils.isEmpty(dataList.getConnectStatus()) ? 1 : Integer.valueOf(dataList.getConnectStatus()));
                            entity.setProductionStatus(dataList.getProductionStatus());
                            entity.setDeviceCode(dataList.getProductionSn());
                            entity.setId(dataList.getDeviceId());
                            entity.setCategory(dataList.getCategory());
                            deviceList.add(entity);
                        }
                    }
                } else { // 其他
                    deviceList.add(presenter.convertComKeysDevice(dataList));
                }
            }

            // The comparator puts entries with connect status 0 after the others and keeps the
            // existing order within each group. It returns 0 when both are null.
            DeviceOrderComparator deviceOrderComparator = new DeviceOrderComparator();
            Collections.sort(deviceList, deviceOrderComparator);

            refreshAdapter();
        } else {
            stopTimer();
            ToastUtils.showErrorToast(TextUtils.isEmpty(result.getMessage()) ? "获取设备数据失败！" : result.getMessage());
        }
    }


    /**
     * Same flow as the other list callbacks: code 0 with devices refills and sorts deviceList; a
     * null response, no devices or any other code empties the grid and shows a toast.
     */
    @Override
    public void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse result) {
        if (result == null) {
            stopTimer();
            ToastUtils.showErrorToast("服务器异常！");
            return;
        }
        if (result.getCode() == 0) {
            if (result.getData() == null || result.getData().getDeviceList() == null || result.getData().getDeviceList().size() <= 0) {
                stopTimer();
                ToastUtils.showErrorToast("未查询到该小区的设备数据！");
                return;
            } else {
                deviceList.clear();
            }
            for (int i = 0; i < result.getData().getDeviceList().size(); i++) {
                QueryElevatorDeviceByTelephoneResponse.DeviceList dataList = result.getData().getDeviceList().get(i);
                deviceList.add(presenter.convertElevatorDevice(dataList));
            }

            DeviceOrderComparator deviceOrderComparator = new DeviceOrderComparator();
            Collections.sort(deviceList, deviceOrderComparator);

            refreshAdapter();
        } else {
            stopTimer();
            ToastUtils.showErrorToast(TextUtils.isEmpty(result.getMessage()) ? "获取设备数据失败！" : result.getMessage());
        }
    }

    /**
     * Called from the adapter's item click; pos indexes deviceList, and keyType tells the
     * presenter which mode the screen is in.
     */
    @Override
    public void accept(int pos) {
        presenter.onRemoteKeyClick(this, deviceList, pos, userId, smartDoorType, keyType);
    }

    /**
     * With no intent the field defaults stay in place; a missing residential_name replaces the
     * empty default with null.
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            this.keyType = getIntent().getIntExtra("key_type", 0);
            this.smartDoorType = TextUtils.isEmpty(getIntent().getStringExtra("smart_door_type")) ? "" : getIntent().getStringExtra("smart_door_type");
            this.residentialId = getIntent().getStringExtra("residential_id");
            this.residentialName = getIntent().getStringExtra("residential_name");
            this.buildingId = getIntent().getIntExtra("building_id", 0);
            this.roomId = getIntent().getIntExtra("room_id", 0);
        }
        try {
            // Any exception from the session store is printed and leaves userId as the empty
            // string.
            userId = UserSessionStore.getInstance().getUserPhone(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initRecyclerView() {
        // Two columns, laid out vertically and not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, OrientationHelper.VERTICAL, false);
        rv_remotekey_list.setLayoutManager(layoutManager);
        // Item spacing is 1dp converted to pixels for the current screen density.
        SpaceGridItemDecoration itemDecoration = new SpaceGridItemDecoration((int) DensityUtils.dpToPx(getResources(), 1f));
        rv_remotekey_list.addItemDecoration(itemDecoration);

        adapter = new RemoteKeyListAdapter(this, deviceList, R.layout.item_remotekey_list);
        rv_remotekey_list.setAdapter(adapter);
        rv_remotekey_list.setHasFixedSize(true);
        // Registers this activity as the click callback, which routes taps to accept.
        adapter.setOnItemClickListener(this);

    }

    /**
     * Any keyType other than 0 selects the elevator title.
     */
    public final void updateTitle() {
        if (keyType == 0) {
            tvTitleName.setText("远程开门");
        } else {
            tvTitleName.setText("我的电梯");
        }
    }

    /**
     * This does nothing until initRecyclerView has created the adapter. iconStyle is set from
     * keyType before the notify so that rebound items use the current mode.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.iconStyle = keyType;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties deviceList and redraws, so the grid shows nothing after a failed or empty response.
     */
    public final void stopTimer() {
        deviceList.clear();
        refreshAdapter();
    }

    public static class DeviceOrderComparator implements Comparator<RemoteKeyListEntity> {

        @Override
        public int compare(RemoteKeyListEntity entity, RemoteKeyListEntity entity1) {
            if (entity == null && entity1 == null) {
                return 0;
            }
            // Boolean.compare orders false before true, so entries with status 0 sort last;
            // statuses 0, 1, 2 come out as 1, 2, 0.
            return Boolean.compare(entity.getConnectStatus() == 0, entity1.getConnectStatus() == 0);
        }
    }

}
