/*
 * Shows the signed-in user's door keys and elevator devices in two four-column grids, with a
 * banner carousel and a QR-code key dialog. The fragment sends requests through the presenter,
 * building them from ids kept in UserSessionStore. The presenter's results come back through
 * showComKeysList, showElevatorDevice, showWxAppBanner, showEntries and showQrCode. These refill
 * the shared lists in place, notify the adapters and toggle section visibility. Door keys and
 * elevators are fetched only when an EventBus string message arrives in receiveMessage. QR dialog
 * actions come back through onQrAction, which can request a new code after a one-second wait on a
 * worker thread that is then posted back to the main looper.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import lib.shared.common.task.TaskExecutor;
import app.lib.common.task.TaskPriority;
import app.lib.common.task.ThreadType;
import lib.shared.common.task.base.BackgroundTask;
import lib.shared.common.util.MessageUtils;
import app.lib.common.util.StatusBarUtils;
import app.lib.common.util.StatusBarUtils2;
import core.common.app.util.DensityUtils;
import com.jalderia.common.utils.ToastUtils;
import lib.shared.common.ui.AnimationHelper;
import app.common.call.CallRecord;
import app.callback.IntCallback;
import lib.shared.doorban.di.component.DaggerDoorbanComponent;
import app.zalratec.contract.QrCodeView;
import app.ui.dialog.KeyQrCodeDialog;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.PushLadderControlEntity;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.ui.activity.ladder.PushCallLadderActivity;
import com.jalderia.common.view.CarouselView;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.presenter.KeyFragmentPresenter;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.recording.FaceRecordingActivity;
import com.jalderia.zalratec.mvp.ui.activity.often.OftenKeySettingActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.zalratec.mvp.ui.adapter.ElevatorListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.KeyAdapter;

import com.jalderia.common.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 钥匙界面
 */
public class KeyFragment extends BaseFragment<KeyFragmentPresenter> implements QrCodeView, IntCallback, CarouselView.OnPageItemClickListener, KeyQrCodeDialog.KeyQrCallback {
    /**
     * EventBus message that receiveMessage answers by restyling the status bar, resetting the
     * house label, recomputing the elevator section and reloading everything.
     */
    public static final String KEY_SLIDE_LISTENER = "slide_listener_key";
    /**
     * EventBus message that receiveMessage answers by emptying the door-key grid before the full
     * reload, so old keys are not shown while the new ones load.
     */
    public static final String KEY_SLIDE_LISTENER_CALL_LADDER = "slide_listener_call_ladder";

    /**
     * Backing list for keyAdapter, which is built from it. The code always refills it with clear
     * and addAll and then notifies the adapter, instead of assigning a new list.
     */
    public ArrayList<KeyListEntity> doorKeyList = new ArrayList<>();
    /**
     * Backing list for elevatorAdapter, refilled in place like doorKeyList. The elevator click
     * listener reads it by position through getElevatorList.
     */
    public ArrayList<KeyListEntity> elevatorList = new ArrayList<>();
    public KeyAdapter keyAdapter;
    public ElevatorListAdapter elevatorAdapter;
    /**
     * Banner copy refilled in showWxAppBanner and handed to presenter.showBanners. A failed or
     * empty response leaves its previous contents in place.
     */
    public ArrayList<QueryWxAppBannerResponse.Data> bannerList = new ArrayList<>();
    /**
     * Created on first use in showQrDialog and reused afterwards. showQrCode reloads this same
     * dialog for retry actions.
     */
    public KeyQrCodeDialog qrCodeDialog;
    public String communityId;
    /**
     * Last secure content text from a QR response. It is set to "" on every failure path, so the
     * dialog never receives null from showQrDialog.
     */
    private String qrCodeContent;

