/*
 * Runs the profile ("mine") tab: it shows the session user's masked phone, nickname and avatar
 * from UserSessionStore, opens a screen for each tapped entry, and asks the injected MinePresenter
 * for the user's rooms, the residential config and a power check keyed by phone. Results come back
 * through the OwnerRoomView callbacks. The room response fills syncedRoomList with synced rooms,
 * and showRoomDataList appends room and building id pairs to syncRoomList, which the message
 * screen receives. The room response also triggers the config query, whose result shows or hides
 * the complaint entry. An event-bus string re-runs the profile refresh and room query when this
 * tab is slid to.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import app.lib.common.util.StatusBarUtils;
import app.lib.common.util.StatusBarUtils2;
import com.jalderia.common.utils.ToastUtils;
import app.di.component.DaggerFragmentComponent;
import app.zalratec.contract.OwnerRoomView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.MineListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.zalratec.mvp.presenter.MinePresenter;
import com.jalderia.zalratec.mvp.ui.activity.VisitorsInvitationActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.FeedbackRecordActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.EditInfoActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineApplyActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OwnerRoomView so the presenter injected in setupActivityComponent can push room
 * lists, room data, residential config and power-check results back into this fragment.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements OwnerRoomView{

    @BindView(R.id.iv_edit)
    public ImageView ivEdit;

    @BindView(R.id.iv_tel)
    public ImageView ivTel;

    @BindView(R.id.ll_set)
    public LinearLayout llSet;

    @BindView(R.id.rl_door_password)
    public RelativeLayout rl_door_password;
    @BindView(R.id.tv_mine_name)
    public TextView tvMineName;
    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R.id.rl_use_help)
    public LinearLayout rlUseHelp;
    @BindView(R.id.iv_mine_icon)
    public ImageView ivMineIcon;

    @BindView(R.id.rl_mine_invitation)
    public LinearLayout rlMineInvitation;

    @BindView(R.id.rl_feedback_record)
    public LinearLayout rl_feedback_record;

    /**
     * After initData, phone holds the masked form used for display. userName is the nickname read
     * once at init, and refreshProfile falls back to it when a fresh read is empty.
     */
    public String userName;
    public String phone;

    /**
     * Rooms from the latest room-list response whose isSynced flag is 1; it is rebuilt only when a
     * response carries data.
     */
    public List<QueryRoomListByPhoneResponse.DataList> syncedRoomList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the view and injects mPresenter; initData and the click and
        // callback paths dereference mPresenter, so this injection has to have happened first.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the base fragment
        // rather than added to the container here.
        return inflater.inflate(R.layout.fragment_mine_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Masks the middle digits: replace(3, 7) swaps the characters at indexes 3 to 6 for four
        // asterisks, so 12345678901 becomes 123****8901. A null or empty phone skips masking and
        // stays as read.
        phone = UserSessionStore.getInstance().getUserPhone(getActivity());
        if(!TextUtils.isEmpty(phone)){
            StringBuilder builder = new StringBuilder(phone);
            builder.replace(3, 7, "****");
            phone = builder.toString();

        }

        userName = UserSessionStore.getInstance().getUserNickname(getActivity().getApplicationContext());
        mPresenter.loadMenuItems();
        // Must run after phone is masked, since requestUserData puts the phone field straight into
        // the text view.
        requestUserData();

    }

    @Override
    public void showMineList(ArrayList<MineListEntity> mineListEntities) {

    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    /**
     * Delivered on the main thread because the handler touches views. Only the exact string
     * slide_listener_mine acts; any other string posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {

        if ("slide_listener_mine".equals(message)) {
            setStatusBarStyle();
            // Restyles the status bar, reloads the profile, then re-queries rooms with the
            // unmasked phone from the session store, guarded in case the presenter is not
            // injected.
            refreshProfile();
            /**请求后台 获取刷新数据	 */
            if(mPresenter != null)
                mPresenter.queryRoomList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(getActivity())));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshProfile();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    /**
     * Maps each bound view id to a destination screen. Most entries start an activity through
     * AppManager; the contact, invitation and feedback entries use navigateTo instead.
     */
    @OnClick({R.id.rl_mine_authorization, R.id.rl_my_house, R.id.iv_care_banner, R.id.rl_door_password, R.id.tv_mine_name, R.id.iv_edit,
              R.id.iv_tel, R.id.tv_user_phone, R.id.rl_my_apply, R.id.rl_face_photos, R.id.rl_head, R.id.rl_use_help, R.id.rl_news, R.id.rl_contact_property,
            R.id.rl_message_property, R.id.rl_property_complaint, R.id.iv_mine_icon, R.id.rl_mine_decoration, R.id.rl_mine_pass_new,R.id.rl_mine_message,R.id.ll_set,R.id.rl_mine_invitation,R.id.rl_feedback_record})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.rl_my_apply:
                //我的申请
                AppManager.getInstance().startActivity(MineApplyActivity.class);

                break;
            // The header row, name, avatar and edit icon all lead to the same edit-info screen.
            case R.id.rl_head:
            case R.id.tv_mine_name:
            case R.id.iv_mine_icon:
            case R.id.iv_edit:
            case R.id.iv_phone:
            case R.id.tv_userphone:

                //头像
                AppManager.getInstance().startActivity(EditInfoActivity.class);

                break;
            case R.id.rl_door_password:
                //门禁密码
                AppManager.getInstance().startActivity(DoorPasswordActivity.class);

                break;
            case R.id.rl_use_help:
            case R.id.rl_face_photos:
                //使用帮助
                AppManager.getInstance().startActivity(UseHelpActivity.class);

                break;
            case R.id.rl_contact_property:

                navigateTo(ContactPropertyListActivity.class);

                break;
            case R.id.ll_set:
                AppManager.getInstance().startActivity(AboutAppActivity.class);
                break;
            case R.id.rl_property_complaint:
                AppManager.getInstance().startActivity(ComplaintSuggestActivity.class);

                break;

            case R.id.rl_mine_invitation:
                navigateTo(VisitorsInvitationActivity.class);

                break;
                //授权管理
            case R.id.rl_mine_authorization:
                AppManager.getInstance().startActivity(MineAuthorizationActivity.class);
                break;
                //家装
            case R.id.rl_mine_decoration:
                AppManager.getInstance().startActivity(MineDecorationMainListActivity.class);
                break;
            case R.id.rl_mine_pass_new:
                AppManager.getInstance().startActivity(MinePassCredentialsActivity.class);
                break;
            case R.id.rl_my_house:
                AppManager.getInstance().startActivity(MineRoomActivity.class);
                break;
            case R.id.rl_mine_message:
            // Both message entries open the notice screen and pass syncRoomList as a parcelable
            // list under the key sync_room_list. The list holds whatever showRoomDataList has
            // appended since it was last cleared.
            case R.id.rl_news:
                intent = new Intent(getActivity(), MessageNoticeActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putParcelableArrayList("sync_room_list", syncRoomList);
                intent.putExtras(mBundle);
                AppManager.getInstance().startActivity(intent);
                break;
            case R.id.rl_feedback_record:
                navigateTo(FeedbackRecordActivity.class);
                break;
        }
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse response) {

        if (response == null)
            return;

        if (response.getCode() == 0) {

            // Both room lists are cleared only when data is non-empty, so an empty reply leaves
            // rooms from an earlier reply in place.
            if (response.getData() != null && response.getData().size() > 0) {

                syncedRoomList.clear();
                syncRoomList.clear();

                for (int i = 0; i < response.getData().size(); i++) {

                    QueryRoomListByPhoneResponse.Data data = response.getData().get(i);

                    if (data != null) {

                        List<QueryRoomListByPhoneResponse.DataList> dataList = data.getDataList();

                        // The null check sits in the loop condition, so a group without a room
                        // list adds nothing instead of throwing.
                        for (int j = 0; dataList != null && j < dataList.size(); j++) {

                            QueryRoomListByPhoneResponse.DataList dataList1 = dataList.get(j);

                            // Only rooms flagged isSynced equal to 1 are kept; for example, rooms
                            // flagged 1, 0, 1 yield two entries.
                            if (dataList1.getIsSynced() == 1) {

                                syncedRoomList.add(dataList1);

                            }

                        }

                    }

                }

                // The collected synced rooms go to the presenter, which handles duplicate removal.
                mPresenter.removeDuplicateRooms(syncedRoomList);

            }

            // Runs for every code-0 reply, even one with no rooms, using the residential id stored
            // in the session through the application context.
            mPresenter.queryResidentialConfig(new QueryResidentialConfigByIdRequest(
                    UserSessionStore.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext())));

        } else {

            // Uses a fixed fallback text when the server message is empty.
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());

        }




    }


    /**
     * Shows the masked phone, then sends both phone-keyed requests. It reads the phone again from
     * the session store because the phone field now holds the masked form, not the real number.
     */
    public final void requestUserData() {

        tvUserPhone.setText(phone);

        mPresenter.queryRoomList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(getActivity())));

        mPresenter.checkHeYuanPower(new CheckHeYuanPowerByTelRequest(UserSessionStore.getInstance().getUserPhone(getActivity())));
    }

    public final void refreshProfile() {

        // This local shadows the userName field, which is kept as the fallback read during
        // initData.
        String userName = UserSessionStore.getInstance().getUserNickname(getActivity().getApplicationContext());

        String userIcon = UserSessionStore.getInstance().getUserIcon(getActivity());

        if (tvMineName != null) {
            // The null check skips the update when the name view is not bound.
            tvMineName.setText(TextUtils.isEmpty(userName) ? this.userName : userName);
        }

        // A stored icon string is loaded by Glide and cropped to a circle. With no icon, the
        // bundled default head drawable is shown with the same crop.
        if (!TextUtils.isEmpty(userIcon)) {

            Glide.with(this).load(userIcon).circleCrop().into(ivMineIcon);


        } else {

            Glide.with(this).load(R.drawable.png_mine_head).circleCrop().into(ivMineIcon);

        }

    }


    @BindView(R.id.iv_care_banner)
    public ImageView ivCareBanner;

    @BindView(R.id.rl_my_apply)
    public RelativeLayout rlMyApply;
    @BindView(R.id.rl_my_house)
    public RelativeLayout rlMyHouse;
    @BindView(R.id.rl_contact_property)
    public RelativeLayout rlContactProperty;
    @BindView(R.id.rl_message_property)
    public RelativeLayout rlMessageProperty;
    @BindView(R.id.rl_property_complaint)
    public RelativeLayout rl_property_complaint;
    @BindView(R.id.view_contact_property)
    public View view_contact_property;

    @BindView(R.id.iv_my_house)
    public ImageView ivMyHouse;
    @BindView(R.id.iv_my_accredit)
    public ImageView ivMyAccredit;

    @BindView(R.id.iv_my_apply)
    public ImageView ivMyApply;

    @BindView(R.id.rl_mine_authorization)
    public RelativeLayout rlMineAuthorization;

    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;

    @BindView(R.id.rl_face_photos)
    public LinearLayout rlFacePhotos;
    @BindView(R.id.rl_news)
    public LinearLayout rlNews;

    @BindView(R.id.rl_mine_pass_new)
    public LinearLayout rl_mine_pass_new;

    @BindView(R.id.rl_mine_decoration)
    public LinearLayout rl_mine_decoration;
    @BindView(R.id.rl_mine_message)
    public RelativeLayout rlMineMessage;
    /**
     * Room and building id pairs sent to the message screen. showRoomDataList appends to it, and
     * it is cleared only in showRoomListByPhone when a reply carries data.
     */
    public ArrayList<SyncRoomIdEntity> syncRoomList = new ArrayList<>();


    /**
     * Runs when the slide event arrives: it sets the status bar mode with false on the activity
     * window and colors the bar white.
     */
    public final void setStatusBarStyle() {
        StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), false);
        StatusBarUtils2.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
    }

    /**
     * Appends one id pair per room in the given list. A null list adds nothing, and existing
     * entries are not removed here.
     */
    @Override
    public void showRoomDataList(List<QueryRoomListByPhoneResponse.DataList> dataListList) {

        if (dataListList != null) {

            for (int i = 0; i < dataListList.size(); i++) {

                QueryRoomListByPhoneResponse.DataList data = dataListList.get(i);

                syncRoomList.add(new SyncRoomIdEntity(data.getRoomId(), data.getBuildingId()));

            }

        }
    }

    @Override
    public void showResidentialConfig(QueryResidentialConfigByIdResponse response) {
        // A null reply shows a fixed error toast; a reply without data returns silently and leaves
        // the complaint entry as it was.
        if (response == null) {
            ToastUtils.showError("服务器异常！");
        } else {
            if (response.getData() == null) {
                return;
            }

            QueryResidentialConfigByIdResponse.Data data = response.getData();
            // A complaint type of 1 shows the complaint row and the view_contact_property view.
            // Any other value hides both with GONE, so no layout space is left. The null checks
            // skip views that are not bound.
            if (data.getComplaintType() == 1) {
                if (view_contact_property != null) {
                    view_contact_property.setVisibility(View.VISIBLE);
                }
                if (rl_property_complaint != null) {
                    rl_property_complaint.setVisibility(View.VISIBLE);
                }

            } else {
                if (view_contact_property != null) {
                    view_contact_property.setVisibility(View.GONE);
                }
                if (rl_property_complaint != null) {
                    rl_property_complaint.setVisibility(View.GONE);
                }

            }


        }
    }

    @Override
    public void showHeYuanPower(CheckHeYuanPowerByTelResponse response) {
        if (response == null) {
            ToastUtils.showError("服务器异常！");
        } else {

            if (response.getData() == null) {
                return;
            }

            if (response.getCode() == 0) {

                CheckHeYuanPowerByTelResponse.Data data = response.getData();

                data.getRegisterStatus();

            } else {

                ToastUtils.showMessage(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());

            }
        }
    }

}
