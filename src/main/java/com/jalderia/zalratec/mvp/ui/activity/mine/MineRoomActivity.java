/*
 * Shows the rooms tied to the signed-in user's phone number and lets the user mark one and open
 * its residents. initView creates roomList, builds the adapter around it and asks the presenter
 * for rooms. The presenter answers through showRoomListByPhone, which refills roomList in place
 * and switches between the empty placeholder and the list. A row tap reaches onRoomClick, which
 * sends an update request whose reply comes back through showRoomKeyType with the same position,
 * while the adapter's IntCallback reaches accept, which opens RoomPersonActivity. roomList and
 * adapter are the shared state that these callbacks read and update.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import kit.core.doorban.di.component.DaggerMineRoomComponent;
import app.zalratec.contract.RoomKeyTypeView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRoomKeyTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRoomKeyTypeResponse;
import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.MineRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineRoomActivity extends BaseActivity<MineRoomPresenter> implements RoomKeyTypeView, IntCallback, MineRoomAdapter.RoomClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_room_list)
    public RecyclerView rlRoomList;
    @BindView(R.id.btn_add_room)
    public Button btnAddRoom;
    @BindView(R.id.rl_not_houses)
    public RelativeLayout rl_not_houses;
    @BindView(R.id.tv_add_room)
    public TextView tvAddRoom;
    @BindView(R.id.tv_add_room_hint)
    public TextView tvAddRoomHint;
    @BindView(R.id.ic_not_houses)
    public ImageView icNotHouses;
    @BindView(R.id.iv_add_room)
    public ImageView ivAddRoom;
    @BindView(R.id.rl_add_room_top)
    public RelativeLayout rlAddRoomTop;
    @BindView(R.id.tv_all_room_txt)
    public TextView tvAllRoomTxt;

    /**
     * Holds only rooms whose isSynced is 1, flattened from every group in the last response that
     * had data; positions from the adapter index into it.
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList;
    public MineRoomAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Must exist before initRoomList, which passes this list to the adapter; later updates
        // clear and refill it rather than assigning a new list.
        roomList = new ArrayList<>();
        initTexts();
        initRoomList();
        String phone = UserSessionStore.getInstance().getUserPhone(this);
        // Uses the phone stored in the user session; the reply arrives through
        // showRoomListByPhone.
        presenter.queryRoomList(new QueryComKeysListResquest(phone));
    }

    public final void initTexts() {
        tvTitleName.setText("我的房屋");

        // The hint is built as two lines joined by a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("您可添加房屋进行管理");
        sb.append( "\n");
        sb.append("设置常用房屋");
        tvAddRoomHint.setText(sb.toString());
    }

    public final void initRoomList(){
        rlRoomList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlRoomList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        adapter = new MineRoomAdapter(this, roomList, R.layout.item_rv_my_room_layout);
        // The casts register the activity under each listener role it fills, so room clicks go to
        // onRoomClick and IntCallback taps go to accept.
        adapter.setOnItemClickListener((MineRoomAdapter.RoomClickListener) this);
        adapter.setOnItemClickListener((IntCallback) this);
        rlRoomList.setAdapter(adapter);
        rlRoomList.setHasFixedSize(true);
    }

    public final void notifyAdapterChanged(){
        // Guarded because adapter is assigned only in initRoomList.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showMessage(boolean requestLoginState, String message) {
        showLoading(requestLoginState, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.ib_back, R.id.btn_add_room, R.id.rl_add_room_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // stopTimer finishes this activity through AppManager; system back does the same
                // through handleBack.
                stopTimer();
                break;
            case R.id.btn_add_room:
                AppManager.getInstance().startActivity(ApplyKeyActivity.class);
                break;
            case R.id.rl_add_room_top:
                AppManager.getInstance().startActivity(SelectPlotActivity.class);
                break;
            default:
                break;
        }
    }

    public void stopTimer() {
        AppManager.getInstance().finishActivity(MineRoomActivity.class);
    }

    @Override
    public void handleBack() {
        stopTimer();
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse response) {

        // A null response, a non-zero code and an empty data list each end in a toast and leave
        // roomList and the views as they were.
        if(response == null){
            ToastUtils.showToast("未获取到房屋");
            return;
        }
        int  code = response.getCode();
        if(code == 0){
            List<QueryRoomListByPhoneResponse.Data> oldList = response.getData();
            if(oldList != null && oldList.size() > 0){
                // Cleared only once the response has data, so a failed query keeps the previous
                // rows on screen.
                roomList.clear();
                for (int i = 0; i < oldList.size(); i++) {
                    QueryRoomListByPhoneResponse.Data dataOld = oldList.get(i);
                    if(dataOld != null) {
                        List<QueryRoomListByPhoneResponse.DataList> listDateList = dataOld.getDataList();
                        for (int j = 0; listDateList != null && j < listDateList.size(); j++) {
                            QueryRoomListByPhoneResponse.DataList dataList = listDateList.get(j);
                            // Each room takes its group's telephone, or an empty string when the
                            // group has none, so onRoomClick can send it later.
                            String telePhone = "";
                            if(!TextUtils.isEmpty(dataOld.getTelephone())){
                                telePhone = dataOld.getTelephone();
                            }
                            dataList.setTelephone(telePhone);
                            // Example: groups holding rooms with isSynced 1, 0 and 1 leave two
                            // rooms in roomList; unsynced rooms are dropped.
                            if (dataList.getIsSynced() == 1) {
                                roomList.add(dataList);
                            }
                        }
                    }else{
                        // A null group is reported but does not stop the loop over the remaining
                        // groups.
                        ToastUtils.showToast("未查询到数据");
                    }
                }
                // Runs after all groups are merged and before the size check, so the choice
                // between placeholder and list sees the list after the presenter has processed it.
                presenter.removeDuplicateRooms(roomList);
                // If every room was unsynced, the placeholder shows in place of the header text
                // and the list.
                if(roomList.size()>0){
                    rl_not_houses.setVisibility(View.GONE);
                    tvAllRoomTxt.setVisibility(View.VISIBLE);
                    rlRoomList.setVisibility(View.VISIBLE);
                }else{
                    rl_not_houses.setVisibility(View.VISIBLE);
                    tvAllRoomTxt.setVisibility(View.GONE);
                    rlRoomList.setVisibility(View.GONE);
                }
                notifyAdapterChanged();
            }else{
                ToastUtils.showToast("未查询到数据");
            }
        }else{
            String errorTxt = "未查询到数据";
            if(!TextUtils.isEmpty(response.getMessage())){
                errorTxt = response.getMessage();
            }
            ToastUtils.showToast(errorTxt);
        }
    }

    @Override
    public void onRoomClick(int position) {
        // Out-of-range positions and null rows are ignored, so no request is sent.
        if(position >= 0 && position< roomList.size()) {
            QueryRoomListByPhoneResponse.DataList data = roomList.get(position);
            if(data != null){
                String telephone = "";
                if(!TextUtils.isEmpty(data.getTelephone())){
                    telephone = data.getTelephone();
                }
                // The request combines the row's room id, owner id and telephone with the
                // residential id from the user session.
                UpdateRoomKeyTypeRequest requestBean = new UpdateRoomKeyTypeRequest(data.getRoomId(), telephone, data.getOwnerId(), UserSessionStore.getInstance().getResidentialId(getApplicationContext()));
                // The position travels with the request and comes back in showRoomKeyType to mark
                // which row was chosen.
                presenter.updateRoomKeyType(requestBean, position);
            }
        }
    }

    @Override
    public void showRoomKeyType(UpdateRoomKeyTypeResponse response, int position) {
        if(response == null){
            ToastUtils.showToast("设置失败！");
            return;
        }
        int code = response.getCode();
        if(code == 0) {
            // On success the row at position gets keyType 1 and every other row gets 2; example:
            // three rooms and position 1 give 2, 1, 2.
            for (int i = 0; i < roomList.size(); i++) {
                QueryRoomListByPhoneResponse.DataList data = roomList.get(i);
                if (i == position) {
                    data.setKeyType(1);
                } else {
                    data.setKeyType(2);
                }
            }
            notifyAdapterChanged();
        }else {
            // Failure leaves every keyType unchanged and shows the server message, or the fallback
            // text when the message is empty.
            String errorTxt = "设置失败！";
            if(!TextUtils.isEmpty(response.getMessage())){
                errorTxt = response.getMessage();
            }
            ToastUtils.showToast(errorTxt);
        }
    }

    @Override
    public void accept(int position) {
        if(position >= 0 && position< roomList.size()){
            QueryRoomListByPhoneResponse.DataList bean = roomList.get(position);
            if(bean != null){
                Intent intent = new Intent(MineRoomActivity.this, RoomPersonActivity.class);
                Bundle bundle = new Bundle();
                // The room id is passed as a string under room_id.
                bundle.putString("room_id", String.valueOf(bean.getRoomId()));
                intent.putExtras(bundle);
                AppManager.getInstance().startActivity(intent);
            }
        }
    }

}
