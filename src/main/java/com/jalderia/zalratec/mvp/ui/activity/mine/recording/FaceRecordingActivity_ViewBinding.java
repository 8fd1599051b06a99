/*
 * Connects the face-recording screen's layout to FaceRecordingActivity. The constructor fills the
 * activity's view fields from the root view by id and hooks the take-photo button, the back button
 * and the save text to the activity's onClick(View); unbind undoes both. Every lookup is a
 * required one, so the layout must contain each id with a compatible type or construction throws
 * IllegalStateException. Views with listeners are also held in this object's own fields, because
 * unbind needs them after it has cleared the activity's fields.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.recording;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

public class FaceRecordingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; that null is the guard against unbinding twice.
     */
    public FaceRecordingActivity target;
    /**
     * Same view objects as btnTakePhoto, ibBack and editSave, held here so unbind can still reach
     * them after nulling the activity's fields.
     */
    public View btnTakePhotoView;
    public View ibBackView;
    public View editSaveView;

    @UiThread
    public FaceRecordingActivity_ViewBinding(final FaceRecordingActivity faceRecordingActivity, View view) {
        this.target = faceRecordingActivity;
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.btnTakePhoto, "field 'btnTakePhoto' and method 'onClick'");
        faceRecordingActivity.btnTakePhoto = Utils.castView(viewFindRequiredView, R.id.btnTakePhoto, "field 'btnTakePhoto'", TextView.class);
        btnTakePhotoView = viewFindRequiredView;
        // Each tap goes through ButterKnife's debouncing listener, which drops further clicks on
        // any wrapped view until its re-enable has run on the main thread, then hands the clicked
        // view to the activity's shared onClick.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                faceRecordingActivity.onClick(view);
            }
        });
        faceRecordingActivity.ivNotImgBg = Utils.findRequiredViewAsType(view, R.id.iv_not_img_bg, "field 'ivNotImgBg'", ImageView.class);
        faceRecordingActivity.tvFaceLibs = Utils.findRequiredViewAsType(view, R.id.tv_face_libs, "field 'tvFaceLibs'", TextView.class);
        faceRecordingActivity.rlFaceLibs = Utils.findRequiredViewAsType(view, R.id.rl_face_libs, "field 'rlFaceLibs'", RelativeLayout.class);
        faceRecordingActivity.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        faceRecordingActivity.ivNotGlasses = Utils.findRequiredViewAsType(view, R.id.ivNotGlasses, "field 'ivNotGlasses'", ImageView.class);
        // The field name and the id differ here; the id decides which view is bound, and the
        // string only feeds error messages.
        faceRecordingActivity.rlNotGlasses = Utils.findRequiredViewAsType(view, R.id.rl_glasses, "field 'rlNotGlasses'", RelativeLayout.class);
        faceRecordingActivity.icShieldFace = Utils.findRequiredViewAsType(view, R.id.icShieldFace, "field 'icShieldFace'", ImageView.class);
        faceRecordingActivity.rlShieldFace = Utils.findRequiredViewAsType(view, R.id.rl_shield_face, "field 'rlShieldFace'", RelativeLayout.class);
        faceRecordingActivity.icPitchPat = Utils.findRequiredViewAsType(view, R.id.icPitchPat, "field 'icPitchPat'", ImageView.class);
        faceRecordingActivity.rlToastTakePhoto = Utils.findRequiredViewAsType(view, R.id.rl_toast_take_photo, "field 'rlToastTakePhoto'", RelativeLayout.class);
        faceRecordingActivity.mSelectedImageRv = Utils.findRequiredViewAsType(view, R.id.selected_image_rv, "field 'mSelectedImageRv'", RecyclerView.class);
        // The back button shares the same onClick as the take-photo and save views, so that method
        // must branch on the view id.
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.ib_back, "field 'ibBack' and method 'onClick'");
        faceRecordingActivity.ibBack = Utils.castView(viewFindRequiredView2, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                faceRecordingActivity.onClick(view);
            }
        });
        faceRecordingActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        faceRecordingActivity.tvFaceHint = Utils.findRequiredViewAsType(view, R.id.tv_face_hint, "field 'tvFaceHint'", TextView.class);
        faceRecordingActivity.ll_face_info_taost = Utils.findRequiredViewAsType(view, R.id.ll_face_info_taost, "field 'll_face_info_taost'", LinearLayout.class);
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.edit_save, "field 'editSave' and method 'onClick'");
        faceRecordingActivity.editSave = Utils.castView(viewFindRequiredView3, R.id.edit_save, "field 'editSave'", TextView.class);
        editSaveView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                faceRecordingActivity.onClick(view);
            }
        });
        faceRecordingActivity.rvIssuedRecord = Utils.findRequiredViewAsType(view, R.id.rv_issued_record, "field 'rvIssuedRecord'", RecyclerView.class);
        faceRecordingActivity.ll_issued_record = Utils.findRequiredViewAsType(view, R.id.ll_issued_record, "field 'll_issued_record'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        faceRecordingActivity.view_center_line = Utils.findRequiredView(view, R.id.view_center_line, "field 'view_center_line'");
        faceRecordingActivity.tvNotIssuedRecord = Utils.findRequiredViewAsType(view, R.id.tv_not_issued_record, "field 'tvNotIssuedRecord'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        FaceRecordingActivity faceRecordingActivity = this.target;
        // A second call throws because the first one nulled target.
        if (faceRecordingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        faceRecordingActivity.btnTakePhoto = null;
        faceRecordingActivity.ivNotImgBg = null;
        faceRecordingActivity.tvFaceLibs = null;
        faceRecordingActivity.rlFaceLibs = null;
        faceRecordingActivity.tvInfo = null;
        faceRecordingActivity.ivNotGlasses = null;
        faceRecordingActivity.rlNotGlasses = null;
        faceRecordingActivity.icShieldFace = null;
        faceRecordingActivity.rlShieldFace = null;
        faceRecordingActivity.icPitchPat = null;
        faceRecordingActivity.rlToastTakePhoto = null;
        faceRecordingActivity.mSelectedImageRv = null;
        faceRecordingActivity.ibBack = null;
        faceRecordingActivity.tvTitleName = null;
        faceRecordingActivity.tvFaceHint = null;
        faceRecordingActivity.ll_face_info_taost = null;
        faceRecordingActivity.editSave = null;
        faceRecordingActivity.rvIssuedRecord = null;
        faceRecordingActivity.ll_issued_record = null;
        faceRecordingActivity.view_center_line = null;
        faceRecordingActivity.tvNotIssuedRecord = null;
        // Listeners are detached last, through the kept views, since the activity's own fields are
        // already null at this point.
        this.btnTakePhotoView.setOnClickListener(null);
        this.btnTakePhotoView = null;
        this.ibBackView.setOnClickListener(null);
        this.ibBackView = null;
        this.editSaveView.setOnClickListener(null);
        this.editSaveView = null;
    }
}
