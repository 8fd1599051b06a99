package com.jalderia.common.module.mvp.ui.activity.ladder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.UserSessionStore;
import elevator.call.contract.CallView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.module.entity.response.QueryFloorBean;
import com.jalderia.common.module.mvp.model.PushCallLadderModel;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.request.UserRemoteCallRequest;
import com.jalderia.common.module.mvp.model.entity.response.UserRemoteCallResponse;
import com.jalderia.common.module.mvp.presenter.PushCallLadderPresenter;
import com.jalderia.common.module.mvp.ui.adapter.PushCallFloorAdapter;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.zalratec.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程呼梯 of one elevator (from the keys tab, extra type=true, or from a lift push): the floors
 * the user may reach, a tap calls the car from the user's current floor to that floor.
 * Extra push_call_ladder_data: the elevator and layers (PushLadderControlEntity).
 */
public class PushCallLadderActivity extends BaseActivity<PushCallLadderPresenter> implements CallView {

    public PushLadderControlEntity ladderControl;
    public boolean fromKeys;
    public final List<UnfoldRetrieveEntity> floors = new ArrayList<>();
    public PushCallFloorAdapter floorAdapter;
    public TextView infoText;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PushCallLadderPresenter callPresenter = new PushCallLadderPresenter(new PushCallLadderModel(appComponent.repositoryManager()), this);
        callPresenter.rxErrorHandler = appComponent.rxErrorHandler();
        callPresenter.application = appComponent.application();
        presenter = callPresenter;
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
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = text("返回", 16, "#333333");
        back.setOnClickListener(v -> finish());
        TextView title = text("远程呼梯", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        infoText = text("", 14, "#999999");
        infoText.setPadding(pad, 0, pad, pad);
        root.addView(infoText);

        RecyclerView floorList = new RecyclerView(this);
        floorList.setLayoutManager(new GridLayoutManager(this, 4));
        floorAdapter = new PushCallFloorAdapter(this, floors, R.layout.list_item_common_floor);
        floorAdapter.setOnItemClickListener(this::callToFloor);
        floorList.setAdapter(floorAdapter);
        root.addView(floorList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView text(String value, int size, String color) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromKeys = extras.getBoolean("type", false);
            ladderControl = extras.getParcelable("push_call_ladder_data");
        }
        if (ladderControl == null) {
            ToastUtils.showError("未获取到电梯数据！");
            return;
        }
        infoText.setText("当前楼层：" + startLayer() + "    请选择要去的楼层");
        floors.clear();
        String accessLayer = ladderControl.getAccessLayer();
        if (!TextUtils.isEmpty(accessLayer)) {
            for (String floor : accessLayer.split(",")) {
                if (!TextUtils.isEmpty(floor.trim())) {
                    floors.add(new UnfoldRetrieveEntity(floor.trim()));
                }
            }
        }
        if (floors.isEmpty()) {
            ToastUtils.showShort("您的权限下暂无可呼叫的楼层");
        }
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * The floor the car is called from: the one the push says the user is on, else the owner's
     * default floor.
     */
    public final String startLayer() {
        if (!fromKeys && !TextUtils.isEmpty(ladderControl.getCurrentLayer())) {
            return ladderControl.getCurrentLayer();
        }
        return TextUtils.isEmpty(ladderControl.getDefaultLayer()) ? "" : ladderControl.getDefaultLayer();
    }

    public final void callToFloor(int position) {
        if (ladderControl == null || position < 0 || position >= floors.size()) {
            return;
        }
        if (floors.get(position).isSelectedFloor()) {
            ToastUtils.showShort("此楼层已点亮，无需重复操作！");
            return;
        }
        String userId = UserSessionStore.getInstance().getUserId(this);
        String ownerId = ladderControl.getOwnerId();
        UserRemoteCallRequest request = new UserRemoteCallRequest(
                TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId) ? 0 : Integer.parseInt(userId),
                TextUtils.isEmpty(ownerId) || !TextUtils.isDigitsOnly(ownerId) ? 0 : Integer.parseInt(ownerId),
                ladderControl.getDeviceCode(), startLayer(), floors.get(position).getFloor());
        presenter.callLadder(this, request, position);
    }

    @Override
    public void showFloors(List<QueryFloorBean.DataBean> list) {
        floors.clear();
        if (list != null) {
            for (QueryFloorBean.DataBean floor : list) {
                floors.add(new UnfoldRetrieveEntity(floor.getFloorName()));
            }
        }
        floorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserRemoteCall(UserRemoteCallResponse response, int position) {
        if (position < 0 || position >= floors.size()) {
            return;
        }
        for (int i = 0; i < floors.size(); i++) {
            floors.get(i).setSelectedFloor(i == position);
        }
        floorAdapter.notifyDataSetChanged();
    }
}
