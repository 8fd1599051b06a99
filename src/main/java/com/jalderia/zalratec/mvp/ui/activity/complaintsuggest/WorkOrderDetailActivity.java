/*
 * Shows one work order's status, description, address, type, send time and attached image grid,
 * plus a timeline of processing steps when full detail data is present. initData reads the list
 * item and a ui_type flag from the launching Intent, builds both RecyclerViews and then calls
 * loadDetail. loadDetail either renders straight from the list item or asks the presenter for
 * detail, which comes back through showWorkOrderDetail. Both paths end in showDetail, which fills
 * the taskImageInfos and processList lists that the two adapters hold by reference, then notifies
 * the adapters. A cancel tap goes to the presenter, while the photo flow checks three runtime
 * permissions, opens SelImageActivity with request code 18, and passes the first returned image to
 * the presenter as a multipart part.
 */
package com.jalderia.zalratec.mvp.ui.activity.complaintsuggest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.common.listener.ImageListListener;
import app.core.common.listener.ItemClickListener;
import com.jalderia.common.event.EventBusHelper;
import app.core.common.util.SessionManager;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import com.jalderia.common.di.component.AppComponent;
import app.callback.IntCallback;
import app.di.component.DaggerAppComponent;
import app.zalratec.contract.WorkOrderView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.CancelWorkOrderResponse;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.FindWorkOrderDetailResponse;
import com.jalderia.common.entity.UserViewInfo;
import com.jalderia.common.entity.WorkOrderProcessBean;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.model.entity.response.WorkOrderListBean;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.GridSpacingItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.zalratec.mvp.presenter.WorkOrderDetailPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.TaskImageListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.WorkOrderProcessListAdapter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 工单详情
 */
public class WorkOrderDetailActivity extends BaseActivity<WorkOrderDetailPresenter>  implements WorkOrderView, IntCallback, ItemClickListener, ImageListListener {
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;

