/*
 * Shows the signed-in user's door passwords as a list and lets the user change one. initData
 * creates roomList, sets the title and list, then asks the presenter for rooms using the stored
 * phone number. showRoomListByPhone keeps only synced rows, and refreshList switches between the
 * list and the empty view. An action tap opens a PasswordDialog for that row; onPasswordUpdated
 * keeps the entered entity in pendingUpdate and sends the update, and showUpdatePasswordResult
 * copies its confirmed password into the same row on success. System back and the back button both
 * end in restartActivity.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import app.di.component.DaggerDoorPasswordComponent;
import app.core.doorban.listener.PasswordUpdateListener;
import app.zalratec.contract.OwnerPasswordView;
import app.manager.UserSessionStore;
import app.ui.dialog.PasswordDialog;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.UpdatePassWordEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateOwnerPassWordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateOwnerPassWordResponse;
import com.jalderia.zalratec.mvp.presenter.DoorPasswordPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.DoorPasswordAdapter;

import java.util.ArrayList;

/**
 * 门禁密码页
 */
public class DoorPasswordActivity extends BaseActivity<DoorPasswordPresenter>
        implements OwnerPasswordView, IntCallback,
        DoorPasswordAdapter.PasswordActionListener, PasswordUpdateListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    /**
     * tv title name text
     */
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    /**
     * RelativeLayout title
     */
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;

    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;

    /**
     * Stays null until stopTimer runs, which is why refreshList and showUpdatePasswordResult check
     * it before use.
     */
    public DoorPasswordAdapter adapter;
    /**
     * Set by onPasswordUpdated and read by showUpdatePasswordResult; only the latest entered
     * entity is kept, so a row update uses the password that was submitted last.
     */
    public UpdatePassWordEntity pendingUpdate;
    /**
     * Rows shown by the adapter; positions from the adapter and the dialog index into this list,
     * and after initData it is only cleared and refilled, never reassigned.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;

    @Override
    public void handleBack() {
        restartActivity();
    }

    /**
     * set up the list
     */
    public final void stopTimer() {
        // Configures the list: a vertical layout, a divider built from a spacing value and a light
        // grey colour, and an adapter over roomList with this activity as both item click and
        // action listener.
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(this, 30, Color.parseColor("#F5F5F5"));
        rcvList.addItemDecoration(decoration);
        adapter = new DoorPasswordAdapter(this, roomList, R.layout.item_password);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);
    }

    /**
     * init the view of the title
     */
    public final void initTitle() {
        tvTitleName.setText("门禁密码");
    }

    /**
     * Passes this activity's own class to navigateTo; both back paths end here.
     */
    public final void restartActivity() {
        navigateTo(DoorPasswordActivity.class);
    }

    public final void refreshList() {
        // The adapter is still null if this runs before stopTimer.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An empty roomList shows the no-data view and hides the list, otherwise the reverse, so
        // only one of the two is visible.
        if (roomList.size() <= 0) {
            rl_not_data.setVisibility(View.VISIBLE);
            rcvList.setVisibility(View.GONE);
        } else {
            rl_not_data.setVisibility(View.GONE);
            rcvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * inject the dagger component
     *
     * @param appComponent the app component
     */
    @Override
    public void inject(@NonNull AppComponent appComponent) {
        DaggerDoorPasswordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * init the data of the activity
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // roomList must exist before stopTimer, because the adapter is created with it; the room
        // query then fills it through showRoomListByPhone.
        roomList = new ArrayList<>();
        initTitle();
        stopTimer();
        presenter.queryRoomList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(this)));
    }

    @Override
    public void onActionClick(int position) {
        requestPasswords(position);
    }

    @Override
    public void showMessage(boolean show, String message) {
        showLoading(show, message);
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse entity) {
        if (entity == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        String value = "";
        // Code 0 with null or empty data only shows a toast and leaves the current list as it was.
        if (entity.getCode() == 0) {
            if (entity.getData() == null) {
                value = "未获取到门禁密码";
                ToastUtils.show(value);
                return;
            }
            if (entity.getData().size() <= 0) {
                value = "未获取到门禁密码";
                ToastUtils.show(value);
                return;
            }
            // Flattens every Data entry's DataList into roomList, keeping rows whose isSynced is 1
            // and skipping null Data entries and null inner lists; for example, one Data with
            // three rows of which two are synced plus one null Data yields two rows.
            roomList.clear();
            for (int i = 0; i < entity.getData().size(); i++) {
                QueryRoomListByPhoneResponse.Data data = entity.getData().get(i);
                if (data != null) {
                    for (int z = 0; data.getDataList() != null && z < data.getDataList().size(); z++) {
                        QueryRoomListByPhoneResponse.DataList dataList = data.getDataList().get(z);
                        if (dataList.getIsSynced() == 1) {//表示设备下发成功
                            roomList.add(dataList);
                        }
                    }
                }
            }
            // The presenter receives roomList itself and any return value is ignored, so only
            // changes it makes to this list reach the screen.
            presenter.removeDuplicateRooms(roomList);
            refreshList();
        } else {
            // Non-zero codes show the server's message when it has one.
            if (TextUtils.isEmpty(entity.getMessage())) {
                ToastUtils.show(value);
            } else {
                ToastUtils.show(entity.getMessage());
            }
        }
    }

    public final void requestPasswords(int position) {
        // A new dialog is built for each tap, and the row position goes with it so the result can
        // be matched back to that row.
        PasswordDialog dialog = new PasswordDialog(this);
        dialog.setSubmitListener(this);
        dialog.showForTarget(0, 20, position);
    }

    @Override
    public void accept(int position) {
    }

    @Override
    public void showUpdatePasswordResult(UpdateOwnerPassWordResponse response, int position) {
        if (response == null) {
            ToastUtils.show("服务器异常！");
            return;
        }
        String value = "";
        // On code 0 the toast uses the server message if there is one, otherwise the default
        // success text.
        if (response.getCode() == 0) {
            if (TextUtils.isEmpty(response.getMessage())) {
                value = "修改密码成功";
                ToastUtils.show(value);
            } else {
                value = response.getMessage();
                ToastUtils.show(value);
            }
            // The position is bounds-checked because roomList may have been refilled since the
            // request. The row's password changes only when pendingUpdate holds a non-empty
            // confirmed password, and notifyItemChanged with a payload redraws just that row.
            if (position >= 0 && position < roomList.size()) {
                QueryRoomListByPhoneResponse.DataList entity = roomList.get(position);
                if (pendingUpdate != null && !TextUtils.isEmpty(pendingUpdate.getConfirmPassWord())) {
                    entity.setDoorPassword(pendingUpdate.getConfirmPassWord());
                }
                if (adapter != null) {
                    adapter.notifyItemChanged(position, "");
                }
            }
        } else {
            if (TextUtils.isEmpty(response.getMessage())) {
                ToastUtils.show(value);
            } else {
                value = response.getMessage();
                ToastUtils.show(value);
            }
        }
    }

    @Override
    public void onPasswordUpdated(int position, UpdatePassWordEntity entity) {
        // Kept so showUpdatePasswordResult can write the new password into the row once the server
        // reports code 0.
        pendingUpdate = entity;
        String doorId;
        String password;
        // A valid row sends that row's owner id and the confirmed password, or an empty string if
        // none was given; an out-of-range position sends "0" for both. The position is passed on
        // to the result callback in either case.
        if (position >= 0 && position < roomList.size()) {
            QueryRoomListByPhoneResponse.DataList passwordEntity = roomList.get(position);
            doorId = String.valueOf(passwordEntity.getOwnerId());
            password = TextUtils.isEmpty(entity.getConfirmPassWord()) ? "" : entity.getConfirmPassWord();
        } else {
            doorId = "0";
            password = "0";
        }
        presenter.updatePassword(new UpdateOwnerPassWordRequest(doorId, password), position);
    }

    @Override
    public void registerEvents() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    /**
     * @param savedInstanceState the saved state
     * @return layout id
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_door_password;
    }

    /**
     * init the views
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.ib_back})
    public void onClick() {
        restartActivity();
    }

}
