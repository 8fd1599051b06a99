/*
 * Shows a list of either door keys or elevator devices for one residential area and saves the
 * entries marked checked. initData reads the key type and area id from the intent and asks the
 * presenter for either common keys (type 0) or all elevator devices (any other type). Both
 * responses are checked, their comma-separated sort string is split into ids, and their items, as
 * QueryComKeysListResponse.DataList, are passed to the presenter's sortAndSplitDevices.
 * showComKeysPages appends two lists into keyItems, which also backs the adapter. Saving joins the
 * checked device ids in list order and sends the update request that matches the type.
 */
package com.jalderia.zalratec.mvp.ui.activity.often;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import app.callback.IntCallback;
import com.jalderia.common.utils.ToastUtils;
import app.base.feature.di.component.DaggerOftenKeySettingActivityComponent;
import app.di.component.OftenKeySettingActivityComponent;
import app.manager.UserSessionStore;
import app.zalratec.contract.CommonKeysView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.module.mvp.model.entity.request.QueryAllElevatorDeviceRequest;
import com.jalderia.common.module.mvp.model.entity.request.UpdateElevatorComKeysRequest;
import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryCommonKeysResquest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateComKeysRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateComKeysResponse;
import com.jalderia.zalratec.mvp.presenter.OftenKeySettingPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.OftenKeySettingAdapter;
import com.jalderia.zalratec.mvp.ui.view.SimpleItemTouchHelperCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OftenKeySettingActivity extends BaseActivity<OftenKeySettingPresenter> implements CommonKeysView, IntCallback {
    /**
     * Created in initKeyList over keyItems and null until then, which refreshKeyList checks for.
     */
    public OftenKeySettingAdapter adapter;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    /**
     * Created empty in initData before the adapter, cleared by the two show methods once a
     * response passes its checks, filled by showComKeysPages, and read by onClick to build the
     * save request.
     */
    public ArrayList<QueryComKeysListResponse.DataList> keyItems;

    @BindView(R.id.rclKeyList)
    public RecyclerView rcvKeyList;

    @BindView(R.id.rlSettingHint)
    public RelativeLayout rlSettingHint;

    @BindView(R.id.tv_save)
    public TextView tvSave;

    @BindView(R.id.tvSettingHint)
    public TextView tvSettingHint;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    /**
     * Comes from the intent's residential_id extra, may be null if absent, and is sent as is with
     * either query.
     */
    public String residentialId;

    /**
     * Read from key_type with a default of 0; 0 selects common door keys and their endpoints, any
     * other value selects elevator devices.
     */
    public int keyType;
    /**
     * Phone number from the session store, used as the user id in all four requests.
     */
    public String userId;

    @Override
    public void handleBack() {
        stopTimer();
    }

    /**
     * Posts the string event slide_listener_key to the default EventBus, then calls navigateTo
     * with this class; it is reached from handleBack, the back button and a successful save.
     */
    public final void stopTimer() {
        EventBus.getDefault().post("slide_listener_key");
        navigateTo(OftenKeySettingActivity.class);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.often_key_setting_layout;
    }

    @Override
    public void initWidget(@Nullable Bundle bundle) {
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects into this activity.
        OftenKeySettingActivityComponent.Builder builderBuilder = DaggerOftenKeySettingActivityComponent.builder();
        builderBuilder.appComponent(appComponent);
        builderBuilder.oftenKeySettingView(this);
        builderBuilder.build().inject(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_save})
    public void onClick(View view) {
        // Handles only the back and save views; any other id returns without effect.
        int id = view.getId();
        if (id == R.id.ib_back) {
            stopTimer();
            return;
        }
        if (id != R.id.tv_save) {
            return;
        }
        // Example: items with ids 12 (checked), 7 (unchecked) and 30 (checked) give "12,30," and
        // then "12,30" once the last comma is removed; with nothing checked the string stays empty
        // and an empty id string is sent.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.keyItems.size(); i++) {
            QueryComKeysListResponse.DataList dataList = this.keyItems.get(i);
            if (dataList.isChecked()) {
                sb.append(dataList.getDeviceId());
                sb.append(",");
            }
        }
        if (sb.length() > 1) {
            // Replacing the range from length-1 to length with nothing removes the final comma.
            sb.replace(sb.toString().length() - 1, sb.toString().length(), "");
        }
        // Type 0 saves through the common-keys request, any other type through the elevator one;
        // both get the same user id and id string.
        if (this.keyType == 0) {
            this.mPresenter.updateComKeys(new UpdateComKeysRequest(this.userId, !TextUtils.isEmpty(sb.toString()) ? sb.toString() : ""));
        } else {
            this.mPresenter.updateElevatorComKeys(new UpdateElevatorComKeysRequest(this.userId, !TextUtils.isEmpty(sb.toString()) ? sb.toString() : ""));
        }
    }

    public final void readIntentExtras() {
        // Without an intent, keyType keeps 0 and residentialId stays null.
        if (getIntent() != null) {
            this.keyType = getIntent().getIntExtra("key_type", 0);
            this.residentialId = getIntent().getStringExtra("residential_id");
        }
    }

    public final void initKeyList() {
        // 1 is the vertical orientation, and false keeps the normal, non-reversed order.
        this.rcvKeyList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.rcvKeyList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        this.adapter = new OftenKeySettingAdapter(this.keyItems);
        this.rcvKeyList.setAdapter(this.adapter);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip a
        // relayout when items change.
        this.rcvKeyList.setHasFixedSize(true);
        // Attaches touch handling whose callback wraps the same adapter that shows keyItems.
        new ItemTouchHelper(new SimpleItemTouchHelperCallback(this.adapter)).attachToRecyclerView(this.rcvKeyList);
    }

    public final void updateHintText() {
        // The title is blank for both types; only the hint differs, a door-key hint for type 0 and
        // an elevator hint otherwise.
        this.tvTitleName.setText("");
        if (this.keyType == 0) {
            this.tvSettingHint.setText("可将以下远程开门钥匙设为常用，切换到所在房屋即可优先显示");
        } else {
            this.tvSettingHint.setText("可将常用电梯添加至主页，并可对其进行排序");
        }
    }

    public final void refreshKeyList() {
        OftenKeySettingAdapter oftenKeySettingAdapter = this.adapter;
        if (oftenKeySettingAdapter != null) {
            // The adapter's mode is set from keyType on every refresh, before notifyDataSetChanged
            // redraws all rows.
            oftenKeySettingAdapter.mode = this.keyType;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Order matters here: keyItems must exist before initKeyList hands it to the adapter, and
        // the intent extras must be read before the hint text and the choice of query use keyType.
        this.userId = UserSessionStore.getInstance().getUserPhone(this);
        this.keyItems = new ArrayList<>();
        readIntentExtras();
        updateHintText();
        initKeyList();
        if (this.keyType == 0) {
            this.mPresenter.queryCommonKeys(new QueryCommonKeysResquest(this.userId, this.residentialId));
        } else {
            this.mPresenter.queryAllElevatorDevices(new QueryAllElevatorDeviceRequest(this.userId, this.residentialId));
        }
    }

    @Override
    public void showLoading() {
        // Registers this activity with EventBusHelper while loading is shown; hideLoading undoes
        // it, so the two calls go in pairs.
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showComKeysList(QueryComKeysListResponse queryComKeysListResponse) {
        // A non-zero code toasts the server message, or a fixed no-data text when that is empty,
        // and stops.
        if (queryComKeysListResponse.getCode() != 0) {
            ToastUtils.showShort(!TextUtils.isEmpty(queryComKeysListResponse.getMessage()) ? queryComKeysListResponse.getMessage() : "未获取到数据");
            return;
        }
        if (queryComKeysListResponse == null || queryComKeysListResponse.getData() == null || queryComKeysListResponse.getData().getDataList() == null) {
            ToastUtils.showShort("未获取到数据！");
            return;
        }
        // An empty list is handled like a failure and leaves keyItems untouched.
        if (queryComKeysListResponse.getData().getDataList().size() <= 0) {
            ToastUtils.showShort(!TextUtils.isEmpty(queryComKeysListResponse.getMessage()) ? queryComKeysListResponse.getMessage() : "未获取到数据");
            return;
        }
        // Cleared only after every check passes, so a failed or empty response keeps the list
        // already shown.
        this.keyItems.clear();
        ArrayList sortResult = new ArrayList();
        String sort = queryComKeysListResponse.getData().getSort();
        // Example: sort "12,7,30" gives ["12","7","30"] and a null or empty sort gives an empty
        // list; split drops trailing empty parts, so "12,7," gives ["12","7"].
        if (!TextUtils.isEmpty(sort)) {
            String[] sortIds = sort.split(",");
            for (int i = 0; i < sortIds.length; i++) {
                sortResult.add(sortIds[i]);
            }
        }
        ArrayList<QueryComKeysListResponse.DataList> devices = new ArrayList<>();
        // A new list holding the response's items, so the presenter does not work on the
        // response's own list.
        devices.addAll(queryComKeysListResponse.getData().getDataList());
        this.mPresenter.sortAndSplitDevices(sortResult, devices);
    }

    @Override
    public void showUpdateComKeys(UpdateComKeysResponse updateComKeysResponse) {
        if (updateComKeysResponse == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // Code 0 runs stopTimer like the back button; any other code toasts the server message, or
        // an empty text.
        if (updateComKeysResponse.getCode() == 0) {
            stopTimer();
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(updateComKeysResponse.getMessage()) ? "" : updateComKeysResponse.getMessage());
        }
    }

    @Override
    public void showComKeysPages(ArrayList<QueryComKeysListResponse.DataList> curPageKeys, ArrayList<QueryComKeysListResponse.DataList> nextPageKeys) {
        this.keyItems.addAll(curPageKeys);
        this.keyItems.addAll(nextPageKeys);
        refreshKeyList();
    }

    @Override
    public void showAllElevatorDevice(QueryAllElevatorDeviceResponse queryAllElevatorDeviceResponse) {
        // Same checks as showComKeysList, but the non-zero code and empty-list cases use the long
        // toast.
        if (queryAllElevatorDeviceResponse.getCode() != 0) {
            ToastUtils.showLong(!TextUtils.isEmpty(queryAllElevatorDeviceResponse.getMessage()) ? queryAllElevatorDeviceResponse.getMessage() : "未获取到数据");
            return;
        }
        if (queryAllElevatorDeviceResponse == null || queryAllElevatorDeviceResponse.getData() == null || queryAllElevatorDeviceResponse.getData().getDeviceList() == null) {
            ToastUtils.showShort("未获取到数据！");
            return;
        }
        if (queryAllElevatorDeviceResponse.getData().getDeviceList().size() <= 0) {
            ToastUtils.showLong("未获取到数据");
            return;
        }
        this.keyItems.clear();
        ArrayList sortResult = new ArrayList();
        String sort = queryAllElevatorDeviceResponse.getData().getSort();
        if (!TextUtils.isEmpty(sort)) {
            String[] sortIds = sort.split(",");
            for (int i = 0; i < sortIds.length; i++) {
                sortResult.add(sortIds[i]);
            }
        }
        ArrayList<QueryComKeysListResponse.DataList> devices = new ArrayList<>();
        // Each elevator device becomes a DataList carrying only a name (its position, or an empty
        // string) and its device id, so both key types reach sortAndSplitDevices and keyItems as
        // the same item type.
        for (int i2 = 0; i2 < queryAllElevatorDeviceResponse.getData().getDeviceList().size(); i2++) {
            QueryAllElevatorDeviceResponse.DeviceList deviceList = queryAllElevatorDeviceResponse.getData().getDeviceList().get(i2);
            QueryComKeysListResponse.DataList dataList = new QueryComKeysListResponse.DataList();
            dataList.setProductionName(TextUtils.isEmpty(deviceList.getDevicePosition()) ? "" : deviceList.getDevicePosition());
            dataList.setDeviceId(deviceList.getDevice_id());
            devices.add(dataList);
        }
        this.mPresenter.sortAndSplitDevices(sortResult, devices);
    }

    /**
     * Required by IntCallback and does nothing here.
     */
    @Override
    public void accept(int position) {
    }
}
