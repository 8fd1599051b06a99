/*
 * Keeps selectedIndex, a position in remoteKeys, as the shared state that steers the key-list,
 * banner, QR-code and often-used-key requests, and each of them checks it against remoteKeys
 * before use. A "slide_listener_zalratec" event resets that index to 0 and asks for the room list.
 * showRoomListByPhone then rebuilds remoteKeys, may move the index to an owner room, and requests
 * banners and the selected room's keys. Key results clear keyList before the presenter receives
 * the response, and showComKeysData appends to and trims the list the grid shows. initData must
 * run before the rest, because it creates the lists and the views that later callbacks update.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import app.lib.common.task.TaskManager;
import app.lib.common.task.TaskPriority;
import app.lib.common.task.ThreadType;
import core.common.app.util.DensityUtils;
import app.lib.common.util.StatusBarUtils;
import app.lib.common.util.StatusBarUtils2;
import com.jalderia.common.utils.ToastUtils;
import app.common.call.CallRecord;
import app.core.common.popup.DropDownPopup;
import app.callback.IntCallback;
import app.lib.zalratec.di.component.DaggerDoorBearComponent;
import app.zalratec.contract.ZalraTecResultView;
import app.manager.UserSessionStore;
import app.lib.zalratec.mvp.ui.dialog.QrCodeDialog;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.view.CarouselView;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerByIdRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.DropDownListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.MineKeyAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment with the user's synced rooms in a drop-down, the selected room's keys in a grid, a
 * banner carousel and a QR-code dialog. Server results arrive through the ZalraTecResultView
 * callbacks, and grid taps arrive through accept(int).
 */
public class DoorBearFragment extends BaseFragment<DoorBearPresenter> implements ZalraTecResultView, ViewPager.OnPageChangeListener, IntCallback, QrCodeDialog.ActionCallback, CarouselView.OnPageItemClickListener {

    /**
     * ButterKnife binds each of these fields to the view with the given id in the inflated layout.
     * Apart from bannerView, the methods below use them without null checks.
     */
    @BindView(R2.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R2.id.iv_door_scan)
    public ImageView ivScan;
    @BindView(R2.id.tv_door_scan)
    public TextView tvDoorScan;

    @BindView(R2.id.tv_door_house)
    public TextView tvHouse;
    @BindView(R2.id.tv_mine_key)
    public TextView tvMineKey;
    @BindView(R2.id.rcv_door_key)
    public RecyclerView rcvDoorKey;
    @BindView(R2.id.iv_add_door_key)
    public ImageView ivAddDoorKey;
    @BindView(R2.id.iv_invite_takeaway)
    public ImageView ivInviteTakeaway;
    @BindView(R2.id.iv_invite_visitors)
    public ImageView ivInviteVisitors;
    @BindView(R2.id.iv_message_notice)
    public ImageView iv_message_notice;


    @BindView(R2.id.rl_invite_takeaway)
    public RelativeLayout rlInviteTakeaway;
    @BindView(R2.id.rl_invite_visitors)
    public RelativeLayout rlInviteVisitors;
    @BindView(R2.id.card_view)
    public CarouselView bannerView;

    @BindView(R2.id.iv_used_house)
    public ImageView iv_used_house;
    @BindView(R2.id.tv_often_setting)
    public TextView tv_often_setting;
    @BindView(R2.id.rl_add_door_key)
    public RelativeLayout rl_add_door_key;
    @BindView(R2.id.rl_qrcode_open_door)
    public RelativeLayout rlQrcodeOpenDoor;
    @BindView(R2.id.rl_carousel_view_doorbear)
    public RelativeLayout rlCarouselViewDoorBear;

