/*
 * Shows the signed-in owner's event notices as a list and opens a detail screen for a tapped
 * notice. initData creates the backing list, sets the title, wires the RecyclerView and asks the
 * presenter for notices using the stored owner id. The presenter's answer arrives in
 * onEventSendLogSent, which refills dataList and switches between the list and the empty
 * placeholder. Item taps come back through accept, which turns the tapped entry into a
 * HomeListEntity with a title, a date and composed text. openDetail then hands that entity to
 * MessageNoticeDetailActivity under the "broadcast_data" key, which that screen reads.
 */
package com.jalderia.zalratec.mvp.ui.activity.message;

import android.content.Intent;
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
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import app.core.doorban.di.component.DaggerMessageNoticeComponent;
import app.di.component.MessageNoticeComponent;
import app.manager.UserSessionStore;
import app.zalratec.contract.EventSendLogView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.mvp.model.entity.response.OwnerEventSendLogResponse;
import com.jalderia.zalratec.mvp.presenter.MessageNoticePresenter;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.MessageNoticeAdapter;

import java.util.ArrayList;

/**
 * 消息通知列表
 */
public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements EventSendLogView, IntCallback {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rl_message_notice_list)
    public RecyclerView rlMessageNoticeList;
    @BindView(R.id.rl_not_data)
    public RelativeLayout rl_not_data;
    /**
     * Null until stopTimer creates it, which is why refreshAdapter checks it first.
     */
    public MessageNoticeAdapter adapter;
    /**
     * Rows shown by the adapter; each successful non-empty response replaces them, and accept
     * indexes them by the tapped position.
     */
    public ArrayList<OwnerEventSendLogResponse.Data> dataList;

    @Override
    public void handleBack() {
        goBack();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.common_more_list;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {
        EventBusHelper.register(this);
    }

    @Override
    public void showLoading() {
        EventBusHelper.unregister(this);
    }

    /**
     * Sets up the list with a vertical layout, a DividerItemDecoration built with 20 and #F5F5F5,
     * and an adapter built over dataList whose item clicks come back to accept. dataList must
     * already be non-null, so initData assigns it before calling this.
     */
    public final void stopTimer() {
        rlMessageNoticeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlMessageNoticeList.addItemDecoration(new DividerItemDecoration(this, 20, Color.parseColor("#F5F5F5")));
        adapter = new MessageNoticeAdapter(this, dataList, R.layout.comp_item_message_notice_list);
        adapter.setOnItemClickListener(this);
        rlMessageNoticeList.setAdapter(adapter);
        rlMessageNoticeList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("消息通知");
    }

    /**
     * Closes this screen through the app's activity manager; both the back button and handleBack
     * end up here.
     */
    public final void goBack() {
        AppManager.getAppManager().killActivity(MessageNoticeActivity.class);
    }

    /**
     * Does nothing while adapter is still null, that is, before stopTimer has run.
     */
    public final void refreshAdapter() {
        if (null != adapter) adapter.notifyDataSetChanged();
    }

    /**
     * Builds the Dagger component from the app component, with this activity as the view, then
     * injects it; this supplies the presenter that initData uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageNoticeComponent.Builder componentBuilder = DaggerMessageNoticeComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.messageNoticeView(this);
        componentBuilder.build().inject(this);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        goBack();
    }

    /**
     * Order matters: dataList must exist before stopTimer passes it to the adapter, and the
     * adapter should exist before any result reaches refreshAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        initTitle();
        stopTimer();
        // The owner id comes from the stored session; the reply is delivered to
        // onEventSendLogSent.
        presenter.queryNotices(UserSessionStore.getInstance().getOwnerId(getApplicationContext()));
    }

    @Override
    public void onResult(boolean success, String message) {

    }

    /**
     * A null response is ignored. Code 0 means success: a null or empty data list returns early
     * and leaves the previous rows and visibility as they were, and otherwise dataList is replaced
     * by the response rows in order. Any other code shows the server message as a short toast, or
     * an empty string when there is none.
     */
    @Override
    public void onEventSendLogSent(OwnerEventSendLogResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null) return;
            if (response.getData().size() <= 0) return;
            // Clearing first makes a repeated response replace the rows instead of appending to
            // them.
            dataList.clear();
            for (int i = 0; i < response.getData().size(); i++) {
                OwnerEventSendLogResponse.Data data = response.getData().get(i);
                dataList.add(data);
            }
            if (dataList.size() > 0) {
                rl_not_data.setVisibility(View.GONE);
                rlMessageNoticeList.setVisibility(View.VISIBLE);
            } else {
                rl_not_data.setVisibility(View.VISIBLE);
                rlMessageNoticeList.setVisibility(View.GONE);
            }
            refreshAdapter();

        } else {
            String msg = TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage();
            /** Toast消息 */
            ToastUtils.showShort(msg);
        }
    }

    /**
     * A pos outside 0..dataList.size()-1 is ignored. The built entity always carries isEmergency
     * 0, hasHome true and the owner id, with "0" when the session has none. Event types 1, 3 and 4
     * get a title and text, while any other type keeps both empty. A null entry at pos still opens
     * the detail screen with only the fixed fields set.
     */
    @Override
    public void accept(int pos) {
        if (pos >= 0 && pos < dataList.size()) {
            OwnerEventSendLogResponse.Data data = dataList.get(pos);
            HomeListEntity homeEntity = new HomeListEntity();
            homeEntity.setIsEmergency(0);
            homeEntity.setHasHome(true);
            String ownerId = UserSessionStore.getInstance().getOwnerId(getApplicationContext());
            ownerId = TextUtils.isEmpty(ownerId) ? "0" : ownerId;
            homeEntity.setOwnerId(ownerId);
            // 组装消息
            String msgType = "";
            String msgContent = "";
            String msgDate = "";

            if (data != null) {
                StringBuilder strContent = new StringBuilder();
                int eventType = data.getEventType();
                homeEntity.setMsgType(eventType);
                // Each case joins fixed phrases and fields with tab separators and uses "" for
                // empty fields. For type 3 with no owner name the text starts with "您的访客" alone.
                // The residential name and production position are joined with no tab, so "A" and
                // "Gate 2" give "AGate 2".
                switch (eventType) {
                    case 1://1 家庭守护预警
                        msgType = "家庭守护通知";
                        strContent.append("您的家庭关爱对象").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getOwnerName()) ? "" : data.getOwnerName()).append("\t");
                        strContent.append("未在设置时间内进出").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName()).append("，敬请留意！");
                        break;
                    case 3://3 来客通知
                        msgType = "访客通知";
                        String visitName = (TextUtils.isEmpty(data.getOwnerName()) ? "您的访客" : "您的访客" + data.getOwnerName());
                        strContent.append(visitName).append("\t");
                        strContent.append("已于").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getSendTime()) ? "" : data.getSendTime()).append("\t");
                        strContent.append("从").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
                        strContent.append(TextUtils.isEmpty(data.getProductionPosition()) ? "" : data.getProductionPosition()).append("\t");
                        strContent.append("进入，请知悉！");
                        break;
                    case 4://4 申请成为业主  审核进展
                        msgType = "审核进展";
                        strContent.append("您已被").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
                        strContent.append(TextUtils.isEmpty(data.getSendUserName()) ? "" : data.getSendUserName()).append("\t");
                        strContent.append("批准成为").append("\t");
                        strContent.append(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());
                        // The suffix "房屋" is added only when a room name exists; the tab follows
                        // in either case.
                        strContent.append(TextUtils.isEmpty(data.getRoomName()) ? "" : data.getRoomName() + "房屋").append("\t");
                        strContent.append("业主").append("，请知悉！");
                        break;
                }

                homeEntity.setMsgTypeTitle(msgType);
                // The date is the send time, or empty when there is none; it is set for every
                // event type, including unknown ones.
                msgDate = !TextUtils.isEmpty(data.getSendTime()) ? data.getSendTime() : "";
                homeEntity.setMsgDate(msgDate);
                msgContent = strContent.toString();
                homeEntity.setMsgContent(msgContent);
            }

            openDetail(homeEntity);
        }
    }

    /**
     * The key "broadcast_data" must match the one MessageNoticeDetailActivity.stopTimer reads with
     * getParcelable.
     */
    public final void openDetail(HomeListEntity home) {
        Intent intent = new Intent(this, MessageNoticeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("broadcast_data", home);
        intent.putExtras(bundle);
        AppManager.getAppManager().startActivity(intent);
    }
}
