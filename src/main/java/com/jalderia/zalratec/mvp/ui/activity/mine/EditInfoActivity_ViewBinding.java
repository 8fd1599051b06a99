/*
 * Binds the edit-profile activity's views from its inflated layout and routes taps on fifteen of
 * them to the activity's single onClick(View) handler. The constructor looks up each required view
 * by id, casts it into the matching activity field and, for clickable views, keeps the raw View in
 * a field of this class so its listener can be removed later. unbind() reverses this: it nulls the
 * twenty-five activity fields, then detaches and drops each stored listener view. unbind() must
 * follow the constructor exactly once, because a second call throws.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.zalratec.R;

/**
 * Holds the activity and the clickable views so that unbind() can release them. The activity
 * creates this binding and calls unbind() on it.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind(). The null check in unbind() uses
     * it to detect a second unbind.
     */
    public EditInfoActivity target;
    /**
     * Each viewXxx field keeps the raw View whose click listener was set, because unbind() must
     * call setOnClickListener(null) on that exact instance. The activity's typed fields are
     * already nulled by then.
     */
    public View viewIbBack;
    public View viewIvMineIcon;
    public View viewTvNickname;
    public View viewIvSelNickname;
    public View viewTvSex;
    public View viewTvSelSex;
    public View viewIvSelSex;
    public View viewTvBirthday;
    public View viewTvSelBirthday;
    public View viewIvSelBirthday;
    public View viewIvTakePhoto;
    public View viewTvNicknameValue;
    public View viewTvEmailValue;
    public View viewIvEmail;
    public View viewTvSave;

    @UiThread
    public EditInfoActivity_ViewBinding(final EditInfoActivity editInfoActivity, View view) {
        this.target = editInfoActivity;
        // For a view that is both a field and a click target, findRequiredView returns an untyped
        // View, which castView checks against ImageButton. Keeping the untyped reference here
        // avoids looking the view up twice.
        View ibBack = Utils.findRequiredView(view, R.id.ibBack, "field 'ibBack' and method 'onClick'");
        editInfoActivity.ibBack = Utils.castView(ibBack, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        this.viewIbBack = ibBack;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, so a fast double tap calls onClick once. The anonymous class
        // captures the activity, which is why unbind() clears it.
        ibBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        // Views the activity reads but does not click are found and type-checked in one call, and
        // no raw View is kept because there is no listener to remove.
        editInfoActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        editInfoActivity.rlTitle = Utils.findRequiredViewAsType(view, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        editInfoActivity.tvUserPhone = Utils.findRequiredViewAsType(view, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        View ivMineIcon = Utils.findRequiredView(view, R.id.ivMineIcon, "field 'ivMineIcon' and method 'onClick'");
        editInfoActivity.ivMineIcon = Utils.castView(ivMineIcon, R.id.ivMineIcon, "field 'ivMineIcon'", ImageView.class);
        this.viewIvMineIcon = ivMineIcon;
        ivMineIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        editInfoActivity.rlPhoneIcon = Utils.findRequiredViewAsType(view, R.id.rlPhoneIcon, "field 'rlPhoneIcon'", RelativeLayout.class);
        View tvNickname = Utils.findRequiredView(view, R.id.tvNickname, "field 'tvNickname' and method 'onClick'");
        editInfoActivity.tvNickname = Utils.castView(tvNickname, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        this.viewTvNickname = tvNickname;
        tvNickname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View ivSelNickname = Utils.findRequiredView(view, R.id.ivSelNickname, "field 'ivSelNickname' and method 'onClick'");
        editInfoActivity.ivSelNickname = Utils.castView(ivSelNickname, R.id.ivSelNickname, "field 'ivSelNickname'", ImageView.class);
        this.viewIvSelNickname = ivSelNickname;
        ivSelNickname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        // The field type is plain View, so no cast is needed.
        editInfoActivity.viewNickname = Utils.findRequiredView(view, R.id.viewNickname, "field 'viewNickname'");
        editInfoActivity.tvMobilePhone = Utils.findRequiredViewAsType(view, R.id.tvMobilePhone, "field 'tvMobilePhone'", TextView.class);
        editInfoActivity.tvMobilePhoneValue = Utils.findRequiredViewAsType(view, R.id.tvMobilePhoneValue, "field 'tvMobilePhoneValue'", TextView.class);
        editInfoActivity.rlNamePhone = Utils.findRequiredViewAsType(view, R.id.rlNamePhone, "field 'rlNamePhone'", RelativeLayout.class);
        View tvSex = Utils.findRequiredView(view, R.id.tvSex, "field 'tvSex' and method 'onClick'");
        editInfoActivity.tvSex = Utils.castView(tvSex, R.id.tvSex, "field 'tvSex'", TextView.class);
        this.viewTvSex = tvSex;
        tvSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View tvSelSex = Utils.findRequiredView(view, R.id.tvSelSex, "field 'tvSelSex' and method 'onClick'");
        editInfoActivity.tvSelSex = Utils.castView(tvSelSex, R.id.tvSelSex, "field 'tvSelSex'", TextView.class);
        this.viewTvSelSex = tvSelSex;
        tvSelSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View ivSelSex = Utils.findRequiredView(view, R.id.ivSelSex, "field 'ivSelSex' and method 'onClick'");
        editInfoActivity.ivSelSex = Utils.castView(ivSelSex, R.id.ivSelSex, "field 'ivSelSex'", ImageView.class);
        this.viewIvSelSex = ivSelSex;
        ivSelSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        editInfoActivity.viewSex = Utils.findRequiredView(view, R.id.viewSex, "field 'viewSex'");
        View tvBirthday = Utils.findRequiredView(view, R.id.tvBirthday, "field 'tvBirthday' and method 'onClick'");
        editInfoActivity.tvBirthday = Utils.castView(tvBirthday, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        this.viewTvBirthday = tvBirthday;
        tvBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View tvSelBirthday = Utils.findRequiredView(view, R.id.tvSelBirthday, "field 'tvSelBirthday' and method 'onClick'");
        editInfoActivity.tvSelBirthday = Utils.castView(tvSelBirthday, R.id.tvSelBirthday, "field 'tvSelBirthday'", TextView.class);
        this.viewTvSelBirthday = tvSelBirthday;
        tvSelBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View ivSelBirthday = Utils.findRequiredView(view, R.id.ivSelBirthday, "field 'ivSelBirthday' and method 'onClick'");
        editInfoActivity.ivSelBirthday = Utils.castView(ivSelBirthday, R.id.ivSelBirthday, "field 'ivSelBirthday'", ImageView.class);
        this.viewIvSelBirthday = ivSelBirthday;
        ivSelBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        editInfoActivity.viewBirthday = Utils.findRequiredView(view, R.id.viewBirthday, "field 'viewBirthday'");
        editInfoActivity.tvEmail = Utils.findRequiredViewAsType(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        View ivTakePhoto = Utils.findRequiredView(view, R.id.ivTakePhoto, "field 'ivTakePhoto' and method 'onClick'");
        editInfoActivity.ivTakePhoto = Utils.castView(ivTakePhoto, R.id.ivTakePhoto, "field 'ivTakePhoto'", ImageView.class);
        this.viewIvTakePhoto = ivTakePhoto;
        ivTakePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View tvNicknameValue = Utils.findRequiredView(view, R.id.tvNicknameValue, "field 'tvNicknameValue' and method 'onClick'");
        editInfoActivity.tvNicknameValue = Utils.castView(tvNicknameValue, R.id.tvNicknameValue, "field 'tvNicknameValue'", TextView.class);
        this.viewTvNicknameValue = tvNicknameValue;
        tvNicknameValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        View tvEmailValue = Utils.findRequiredView(view, R.id.tvEmailValue, "field 'tvEmailValue' and method 'onClick'");
        editInfoActivity.tvEmailValue = Utils.castView(tvEmailValue, R.id.tvEmailValue, "field 'tvEmailValue'", TextView.class);
        this.viewTvEmailValue = tvEmailValue;
        tvEmailValue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        // The layout id and activity field use the name iv_email, while the listener holder here
        // is viewIvEmail. Renaming either side means updating both this lookup and unbind().
        View ivEmail = Utils.findRequiredView(view, R.id.iv_email, "field 'iv_email' and method 'onClick'");
        editInfoActivity.iv_email = Utils.castView(ivEmail, R.id.iv_email, "field 'iv_email'", ImageView.class);
        this.viewIvEmail = ivEmail;
        ivEmail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
        // tvSave has only a click binding, so no activity field is assigned and the description
        // omits 'field'. Its View is kept solely for listener removal.
        View tvSave = Utils.findRequiredView(view, R.id.tvSave, "method 'onClick'");
        this.viewTvSave = tvSave;
        tvSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editInfoActivity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditInfoActivity editInfoActivity = this.target;
        // A second unbind() reaches this with target already null and fails loudly, rather than
        // dereferencing the already-nulled listener views below.
        if (editInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before any field is touched.
        this.target = null;
        // Nulling the activity's view fields lets the view hierarchy be collected even if the
        // activity object outlives its layout.
        editInfoActivity.ibBack = null;
        editInfoActivity.tvTitleName = null;
        editInfoActivity.rlTitle = null;
        editInfoActivity.tvUserPhone = null;
        editInfoActivity.ivMineIcon = null;
        editInfoActivity.rlPhoneIcon = null;
        editInfoActivity.tvNickname = null;
        editInfoActivity.ivSelNickname = null;
        editInfoActivity.viewNickname = null;
        editInfoActivity.tvMobilePhone = null;
        editInfoActivity.tvMobilePhoneValue = null;
        editInfoActivity.rlNamePhone = null;
        editInfoActivity.tvSex = null;
        editInfoActivity.tvSelSex = null;
        editInfoActivity.ivSelSex = null;
        editInfoActivity.viewSex = null;
        editInfoActivity.tvBirthday = null;
        editInfoActivity.tvSelBirthday = null;
        editInfoActivity.ivSelBirthday = null;
        editInfoActivity.viewBirthday = null;
        editInfoActivity.tvEmail = null;
        editInfoActivity.ivTakePhoto = null;
        editInfoActivity.tvNicknameValue = null;
        editInfoActivity.tvEmailValue = null;
        editInfoActivity.iv_email = null;
        // Each listener is an anonymous class holding the activity. Setting it to null breaks that
        // reference before the holder field is dropped. All fifteen listener views set in the
        // constructor are cleared here.
        this.viewIbBack.setOnClickListener(null);
        this.viewIbBack = null;
        this.viewIvMineIcon.setOnClickListener(null);
        this.viewIvMineIcon = null;
        this.viewTvNickname.setOnClickListener(null);
        this.viewTvNickname = null;
        this.viewIvSelNickname.setOnClickListener(null);
        this.viewIvSelNickname = null;
        this.viewTvSex.setOnClickListener(null);
        this.viewTvSex = null;
        this.viewTvSelSex.setOnClickListener(null);
        this.viewTvSelSex = null;
        this.viewIvSelSex.setOnClickListener(null);
        this.viewIvSelSex = null;
        this.viewTvBirthday.setOnClickListener(null);
        this.viewTvBirthday = null;
        this.viewTvSelBirthday.setOnClickListener(null);
        this.viewTvSelBirthday = null;
        this.viewIvSelBirthday.setOnClickListener(null);
        this.viewIvSelBirthday = null;
        this.viewIvTakePhoto.setOnClickListener(null);
        this.viewIvTakePhoto = null;
        this.viewTvNicknameValue.setOnClickListener(null);
        this.viewTvNicknameValue = null;
        this.viewTvEmailValue.setOnClickListener(null);
        this.viewTvEmailValue = null;
        this.viewIvEmail.setOnClickListener(null);
        this.viewIvEmail = null;
        this.viewTvSave.setOnClickListener(null);
        this.viewTvSave = null;
    }
}
