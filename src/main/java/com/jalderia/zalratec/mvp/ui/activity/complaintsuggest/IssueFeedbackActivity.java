/*
 * Collects a resident's issue report (a work order) and submits it through the presenter. The
 * report holds a location (project, building, room), a work order type, a description of up to 200
 * characters and up to three uploaded pictures. initData builds the shared lists, header text and
 * popups, then asks the presenter for the user's rooms and the organization's work order types;
 * the callbacks showRoomList and showWorkOrderTypes fill the lists that back the two drop-down
 * popups. One building/room popup serves both location selectors: selectionMode decides whether
 * the rows in displayedList are read as buildings or rooms. A picture is added by a permission
 * check, then SelImageActivity, then a multipart upload, and the presenter's callback appends the
 * returned string to imagePaths, which the grid shows and joinImagePaths serializes; after a
 * successful submit, showAddWorkOrder opens the detail screen and closes this one.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.listener.ItemClickListener;
import com.jalderia.common.event.EventBusHelper;
import core.common.app.util.DensityUtils;
import shared.modules.common.util.NumberUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.common.popup.DropDownPopup;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import app.callback.IntCallback;
import shared.modules.doorban.di.component.DaggerIssueFeedbackComponent;
import app.zalratec.contract.WorkOrderView2;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.AddWorkOrderRequest;
import com.jalderia.common.entity.AddWorkOrderResponse;
import com.jalderia.common.entity.WorkOrderTypeResponse;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.presenter.IssueFeedbackPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.IssueFeedbackListPicAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.SelBuildingRoomDropDownListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.SelTypeDropDownListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单
 * 问题反馈
 */
public class IssueFeedbackActivity extends BaseActivity<IssueFeedbackPresenter> implements WorkOrderView2, ViewPager.OnPageChangeListener, ItemClickListener {

