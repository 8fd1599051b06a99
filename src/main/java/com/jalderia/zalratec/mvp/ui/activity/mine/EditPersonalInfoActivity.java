/*
 * A small editor that changes either the nickname or the email. The "update_type" intent extra
 * selects which, and "update_value" pre-fills the field. On save, onClick validates the trimmed
 * text, writes it to UserSessionStore and finishes. The back button finishes without saving. A
 * TextWatcher restyles the save button and underline once the user types. onCreate binds views
 * before initViews, which must run before any click because it reads the extras that onClick
 * branches on.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalderia.common.utils.ToastUtils;
import core.support.common.util.ValidateUtils;
import app.manager.UserSessionStore;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.zalratec.R;

public class EditPersonalInfoActivity extends AppCompatActivity {
    public static String TAG = "EditPersonalInfoActivity";

    @BindView(R.id.etInfo)
    public ClearableEditText etInfo;

    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    /**
     * Stays false until initViews has pre-filled the field, so the programmatic setText does not
     * trigger the typed-input styling in the watcher.
     */
    public boolean initialized = false;

    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle;
    public Unbinder unbinder;
    /**
     * Replaced by getStringExtra, which may yield null. Every comparison puts the literal first,
     * so a null type or value never throws.
     */
    public String updateType = "";
    public String updateValue = "";

    @BindView(R.id.tvSave)
    public TextView tvSave;

    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(R.id.viewLine)
    public View viewLine;

    /**
     * Back simply finishes. Save checks the text according to updateType. When updateType is
     * neither nickname nor email, save stores nothing and just hides the button and finishes.
     */
    @OnClick({R.id.ibBack, R.id.tvSave})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ibBack) {
            if (id != R.id.tvSave) {
                return;
            }
            // Trimming means input of only spaces counts as empty and is rejected below.
            String trim = this.etInfo.getText().toString().trim();
            if ("update_nickname".equals(this.updateType)) {
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showTip("请输入昵称！");
                    return;
                }
                // A nickname equal to the literal placeholder text '未实名认证' is refused, so that
                // marker cannot be saved as a real name.
                if ("未实名认证".equals(trim)) {
                    ToastUtils.showTip("请您输入正确的昵称！");
                    return;
                }
                // The accepted nickname is written to both the nickname entry and the user-name
                // entry of the session store.
                UserSessionStore.getInstance().setUserNickname(getApplicationContext(), TextUtils.isEmpty(trim) ? "" : trim);
                UserSessionStore.getInstance().setUserName(this, TextUtils.isEmpty(trim) ? "" : trim);
            } else if ("update_email".equals(this.updateType)) {
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showTip("请输入邮箱！");
                    return;
                }
                if (!ValidateUtils.isEmail(trim)) {
                    // An invalid email clears the field so the user retypes it, and the screen
                    // stays open.
                    this.etInfo.setText("");
                    ToastUtils.showTip("请输入正确的邮箱！");
                    return;
                }
                UserSessionStore.getInstance().setUserEmail(this, TextUtils.isEmpty(trim) ? "" : trim);
            }
            // 8 is View.GONE. The button is hidden just before the activity closes.
            this.tvSave.setVisibility(8);
            finish();
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_personal_info);
        this.unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding, which nulls the bound view fields.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        EditText editText = this.etInfo;
        if (editText != null) {
            editText.removeTextChangedListener(this.textWatcher);
        }
    }

    public final void initViews() {
        // 0 is View.VISIBLE. The save button starts with the okbackground drawable, and the
        // watcher later switches it to the checkbox drawable.
        this.tvSave.setVisibility(0);
        this.tvSave.setBackgroundResource(R.drawable.shape_button_okbackground);
        // The watcher is attached before the pre-fill at the end of this method. initialized stays
        // false until after it, so the pre-fill is logged but not styled.
        this.etInfo.addTextChangedListener(this.textWatcher);
        if (getIntent() != null) {
            this.updateType = getIntent().getStringExtra("update_type");
            this.updateValue = getIntent().getStringExtra("update_value");
        }
        // Any type other than update_nickname, including a missing extra, gets the email title and
        // hint.
        if ("update_nickname".equals(this.updateType)) {
            this.tvTitleName.setText("更改昵称");
            this.tv_hint.setText("请输入您喜欢的昵称。");
        } else {
            this.tvTitleName.setText("更改邮箱");
            this.tv_hint.setText("请输入正确的邮箱，如'123@163.com'，‘123@qq.com’等。");
        }
        // The placeholder '暂未填写' (not yet filled) is not copied into the field, so the user starts
        // from empty. A null value is written as "".
        if (!"暂未填写".equals(this.updateValue)) {
            this.etInfo.setText(TextUtils.isEmpty(this.updateValue) ? "" : this.updateValue);
        }
        this.initialized = true;
    }

    /**
     * Only onTextChanged affects the UI. The other two callbacks just log.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            Log.v(EditPersonalInfoActivity.TAG, "==afterTextChanged==" + editable);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.v(EditPersonalInfoActivity.TAG, "==beforeTextChanged==" + count);
        }

        @Override
        @SuppressLint({"ResourceAsColor"})
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.v(EditPersonalInfoActivity.TAG, "==onTextChanged==" + count);
            // count is the number of characters inserted by this change. For example, typing one
            // letter gives count 1 and applies the highlight, while a deletion gives count 0 and
            // changes nothing, so the highlight is never reverted by erasing.
            if (count <= 0 || !EditPersonalInfoActivity.this.initialized) {
                return;
            }
            EditPersonalInfoActivity.this.tvSave.setVisibility(0);
            EditPersonalInfoActivity.this.tvSave.setBackgroundResource(R.drawable.shape_button_checkbox);
            EditPersonalInfoActivity.this.viewLine.setBackgroundColor(ContextCompat.getColor(EditPersonalInfoActivity.this, R.color.color_bsg_tab_textcolor_selected));
        }
    };
}