    @BindView(R2.id.iv_status)
    public ImageView iv_status;

    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R2.id.tv_top)
    public TextView tvTop;

    @BindView(R2.id.tv_desc)
    public TextView tvDesc;

    @BindView(R2.id.tv_project_name)
    public TextView tv_project_name;

    @BindView(R2.id.tv_workorder_type)
    public TextView tv_workorder_type;

    @BindView(R2.id.tv_start_time)
    public TextView tvStartTime;

    @BindView(R2.id.tv_cancel_work)
    public TextView tv_cancel_work;

    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R2.id.rl_circulation)
    public RelativeLayout rlCirculation;

    @BindView(R2.id.rcv_process_list)
    public RecyclerView rcvProcessList;

    @BindView(R2.id.rcv_task_img)
    public RecyclerView rcv_task_img;

    /**
     * Rows for the process timeline. The same list instance is handed to processAdapter in
     * initRecyclerViews, so it must be created before that call and then filled in place rather
     * than replaced.
     */
    public ArrayList<WorkOrderProcessBean> processList;
    public WorkOrderProcessListAdapter processAdapter;
    public TaskImageListAdapter taskImageAdapter;
    /**
     * Image URLs shown in the grid, shared by reference with taskImageAdapter, so showDetail
     * appends to this list and then only needs notifyDataSetChanged.
     */
    public ArrayList<UserViewInfo> taskImageInfos = new ArrayList<>();
    /**
     * Stays 0 when the Intent carries no list item; it is the id used by both the detail request
     * and the cancel request.
     */
    public int workOrderId;
    public WorkOrderListBean workOrderBean;
    /**
     * Passed to the picker as its preselection under "selected_images"; nothing in this class adds
     * to it, so it goes out empty.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * When false, the screen renders from the list item alone and shows no process timeline. When
     * true, it fetches full detail through the presenter. Read from the "ui_type" extra,
     * defaulting to false.
     */
    public boolean uiType =false;
    /**
     * The first image of the last picker result, renamed with a timestamp before being handed to
     * the presenter.
     */
    public Image selectedImage;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before initRecyclerViews because the process adapter is constructed around this
        // list.
        processList = new ArrayList<>();
        int ownerId = SessionManager.getInstance().getUserId(getApplicationContext());
        // The parcelable list row stored under "workorder_list_item". When it is absent,
        // workOrderId keeps 0 and a cancel tap does nothing.
        workOrderBean = getIntent().getParcelableExtra("workorder_list_item");
        if (workOrderBean != null)
            workOrderId = workOrderBean.getId();
        uiType = getIntent().getBooleanExtra("ui_type",false);
        // The adapters must exist before loadDetail runs, since showDetail notifies them.
        initRecyclerViews();

        loadDetail();

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Sets the title, then picks a data source by uiType. In list mode it calls showDetail with a
     * null detail bean, so only the header and image grid are filled and the timeline stays empty;
     * with no list item, nothing is shown. In detail mode the result arrives later through
     * showWorkOrderDetail.
     */
    public final void loadDetail() {
        tvTitleName.setText("详情页");
        if (!uiType) {
            WorkOrderListBean bean = workOrderBean;
            if(bean!=null)
            showDetail(null, bean.getStatus(), bean.getDescribeImages(),
                    bean.getSendTime(), bean.getDescribes(), bean.getTypeName(),
                    bean.getSenderAddress()
            );
        } else {
            // Uses the current session user id and the id taken from the list item.
            presenter.findWorkOrderDetail(SessionManager.getInstance().getUserId(getApplicationContext()),workOrderId);
        }
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerViews() {
        // 处理信息列表
        processAdapter = new WorkOrderProcessListAdapter(this, processList);
        processAdapter.setCallback(this);

        rcvProcessList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvProcessList.addItemDecoration(new DividerItemDecoration(this, 0,
                Color.parseColor("#F5F5F5")));
        rcvProcessList.setAdapter(processAdapter);
        processAdapter.setListener(this);

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        rcvProcessList.setHasFixedSize(true);

        //任务添加的图片信息列表
        taskImageAdapter = new TaskImageListAdapter(this, taskImageInfos, R.layout.item_task_image);
        // A grid tap passes the tapped position together with the full taskImageInfos list to the
        // presenter.
        taskImageAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int position) {
                presenter.showUserPicker(WorkOrderDetailActivity.this,position,taskImageInfos);
            }
        });//查看大图
        // Three columns. The spacing decoration is given the same column count of 3, so both
        // values must change together.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcv_task_img.setLayoutManager(manager);
        rcv_task_img.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        rcv_task_img.setAdapter(taskImageAdapter);
        rcv_task_img.setHasFixedSize(true);
    }

    public final void refreshTaskImages() {

        // The null check covers calls made before initRecyclerViews has created the adapter.
        if (taskImageAdapter != null) {
            taskImageAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshProcessList() {
        if (processAdapter != null) {
            processAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both views are wired to this handler by the generated binding class, which forwards their
     * clicks here.
     */
    @OnClick({R2.id.ib_back, R2.id.tv_cancel_work})
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            goBack();
        } else if (v.getId() == R.id.tv_cancel_work) {
            // Without a list item there is no real id (workOrderId would be 0), so no cancel
            // request is sent.
            if (workOrderBean == null) {
                return;
            }
            presenter.cancelWorkOrder(workOrderId);
        }
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and injects this activity.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void handleBack() {
        goBack();
    }

    /**
     * Navigates through the base class and posts the string event "slide_listener_home" on the
     * default EventBus for subscribers elsewhere.
     */
    public final void goBack() {
        navigateTo(WorkOrderDetailActivity.class);
        EventBus.getDefault().post("slide_listener_home");
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void showWorkOrderDetail(FindWorkOrderDetailResponse.DataBean workOrder) {
        showDetail(workOrder, workOrder.getStatus(), workOrder.getDescribeImages(), workOrder.getSendTime(),
                workOrder.getDescribes(), workOrder.getTypeName(),
                workOrder.getSenderAddress());
    }

    public final void showDetail(FindWorkOrderDetailResponse.DataBean detailBean, int status,
                            String imgs, String createTime, String desc,
                            String typeName, String addr) {
            // Defaults for every status: circulation visible and cancel hidden. Only status 1
            // reverses both.
            rlCirculation.setVisibility(View.VISIBLE);
            tv_cancel_work.setVisibility(View.GONE);
        tvDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // A type name is wrapped as #name#; for example, "Repair" becomes "#Repair#".
        tv_workorder_type.setText(TextUtils.isEmpty(typeName)?"":"#"+typeName+"#");    //类型名称
        tv_project_name.setText(TextUtils.isEmpty(addr)?"":addr);
        tvStartTime.setText("发起时间：" + createTime);
        // Status 1 and any unmatched status keep this default icon.
        int imgResId = R.drawable.ic_work_order_status1;
        switch (status) {
            case 2:
                imgResId = R.drawable.ic_work_order_status2;
                rlCirculation.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgResId = R.drawable.ic_work_order_status3;
                rlCirculation.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgResId = R.drawable.ic_work_order_status4;
                rlCirculation.setVisibility(View.VISIBLE);
                break;
            case 6:
                imgResId = R.drawable.ic_work_order_status6;
                rlCirculation.setVisibility(View.VISIBLE);
                break;
            case 1:
                rlCirculation.setVisibility(View.GONE);
                tv_cancel_work.setVisibility(View.VISIBLE);
                break;
        }
        // Glide loads the chosen drawable resource id into the status icon, centre-cropped.
        Glide.with(this).load(imgResId).centerCrop().into(iv_status);

        if (!TextUtils.isEmpty(imgs)&&imgs.contains("http")) {
            String strImages[] = imgs.split(",");
            if (strImages != null) {
                if (strImages.length > 0) {
                    for (int i = 0; i < strImages.length; i++) {
                        taskImageInfos.add(new UserViewInfo(strImages[i]));
                    }
                }
            }
        }
        refreshTaskImages();
        // Hides the grid when the list is empty, so the empty area takes no space.
        if (taskImageInfos.size() <= 0) {
            rcv_task_img.setVisibility(View.GONE);  //如果没有任务图片，隐藏网格view
        } else {
            rcv_task_img.setVisibility(View.VISIBLE);
        }
        // List mode passes null and stops here, leaving the timeline empty.
        if (null == detailBean)
            return;
        buildProcessList(detailBean);
        refreshProcessList();

    }

    /**
     * Appends timeline rows, newest first, for statuses 2, 3, 4 and 6; other statuses add nothing.
     * Status 2 adds the taker's reply (with reply images and finish time), then the request row.
     * Status 6 adds the taker's reply, then the forward entry from findForwardProcess, then the
     * request row. Status 3 adds a fixed timeout row, and status 4 adds a fixed cancel row by the
     * sender, each followed by the request row built from send time and sender.
     */
    public final void buildProcessList(FindWorkOrderDetailResponse.DataBean detailBean) {
        int status = detailBean.getStatus();
        String name = "";
        switch (status) {
            case 2:
                if (!TextUtils.isEmpty(detailBean.getTakerName())) {
                    // The taker name gets a staff suffix only when it is present; otherwise the
                    // row's name stays empty.
                    name = detailBean.getTakerName() + "（物业员工）";
                }
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {
                        processList.add(createProcessBean(status,
                                detailBean.getReply(), detailBean.getReplyImages(), detailBean.getFinishTime(),name));
                    } else {
                        processList.add(createProcessBean(status,
                                "发起申请", "", detailBean.getSendTime(),detailBean.getSenderName()));
                    }
                }
                break;
            case 6:
                for (int i = 0; i < 3; i++) {
                    if (i == 0) {
                        processList.add(createProcessBean(status,
                                detailBean.getReply(), detailBean.getReplyImages(), detailBean.getFinishTime(),detailBean.getTakerName()));
                    } else if (i == 1) {
                        // The content falls back to empty when the forward entry has none.
                        WorkOrderProcessBean itemBean =  findForwardProcess(detailBean.getForwardList());
                        processList.add(createProcessBean(status,
                                TextUtils.isEmpty(itemBean.getContent())?"":itemBean.getContent(),"",
                                itemBean.getDateTime(),""));
                    } else {
                        processList.add(createProcessBean(status,
                                "发起申请", "", detailBean.getSendTime(),detailBean.getSenderName()));
                    }
                }
                break;
            case 3:
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {
                        processList.add(createProcessBean(status,
                                "超时未处理", "", detailBean.getFinishTime(),""));
                    } else {
                        processList.add(createProcessBean(status,
                                "发起申请", "", detailBean.getSendTime(),detailBean.getSenderName()));
                    }
                }
                break;
            case 4:
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {
                        processList.add(createProcessBean(status,
                                "取消申请", "", detailBean.getFinishTime(),detailBean.getSenderName()));
                    } else {
                        processList.add(createProcessBean(status,
                                "发起申请", "", detailBean.getSendTime(),detailBean.getSenderName()));
                    }
                }
                break;
        }

    }

    /**
     * Scans every forward entry and keeps the last one with status 3, copying its status, reply
     * and create time. A null or empty list, or no match, returns a blank bean. For example,
     * entries with statuses [3, 1, 3] yield the third entry's reply.
     */
    public final WorkOrderProcessBean findForwardProcess(List<FindWorkOrderDetailResponse.DataBean.ForwardListBean> forwardList) {
        FindWorkOrderDetailResponse.DataBean.ForwardListBean forwardListBean = null;
        WorkOrderProcessBean itemBean = new WorkOrderProcessBean();
        if(null == forwardList || forwardList.size() <=0)
            return itemBean;
        for(int i = 0;i <forwardList.size();i++ ){
            forwardListBean = forwardList.get(i);
            if(forwardListBean.getStatus() == 3){
                itemBean.setStatus(forwardListBean.getStatus());
                itemBean.setContent(forwardListBean.getReply());
                itemBean.setDateTime(forwardListBean.getCreateTime());
            }
        }

        return itemBean;
    }

    /**
     * Factory for one timeline row; the arguments are stored unchanged.
     */
    public final WorkOrderProcessBean createProcessBean(int status, String content, String images,
                                                   String time, String name) {
        WorkOrderProcessBean itemBean = new WorkOrderProcessBean();
        itemBean.setStatus(status);
        itemBean.setName(name);
        itemBean.setContent(content);
        itemBean.setImages(images);
        itemBean.setDateTime(time);
        return itemBean;
    }
    @Override
    public void onLoading(boolean pullToRefresh, String msg) {
        // Delegates to the base class's loading indicator.
        showLoading(pullToRefresh, msg);
    }
    @Override
    public void showWorkOrderCancelled(CancelWorkOrderResponse result) {
        // After a cancel result, performs the same navigation and event post as goBack; the result
        // body is not read.
        navigateTo(WorkOrderDetailActivity.class);
        EventBus.getDefault().post("slide_listener_home");
    }

    @Override
    public void accept(int position) {

    }
    @Override
    public void onImageClick(int position, ArrayList<UserViewInfo> userList) {
        // Image taps coming from an adapter go to the same presenter call as grid taps.
        presenter.showUserPicker(this, position, userList);
    }
    //===============================  相册 ============================================
    //===============================  相册 ============================================


    @Override
    public void onTakePhotoClick(View v) {
        // Entry point for the photo flow, which checks permissions before opening the picker.
        stopTimer();
    }

    public void stopTimer() {
        // Camera, write storage and read storage must all be granted. If any one is missing, all
        // three are requested together with request code 100, and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }

    public final void openImagePicker() {
        // Request code 18 identifies this picker's result in onActivityResult.
        Intent intent = new Intent(this, SelImageActivity.class);
                intent.putParcelableArrayListExtra("selected_images", selectedImages);
                startActivityForResult(intent, 18);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // A cancelled pick does nothing. An OK result with another request code, or with
                // no data, shows a no-data toast.
                if (resultCode == RESULT_OK) {
                    if (requestCode == 18 && data != null) {
                        try {
                            // Only the first image under "EXTRA_RESULT" is used.
                            ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                            if (images.size() > 0) {
                                selectedImage = images.get(0);
                                if (selectedImage != null && selectedImage != null) {
                                    // The image is renamed to a timestamp plus ".jpg". The
                                    // multipart file name below still comes from the file on disk
                                    // at the image's path.
                                    selectedImage.setName(TimeUtils.getTimeStamp() + ".jpg");
                                }
                                File file = new File(selectedImage.getPath());
                                // Sent as a multipart form part named "file" with media type
                                // image/jpg.
                                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                                MultipartBody.Part photoBody = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                                presenter.uploadHeadImg(photoBody);
                            } else {
                                ToastUtils.showMessage("未获取到数据！");
                            }
                        } catch (Exception e) {
                            // Any exception raised while reading the result or building the part
                            // is caught here and only printed.
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showMessage("未获取到数据！");
                    }
                }
            }
    @Override
    public void onDestroy() {
        // After base cleanup, performs the same navigation and event post as a back press.
        super.onDestroy();
        goBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers no results
        if (grantResults.length >= 3 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Reached only when the first three results are all granted, in the order camera,
            // write, read, for any request code.
            openImagePicker();
        } else {
            // Any denial shows a warning and leaves the picker closed, so the user has to start
            // the photo flow again.
            ToastUtils.showWarning("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }
}
