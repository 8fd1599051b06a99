/*
 * Runs the face-recording screen. It loads the user's stored face photos, the issued records and a
 * face-detection access token through the presenter, and the presenter answers through the show
 * callbacks. A new photo comes back from the instructions screen and is uploaded as a multipart
 * file, and the returned URL goes to face detection. A passing first photo is added directly;
 * later ones are added only after a match against the latest stored photo scores at least 80. The
 * fields netUrls and picUrl carry state between these asynchronous steps, and saving sends the
 * whole netUrls list and closes the screen when the server reports success.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.recording;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.IntCallback;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.integration.AppManager;
import core.common.app.util.DensityUtils;
import app.core.common.util.TimeUtils;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.listener.DialogDismissListener;
import app.core.doorban.config.GlobalConstants;
import app.di.component.ComponentFactory;
import app.manager.ForegroundUtils;
import app.manager.UserSessionStore;
import app.zalratec.contract.FaceView2;
import app.ui.dialog.MessageDialog;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.RecordOssUrl;
import com.jalderia.zalratec.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.zalratec.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.zalratec.mvp.model.entity.face.FaceList;
import com.jalderia.zalratec.mvp.model.entity.request.IssuedRecordRequest;
import com.jalderia.zalratec.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.zalratec.mvp.model.entity.response.IssuedRecordResponse;
import com.jalderia.zalratec.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.zalratec.mvp.ui.activity.TakePhotosInstructionsActivity;
import com.jalderia.zalratec.mvp.ui.adapter.IssuedRecordAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.RecordingListAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as click listener for the photo grid and as listener for dialog
 * results, so the flow is split across callbacks rather than written as sequential code.
 */