    @BindView(R2.id.iv_door_qrcode)
    public ImageView ivDoorQrcode;
    @BindView(R2.id.tv_hint_click)
    public TextView tvHintClick;
    @BindView(R2.id.tv_door_message)
    public TextView tvDoorMessage;
    @BindView(R2.id.iv_back)
    public ImageButton ivBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_top)
    public RelativeLayout rlTop;


    /**
     * communityId holds the stored user id, or "0" when none is stored, and requestQrCode parses
     * it as an int. userPhone identifies the user in the room and key queries.
     */
    public String userPhone, communityId;

    /**
     * Created lazily by showQrDialog and reused after that. showOwnerById updates it in place when
     * the request is not meant to open it.
     */
    public QrCodeDialog qrCodeDialog;
    /**
     * Last QR payload from showOwnerById. Every failure path there resets it to an empty string.
     */
    public String qrCodeContent;
    /**
     * The grid adapter wraps keyList and the drop-down adapter wraps remoteKeys, so both show
     * changes made to those lists once notified.
     */
    public MineKeyAdapter mineKeyAdapter;
    public DropDownListAdapter dropDownAdapter;
    public RecyclerView popupRecyclerView;

    /**
     * Built once in setupDropDown and shown under ivDoorHouse when a house view is tapped in
     * onClick.
     */
    public DropDownPopup dropDownPopup;
    public DropDownPopup.PopupConfig popupConfig;


    /**
     * 当前选中的房屋索引
     */
    public int selectedIndex = 0;
    /**
     * The user's synced rooms after duplicates are removed. selectedIndex, drop-down positions and
     * the QR dialog's position all index into this list.
     */
    public List<RemoteKeyListEntity> remoteKeys;
    /**
     * Backing list of the key grid. It is assigned only in initData and changed in place
     * afterwards, so the adapter built from it sees the changes after notifyDataSetChanged.
     */
    public ArrayList<QueryComKeysListResponse.DataList> keyList;
    /**
     * Cleared and refilled on each successful banner response before it is handed to the
     * presenter.
     */
    public ArrayList<QueryWxAppBannerResponse.Data> bannerList;

    /**
     * 注入组件，使用Dagger2依赖注入
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Supplies the presenter. initData and the callbacks call presenter methods directly, so
        // injection must have happened before they run.
        DaggerDoorBearComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.doorbear_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.v("DoorBearFragment", "====initData===");

        // These lists must exist before initViews, because the adapters it creates are given
        // keyList and remoteKeys.
        remoteKeys = new ArrayList<RemoteKeyListEntity>();
        bannerList = new ArrayList<>();
        keyList = new ArrayList<QueryComKeysListResponse.DataList>();
        new ArrayList<>();

        // An empty stored id becomes "0", so requestQrCode never parses an empty string.
        this.communityId = TextUtils.isEmpty(UserSessionStore.getInstance().getUserId(getActivity())) ? "0" : UserSessionStore.getInstance().getUserId(getActivity());
        this.userPhone = UserSessionStore.getInstance().getUserPhone(getActivity());


        // Seeds the grid with a single remote-open entry marked as the add item, so the grid has
        // content before any key query returns. showComKeysList clears it once a non-empty key
        // list arrives.
        QueryComKeysListResponse.DataList bean = new QueryComKeysListResponse.DataList();
        bean.setProductionName("远程开门");
        bean.setAddKey(true);
        bean.setDeviceId(300);
        keyList.add(bean);
        presenter.showDefaultKeys();

        // Builds the grid and the popup only after the lists above exist.
        initViews();

        presenter.showDefaultBanners();
    }

    public final void setupKeyList() {

        // The carousel reports page taps to onPageItemClick.
        if (bannerView != null)
            bannerView.setOnPageItemClickListener(this);

        mineKeyAdapter = new MineKeyAdapter(getActivity(), keyList, R.layout.door_key_item);
        mineKeyAdapter.setOnItemClickListener(this);

        // Three columns, laid out vertically. With the at most 6 items that showComKeysData keeps,
        // that makes two full rows.
        rcvDoorKey.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // A 1dp gap between cells, converted to pixels for the current screen density.
        rcvDoorKey.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dp2px(context.getResources(), 1)));
        rcvDoorKey.setAdapter(mineKeyAdapter);
        rcvDoorKey.setHasFixedSize(true);
    }

    /**
     * dropDownAdapter and popupRecyclerView are only created in initView, so they stay null
     * until then; refreshDropDown checks for that.
     */
    public final void setupDropDown() {
        //获取屏幕宽度
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The anonymous subclass builds the popup's list. Because dropDownAdapter wraps remoteKeys
        // itself, refreshDropDown alone is enough to show rooms rebuilt by showRoomListByPhone.
        dropDownPopup = new DropDownPopup(getActivity(), R.layout.drop_down_list_view, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {
                View rootView = getContentView();
                popupRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_drop);
                popupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                popupRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, Color.parseColor("#EAEAEE")));

                dropDownAdapter = new DropDownListAdapter(getActivity(), remoteKeys, R.layout.drop_down_list_item);
                dropDownAdapter.setOnItemClickListener(new IntCallback() {
                    @Override
                    public void accept(int position) {
                        // selectedIndex is set even for an out-of-range position. In that case the
                        // label and keys are left unchanged, and requestBanners falls back to
                        // residential id 0.
                        selectedIndex = position;
                        if (position >= 0 && position < remoteKeys.size()) {
                            RemoteKeyListEntity item = remoteKeys.get(position);
                            tvHouse.setText(item.getSelRoomName());

                            // Requests the keys of the newly chosen room. showComKeysList then
                            // clears and refills the grid.
                            loadSelectedRoomKeys();
                        }

                        //更新banner
                        requestBanners();

                        // The popup closes after every tap, whether or not the position was valid.
                        dropDownPopup.getPopupWindow().dismiss();
                    }
                });
                popupRecyclerView.setAdapter(dropDownAdapter);
            }

            @Override
            public void initEvent() {

            }
        };

        popupConfig = new DropDownPopup.PopupConfig(129);
        popupConfig.setGravity(128);
    }

    public final void initViews() {
        // The fragment shows no back button and sets a fixed title.
        ivBack.setVisibility(View.GONE);
        tvTitleName.setText("明湖智慧社区");

        setupKeyList();
        setupDropDown();
    }

    public final void refreshDropDown() {
        if (dropDownAdapter != null) dropDownAdapter.notifyDataSetChanged();
    }

    public final void refreshKeyAdapter() {
        if (mineKeyAdapter != null) mineKeyAdapter.notifyDataSetChanged();
    }

    /**
     * Returns on the first room with key_type 1. An empty list gives false.
     */
    public final boolean hasOwnerKey() {
        for (RemoteKeyListEntity entity : remoteKeys) {
            if (entity.getKey_type() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gates the QR-code and authorization actions in onClick and openAuthorization.
     */
    public final boolean hasRooms() {
        return remoteKeys.size() > 0;
    }

    @Override
    public void refreshEntries(ArrayList<CallRecord> entries) {
        // Sets the carousel data without the extra arguments that showEntries passes, and requests
        // no banners.
        if (bannerView != null) bannerView.setData(entries);
    }

    /**
     * An index outside remoteKeys, including any index when the list is empty, shows an error
     * toast and sends no request. The action is passed on unchanged and comes back as act in
     * showOwnerById.
     */
    public final void requestQrCode(int index, int action) {
        if (index >= 0 && index < remoteKeys.size()) {
            RemoteKeyListEntity entity = remoteKeys.get(index);
            // communityId is parsed on every call, and it is "0" when no user id was stored.
            presenter.queryOwnerById(new QueryOwnerByIdRequest(Integer.valueOf(communityId), entity.getRoomId(), entity.getId()), action);
        } else {
            ToastUtils.showError("数据异常，生成二维码失败！");
        }
    }

    /**
     * Returns early while presenter is null. Otherwise it sends the selected room's residential id
     * parsed as an int, or 0 when the selection is out of range or the id is empty. For example,
     * selectedIndex 2 with only two rooms sends 0.
     */
    public final void requestBanners() {
        if (presenter == null) return;
        int residentialID = 0;
        if (selectedIndex >= 0 && selectedIndex < remoteKeys.size()) {
            RemoteKeyListEntity entity = remoteKeys.get(selectedIndex);
            if (entity != null)
                residentialID = Integer.valueOf(TextUtils.isEmpty(entity.getResidentialId()) ? "0" : entity.getResidentialId());
        }
        presenter.queryWxAppBanner(new QueryWxAppBannerRequest(residentialID, 1));

    }

    @Override
    public void showEntries(ArrayList<CallRecord> entries) {
        // Unlike refreshEntries, this also requests banners right after setting the carousel data.
        if (bannerView != null) {
            bannerView.setData(entries, 3000, 1);
        }

        //申请banner
        requestBanners();
    }

    @Override
    public void showComKeysList(QueryComKeysListResponse responseData) {
        // A code of 0 with a non-empty data list clears keyList and hands the response to the
        // presenter. Any other outcome shows the add-key placeholder and hides the grid, and a
        // non-zero code also shows the server message or a default text.
        if (responseData.getCode() == 0) {
            if (responseData == null || responseData.getData() == null || responseData.getData().getDataList() == null) {
                showEmptyKeys();
                ToastUtils.showError("未获取到数据！");
                return;
            }

            if (responseData.getData().getDataList().size() > 0) {
                // Clearing first drops the seeded remote-open entry and any previous room's keys
                // before the presenter refills the list.
                keyList.clear();

                presenter.showKeyList(responseData);

                // The list is checked after the presenter call, so if keyList is still empty the
                // placeholder is shown instead of an empty grid.
                if (keyList.size() > 0) {
                    rl_add_door_key.setVisibility(View.GONE);
                    rcvDoorKey.setVisibility(View.VISIBLE);
                } else {
                    showEmptyKeys();
                }

                //刷新适配
                refreshKeyAdapter();
            } else {
                showEmptyKeys();
            }
        } else {
            showEmptyKeys();
            ToastUtils.showError(TextUtils.isEmpty(responseData.getMessage()) ? "未获取到数据" : responseData.getMessage());
        }
    }

    /**
     * Only switches visibility and notifies the adapter. keyList itself is left as it is.
     */
    public final void showEmptyKeys() {
        rl_add_door_key.setVisibility(View.VISIBLE);
        rcvDoorKey.setVisibility(View.GONE);
        //刷新适配
        refreshKeyAdapter();
    }

    /**
     * Uses the first room and shows an empty label when its name is empty. A null or empty list
     * leaves the label unchanged.
     */
    public final void showDefaultRoomName() {
        if (remoteKeys != null && remoteKeys.size() > 0) {
            RemoteKeyListEntity entity = remoteKeys.get(0);
            tvHouse.setText(TextUtils.isEmpty(entity.getSelRoomName()) ? "" : entity.getSelRoomName());
        }
    }

    public final void showNoRoom() {
        tvHouse.setText("暂无房屋");
    }

    @Override
    public void showOpenDoor(OpenDoorResponse responseData) {
        // In both branches a non-empty server message takes the place of the default text.
        if (responseData == null) {
            ToastUtils.showToast("数据异常！");
            return;
        }

        if (responseData.isSuccess()) {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "门已打开，请尽快通过！" : responseData.getMessage());
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "开门失败！" : responseData.getMessage());
        }
    }

    @Override
    public void showOwnerById(QueryOwnerByIdResponse responseData, int act) {
        if (responseData == null) {
            ToastUtils.showError("未获取到生成的二维码数据！");
            qrCodeContent = "";
            return;
        }

        // Content is stored only for a code of 0 with non-null data. A missing payload becomes an
        // empty string.
        if (responseData.getCode() == 0) {
            if (responseData.getData() != null) {
                qrCodeContent = TextUtils.isEmpty(responseData.getData().getSec_conten()) ? "" : responseData.getData().getSec_conten();

                //act 为 3 或 -1 时弹出二维码，否则刷新已显示的二维码
                if (act == 3 || act == -1) {
                    showQrDialog();
                } else {
                    // Only a dialog that already exists is updated. Without one, the new content
                    // simply stays in qrCodeContent until showQrDialog reads it.
                    if (qrCodeDialog != null) qrCodeDialog.updateQrCode(qrCodeContent);
                }

            } else {
                ToastUtils.showError(TextUtils.isEmpty(responseData.getMessage()) ? "未获取到生成的二维码数据！" : responseData.getMessage());
                qrCodeContent = "";
            }
        } else {
            ToastUtils.showError(TextUtils.isEmpty(responseData.getMessage()) ? "未获取到生成的二维码数据！" : responseData.getMessage());
            qrCodeContent = "";
        }
    }

    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse responseData) {
        // Only a code-0 response with at least one entry replaces bannerList. Any other response
        // keeps the current banners.
        if (responseData == null) return;
        if (responseData.getCode() == 0 && responseData.getData() != null && responseData.getData() != null) {
            if (responseData.getData().size() > 0) {

                // The list is refilled in place rather than replaced, then passed to the
                // presenter.
                bannerList.clear();
                for (int i = 0; i < responseData.getData().size(); i++) {
                    QueryWxAppBannerResponse.Data bannerBean = responseData.getData().get(i);
                    bannerList.add(bannerBean);
                }

                presenter.showBanners(bannerList);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Page changes are only logged.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            Log.v("DoorBearFragment", "===onPageSelected===" + position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds remoteKeys from the rooms of every group that have isSynced 1, then removes
     * duplicates, sets the house label and selection, then requests banners. A null or empty
     * response returns before keys are reloaded and leaves remoteKeys unchanged.
     */
    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse responseData) {
        if (responseData == null) {
            ToastUtils.showError("服务器异常！");
            showNoRoom();
            return;
        }
        if (responseData.getCode() == 0) {
            if (responseData.getData() == null) {
                showNoRoom();
                return;
            }

            if (responseData.getData().size() <= 0) {
                showNoRoom();
                return;
            }

            remoteKeys.clear();

            for (int i = 0; i < responseData.getData().size(); i++) {
                QueryRoomListByPhoneResponse.Data dataBean = responseData.getData().get(i);
                if (dataBean != null) {
                    // A group without a dataList adds no rooms.
                    for (int j = 0; dataBean.getDataList() != null && j < dataBean.getDataList().size(); j++) {
                        QueryRoomListByPhoneResponse.DataList data = dataBean.getDataList().get(j);
                        //已同步的房屋才可以添加
                        if (data.getIsSynced() == 1) {
                            // The presenter converts each response room into the entity type that
                            // the drop-down and QR dialog read.
                            remoteKeys.add(presenter.toRemoteKeyEntity(data));
                        }
                    }
                }
            }

            // The size checks below read remoteKeys as it stands after this call.
            presenter.removeDuplicateResidences(remoteKeys);

            // With zero or one room, selectedIndex keeps its current value. The label shows the
            // first room's name, or stays unchanged when there is none.
            if (remoteKeys.size() <= 1) {//返回一条，默认展示
                showDefaultRoomName();
            } else {
                // The last room with key_type 1 sets the label and becomes the selection.
                if (hasOwnerKey()) {
                    // The loop does not stop at the first match. For example, key types 2, 1, 1
                    // leave selectedIndex at 2.
                    for (int index = 0; index < remoteKeys.size(); index++) {
                        RemoteKeyListEntity entity = remoteKeys.get(index);
                        if (entity.getKey_type() == 1) {
                            tvHouse.setText(TextUtils.isEmpty(entity.getSelRoomName()) ? "" : entity.getSelRoomName());
                            selectedIndex = index;
                        }
                    }
                } else {
                    // With several rooms but no owner key, the first room's name is shown and
                    // selectedIndex is not changed.
                    showDefaultRoomName();
                }
            }

            // Uses selectedIndex: 0 from receiveMessage, or the owner room chosen above.
            requestBanners();

            // The popup list wraps remoteKeys, so this notification is enough for it to show the
            // rebuilt rooms.
            refreshDropDown();
        } else {
            // A non-zero code keeps the previous rooms and only shows a toast.
            ToastUtils.showError(TextUtils.isEmpty(responseData.getMessage()) ? "" : responseData.getMessage());
        }

        // Also reached after a non-zero code, so keys are reloaded for the current selection
        // against whatever remoteKeys holds. The early returns above skip this step.
        loadSelectedRoomKeys();
    }

    @Override
    public void showComKeysDataList(ArrayList<QueryComKeysListResponse.DataList> todoKeyList) {
    }

    @Override
    public void showOwnerActiveScanCode(QueryOwnerActiveScanCodeResponse responseData) {
        // Shows a non-empty server message in place of the default text, for success and failure
        // alike.
        if (responseData == null) {
            ToastUtils.showToast("数据异常！");
            return;
        }

        if (responseData.getCode() == 0) {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "开门成功" : responseData.getMessage());
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(responseData.getMessage()) ? "开门失败！" : responseData.getMessage());
        }
    }

    /**
     * An empty type appends device keys and codes; any other type appends codes only. When the
     * list exceeds 6 items, items past the sixth are dropped and index 5 becomes the add entry. For
     * example, 4 device keys plus 3 codes gives 7 items, leaving 6 with the sixth as the add
     * entry.
     */
    @Override
    public void showComKeysData(String type, ArrayList<QueryComKeysListResponse.DataList> deviceList, ArrayList<QueryComKeysListResponse.DataList> codeList) {
        if (TextUtils.isEmpty(type)) {
            keyList.addAll(deviceList);
        }
        keyList.addAll(codeList);

        //超出时只保留六项，最后一项设为添加项
        if (keyList.size() > 6) {
            // subList returns a view, so clearing it removes those items from keyList itself.
            keyList.subList(6, keyList.size()).clear();
            // With 6 items or fewer no flag is touched. Otherwise every flag is rewritten, so only
            // index 5 stays marked.
            for (int index = 0; index < keyList.size(); index++) {
                QueryComKeysListResponse.DataList entity = keyList.get(index);
                if (index == 5) {
                    entity.setAddKey(true);
                } else {
                    entity.setAddKey(false);
                }
            }
        }

        //刷新适配
        refreshKeyAdapter();
    }

    /**
     * Does nothing while the dialog is already showing. Otherwise the dialog receives the full
     * room list, the current content and selectedIndex.
     */
    public final void showQrDialog() {
        if (qrCodeDialog == null) qrCodeDialog = new QrCodeDialog(getActivity());
        if (qrCodeDialog != null && !qrCodeDialog.isShowing()) {
            // The callback is set on each opening, so dialog actions reach onAction in this
            // fragment.
            qrCodeDialog.setCallback(this);
            qrCodeDialog.showQrCode(remoteKeys, qrCodeContent, selectedIndex);
        }
    }

    /**
     * No request is sent when the selection is out of range, for example while remoteKeys is
     * empty.
     */
    public final void loadSelectedRoomKeys() {
        if (selectedIndex >= 0 && selectedIndex < remoteKeys.size()) {
            RemoteKeyListEntity remoteKeyListEntity = remoteKeys.get(selectedIndex);
            presenter.queryComKeysList(new QueryComKeysListResquest(userPhone, remoteKeyListEntity.getRoomId()));
        }
    }

    @OnClick({R2.id.iv_back, R2.id.iv_message_notice, R2.id.tv_door_message, R2.id.iv_door_scan, R2.id.tv_door_scan, R2.id.rl_qrcode_open_door,
            R2.id.rl_invite_takeaway, R2.id.rl_invite_visitors, R2.id.iv_add_door_key, R2.id.rcv_door_key, R2.id.tv_often_setting,
            R2.id.iv_door_house, R2.id.tv_door_house, R2.id.iv_used_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                handleBack();
                break;
            case R.id.iv_message_notice://消息通知
            case R.id.tv_door_message://消息通知
                AppManager.getInstance().navigateTo(MessageNoticeActivity.class);
                break;
            case R.id.iv_door_scan://扫码
            case R.id.tv_door_scan://扫码
                Intent it = new Intent(getActivity(), ScanerCodeActivity.class);
                it.putExtra("ui_type", 1201);
                AppManager.getInstance().navigateToIntent(it);
                break;
            case R.id.rl_qrcode_open_door://二维码开门
                // Requires at least one room; otherwise the user is told how to get a key.
                if (!hasRooms()) {
                    ToastUtils.showError("业主可直接申请钥匙，家人/租客请物业/业主帮忙授权");
                    return;
                }
                // Action -1 makes showOwnerById open the dialog instead of updating it.
                requestQrCode(selectedIndex, -1);
                break;
            case R.id.rl_invite_takeaway://邀请送外卖
                // The number is passed on to openAuthorization, which forwards it as the
                // authorization_type extra.
                this.openAuthorization(3);
                break;

            case R.id.rl_invite_visitors://邀请访客
                this.openAuthorization(2);
                break;

            case R.id.iv_add_door_key://添加房屋
                navigateTo(SelectPlotActivity.class);
                break;

            case R.id.tv_often_setting:
                // The often-used-key screen needs a valid selected room, whose room id it receives
                // as ROOM_ID.
                if (selectedIndex >= 0 && selectedIndex < remoteKeys.size()) {
                    RemoteKeyListEntity remoteKeyListEntity = remoteKeys.get(selectedIndex);
                    Intent oftenIntent = new Intent(getActivity(), OftenKeySettingActivity.class);
                    oftenIntent.putExtra("ROOM_ID", remoteKeyListEntity.getRoomId());
                    AppManager.getInstance().navigateToIntent(oftenIntent);
                } else {
                    // 没有房屋信息
                    ToastUtils.showError("暂无房屋信息！");
                }
                break;
            case R.id.iv_door_house://房屋
            case R.id.tv_door_house:
            case R.id.iv_used_house:
                // The list is refreshed before the popup opens, so it shows the latest rooms. All
                // three views anchor the popup under ivDoorHouse.
                refreshDropDown();
                dropDownPopup.showAsDropDown(ivDoorHouse, popupConfig, 0, 0);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.v("DoorBearFragment", "====onConfigurationChanged=doorbear==");

        // On a configuration change, any QR dialog is dismissed and released.
        if (qrCodeDialog != null) {
            qrCodeDialog.dismiss();
            qrCodeDialog.release();
        }
    }

    public final void openAuthorization(int authorizationType) {
        // Uses the same room check as the QR-code button, and also returns without navigating when
        // the fragment has no activity.
        if (!hasRooms()) {
            ToastUtils.showError("业主可直接申请钥匙，家人/租客请物业/业主帮忙授权");
            return;
        }

        if (this.getActivity() == null) return;
        Intent it = new Intent(this.getActivity(), RenterAndVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("authorization_type", authorizationType);
        it.putExtras(bundle);
        AppManager.getInstance().navigateToIntent(it);
    }

    @Override
    public void onPageItemClick(int position) {
        // Only the first banner page responds to taps, by opening the help screen.
        if (position == 0) {
            navigateTo(UseHelpActivity.class);
        }
    }

    @Override
    public void accept(int index) {
        // index is the tapped grid position. The presenter also receives the current room
        // selection, the user ids and both lists, and decides how to open the door.
        presenter.openSelectedDoor(getActivity(), index, selectedIndex, this.communityId, this.userPhone, keyList, remoteKeys);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the dialog when the fragment is destroyed.
        if (qrCodeDialog != null) {
            qrCodeDialog.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("==door===", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.v("==door===", "onStop");
        // Clearing the flag stops the carousel from playing while the fragment is stopped.
        // onResume sets it again.
        if (bannerView != null) bannerView.autoPlay = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v("==door===", "onResume");
        if (bannerView != null) {
            // The flag is set again before playback restarts.
            bannerView.autoPlay = true;
            bannerView.startAutoPlay();
        }
    }

    @Override
    public void showLoading(boolean isMainLoading, String text) {
        // Forwards the presenter's loading request to the base fragment's dialog.
        showLoadingDialog(isMainLoading, text);
    }

    @Override
    public void onAction(QrCodeDialog dialog, RemoteKeyListEntity info, int action, int position) {
        // Only action 3 with a room moves selectedIndex to the dialog's position. Every action
        // schedules a re-request with the same action, so showOwnerById treats 3 as an open
        // request and any other action except -1 as an update.
        if (action == 3 && info != null) {
            selectedIndex = position;
        }

        //延迟获取最新二维码
        TaskManager.getInstance().execute(new DelayedRefreshTask(this, TaskPriority.NORMAL, position, action), ThreadType.NORMAL_THREAD);
    }

    @Override
    public void registerEventBus() {
        // Registering lets receiveMessage get string events. unregisterEventBus removes this
        // registration.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can update views and start queries directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String result) {
        // update_banner_img is only logged.
        if ("update_banner_img".equals(result)) {
            Log.v("DoorBearFragment", "==UPDATE_BANNER_IMG==");
        } else if ("slide_listener_zalratec".equals(result)) {
            Log.v("DoorBearFragment", "==SLIDE_LISTENER==");
            // Resets to the first room before the room query, so showRoomListByPhone keeps index 0
            // unless it finds an owner room.
            selectedIndex = 0;
            //设置状态栏样式
            StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), true);
            StatusBarUtils2.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.door_blue_color1));

            // The room query is keyed by userPhone alone, and its result arrives in
            // showRoomListByPhone.
            presenter.queryRoomList(new QueryComKeysListResquest(userPhone));
        }
    }
}