    /**
     * Views bound by Butterknife from R2 ids. initHeaderAndTextWatcher and the init methods read
     * them directly, so they must be bound before initData runs.
     */
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_residential_name)
    public TextView tvResidentialName;
    @BindView(R2.id.tv_line_one)
    public View tvLineOne;
    @BindView(R2.id.tv_building_name)
    public TextView tvBuildingName;
    @BindView(R2.id.tv_line_two)
    public View tvLineTwo;
    @BindView(R2.id.tv_room_name)
    public TextView tvRoomName;
    @BindView(R2.id.tv_sel_type)
    public TextView tvSelType;
    @BindView(R2.id.tv_description_detail)
    public TextView tvDescriptionDetail;
    @BindView(R2.id.et_description_detail)
    public ClearableEditText etDescriptionDetail;
    @BindView(R2.id.rl_description_detail)
    public RelativeLayout rlDescriptionDetail;
    @BindView(R2.id.tv_upload_img)
    public TextView tvUploadImg;
    @BindView(R2.id.rl_upload_img_list)
    public RecyclerView rlUploadImgList;
    @BindView(R2.id.tv_submit)
    public TextView tvSubmit;

    /**
     * 当前选择状态，为1时表示当前应该选择楼栋；为2时表示当前应该选择房屋
     */
    public int selectionMode = 1;
    /**
     * 描述文字限制在200以内
     */
    public int descriptionLimit = 200;

    // 选择类型
    public DropDownPopup typePopup;
    /**
     * Display config passed to showAsDropDown. onClick passes this same object when showing the
     * building/room popup as well as the type popup.
     */
    public DropDownPopup.PopupConfig typePopupStyle;
    public RecyclerView typeListView;
    public SelTypeDropDownListAdapter typeAdapter;
    /**
     * Types the user can pick, filled only by showWorkOrderTypes. The list is handed to
     * typeAdapter when the type popup view is built and is not replaced afterwards, so updates are
     * made by adding to it and calling refreshTypeAdapter.
     */
    public List<WorkOrderTypeResponse.DataBean> typeList;
    // 选择楼栋
    public DropDownPopup buildingRoomPopup;
    /**
     * Built in initBuildingRoomPopup but not passed to any showAsDropDown call in this class.
     */
    public DropDownPopup.PopupConfig buildingPopupStyle;
    public RecyclerView buildingRoomListView;
    public SelBuildingRoomDropDownListAdapter buildingRoomAdapter;
    /**
     * Synced rooms of the session's project across all buildings, collected in showRoomList and
     * then passed to presenter.removeDuplicateBuildings. In building mode onClick copies it into
     * displayedList. showRoomList adds to it without clearing it first.
     */
    public List<QueryRoomListByPhoneResponse.DataList> allRoomList; //所有的楼栋与房间，
    /**
     * Rooms of the currently selected building, rebuilt by filterRoomsByBuilding from
     * residentialRoomList. In room mode onClick copies it into displayedList.
     */
    public List<QueryRoomListByPhoneResponse.DataList> buildingRoomList; //根据楼栋id得到的房间列表
    /**
     * The one list given to buildingRoomAdapter. onClick clears and refills it before each popup,
     * and the item click callback indexes into it, so the index a row reports must match this
     * list's current contents.
     */
    public List<QueryRoomListByPhoneResponse.DataList> displayedList; //实际用于显示的"楼栋或房间"列表
    /**
     * Cleared at the start of showRoomList and refilled with the project's synced rooms.
     * filterRoomsByBuilding reads from it, so building filtering only sees rooms from the latest
     * room query.
     */
    public List<QueryRoomListByPhoneResponse.DataList> residentialRoomList; //用于暂时存放项目下的所有房间列表

    // 上传图片
    public IssueFeedbackListPicAdapter imageAdapter;
    /**
     * Paths of pictures already uploaded. The grid adapter displays it, openImageSelector caps it
     * at three, and joinImagePaths sends it with the request.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed to SelImageActivity under "selected_images" each time the picker opens.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * First image from the most recent picker result; it is renamed and uploaded in
     * onActivityResult.
     */
    public Image pickedImage;
    // 楼栋ID
    public int selectedBuildingId;
    // 项目ID
    public int selectedResidentialId;
    // 房间ID
    public int selectedRoomId;
    /**
     * Set by the type popup's click callback. While it is null, buildAddWorkOrderRequest returns a
     * request with no fields set.
     */
    public WorkOrderTypeResponse.DataBean selectedWorkOrderType;

    /**
     * Layout for this screen, requested by BaseActivity.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_feedback;
    }

    /**
     * Order matters: the lists are created before the popups, because each popup's adapter is
     * given one of these lists; the presenter requests go last, so their callbacks find the lists
     * and adapters already in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 房间列表
        allRoomList = new ArrayList<>();
        // Starts empty and is filled only when a building is chosen, by applyRoomSelection or the
        // building popup.
        buildingRoomList = new ArrayList<>();
        // 工单类型列表
        typeList = new ArrayList<>();
        displayedList = new ArrayList<>();
        // Stays empty until showRoomList runs. Until then, room filtering finds nothing.
        residentialRoomList = new ArrayList<>();

        // 表头以及输入改变的监听事件
        initHeaderAndTextWatcher();
        // 对类型列表的定义
        this.initTypePopup();
        // 对楼栋列表的定义
        this.initBuildingRoomPopup();
        // 设置上传列表
        this.initImageUploadList();
        // 查询项目下所有房间列表
        presenter.queryRoomList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(this)));
        // 加载对应的工单类型
        int orgId = UserSessionStore.getInstance().getOrganizationId(this);
        // The types arrive later in showWorkOrderTypes, which filters them into typeList.
        presenter.loadWorkOrderTypes(orgId);
    }

    /**
     * 执行返回事件
     */
    @Override
    public void handleBack() {
        // Posts the plain string "slide_listener_home" on the default EventBus before closing. Any
        // subscriber that matches on this string reacts to leaving the screen.
        EventBus.getDefault().post("slide_listener_home");
        // Closes through AppManager, the same path that showAddWorkOrder uses.
        this.closeActivity();
    }

    /**
     * 检查相机与存储权限，已授权则打开图片选择，否则申请权限
     */
    public void stopTimer() {
        // 判断有无权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager
            .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission
            .READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //跳转到拍照界面
            this.openImageSelector();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, 100);
        } else {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, 100);
        }
    }

    /**
     * No event setup here; EventBus registration is done in registerEvents.
     */
    @Override
    public void initEvents(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void registerEvents() {
        // Registration lets receiveMessage get main-thread events. It is paired with
        // unregisterEvents, so the two must stay balanced.
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEvents() {
        // Releases the EventBus registration made in registerEvents.
        EventBusHelper.unregister(this);
    }


    /**
     * 处理接收到的事件
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object message) {
    }

    /**
     * 将房屋名称恢复为默认提示
     */
    public final void showRoomPlaceholder() {
        // The submit validation rejects this exact text, so after a building change the user must
        // pick a room again before submitting.
        tvRoomName.setText("请选择房屋");
    }

    @Override
    public void injectActivity(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and injects the
        // presenter that the rest of the class calls.
        DaggerIssueFeedbackComponent.builder()
            .appComponent(appComponent)
            .view(IssueFeedbackActivity.this)
            .build()
            .inject(this);
    }

    /**
     * The presenter calls this through WorkOrderView2. Here the string is handled as the path of a
     * just-uploaded picture: it is appended to imagePaths and the grid refreshes, so each call
     * adds exactly one grid cell.
     */
    @Override
    public void showErrorMessage(String message) {
        // 在回调部分，将返回的路径加入图片列表
        imagePaths.add(message);
        // 将上传的图片显示在已选择的列表内
        this.refreshImageList();
    }

    /**
     * Appends matching types to typeList without clearing it, so a second call adds its entries
     * after those already present.
     */
    @Override
    public void showWorkOrderTypes(List<WorkOrderTypeResponse.DataBean> workOrderTypeBean) {
        // 添加可以供用户自己选择的工单服务类型
        for (int i = 0; i < workOrderTypeBean.size(); i++) {
            WorkOrderTypeResponse.DataBean workOrderBeanItem = workOrderTypeBean.get(i);
            // Keeps a type only when its status is 1 and it has no alertNames. For example, an
            // enabled type with alertNames "x" is skipped, and a type with status 0 is skipped
            // whatever its alertNames.
            if (workOrderBeanItem.getStatus() == 1 && TextUtils.isEmpty(workOrderBeanItem.getAlertNames())) {
                typeList.add(workOrderBeanItem);
            }
        }
        // 此时可以刷新列表了
        this.refreshTypeAdapter();
    }

    /**
     * Empty bodies that satisfy ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Flattens each Data entry's room list into residentialRoomList and allRoomList. It then
     * pre-selects the first room and refreshes the building/room adapter.
     */
    @Override
    public void showRoomList(List<QueryRoomListByPhoneResponse.Data> dataList) {
        // Only residentialRoomList is cleared here. Rooms from an earlier call stay in
        // allRoomList.
        residentialRoomList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            QueryRoomListByPhoneResponse.Data dataItem = dataList.get(i);
            // A null Data entry shows an error toast once per null entry, and the loop continues
            // with the next entry.
            if (dataItem != null) {
                // data列表以及它的Item项
                List<QueryRoomListByPhoneResponse.DataList> dataListItem = dataItem.getDataList();
                // 对列表的数据进行赋值
                for (int k = 0; dataListItem != null && k < dataListItem.size(); k++) {
                    QueryRoomListByPhoneResponse.DataList dataChild = dataListItem.get(k);
                    // Copies the parent entry's telephone onto each room, using "" when the parent
                    // has none, so every room row carries a non-null telephone.
                    dataChild.setTelephone(TextUtils.isEmpty(dataItem.getTelephone()) ? "" : dataItem.getTelephone());
                    // 查找出对应项目下的房间
                    int residentialIds = UserSessionStore.getInstance().getResidentialId(this);
                    // Keeps a room only when its isSynced is 1 and its residentialId equals the
                    // session's project id. For example, with session project 12, a synced room in
                    // project 15 is dropped.
                    if (dataChild.getIsSynced() == 1 && residentialIds == dataChild.getResidentialId()) {
                        residentialRoomList.add(dataChild);
                        allRoomList.add(dataChild);
                    }
                }
            } else {
                ToastUtils.showError("未查询到数据");
            }
        }
        // 去除重复房间
        presenter.removeDuplicateRooms(residentialRoomList);
        // 去除重复楼栋
        presenter.removeDuplicateBuildings(allRoomList);

        // 默认显示项目，楼栋和房间
        if (residentialRoomList != null && residentialRoomList.size() > 0) {
            // 默认显示
            QueryRoomListByPhoneResponse.DataList item = residentialRoomList.get(0);
            // Overrides the session building and room names that initHeaderAndTextWatcher
            // displayed with the first matching room, and builds that building's room list.
            applyRoomSelection(item);
        }
        // Refreshes with the current selectionMode, which is 1 unless a room popup was opened
        // earlier.
        this.refreshBuildingRoomAdapter();
    }

    /**
     * 对页面进行显示
     * @param item
     */
    public final void applyRoomSelection(QueryRoomListByPhoneResponse.DataList item) {
        // With a null item the ids stay as they were, and both show methods also ignore null, so
        // the screen is left unchanged.
        if (item != null) {
            selectedResidentialId = item.getResidentialId();
            selectedBuildingId = item.getBuildingId();
            item.getRoomId();

            // 设置楼栋，并将该楼栋的房间放入 buildingRoomList
            filterRoomsByBuilding(selectedBuildingId);
        }
        // Called outside the null check; both show methods guard against null themselves.
        showBuildingName(item);
        showRoomName(item);
    }

    /**
     * 设置楼栋列表
     */
    public final void initBuildingRoomPopup() {
        // 得到当前屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics; the popup width passed below is the fixed value 760.
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 设置宽度为760，执行了popup的初始化
        buildingRoomPopup = new DropDownPopup(this, R.layout.popup_drop_down_list, 760, ViewGroup.LayoutParams
            .WRAP_CONTENT) {
            // No extra event wiring is needed; row clicks are set in initView.
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                // The adapter is created inside the popup's view setup, so buildingRoomAdapter can
                // be null until this runs; refreshBuildingRoomAdapter guards against that.
                View parent = this.getContentView();
                // 查找对应的recyclerView的id
                buildingRoomListView = parent.findViewById(R.id.recyclerView);
                buildingRoomListView.setLayoutManager(new LinearLayoutManager(IssueFeedbackActivity.this,
                    LinearLayoutManager.VERTICAL, false));
                buildingRoomListView.addItemDecoration(new DividerItemDecoration(IssueFeedbackActivity.this,
                    LinearLayoutManager.VERTICAL,
                    Color.parseColor("#EAEAEE")));
                // Receives displayedList, which onClick refills for building or room mode.
                buildingRoomAdapter = new SelBuildingRoomDropDownListAdapter(IssueFeedbackActivity.this, displayedList,
                    R.layout.dropdown_list_sel_type_rv_item);
                buildingRoomAdapter.setOnItemClickListener(new IntCallback() {
                    @Override
                    public void accept(int index) {
                        // An out-of-range index or a null row changes nothing, but the popup is
                        // still dismissed below.
                        if (index >= 0 && index < displayedList.size()) {
                            QueryRoomListByPhoneResponse.DataList listItemBean = displayedList.get(index);
                            if (listItemBean != null) {
                                // In building mode a pick sets the building id, shows its name,
                                // resets the room text to the placeholder and rebuilds
                                // buildingRoomList. Picking building 7, for example, leaves
                                // buildingRoomList holding only the rooms whose buildingId is 7.
                                if (selectionMode == 1) { // 显示楼栋数据
                                    selectedBuildingId = listItemBean.getBuildingId();
                                    // 显示所选择的楼栋
                                    showBuildingName(listItemBean);
                                    //当楼栋的点击显示后将房间的字段设置为默认
                                    showRoomPlaceholder();
                                    // 当选择楼栋的时候，才将房间的判断传递进去
                                    filterRoomsByBuilding(listItemBean.getBuildingId());
                                } else {//房间
                                    // In room mode only the room id and room text change; the
                                    // building stays as it was.
                                    selectedRoomId = listItemBean.getRoomId();
                                    // 显示所选择的房间
                                    showRoomName(listItemBean);
                                }
                            }
                        }
                        // Dismissed on every click, whether or not a valid row was chosen.
                        buildingRoomPopup.getPopupWindow().dismiss();
                    }
                });
                buildingRoomListView.setAdapter(buildingRoomAdapter);
            }

        };
        buildingPopupStyle = new DropDownPopup.PopupConfig(129);
        buildingPopupStyle.setGravity(128);
    }

    /**
     * 初始化
     */
    public final void initTypePopup() {
        // 得到当前屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 设置宽度为760
        typePopup = new DropDownPopup(this, R.layout.popup_drop_down_list, 760, ViewGroup.LayoutParams
            .WRAP_CONTENT) {
            @Override
            public void initEvent() {

            }

            @Override
            public void initView() {
                View parent = this.getContentView();
                // 查找对应的recyclerView的id
                typeListView = parent.findViewById(R.id.recyclerView);
                typeListView.setLayoutManager(new LinearLayoutManager(IssueFeedbackActivity.this,
                    LinearLayoutManager.VERTICAL, false));
                typeListView.addItemDecoration(new DividerItemDecoration(IssueFeedbackActivity.this,
                    LinearLayoutManager.VERTICAL,
                    Color.parseColor("#EAEAEE")));
                // Receives typeList, which showWorkOrderTypes fills.
                typeAdapter = new SelTypeDropDownListAdapter(IssueFeedbackActivity.this, typeList,
                    R.layout.dropdown_list_sel_type_rv_item);
                typeAdapter.setOnItemClickListener(new IntCallback() {
                    @Override
                    public void accept(int index) {
                        // selectedWorkOrderType is set before the null check, so a null row would
                        // clear a previous choice while leaving the old type name on screen.
                        if (index >= 0 && index < typeList.size()) {
                            WorkOrderTypeResponse.DataBean selectWorkOrderTypeBean = typeList.get(index); // 取出Bean
                            // 对工单的设置
                            selectedWorkOrderType = selectWorkOrderTypeBean;
                            // 对列表的数据进行赋值
                            if (selectWorkOrderTypeBean != null) {
                                // An empty type name writes "", which the submit validation then
                                // rejects as no type selected.
                                String workOrderName =
                                    TextUtils.isEmpty(selectWorkOrderTypeBean.getTypeName()) ? "" : selectWorkOrderTypeBean.getTypeName();
                                tvSelType.setText(workOrderName);
                            }
                        }
                        // Dismissed on every click, valid or not.
                        typePopup.getPopupWindow().dismiss();
                    }
                });
                typeListView.setAdapter(typeAdapter);
            }
        };
        typePopupStyle = new DropDownPopup.PopupConfig(129);
        typePopupStyle.setGravity(128);
    }

    /**
     * 对上传的图片进行显示
     */
    public final void refreshImageList() {
        // Guards the case where the upload callback runs before initImageUploadList has created
        // the adapter.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }
    /**
     * request the building/room list to refresh with the current selection mode.
     */
    public final void refreshBuildingRoomAdapter() {
        // if the building adapter has been created, use its instance to refresh it.
        if (buildingRoomAdapter != null) {
            // showMode must be set before notifying, so the rows rebind as buildings (1) or rooms
            // (2) to match what displayedList now holds.
            buildingRoomAdapter.showMode = selectionMode;
            buildingRoomAdapter.notifyDataSetChanged();
        }
    }
    /**
     * request the type list to refresh.
     */
    public final void refreshTypeAdapter() {
        // if the type adapter has been created, use its instance to refresh it.
        if (typeAdapter != null) {
            // Null until the type popup's view has been built.
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 对界面上的控件进行实例化
     */
    public final void initHeaderAndTextWatcher() {
        // The project, building and room texts start from the session values. showRoomList later
        // replaces the building and room texts if a matching room arrives.
        tvTitleName.setText("问题反馈");
        // 设置项目
        tvResidentialName.setText(UserSessionStore.getInstance().getResidentialName(this));
        // 设置楼栋
        tvBuildingName.setText(UserSessionStore.getInstance().getBuildingName(this));
        // 设置房屋
        tvRoomName.setText(UserSessionStore.getInstance().getRoomName(this));
        // The session ids are the starting selection, used by submit if the rooms query matches
        // nothing.
        selectedResidentialId = UserSessionStore.getInstance().getResidentialId(this);
        selectedBuildingId = UserSessionStore.getInstance().getBuildingId(this);
        UserSessionStore.getInstance().getRoomId(this);
        // 描述详情文字监听
        etDescriptionDetail.addTextChangedListener(new TextWatcher() {
            // Holds the text passed to onTextChanged. afterTextChanged checks its length.
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etDescriptionDetail.getSelectionStart();
                selectionEnd = etDescriptionDetail.getSelectionEnd();
                // When the text goes over 200 characters, the character just before the cursor is
                // removed. For example, typing a 201st character at the end gives a cursor at 201,
                // so delete(200, 201) takes it back out.
                if (previousText.length() > descriptionLimit) {
                    s.delete(selectionStart - 1, selectionEnd);
                }
            }

        });
    }

    /**
     * 图片上传初始化
     */
    public final void initImageUploadList() {
        // The adapter displays imagePaths. Passing this class as listener sends camera taps to
        // onTakePhotoClick and delete taps to onDeleteClick.
        imageAdapter = new IssueFeedbackListPicAdapter();
        imageAdapter.setData(this, imagePaths);
        imageAdapter.setListener(this);

        // Three columns, so up to three pictures fill one row.
        rlUploadImgList.setLayoutManager(
            new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL,
                false));
        // A 6 dp gap converted to pixels for the current screen density.
        rlUploadImgList.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dpToPx(getResources(), 6.0F)));
        rlUploadImgList.setAdapter(imageAdapter);
        // Fixed size lets the RecyclerView skip re-measuring itself when items change.
        rlUploadImgList.setHasFixedSize(true);
    }

    /**
     * 显示楼栋名称
     */
    public final void showBuildingName(QueryRoomListByPhoneResponse.DataList item) {
        // A null item leaves the current text. A missing name writes "", which submit rejects as
        // no building chosen.
        if (item != null) {
            String buildingStr =
                TextUtils.isEmpty(item.getBuildingName()) ? "" : item.getBuildingName();
            tvBuildingName.setText(buildingStr);
        }
    }

    /**
     * 显示房间名
     */
    public final void showRoomName(QueryRoomListByPhoneResponse.DataList item) {
        // Same rule as showBuildingName: null is ignored, and a missing room number writes "".
        if (item != null) {
            String roomStr =
                TextUtils.isEmpty(item.getRoomNumber()) ? "" : item.getRoomNumber();
            tvRoomName.setText(roomStr);
        }
    }

    @Override
    public void showLoading(boolean isLoading, String descrip) {
        // Passes the presenter's loading state and text straight to the base progress dialog.
        showProgressDialog(isLoading, descrip);
    }

    @Override
    public void showAddWorkOrder(AddWorkOrderResponse workOrderResponse) {
        // The server returns the new id as text. For example, "123" becomes 123, while "" becomes
        // "0" and then 0, and a string rejected by NumberUtils.isNumeric also leaves 0. A numeric
        // string outside int range would make Integer.valueOf throw.
        String id = workOrderResponse.getData();
        id = TextUtils.isEmpty(id) ? "0" : id;
        int idInt = 0;
        if (NumberUtils.isNumeric(id)) {
            idInt = Integer.valueOf(id);
        }
        // 构建工单的信息
        Intent intent = new Intent(this, WorkOrderDetailActivity.class);
        // 判断是否是我的工单（true 的话是我的工单）
        intent.putExtra("ui_type", false);
        // The detail screen receives a bean built from this form's fields plus the server id, not
        // a record fetched back from the server.
        intent.putExtra("workorder_list_item", this.buildWorkOrderBean(idInt));
        // Navigation starts before this activity is closed, so the detail screen replaces this
        // one.
        this.navigateToIntent(intent);
        this.closeActivity();
    }

    // =================private methods===================

    /**
     * 结束当前页面
     */
    public final void closeActivity() {
        // AppManager finishes the activity by class rather than through this instance.
        AppManager.getInstance().finishActivity(IssueFeedbackActivity.class);
    }

    /**
     * 点击事件监听
     */
    @OnClick({R2.id.tv_residential_name, R2.id.tv_building_name, R2.id.tv_room_name, R2.id.tv_sel_type, R2.id.tv_submit, R2.id.ib_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvResidentialName:
                break;
            // Building mode: every project room is shown, after the presenter's building
            // de-duplication. The -50 x offset shifts this popup left of the building text.
            case R.id.tvBuildingName: { //选择楼栋
                displayedList.clear();
                displayedList.addAll(allRoomList);
                selectionMode = 1;// 选择楼栋模式
                this.refreshBuildingRoomAdapter();
                buildingRoomPopup.showAsDropDown(tvBuildingName, this.typePopupStyle, -50, 0);
                break;
            }
            // Needs a non-empty building text first. Otherwise buildingRoomList has not been built
            // for any building yet.
            case R.id.tvRoomName: {//选择房间
                if (TextUtils.isEmpty(tvBuildingName.getText().toString().trim())) {
                    ToastUtils.showTip("请先选择楼栋！");
                    return;
                }
                displayedList.clear();
                displayedList.addAll(buildingRoomList);
                selectionMode = 2;// 选择房间模式
                this.refreshBuildingRoomAdapter();
                buildingRoomPopup.showAsDropDown(tvRoomName, this.typePopupStyle, 0, 0);
                break;
            }
            // Refreshing on every open picks up types that arrived after the popup was built.
            case R.id.tvSelType: {//选择类型
                this.refreshTypeAdapter();// 每次显示的时候，都刷新
                typePopup.showAsDropDown(tvSelType, this.typePopupStyle, 0, 0);
                break;
            }
            // Checks run in a fixed order: project, building, room, description, type. Each field
            // fails on empty text or on its placeholder text, and the first failure shows a toast
            // and stops the submit.
            case R.id.tvSubmit:{
                if (TextUtils.isEmpty(tvResidentialName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择项目！");
                    return;
                }
                if ("请选择项目".equals(tvResidentialName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择项目！");
                    return;
                }
                if (TextUtils.isEmpty(tvBuildingName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择楼栋！");
                    return;
                }
                if ("请选择楼栋".equals(tvBuildingName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择楼栋！");
                    return;
                }
                if (TextUtils.isEmpty(tvRoomName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择房屋！");
                    return;
                }
                if ("请选择房屋".equals(tvRoomName.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择房屋！");
                    return;
                }
                if (TextUtils.isEmpty(etDescriptionDetail.getText().toString().trim())) {
                    ToastUtils.showTip("请先填写您的问题！");
                    return;
                }
                // The type is validated by its displayed text; the request itself reads
                // selectedWorkOrderType.
                if (TextUtils.isEmpty(tvSelType.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择类型！");
                    return;
                }
                if ("#请选择类型#".equals(tvSelType.getText().toString().trim())) {
                    ToastUtils.showTip("请您先选择类型!");
                    return;
                }
                // 提交工单
                AddWorkOrderRequest addRequest = this.buildAddWorkOrderRequest();
                // The presenter sends the request; on success it calls showAddWorkOrder.
                presenter.submitWorkOrder(addRequest);
                break;
            }
            // 关闭按钮的处理
            case R.id.ibBack:{
                // Same path as the system back action: post the event, then close.
                this.handleBack();
                break;
            }
        }
    }

    /**
     * 构建提交工单的工单内容
     */
    public final AddWorkOrderRequest buildAddWorkOrderRequest() {
        // Ids and service settings come from the selected type and the selection fields; the names
        // sent are read back from the on-screen texts.
        AddWorkOrderRequest addWorkOrderRequest = new AddWorkOrderRequest();
        if (selectedWorkOrderType == null) {
            return addWorkOrderRequest;
        }
        // 工单类型ID
        addWorkOrderRequest.setConfigId(selectedWorkOrderType.getId());
        // 工单项目ID，用于接口解析用户类型
        addWorkOrderRequest.setResidentialId(selectedResidentialId);
        // 描述内容
        addWorkOrderRequest.setDescribes(etDescriptionDetail.getText().toString().trim());
        // 描述的图片信息
        addWorkOrderRequest.setDescribeImages(this.joinImagePaths());

        // A missing organization name is sent as "", not null.
        String organizationName = TextUtils.isEmpty(selectedWorkOrderType.getOrganizationName()) ? "" :
            selectedWorkOrderType.getOrganizationName();
        // 工单所属的部门
        addWorkOrderRequest.setOrganizationName(organizationName);
        // 工单所属的部门ID
        addWorkOrderRequest.setOrganizationId(selectedWorkOrderType.getOrganizationId());
        // 一些服务参数
        addWorkOrderRequest.setExpectHour(selectedWorkOrderType.getWorkHour());
        // The recipients and remarks come from the type's configuration, not from user input.
        addWorkOrderRequest.setRecipientIds(selectedWorkOrderType.getPropertyIds());
        addWorkOrderRequest.setRecipientNames(selectedWorkOrderType.getPropertyNames());
        addWorkOrderRequest.setRemarks(selectedWorkOrderType.getRemarks());
        // The send time is taken on the device when the request is built.
        addWorkOrderRequest.setSendTime(TimeUtils.getCurrentTime());

        // The sender id and name are read from the session with the application context.
        addWorkOrderRequest.setSender(UserSessionStore.getInstance().getOwnerId(getApplicationContext()));
        addWorkOrderRequest.setSenderName(UserSessionStore.getInstance().getUserName(getApplicationContext()));

        // 发送者类型
        addWorkOrderRequest.setSenderType(3);

        // Builds the address "project-building-room" and skips empty parts. For example, "P",
        // "B2", "101" gives "P-B2-101", and an empty building gives "P-101".
        String residentialName =
            TextUtils.isEmpty(tvResidentialName.getText().toString().trim()) ? "" : tvResidentialName.getText().toString().trim();
        String buildingName =
            TextUtils.isEmpty(tvBuildingName.getText().toString().trim()) ? "" : tvBuildingName.getText().toString().trim();
        String roomName = TextUtils.isEmpty(tvRoomName.getText().toString().trim()) ? "" : tvRoomName.getText().toString().trim();
        String senderAddress = (TextUtils.isEmpty(residentialName) ? "" : (residentialName + "-")) + ((TextUtils.isEmpty(buildingName) ? "" : buildingName + "-")) + roomName;
        addWorkOrderRequest.setSenderAddress(senderAddress);
        // 提交的是类型名称
        addWorkOrderRequest.setTypeName(tvSelType.getText().toString().trim());
        // 统一只传递 待受理（等于1）
        addWorkOrderRequest.setStatus(1);
        // The sender type is fixed at 3 and the status at 1, whatever the form state.
        return addWorkOrderRequest;
    }

    /**
     * 将图片的路径，拼接到字符串里面
     */
    public final String joinImagePaths() {
        // Joins the paths with commas and removes the trailing comma. For example, ["a","b"]
        // becomes "a,b," and then "a,b"; an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < imagePaths.size(); i++) {
            sb.append(imagePaths.get(i));
            sb.append(",");
        }
        // The check is on length greater than 1, so a single empty path leaves "," unchanged.
        if (sb.length() > 1) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
        return sb.toString();
    }
    /**
     * 构建工单的数据bean
     */
    public final WorkOrderListBean buildWorkOrderBean(int id) {
        // Mirrors the fields of buildAddWorkOrderRequest so the detail screen can show the new
        // order right away. It uses the same address format and status 1, with a send time taken
        // separately.
        WorkOrderListBean bean = new WorkOrderListBean();

        String residentialName =
            TextUtils.isEmpty(tvResidentialName.getText().toString().trim()) ? "" : tvResidentialName.getText().toString().trim();
        String buildingName =
            TextUtils.isEmpty(tvBuildingName.getText().toString().trim()) ? "" : tvBuildingName.getText().toString().trim();
        String roomName = TextUtils.isEmpty(tvRoomName.getText().toString().trim()) ? "" : tvRoomName.getText().toString().trim();
        // Same address rule as in buildAddWorkOrderRequest. For example, "P", "", "101" gives
        // "P-101".
        String senderAddress = (TextUtils.isEmpty(residentialName) ? "" : (residentialName + "-")) + ((TextUtils.isEmpty(buildingName) ? "" : buildingName + "-")) + roomName;
        bean.setSenderAddress(senderAddress);
        bean.setStatus(1);
        bean.setDescribes(etDescriptionDetail.getText().toString().trim());
        bean.setDescribeImages(this.joinImagePaths());
        bean.setSendTime(TimeUtils.getCurrentTime());
        bean.setTypeName(tvSelType.getText().toString().trim());
        // id is 0 when the server returned an empty or non-numeric id.
        bean.setId(id);
        return bean;
    }

    /**
     * 过滤房间列表
     */
    public final void filterRoomsByBuilding(int buildingRid) {
        // Rebuilt from scratch on each call, keeping the order of residentialRoomList. A building
        // with no rooms there leaves the list empty, so the room popup opens with no rows.
        buildingRoomList.clear();
        for (int i = 0; i < residentialRoomList.size(); i++) {
            QueryRoomListByPhoneResponse.DataList residentialRoomBean = residentialRoomList.get(i);
            if (buildingRid == residentialRoomBean.getBuildingId()) {
                buildingRoomList.add(residentialRoomBean);
            }
        }
    }
    /**
     * 打开图片选择控件
     */
    public final void openImageSelector() {
        // The cap of three is checked against imagePaths, the uploaded images shown in the
        // grid.
        if (imagePaths.size() >= 3) {
            // The grid already holds three uploaded pictures, so the picker does not open.
            ToastUtils.showTip("图片上传最多3张！");
            return;
        }
        // The picker receives the previous selection under "selected_images".
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // Request code 19 is the value onActivityResult matches on to recognize the picker's
        // result.
        this.startActivityForResult(intent, 19);
    }

    /**
     * 回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored without a toast.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Under RESULT_OK, another request code or null data falls through to the error toast
            // below.
            if (requestCode == 19 && data != null) {
                try {
                    // A missing extra gives null, so result.size() throws, and the surrounding
                    // catch only logs it.
                    ArrayList<Image> result = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (result.size() > 0) {
                        // Only the first image is used, so each trip to the picker uploads one
                        // picture.
                        pickedImage = result.get(0);
                        // 以时间戳命名图片
                        if (pickedImage != null && pickedImage != null) {
                            // The image is renamed with a timestamp ending in ".jpg".
                            pickedImage.setName(TimeUtils.getTimestamp() + ".jpg");
                        }
                        // 创建 RequestBody
                        File file = new File(pickedImage.getPath());
                        // The file is sent with media type image/jpg under the form field "file",
                        // using the file's name on disk.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // 包装完整的请求体 MultipartBody.Part
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // 发送请求
                        presenter.uploadPicture(part);
                    } else {
                        // An empty result list shows an error instead of uploading.
                        ToastUtils.showError("未获取到数据！");
                    }
                } catch (Exception Ex) {
                    // Any failure while reading or uploading is logged, and no picture is added.
                    Ex.printStackTrace();
                }
            } else {
                // Reached under RESULT_OK when the request code is not 19 or no data came back.
                ToastUtils.showError("未获取到数据！");
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 判断是否全部授权
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
            .PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            //允许权限，拍照
            this.openImageSelector();
        } else {
            // Shown when fewer than three results arrive, as with an interrupted request and its
            // empty array, or when any of the three permissions is denied.
            ToastUtils.showTip("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    /**
     * A camera tap from the grid adapter starts the permission check, which opens the picker once
     * access is granted.
     */
    @Override
    public void onTakePhotoClick(View caller) {
        // stopTimer checks the camera and storage permissions and opens the picker or requests
        // them.
        stopTimer();
    }

    /**
     * A delete tap asks for confirmation before any path is removed.
     */
    @Override
    public void onDeleteClick(final int position) {
        // 删除图片
        showDeleteImageDialog(position);
    }

    /**
     * 显示删除图片对话框
     */
    public void showDeleteImageDialog(final int position) {
        // The listener receives the dialog and whether confirm was pressed; only confirm removes
        // the path.
        CommomDialog dialog2 = new CommomDialog(this, R.style.dialog, "是否删除该照片？",
            new CommomDialog.OnCloseListener() {

                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // confirm为true则表示点击的是确认按钮，false则表示点击的是取消按钮
                    if (dialog != null) {
                        // The dialog is dismissed for both buttons before the choice is handled.
                        dialog.dismiss();
                    }
                    try {
                        // 确认删除图片
                        if (confirm && imagePaths != null) {
                            // A stale position outside the list is ignored, but the grid still
                            // refreshes.
                            if (position >= 0 && position < imagePaths.size()) {
                                imagePaths.remove(position);
                            }
                            // Refreshing makes the grid match imagePaths, which also frees a slot
                            // under the three-picture cap.
                            refreshImageList(); //重新加载列表
                        }
                    } catch (Exception Ex) {
                        Ex.printStackTrace();
                    }
                }
            });
        // The title is blank, so only the confirmation message is shown.
        dialog2.setTitle("");
        // Shown without waiting; the removal happens later in the listener.
        dialog2.show();
    }

}