public class FaceRecordingActivity extends BaseActivity<FaceRecordingPresenter> implements FaceView2,
        RecordingListAdapter.OnRecordClickListener, DialogDismissListener {
    /**
     * Set by showBaiduAccessToken; detection and match calls pass whatever it holds at the moment
     * they are made.
     */
    public String baiduAccessToken = "";
    public RecordingListAdapter recordingAdapter;
    public IssuedRecordAdapter issuedRecordAdapter;
    /**
     * URL of the photo currently being checked, set from the upload reply or an event-bus message
     * before detection and later read by addCurrentPhoto and as the second image in matchFaces.
     */
    public String picUrl;
    /**
     * First image returned by the instructions screen; its name becomes the stored photo name in
     * addCurrentPhoto.
     */
    public Image currentImage;
    /**
     * Tracks whether the grid shows its edit controls; toggleEditMode flips it and submits netUrls
     * when leaving edit mode.
     */
    public boolean editMode = false;
    /**
     * Stored photo entries shown in the grid: filled from the server list, grown by
     * addCurrentPhoto, shrunk by the delete dialog and sent whole on save. Its size decides which
     * branch of showDetectFace runs.
     */
    public ArrayList<RecordOssUrl> netUrls;
    /**
     * Issued records appended by showIssuedRecord; its size chooses between the list and the
     * empty-record text.
     */
    public ArrayList<IssuedRecordResponse.Data> issuedRecords;
    /**
     * Touched only by the drag-and-swipe callback built in the constructor.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * Read from the session in initData; identifies the user both when loading stored photos and
     * when submitting them.
     */
    public String userPhone;

    @BindView(R.id.mSelectedImageRv)
    public RecyclerView mSelectedImageRv;

    @BindView(R.id.tv_not_issued_record)
    public TextView tvNotIssuedRecord;

    @BindView(R.id.rv_issued_record)
    public RecyclerView rvIssuedRecord;

    @BindView(R.id.edit_save)
    public TextView editSave;

    @BindView(R.id.tv_face_libs)
    public TextView tvFaceLibs;
    @BindView(R.id.rl_face_libs)
    public RelativeLayout rlFaceLibs;

    @BindView(R.id.btn_takePhoto)
    public TextView btnTakePhoto;

    @BindView(R.id.view_center_line)
    public View view_center_line;

    @BindView(R.id.ll_issued_record)
    public LinearLayout ll_issued_record;
    @BindView(R.id.ll_face_info_taost)
    public LinearLayout ll_face_info_taost;
    @BindView(R.id.rl_toast_take_photo)
    public RelativeLayout rlToastTakePhoto;
    @BindView(R.id.iv_not_img_bg)
    public ImageView ivNotImgBg;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;

    @BindView(R.id.tv_face_hint)
    public TextView tvFaceHint;

    @BindView(R.id.rl_not_glasses)
    public RelativeLayout rlNotGlasses;

    @BindView(R.id.iv_not_glasses)
    public ImageView ivNotGlasses;

    @BindView(R.id.tv_info)
    public TextView tvInfo;

    @BindView(R.id.rl_shield_face)
    public RelativeLayout rlShieldFace;

    @BindView(R.id.ic_shield_face)
    public ImageView icShieldFace;

    @BindView(R.id.ic_pitch_pat)
    public ImageView icPitchPat;

    /**
     * Builds a drag-and-swipe callback that reorders and removes entries of selectedImages.
     */
    public FaceRecordingActivity() {
        // The helper is created but never attached to a RecyclerView
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

                int dragFlag;
                // Grids allow dragging in all four directions and lists only up and down; swiping
                // is horizontal in both cases.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
                int fromPosition = srcViewHolder.getAdapterPosition();
                int toPosition = targetViewHolder.getAdapterPosition();

                // Moves the item by swapping neighbours one step at a time so the items between
                // shift by one: dragging from 0 to 2 swaps (0,1) then (1,2), leaving the old first
                // item at index 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedImages, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedImages, i, i - 1);
                    }
                }

                recordingAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true tells ItemTouchHelper the move was accepted.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // The entry is removed from the list before the adapter is notified, so the
                // notified position matches the data.
                selectedImages.remove(position);
                recordingAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void handleBack() {
        // Back navigation closes this screen through the app's activity manager.
        AppManager.getInstance().killActivity(FaceRecordingActivity.class);
    }

    @Override
    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusHelper.unregister(this);
    }

    /**
     * Asks for camera and both storage permissions together, with request code 100, when any one
     * of them is missing; when all three are held it goes straight to the instructions screen. The
     * answer to a request arrives in onRequestPermissionsResult.
     */
    public void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(FaceRecordingActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || (ContextCompat.checkSelfPermission(FaceRecordingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(FaceRecordingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            //权限还没有授予，需要在这里写申请权限的代码
            // 检查是否需要向用户解释权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // 这里可以添加解释权限的逻辑，例如显示对话框等
            }
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
        } else {
            //权限已经被授予，在这里直接写要执行的相应方法即可
            openTakePhotoInstructions();
        }
    }

    /**
     * Leaving edit mode hides the grid's edit controls, labels the button Edit and submits netUrls
     * for the user's phone with a loading message. Entering edit mode shows the controls and
     * labels the button Save. The adapter is refreshed in both branches so its hidden flag takes
     * effect.
     */
    public final void toggleEditMode() {
        if (editMode) {
            recordingAdapter.hidden = true;
            recordingAdapter.notifyDataSetChanged();
            editMode = false;
            editSave.setText("编辑");
            presenter.collectPersonFace(userPhone, netUrls, "上传中...");
        } else {
            recordingAdapter.hidden = false;
            recordingAdapter.notifyDataSetChanged();
            editMode = true;
            editSave.setText("保存");
        }
    }

    /**
     * Both adapters are built over the activity's lists, so netUrls and issuedRecords must exist
     * before this runs; the photo grid's layout manager is set afterwards in initData.
     */
    public final void initAdapters() {
        recordingAdapter = new RecordingListAdapter(this, netUrls);
        recordingAdapter.setListener(this);
        mSelectedImageRv.setAdapter(recordingAdapter);
        mSelectedImageRv.setHasFixedSize(true);

        rvIssuedRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        issuedRecordAdapter = new IssuedRecordAdapter(this, issuedRecords, R.layout.item_issued_record_layout);
        issuedRecordAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int position) {

            }
        });
        rvIssuedRecord.setAdapter(issuedRecordAdapter);
        rvIssuedRecord.setHasFixedSize(true);
    }

    /**
     * Starts the button in the take-photo state and shows the empty-record text until records
     * arrive; it reads issuedRecords, so the list must be created first.
     */
    public final void initViews() {
        btnTakePhoto.setTag("start_photo");
        tvTitleName.setText("人脸录入");
        updateIssuedRecordVisibility();
    }

    public final void refreshRecordingList() {
        if (recordingAdapter != null) recordingAdapter.notifyDataSetChanged();
    }

    public final void refreshIssuedList() {
        if (issuedRecordAdapter != null) issuedRecordAdapter.notifyDataSetChanged();
    }

    public final void openTakePhotoInstructions() {
        Intent intent = new Intent(this, TakePhotosInstructionsActivity.class);
        intent.putExtra("ui_distinguish", "mine_face");
        // Request code 17 matches the check in onActivityResult, which receives the chosen images.
        startActivityForResult(intent, 17);
    }

    /**
     * Appends the photo at picUrl, named after currentImage when one exists, then redraws. It is
     * called only after detection passes for the first photo or after a match scores at least 80.
     */
    public final void addCurrentPhoto() {
        RecordOssUrl url = new RecordOssUrl();
        url.setPicUrl(picUrl);
        if (currentImage != null) url.setPicName(currentImage.getName());
        netUrls.add(url);
        updateViewState();
    }

    /**
     * With at least one photo, the grid, edit button, issued-record section and divider are shown,
     * the info panel is hidden, and the bottom button switches to the save state but is hidden.
     * With none, all of this reverses and the button returns to the take-photo state.
     */
    public final void updateViewState() {
        if (netUrls != null && netUrls.size() > 0) {
            if (ll_face_info_taost != null) ll_face_info_taost.setVisibility(View.GONE);
            if (editSave != null) editSave.setVisibility(View.VISIBLE);
            if (mSelectedImageRv != null) mSelectedImageRv.setVisibility(View.VISIBLE);
            if (ll_issued_record != null) ll_issued_record.setVisibility(View.VISIBLE);
            if (view_center_line != null) view_center_line.setVisibility(View.VISIBLE);
            btnTakePhoto.setText("保存提交");
            tvFaceHint.setText("（最多可上传3张）");
            // Tag and label change together because onClick picks the button's action from the
            // tag, not the text.
            btnTakePhoto.setTag("save_submit");
            btnTakePhoto.setVisibility(View.GONE);
        } else {
            btnTakePhoto.setText("开始拍照");
            tvFaceHint.setText("（最多可上传3张）");
            btnTakePhoto.setTag("start_photo");
            if (btnTakePhoto != null) btnTakePhoto.setVisibility(View.VISIBLE);
            if (ll_face_info_taost != null) ll_face_info_taost.setVisibility(View.VISIBLE);
            if (editSave != null) editSave.setVisibility(View.GONE);
            if (mSelectedImageRv != null) mSelectedImageRv.setVisibility(View.GONE);
            if (ll_issued_record != null) ll_issued_record.setVisibility(View.GONE);
            if (view_center_line != null) view_center_line.setVisibility(View.GONE);
        }
        refreshRecordingList();
    }

    public final void updateIssuedRecordVisibility() {
        if (issuedRecords.size() > 0) {
            rvIssuedRecord.setVisibility(View.VISIBLE);
            tvNotIssuedRecord.setVisibility(View.GONE);
        } else {
            rvIssuedRecord.setVisibility(View.GONE);
            tvNotIssuedRecord.setVisibility(View.VISIBLE);
        }
    }

    public final GetFaceImgUrlResquest buildFaceImgUrlRequest(String userPhone) {
        GetFaceImgUrlResquest request = new GetFaceImgUrlResquest();
        // Requests the stored photos for the given phone with owner type 0.
        request.setOwnerType(0);
        request.setPhone(userPhone);
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; an OK result carrying any other request code
        // shows a no-data toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == 17) {
                if (data != null) {
                    // Forcing editMode to false first makes the toggle always take its entering
                    // branch, which shows the edit controls without submitting anything.
                    editMode = false;
                    toggleEditMode();
                    try {
                        ArrayList<Image> mList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        // Only the first returned image is used. If the extra is absent the list
                        // is null, the size call throws, and the catch below only logs it.
                        if (mList.size() > 0) {
                            currentImage = mList.get(0);
                            // The picked image is named by a timestamp ending in ".jpg"; the File
                            // built next and the multipart file name take its path.
                            if (currentImage != null) currentImage.setName(TimeUtils.getTimeStamp() + ".jpg");
                            File file = new File(currentImage.getPath());
                            // The file is sent as form field "file" with type image/jpg, and the
                            // upload reply arrives in showHeadImgUpload.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            presenter.uploadFaceImg(body);
                        } else {
                            ToastUtils.showToast("未获取到数据！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast("未获取到数据！");
                }
            } else {

                ToastUtils.showToast("未获取到数据！");
            }
        }
    }


    @OnClick({R.id.ib_back, R.id.btn_takePhoto, R.id.edit_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                AppManager.getInstance().killActivity(FaceRecordingActivity.class);
                break;
            case R.id.btnTakePhoto:
                // The tag set in updateViewState picks the action: start_photo asks for
                // permissions, save_submit submits netUrls, and any other tag also asks for
                // permissions.
                if ("start_photo".equals(btnTakePhoto.getTag())) {
                    requestCameraPermission();
                } else if ("save_submit".equals(btnTakePhoto.getTag())) {
                    presenter.collectPersonFace(userPhone, netUrls, "上传中...");
                } else {
                    requestCameraPermission();
                }
                break;
            case R.id.edit_save:
                toggleEditMode();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grants are checked by position in the order they were requested: camera, write storage,
        // read storage. All three must be granted, and fewer than three results, as when the
        // request is interrupted, counts as refusal. The request code is not compared.
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            //如果同意了权限执行的操作
            openTakePhotoInstructions();
        } else {
            //如果拒绝了权限执行的操作
            ToastUtils.showWarning("请重新赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void onTakePhotoClick(View view) {
        requestCameraPermission();
    }

    /**
     * Takes a string from the event bus on the main thread. It is used only while this activity is
     * on top, and a non-empty message is treated as a photo URL and sent to detection, the same
     * path that showHeadImgUpload starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        if (!ForegroundUtils.isActivityOnTop(FaceRecordingActivity.class, this)) return;
        if (!TextUtils.isEmpty(message)) {
            picUrl = message;
            presenter.recognizeFace(AppConstants.FACE_DETECT_URL, baiduAccessToken, message);
        }
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        ComponentFactory.builder()
                .setAppComponent(appComponent)
                .setActivity(this)
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(int position) {
        // Keeps at least one photo: with a single entry deletion is refused, otherwise a
        // confirmation dialog decides.
        if (netUrls.size() == 1) {
            ToastUtils.showWarning("至少添加一张图片！");
        } else {
            showDeleteConfirm(this, position);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        netUrls = new ArrayList<>();
        issuedRecords = new ArrayList<>();
        initViews();
        initAdapters();
        userPhone = UserSessionStore.getInstance().getUserPhone(this);
        // A two-column vertical grid with 6dp spacing converted to pixels for the current screen
        // density.
        mSelectedImageRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mSelectedImageRv.addItemDecoration(new SpaceGridItemDecoration((int) DensityUtils.dp2px(getResources(), 6)));
        presenter.fetchAccessToken(GlobalConstants.baidu_accessToken);
        presenter.fetchFaceImgUrl(buildFaceImgUrlRequest(userPhone));

        // An empty owner id falls back to "0", so an empty value gives 0 and "42" gives 42; a
        // non-numeric value would make Integer.valueOf throw.
        String ownerIdString = TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getApplicationContext()))
                ? "0" : UserSessionStore.getInstance().getOwnerId(getApplicationContext());
        int ownerId = Integer.valueOf(ownerIdString);
        presenter.fetchIssuedRecords(new IssuedRecordRequest(ownerId, UserSessionStore.getInstance().getOwnerType(getApplicationContext())));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_recording;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading(boolean show, String msg) {
        showLoadingDialog(show, msg);
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse response) {
        String value = "获取百度人脸检测token失败";
        if (response == null) {
            ToastUtils.showToast(value);
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(response.getData().getBaiduAccessToken()) ? ""
                        : response.getData().getBaiduAccessToken();
            }

        } else {
            String msg = TextUtils.isEmpty(response.getMessage()) ? value : response.getMessage();
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showDetectFace(DetectFaceResponse response) {

        if (response == null) {
            ToastUtils.showToast("调用百度人脸检测api失败");
            return;
        }
        if (response.getErrorCode() == 0) {
            if (response.getResult() != null) {
                if (response.getResult().getFaceNum() > 1) {
                    presenter.startFaceCapture(this, "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.drawable.ic_dialog_photo_err);
                    return;
                }

                if (response.getResult().getFaceList() == null) {
                    ToastUtils.showWarning("人脸检测未通过");
                    return;
                }

                if (response.getResult().getFaceList().size() <= 0) {
                    ToastUtils.showWarning("人脸检测未通过");
                    return;
                }

                FaceList data = response.getResult().getFaceList().get(0);
                // A null first entry, or one without mask data, falls through with no message.
                if (data != null && data.getMask() != null) {
                    if (data.getMask().getType() == 1) {
                        presenter.startFaceCapture(this, "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！", R.drawable.ic_not_mask);
                    } else {
                        // The check passes only at 1 or above, so a probability of 0.99 gets the
                        // real-face warning.
                        if (data.getFace_probability() >= 1) {
                            if (netUrls.size() == 0) {
                                addCurrentPhoto();
                                presenter.queryFaceRecords(this, this);
                            } else if (netUrls.size() == 1) {
                                RecordOssUrl ossUrl = netUrls.get(0);
                                if (ossUrl != null) {
                                    presenter.matchFaces(AppConstants.FACE_MATCH_URL, baiduAccessToken, ossUrl.getPicUrl(), picUrl);
                                }
                            } else if (netUrls.size() == 2) {
                                RecordOssUrl ossUrl = netUrls.get(1);
                                if (ossUrl != null) {
                                    presenter.matchFaces(AppConstants.FACE_MATCH_URL, baiduAccessToken, ossUrl.getPicUrl(), picUrl);
                                }
                            }
                        } else {
                            ToastUtils.showWarning("请上传真实的人脸！");
                        }
                    }
                }
            } else {
                ToastUtils.showWarning("未获取到检测的人脸数据！");
            }

        } else {
            ToastUtils.showError("人脸检测未通过(" + response.getErrorCode() + ")");
        }
    }

    @Override
    public void showFaceImgUrl(GetFaceImgUrlResponse response) {
        String value = "未获取到人脸信息！";
        if (response == null) {
            ToastUtils.showToast("未获取到用户人脸图片！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                if (!TextUtils.isEmpty(response.getData().getRows())) {
                    try {
                        List<RecordOssUrl> ossUrls = JSON.parseArray(response.getData().getRows(), RecordOssUrl.class);
                        if (ossUrls != null) {
                            for (int i = 0; i < ossUrls.size(); i++) {
                                RecordOssUrl ossUrl = ossUrls.get(i);
                                netUrls.add(ossUrl);
                            }
                            if (netUrls.size() <= 0) {
                                ToastUtils.showWarning(value);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showWarning(value);
                }

            }
        } else {
            String msg = TextUtils.isEmpty(response.getMsg()) ? value : response.getMsg();
            ToastUtils.showWarning(msg);
        }
        updateViewState();
    }

    @Override
    public void showCollectPersonFace(CollectionPersonFaceResponse response) {

        if (response == null) {
            ToastUtils.showToast("服务器无响应！");
            return;
        }
        if (response.isSuccess()) {
            UserSessionStore.getInstance().setFaceCorrect(this, 1);
            String msg = TextUtils.isEmpty(response.getMessage()) ? "上传成功" : response.getMessage();
            ToastUtils.showToast(msg);
            killActivity(FaceRecordingActivity.class);
        } else {
            String msg = TextUtils.isEmpty(response.getMessage()) ? "上传失败！" : response.getMessage();
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (response == null) {
            ToastUtils.showToast("上传图片失败！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                picUrl = response.getData().getPicUrl();
                //调用百度人脸检测
                presenter.recognizeFace(AppConstants.FACE_DETECT_URL, baiduAccessToken, picUrl);
            } else {
                ToastUtils.showToast("上传图片失败！");
            }
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    @Override
    public void showFaceMatch(FaceMatchResponse response) {
        if (response.getResult() != null) {
            if (response.getResult().getScore() < 80) {
                presenter.startFaceCapture(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_photo_err);
            } else {
                addCurrentPhoto();
            }
        } else {
            presenter.startFaceCapture(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.ic_dialog_photo_err);
        }
    }

    @Override
    public void showIssuedRecord(IssuedRecordResponse response) {
        if (response.getData() == null) return;
        if (response.getData().size() <= 0) return;
        issuedRecords.addAll(response.getData());
        updateIssuedRecordVisibility();
        refreshIssuedList();
    }

    /**
     * The position is checked again on confirmation because netUrls can change while the dialog is
     * open; a valid removal redraws through updateViewState.
     */
    public void showDeleteConfirm(Context context, int position) {
        MessageDialog dialog = new MessageDialog(context, R.style.AlertDialogs, "是否删除该照片？", new MessageDialog.ActionListener() {
            @Override
            public void onAction(Dialog dialog, boolean isPositive) {
                if (dialog != null) dialog.dismiss();
                try {
                    if (isPositive) {
                        if (position < 0 || position >= netUrls.size()) return;
                        netUrls.remove(position);
                        updateViewState();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.setTitleText("");
        dialog.show();
    }

    @Override
    public void onDialogResult(boolean isPositive, Dialog dialog) {
        if (isPositive) requestCameraPermission();
    }
}