    /**
     * Plays the house animation anchored at ivDoorHouse when any of the three house views is
     * clicked.
     */
    public AnimationHelper animationHelper = new AnimationHelper();
    public AnimationHelper.AnimationParams animationParams = new AnimationHelper.AnimationParams();

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.iv_message_notice)
    public ImageView ivMessageNotice;
    @BindView(R2.id.iv_scan)
    public ImageView ivScan;
    @BindView(R2.id.carouselViewDoorBear)
    public CarouselView carouselViewDoorBear;
    @BindView(R2.id.rlCarouselViewDoorBear)
    public RelativeLayout rlCarouselViewDoorBear;
    @BindView(R2.id.rv_doorKey)
    public RecyclerView rcvDoorKey;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.rv_elevator)
    public RecyclerView rcvElevator;
    @BindView(R2.id.rlTop)
    public RelativeLayout rlTop;
    @BindView(R.id.rl_openDoorPassword)
    public RelativeLayout rlOpenDoorPassword;
    @BindView(R.id.rl_face_input)
    public RelativeLayout rlFaceInput;
    @BindView(R.id.rl_elevator)
    public RelativeLayout rl_elevator;
    @BindView(R2.id.rl_qrcode_open_door)
    public RelativeLayout rlQrcodeOpenDoor;
    @BindView(R.id.rl_request_help)
    public RelativeLayout rlRequestHelp;
    @BindView(R2.id.iv_door_qrcode)
    public ImageView ivDoorQrcode;
    @BindView(R2.id.tv_door_scan)
    public TextView tvDoorScan;
    @BindView(R2.id.tv_door_message)
    public TextView tvDoorMessage;
    @BindView(R2.id.iv_door_house)
    public ImageView ivDoorHouse;
    @BindView(R2.id.iv_usedHouse)
    public ImageView ivUsedHouse;
    @BindView(R2.id.tv_house)
    public TextView tvHouse;
    @BindView(R2.id.tv_oftenSetting)
    public TextView tvOftenSetting;
    /**
     * Static accessor used by the anonymous elevator listener in initViews. It returns the live
     * elevatorList, not a copy.
     */
    public static ArrayList getElevatorList(KeyFragment keyFragment) {
        return keyFragment.elevatorList;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_key, container, false);
    }


    @Override
    public void injectComponent(AppComponent appComponent) {
        // Builds the doorban component with this fragment as its view and injects this fragment's
        // dependencies. This must run before any presenter call.
        DaggerDoorbanComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * communityId (the user's phone) is read from the session here and reused by every later key
     * request, elevator request and open-door request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        communityId = UserSessionStore.getInstance().getUserPhone(getActivity());
        initViews();
        setTitleText();

        // Only default banners are requested at startup. Keys and elevators are not loaded until
        // receiveMessage gets one of the slide messages.
        presenter.loadDefaultBanners();
    }


    /**
     * Issues three independent presenter queries: banners, then door keys, then elevators. Each
     * one is skipped when presenter is null, and results arrive through the show callbacks in
     * whatever order the presenter delivers them.
     */
    private void loadAllData() {
        loadBanners();
        loadDoorKeys();
        loadElevatorDevices();
    }

    public void initViews() {
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.setOnPageItemClickListener(this);
        }

        keyAdapter = new KeyAdapter(getActivity(), doorKeyList, R.layout.item_key_items);
        keyAdapter.setOnItemClickListener(this);
        // Door keys sit in a vertical 4-column grid, and the 3 dp gap is converted to pixels for
        // the decoration.
        rcvDoorKey.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        rcvDoorKey.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dp2px(context.getResources(), 3)));
        rcvDoorKey.setAdapter(keyAdapter);
        // Item changes never resize the RecyclerView itself, so adapter updates skip a full
        // relayout.
        rcvDoorKey.setHasFixedSize(true);


        elevatorAdapter = new ElevatorListAdapter(getActivity(), elevatorList, R.layout.item_key_items);
        rcvElevator.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        // The elevator grid uses the same 4 columns with a tighter 1 dp gap.
        rcvElevator.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dp2px(context.getResources(), 1)));
        rcvElevator.setAdapter(elevatorAdapter);
        rcvElevator.setHasFixedSize(true);
        elevatorAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int i) {
                // Ignores positions outside the list, for example a click that lands after
                // elevatorList has been cleared by a refresh.
                if (i < 0 || i >= getElevatorList(KeyFragment.this).size()) return;
                KeyListEntity getElevator = (KeyListEntity) getElevatorList(KeyFragment.this).get(i);
                int connectStatus = getElevator.getConnectStatus();
                // A connect status of 0, or a status or device status of 2, blocks booking with a
                // notice, so PushCallLadderActivity only opens for usable elevators.
                if (connectStatus == 0 || getElevator.getStatus() == 2 || getElevator.getDeviceStatus() == 2) {
                    ToastUtils.showNotice("此电梯当前不可预约！");
                    return;
                }
                // The ladder payload takes the owner id as a String, the device code from the
                // production serial number, an empty current time and the elevator's default and
                // access floors.
                PushLadderControlEntity ladderControl = new PushLadderControlEntity();
                ladderControl.setOwnerId(String.valueOf(getElevator.getOwnerId()));
                ladderControl.setDeviceCode(getElevator.getProductionSn());
                ladderControl.setCurrentTime("");
                ladderControl.setDefaultLayer(getElevator.getDefaultLayer());
                ladderControl.setAccessLayer(getElevator.getAccessLayer());

                Intent intent = new Intent(KeyFragment.this.getActivity(), PushCallLadderActivity.class);
                Bundle bundle = new Bundle();
                // PushCallLadderActivity reads the boolean "type" and the parcelable
                // "push_call_ladder_data" from these extras.
                bundle.putBoolean("type", true);
                bundle.putParcelable("push_call_ladder_data", ladderControl);
                intent.putExtras(bundle);
                navigateToIntent(intent);
            }
        });
    }

    private void setTitleText() {
        tvTitleName.setText("智能");
    }

    private void refreshElevatorAdapter() {
        if (elevatorAdapter != null) {
            elevatorAdapter.notifyDataSetChanged();
        }
    }


    /**
     * An empty list hides both the key grid and its divider line, and a non-empty list shows them.
     * The adapter is notified in either case so it drops or draws rows to match.
     */
    private void updateDoorKeyList() {
        if (doorKeyList.size() <= 0) {
            if (rcvDoorKey != null) {
                rcvDoorKey.setVisibility(View.GONE);
            }
            if (viewLine != null) {
                viewLine.setVisibility(View.GONE);
            }
        } else {

            if (viewLine != null) {
                viewLine.setVisibility(View.VISIBLE);
            }
            if (rcvDoorKey != null) {
                rcvDoorKey.setVisibility(View.VISIBLE);
            }
        }
        if (keyAdapter != null) {
            keyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request combines the field communityId with the session's room id and residential id. The
     * response arrives in showComKeysList.
     */
    private void loadDoorKeys() {
        if (presenter != null) {
            presenter.queryComKeys(
                    new QueryComKeysListResquest(this.communityId,
                            UserSessionStore.getInstance().getRoomId(getActivity()),
                            UserSessionStore.getInstance().getResidentialId(getActivity())));
        }
    }

    /**
     * Same as loadDoorKeys plus the session building id. The response arrives in
     * showElevatorDevice.
     */
    private void loadElevatorDevices() {
        if (presenter != null) {
            presenter.queryElevatorDevices(
                    new QueryElevatorDeviceByTelephoneRequest(this.communityId,
                            UserSessionStore.getInstance().getBuildingId(getActivity()),
                            UserSessionStore.getInstance().getRoomId(getActivity()),
                            UserSessionStore.getInstance().getResidentialId(getActivity())));
        }
    }

    /**
     * Empties the grid and hides it with its divider through updateDoorKeyList.
     */
    private void clearDoorKeys() {
        doorKeyList.clear();
        updateDoorKeyList();
    }

    @Override
    public void showMessage(boolean showLoading, String message) {
        showLoading(showLoading, message);
    }

    /**
     * Banner query for the session's residential id with type 1. The response arrives in
     * showWxAppBanner.
     */
    private void loadBanners() {
        if (presenter != null)
            presenter.queryWxBanners(
                    new QueryWxAppBannerRequest(UserSessionStore.getInstance().getResidentialId(getActivity()), 1));
    }


    @Override
    public void showComKeysList(QueryComKeysListResponse response) {
        if (response == null) {
            clearDoorKeys();
            ToastUtils.showError("服务器异常！");
            return;
        }


        if (response.getData() == null ||
                response.getData().getDataList() == null ||
                response.getData().getDataList().size() <= 0) {
            clearDoorKeys();
            return;
        }

        if (response.getCode() == 0) {
            doorKeyList.clear();

            // presenter.convertComKeys turns the raw response rows into KeyListEntity tiles.
            // doorKeyList was cleared just before, so the grid shows only this response.
            List<QueryComKeysListResponse.DataList> responseList = response.getData().getDataList();
            ArrayList<KeyListEntity> list = presenter.convertComKeys(responseList);
            doorKeyList.addAll(list);
            updateDoorKeyList();

        } else {
            clearDoorKeys();
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据" : response.getMessage());
        }
    }

    @Override
    public void showElevatorDevice(QueryElevatorDeviceByTelephoneResponse response) {
        if (response == null) {
            elevatorList.clear();
            setElevatorVisible(false);
            ToastUtils.showError("服务器异常！");
            return;
        }

        if (response.getData() == null ||
                response.getData().getDeviceList() == null ||
                response.getData().getDeviceList().size() <= 0) {
            Log.v(TAG, "==ELEVATOR=");
            elevatorList.clear();
            setElevatorVisible(false);
            return;
        }

        if (response.getData().getDeviceList() == null) {
            elevatorList.clear();
            setElevatorVisible(false);
            return;
        }

        if (response.getData().getDeviceList().size() <= 0) {
            elevatorList.clear();
            setElevatorVisible(false);
            return;
        }

        if (response.getCode() == 0) {
            elevatorList.clear();
            ArrayList<KeyListEntity> list = presenter.convertDeviceList(response.getData().getDeviceList());
            elevatorList.addAll(list);

            refreshElevatorState();
        } else {
            elevatorList.clear();
            setElevatorVisible(false);
            // On a non-zero code the toast shows the server message, or an empty string if there
            // is none.
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    /**
     * The section is visible only when the session elevator control status is 1 and elevatorList
     * is non-empty. For example, a status of 1 with three devices shows it, and a status of 0 with
     * three devices hides it. The adapter is refreshed in every case.
     */
    private void refreshElevatorState() {
        int type = UserSessionStore.getInstance().getElevatorControlStatus(getActivity());
        if (type == 1) {
            if (elevatorList.size() <= 0) {
                setElevatorVisible(false);
            } else {
                setElevatorVisible(true);
            }
        } else {
            setElevatorVisible(false);
        }
        refreshElevatorAdapter();
    }

    @Override
    public void showWxAppBanner(QueryWxAppBannerResponse response) {
        if (response == null) return;

        if (response.getCode() == 0) {
            if (response.getData() == null) {
                return;
            }
            if (response.getData() == null) return;
            if (response.getData().size() > 0) {

                if (bannerList == null) {
                    return;
                }
                bannerList.clear();
                for (int i = 0; i < response.getData().size(); ++i) {
                    QueryWxAppBannerResponse.Data data = response.getData().get(i);
                    bannerList.add(data);
                }

                if (null != presenter) {
                    presenter.showBanners(bannerList);
                }
            }

        }
    }


    @Override
    public void showEntries(ArrayList<CallRecord> entries) {
        if (carouselViewDoorBear != null) {
            carouselViewDoorBear.setData(entries, 3000, 1);
        }
        loadBanners();
    }

    @Override
    public void refreshEntries(ArrayList<CallRecord> entries) {
        if (carouselViewDoorBear != null) {
            if (entries != null && entries.size() > 0) {
                carouselViewDoorBear.updateData(entries);
            }
        }
    }

    @OnClick({R.id.iv_message_notice, R.id.tv_door_message, R.id.iv_scan, R.id.tv_door_scan, R.id.rl_openDoorPassword, R.id.rl_face_input, R.id.rl_request_help, R.id.rl_qrcode_open_door, R.id.rcv_door_key, R.id.tv_often_setting, R.id.iv_door_house, R.id.tv_house, R.id.iv_used_house})
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();

        if (id == R.id.iv_message_notice || id == R.id.tv_door_message) {
            intent = new Intent(getActivity(), MessageNoticeActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            AppManager.getAppManager().startActivity(intent);
        } else if (id == R.id.iv_scan || id == R.id.tv_door_scan) {
            intent = new Intent(getActivity(), ScanerCodeActivity.class);
            intent.putExtra("ui_type", 1201);
            AppManager.getAppManager().startActivity(intent);
        } else if (id == R.id.rl_open_door_password) {
            AppManager.getAppManager().openActivity(DoorPasswordActivity.class);
        } else if (id == R.id.rl_face_input) {
            AppManager.getAppManager().openActivity(FaceRecordingActivity.class);
        } else if (id == R.id.tv_often_setting) {
            AppManager.getAppManager().openActivity(OftenKeySettingActivity.class);
        } else if (id == R.id.rl_qrcode_open_door) {
            // Action -1 marks a user-initiated request. showQrCode treats it like action 3 and
            // opens the dialog instead of reloading it.
            requestQrCode(-1);
        } else if (id == R.id.iv_used_house || id == R.id.iv_door_house || id == R.id.tv_house) {
            animationHelper.showAt(ivDoorHouse, animationParams, 0, 0);
        }
    }

    /**
     * Builds the request from the session user id and the residential id as a String. actionId is
     * passed to the presenter with it, and showQrCode branches on the actionId it receives.
     */
    private void requestQrCode(int actionId) {
        // This local communityId shadows the field: QR codes use the residential id, while door
        // keys and open-door requests use the field.
        int communityId = UserSessionStore.getInstance().getResidentialId(getActivity());
        if (null != presenter) {
            presenter.createQrCode(new CreateQrCodeRequest(UserSessionStore.getInstance().getId(getActivity()), String.valueOf(communityId)), actionId);
        }
    }

    @Override
    public void onPageItemClick(int position) {

    }


    @Override
    public void showQrCode(CreateQrCodeResponse response, int actionId) {
        if (response == null) {
            qrCodeContent = "";
            ToastUtils.showError("未获取到生成的二维码数据！");
            return;
        }

        if (response.getCode() == 0) {
            if (response.getData() != null) {
                qrCodeContent = TextUtils.isEmpty(response.getData().getSecConten()) ? "" : response.getData().getSecConten();

                if (actionId == 3 || actionId == -1) {
                    showQrDialog(response.getData());
                    return;
                }

                if (qrCodeDialog != null) {
                    setBackgroundAlpha(getActivity(), 1.0f);
                    qrCodeDialog.loadQrCode(qrCodeContent);
                }
            } else {
                ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未获取到生成的二维码数据！" : response.getMessage());
                qrCodeContent = "";
            }
        } else {
            qrCodeContent = "";
            ToastUtils.showError(TextUtils.isEmpty(response.getMessage()) ? "未获取到生成的二维码数据！" : response.getMessage());
        }
    }

    /**
     * Sets the window's screen brightness while a QR key shows: 1 is full brightness, so a reader
     * can scan it, and -1 gives the brightness back to the system.
     */
    public void setBackgroundAlpha(Activity activity, float brightness) {
        if (activity == null) {
            return;
        }
        // Window attributes are read, changed and written back, because changing the returned
        // params alone does not update the window until setAttributes runs.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    /**
     * The dialog is created only once. If it is already showing, nothing happens, so repeated taps
     * do not re-show it. When it does show, brightness is raised and this fragment is set as its
     * listener.
     */
    private void showQrDialog(CreateQrCodeResponse.Data data) {
        if (qrCodeDialog == null) {
            qrCodeDialog = new KeyQrCodeDialog(getActivity());
        }

        if (qrCodeDialog != null && !qrCodeDialog.isShowing()) {
            setBackgroundAlpha(getActivity(), 1.0f);
            qrCodeDialog.setListener(this);
            qrCodeDialog.showQrCode(data, qrCodeContent);
        }
    }

    @Override
    public void accept(int position) {//开门key
        boolean isAddKey = false;
        if (position >= 0 && position < doorKeyList.size()) {
            KeyListEntity getKey = doorKeyList.get(position);
            if (getKey != null) {
                isAddKey = getKey.isAddKey();
            }
        }
        if (isAddKey) {
            //添加按钮不做处理
        } else {
            //开门接口
            int ownerId;
            String deviceCode;
            String deviceId;
            int doorTriggerType;
            int twoDoorType;

            if (TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getActivity()))) {
                ownerId = 0;
            } else {
                ownerId = Integer.valueOf(UserSessionStore.getInstance().getOwnerId(getActivity()));
            }

            deviceCode = "";
            deviceId = "";
            doorTriggerType = 1;
            twoDoorType = 0;


            if (position >= 0 && position < doorKeyList.size()) {
                KeyListEntity getKey = doorKeyList.get(position);
                // The key's category becomes the door trigger type passed to presenter.openDoor.
                doorTriggerType = getKey.getCategory();

                twoDoorType = getKey.getTwoDoorType();

                // An empty connect status counts as "1", so only an explicit "0" triggers the
                // offline message below.
                int connectStatus = Integer.valueOf(TextUtils.isEmpty(getKey.getConnect_status()) ? "1" : getKey.getConnect_status());
                // A device status of 0 stops here with a warning, before the connect status is
                // checked.
                if (getKey.getDevice_status() == 0) {
                    ToastUtils.showWarning("设备未启用！");
                    return;
                }

                if (connectStatus == 0) {
                    MessageUtils.show("设备不在线，请尝试人脸识别/IC卡等其它开门方式哦！");
                    return;
                }

                if (!TextUtils.isEmpty(getKey.getProductionSn())) {
                    deviceCode = getKey.getProductionSn();
                }

                // deviceId is always taken from the key, while deviceCode keeps "" unless a
                // production serial number is present.
                deviceId = String.valueOf(getKey.getDeviceId());
            }

            // Sends the field communityId (the session phone) in the request, together with
            // ownerId and the key's trigger and two-door types.
            presenter.openDoor(getActivity(), ownerId, new OpenDoorRequest(deviceCode, deviceId, communityId), doorTriggerType, twoDoorType);
        }
    }

    @Override
    public void onQrAction(KeyQrCodeDialog dialog, RemoteKeyListEntity remoteKeyListEntity, CreateQrCodeResponse.Data data, int code, int location) {
        switch (code) {
            case 3: {
                break;
            }
            case 7: {
                setBackgroundAlpha(getActivity(), -1.0f);
                break;
            }
            case 5: {
                if (null != presenter) {
                    int ownerId = 0;
                    String dateTime = "";
                    if (data != null) {
                        ownerId = data.getOwnerId();
                        dateTime = (TextUtils.isEmpty(data.getDatetime())) ? "" : data.getDatetime();
                    }
                    presenter.checkQrCodeCallStatus(getActivity(), new QueryUserQrCodeCallsStatusRequest(ownerId, dateTime), qrCodeDialog);
                }
                break;
            }
            default: {
                TaskExecutor.getInstance().execute(new DelayedQrTask(this, TaskPriority.NORMAL, code), ThreadType.NORMAL_THREAD);
                break;
            }
        }
    }

    /**
     * Worker-thread task that waits one second and then posts the QR request to the main looper,
     * so the request and the view updates that follow it start on the main thread.
     */
    private static class DelayedQrTask extends BackgroundTask {
        private final KeyFragment fragment;
        private final int requestType;

        private DelayedQrTask(KeyFragment fragment, TaskPriority priority, int requestType) {
            super(priority);
            this.fragment = fragment;
            this.requestType = requestType;
        }

        @Override
        public void run() {
            try {
                // The sleep runs on the worker thread chosen by TaskExecutor, not the UI thread.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt only logs the trace, and the request is still posted, just earlier.
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(new PostToMainRunnable(this));
        }

        /**
         * Static nested runnable that keeps only the task, which supplies the fragment and code
         * for the request.
         */
        private static class PostToMainRunnable implements Runnable {
            private final DelayedQrTask task;

            public PostToMainRunnable(DelayedQrTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                KeyFragment.requestQrCodeOf(task.fragment, task.requestType);
            }
        }
    }

    /**
     * Static bridge that PostToMainRunnable uses to call requestQrCode with the code saved in
     * DelayedQrTask.
     */
    public static void requestQrCodeOf(KeyFragment keyFragment, int i) {
        keyFragment.requestQrCode(i);
    }


    /**
     * GONE rather than INVISIBLE, so the whole elevator block collapses and frees its layout
     * space.
     */
    private void setElevatorVisible(boolean visible) {
        if (visible) {
            if (rl_elevator != null) {
                rl_elevator.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_elevator != null) {
                rl_elevator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void registerEvents() {
        // receiveMessage gets events only between this call and unregisterEvents.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        // Autoplay is switched on again each time the fragment resumes, which pairs with onStop
        // clearing the flag.
        super.onResume();


        if (carouselViewDoorBear != null) {
            // 开始自动回滚轮播图
            carouselViewDoorBear.autoPlay = true;
            carouselViewDoorBear.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (carouselViewDoorBear != null) {
            // Only the autoPlay flag is cleared here; no stop method is called.
            carouselViewDoorBear.autoPlay = false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        if (KEY_SLIDE_LISTENER.equals(message)) {
            Log.v(TAG, "==SLIDE_LISTENER==");
            // Applies the status bar mode and a white status bar color to the host activity's
            // window.
            StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), true);
            StatusBarUtils2.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            if (tvHouse != null) {
                tvHouse.setText("暂无房屋");
            }
            refreshElevatorState();
            loadAllData();
        } else if (KEY_SLIDE_LISTENER_CALL_LADDER.equals(message)) {
            // The call-ladder message clears keys first. The slide message keeps the old keys
            // until showComKeysList replaces them.
            clearDoorKeys();
            loadAllData();
        }

    }
}
