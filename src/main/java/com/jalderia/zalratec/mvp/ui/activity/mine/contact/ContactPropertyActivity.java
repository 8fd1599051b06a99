/*
 * Lists the residential entries linked to the phone number in UserSessionStore, and a tap asks the
 * presenter to call that entry's contact phone. initData creates the shared residentialList, sends
 * the lookup request, sets the title, and then builds the adapter over that list. The presenter's
 * answer arrives in showResidentialListByPhone, which refills the same list in place and notifies
 * the adapter. accept(int) reads tapped positions from that same list.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.contact;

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
import app.callback.IntCallback;
import com.jalderia.common.utils.ToastUtils;
import app.core.doorban.di.component.ContactPropertyComponentFactory;
import app.manager.UserSessionStore;
import app.zalratec.contract.ResidentialByPhoneView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.zalratec.mvp.presenter.ContactPropertyPresenter;
import com.jalderia.zalratec.mvp.ui.adapter.ContactPropertyAdapter;

import java.util.ArrayList;

/**
 * 联系物业Activity
 */
public class ContactPropertyActivity extends BaseActivity<ContactPropertyPresenter> implements ResidentialByPhoneView, IntCallback {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R.id.view_line_top)
    public View view_line_top;
    @BindView(R.id.view_line_bottom)
    public View view_line_bottom;
    @BindView(R.id.rl_not_contact_property)
    public RelativeLayout rl_not_contact_property;
    /**
     * Null until initData creates it, and never reassigned after that, so the instance given to
     * the adapter is the one that accept and showResidentialListByPhone use.
     */
    public ArrayList<ResidentialListByPhoneResonse.Data> residentialList;
    public ContactPropertyAdapter contactAdapter;

    @Override
    public void handleBack() {
        finishSelf();
    }

    /**
     * 初始化列表
     */
    public final void stopTimer() {
        // Needs residentialList to be non-null; initData creates it before calling this.
        contactAdapter = new ContactPropertyAdapter(this, residentialList, R.layout.mine_item_contact_property);
        // The tapped index comes back through this activity's accept(int).
        contactAdapter.setOnItemClickListener(this);
        rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcvList.setAdapter(contactAdapter);
        // setHasFixedSize(true) tells RecyclerView that changes to its content do not change its
        // own size.
        rcvList.setHasFixedSize(true);
    }

    /**
     * 初始化标题
     */
    public final void initTitle() {
        tvTitleName.setText("联系物业列表");
    }

    /**
     * 退出界面
     */
    public final void finishSelf() {
        AppManager.getInstance().finishActivity(ContactPropertyActivity.class);
    }

    /**
     * 刷新适配器列表
     */
    public final void refreshAdapter() {
        // The null check covers a response handled before stopTimer has built the adapter; the
        // list is still filled, and the adapter built afterwards starts from it.
        if (contactAdapter != null)
            contactAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_contact_property;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        residentialList = new ArrayList<>();
        ResidentialListByPhoneRequest request = new ResidentialListByPhoneRequest(UserSessionStore.getInstance().getUserPhone(getApplicationContext()));
        // The request goes out before the adapter exists; refreshAdapter handles a response that
        // arrives that early.
        presenter.loadResidentialList(request);
        initTitle();
        stopTimer();
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ContactPropertyComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.ib_back})
    public void onClick() {
        finishSelf();
    }

    @Override
    public void showMessage(boolean isShow, String message) {
        showLoadingMessage(isShow, message);
    }

    @Override
    public void accept(int i) {
        String phone = "";
        // An index out of range or an entry with no contact phone still reaches callContact, with
        // an empty string; index 3 on a two-entry list passes "".
        if (i >= 0 && i < residentialList.size()) {
            ResidentialListByPhoneResonse.Data data = residentialList.get(i);
            if (!TextUtils.isEmpty(data.getContactPhone())) {
                phone = data.getContactPhone();
            }
        }
        presenter.callContact(phone);
    }

    @Override
    public void showResidentialListByPhone(ResidentialListByPhoneResonse residentialListByPhoneResonse) {
        if (residentialListByPhoneResonse == null) {
            return;
        }
        if (residentialListByPhoneResonse.getCode() == 0) {
            // A null response, or code 0 with null or empty data, returns without touching the
            // list or the views, so the earlier entries and visibilities stay as they were.
            if (residentialListByPhoneResonse.getData() == null) {
                return;
            }
            if (residentialListByPhoneResonse.getData().size() <= 0) {
                return;
            }
            // Cleared and then refilled in response order, duplicates included, keeping the same
            // instance the adapter was given.
            residentialList.clear();
            for (int i = 0; i < residentialListByPhoneResonse.getData().size(); i++) {
                ResidentialListByPhoneResonse.Data data = residentialListByPhoneResonse.getData().get(i);
                residentialList.add(data);
            }
            if (residentialList.size() > 0) {
                view_line_top.setVisibility(View.VISIBLE);
                view_line_bottom.setVisibility(View.VISIBLE);
                rcvList.setVisibility(View.VISIBLE);
                rl_not_contact_property.setVisibility(View.GONE);
            } else {
                view_line_top.setVisibility(View.GONE);
                view_line_bottom.setVisibility(View.GONE);
                rcvList.setVisibility(View.GONE);
                rl_not_contact_property.setVisibility(View.VISIBLE);
            }
            refreshAdapter();
        } else {
            // A non-zero code shows an error toast with the response message, or with an empty
            // string when the message is empty.
            String errMsg = "";
            if (!TextUtils.isEmpty(residentialListByPhoneResonse.getMessage())) {
                errMsg = residentialListByPhoneResonse.getMessage();
            }
            ToastUtils.showErrorToast(errMsg);
        }
    }

    @Override
    public void showLoading() {
        // showLoading registers on the event bus and hideLoading unregisters; no progress view is
        // drawn here.
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }
}
