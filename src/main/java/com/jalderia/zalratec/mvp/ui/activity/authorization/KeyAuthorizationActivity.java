/*
 * Shows a list of key authorization types and sends a tap on one of them to the matching screen.
 * initData creates both lists, asks the presenter for the types and for the user's rooms by stored
 * phone number, then sets up the title and the RecyclerView. The presenter answers through
 * showKeyAuthorizationList and showRoomListByPhone. The rooms gathered into roomList are read by
 * hasInvitedRoom. In accept, that result decides whether a tap on the first two items opens the
 * tenant authorization screen or goes to the presenter.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.integration.AppManager;
import app.callback.IntCallback;
import app.core.door.di.component.DaggerKeyAuthorizationComponent;
import app.zalratec.contract.KeyAuthorizationView;
import app.manager.UserSessionStore;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.utils.ToastUtils;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.KeyAuthorizationListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.presenter.KeyAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.adapter.KeyAuthorizationAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeyAuthorizationActivity extends BaseActivity<KeyAuthorizationPresenter> implements KeyAuthorizationView, IntCallback {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tv_text_authorization_type)
    public TextView tvTextAuthorizationType;
    @BindView(R.id.tv_text_type_hint)
    public TextView tvTextTypeHint;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;


    public ArrayList<KeyAuthorizationListEntity> authorizationList;
    public KeyAuthorizationAdapter adapter;

    /**
     * Holds only the synced rooms from the latest non-empty room query. It must be non-null before
     * showRoomListByPhone or hasInvitedRoom runs, and initData makes sure of this.
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList;

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The adapter gets whatever list object is current at this moment. Item taps reach accept
        // through the IntCallback interface.
        adapter = new KeyAuthorizationAdapter(this, authorizationList, R.layout.item_key_authorization);
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("钥匙授权");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Scans roomList linearly. An empty list gives false, so taps on the first two items fall
     * through to the presenter.
     */
    public final boolean hasInvitedRoom() {
//        判断当前小区下是否有邀请状态为 1 的房间
        for (QueryRoomListByPhoneResponse.DataList room : roomList) {
            if (UserSessionStore.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext()) == room.getResidentialId() && room.getInvitationStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects into
        // this activity.
        DaggerKeyAuthorizationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both lists are created before the presenter calls, so callbacks that arrive later find
        // non-null lists.
        roomList = new ArrayList<>();
        authorizationList = new ArrayList<>();
        presenter.loadAuthorizationTypes();
        initTitle();
        // Runs after loadAuthorizationTypes, so if the presenter replies synchronously, the
        // adapter is built on the list it delivered.
        initRecyclerView();
        QueryComKeysListResquest request = new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(this), 0);
        presenter.queryComKeys(request);
    }

    @Override
    public void showKeyAuthorizationList(ArrayList<KeyAuthorizationListEntity> list) {
        this.authorizationList = list;
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse response) {
        // A null response, null data or an empty data list returns early and leaves roomList as it
        // was. Only a non-empty payload clears it.
        if (response == null) {
            return;
        }
        if (response.getData() == null) {
            return;
        }
        if (response.getData().size() <= 0) {
            return;
        }
        roomList.clear();
        // A code of 0 counts as success. Any other code leaves roomList empty and shows the server
        // message, or a fixed fallback text when the message is empty.
        if (response.getCode() == 0) {
            // Flattens the groups into one list, skipping null groups and null room lists, and
            // keeps only rooms whose isSynced is 1. For example, groups [null, {1, 0, 1}] yield
            // two rooms.
            for (int i = 0; i < response.getData().size(); i++) {
                QueryRoomListByPhoneResponse.Data dataList = response.getData().get(i);
                if (dataList == null) {
                    continue;
                }
                List<QueryRoomListByPhoneResponse.DataList> queryRoomList = dataList.getDataList();
                if (queryRoomList == null) {
                    continue;
                }
                for (int q = 0; q < queryRoomList.size(); q++) {
                    QueryRoomListByPhoneResponse.DataList room = queryRoomList.get(q);
                    if (room.getIsSynced() == 1){
                        roomList.add(room);
                    }
                }
            }
            // The presenter removes duplicates once the whole list is built, not while rooms are
            // being added.
            presenter.removeDuplicateRooms(roomList);
        } else {
            ToastUtils.show(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_key_authorization_layout;
    }

    @Override
    public void showLoading() {
        // The event bus subscription is tied to the loading indicator and lasts from showLoading
        // to hideLoading.
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void accept(int position) {
        // Positions are list indexes from the adapter. 0 and 1 open TenantAuthorizationActivity in
        // family or tenant mode when the current residential area has a room with invitation
        // status 1; otherwise they call presenter.startAuthorization. 2 opens
        // RenterAndVisitorActivity, and any other position does nothing.
        switch (position) {
            case 0:
                if (hasInvitedRoom()) {
                    Intent intent1 = new Intent(this, TenantAuthorizationActivity.class);
                    intent1.putExtra("ui_distinguish", "ui_family");
                    AppManager.getInstance().startActivity(intent1);
                } else {
                    presenter.startAuthorization(this);
                }
                break;
            case 1:
                if (hasInvitedRoom()) {
                    Intent intent1 = new Intent(this, TenantAuthorizationActivity.class);
                    intent1.putExtra("add_update", true);
                    intent1.putExtra("ui_distinguish", "ui_tenant");
                    AppManager.getInstance().startActivity(intent1);
                } else {
                    presenter.startAuthorization(this);
                }
                break;
            case 2:
                openRenterAndVisitor(2);
                break;
        }
    }

    /**
     * The type travels in a Bundle under "authorization_type"; accept passes 2.
     */
    public final void openRenterAndVisitor(int type) {
        Intent intent = new Intent(this, RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", type);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        // The back button and handleBack share one path, so both close this screen the same way.
        stopTimer();
    }

    @Override
    public void handleBack() {
        stopTimer();
    }


    public void stopTimer() {
        // Finishes by class through AppManager rather than calling finish() on this instance.
        AppManager.getInstance().finishActivity(KeyAuthorizationActivity.class);
    }
}
