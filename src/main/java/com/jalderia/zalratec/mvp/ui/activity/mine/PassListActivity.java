/*
 * Lists the user's passes. initView asks the presenter for them by the stored phone number and
 * builds the list adapter. The presenter answers through showRenovationByTelephone, which appends
 * the returned entries to passList and either refreshes the list or, for a single pass whose
 * status is not 2, opens the credentials screen directly. Tapping a row arrives through accept,
 * which opens the same credentials screen for that pass unless its status is 2. passList is the
 * data handed to the adapter; it is appended to and never reassigned after initView.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import kit.core.doorban.di.component.DaggerPassListComponent;
import app.zalratec.contract.RenovationByPhoneView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.jalderia.zalratec.mvp.presenter.PassListPresenter;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.jalderia.zalratec.mvp.ui.adapter.PassListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 我的通行证
 * ================================================
 */
public class PassListActivity extends BaseActivity<PassListPresenter>
    implements RenovationByPhoneView, IntCallback {

  @BindView(R.id.ib_back) public ImageButton ibBack;
  @BindView(R.id.tv_title_name) public TextView tvTitleName;
  @BindView(R.id.rcv_list) public RecyclerView rcvList;

  public PassListAdapter adapter;
  /**
   * Created in initView before stopTimer builds the adapter, since it is passed into the adapter's
   * constructor.
   */
  public List<QueryRenovationByTelephoneResponse.RenovationList> passList;

  @Override public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_pass_list;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
  }

  @Override public void initView(@Nullable Bundle savedInstanceState) {
    passList = new ArrayList<>();
    String phone = UserSessionStore.getInstance().getUserPhone(this);
    // The query is issued before the adapter exists; the response path reaches the adapter only
    // through the null-checked notifyAdapterChanged.
    presenter.queryPassList(new QueryRenovationByTelephoneRequest(phone));

    initTitle();
    stopTimer();
  }

  public final void initTitle() {
    tvTitleName.setText("我的通行证");
  }

  /**
   * Sets up the vertical list and registers this activity as the adapter's IntCallback, so row
   * taps arrive in accept.
   */
  public final void stopTimer() {

    rcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    adapter = new PassListAdapter(this, passList, R.layout.item_rv_pass_layout);
    adapter.setOnItemClickListener((IntCallback) this);
    rcvList.setAdapter(adapter);
    rcvList.setHasFixedSize(true);

  }

  @Override public void showLoading() {
    EventBusHelper.register(this);
  }

  @Override public void hideLoading() {
    EventBusHelper.unregister(this);
  }

  @Override public void showMessage(boolean isRequestOk, String message) {
    showLoading(isRequestOk, message);
  }

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPassListComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  /**
   * The back button and system back both call navigateTo with this activity's class.
   */
  @OnClick(R.id.ib_back) public void onClick() {
    navigateTo(PassListActivity.class);
  }

  @Override public void handleBack() {
    navigateTo(PassListActivity.class);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Log.v(tag,"==PASS=onDestroy==");
  }

  @Override public void showRenovationByTelephone(QueryRenovationByTelephoneResponse response) {
    if (response == null) {
      ToastUtils.showToast("服务器异常！");
      return;
    }

    // Null data, a null list and an empty list each end with the same toast before the response
    // code is looked at.
    QueryRenovationByTelephoneResponse.Data mRenovation = response.getData();

    if (mRenovation == null) {
      ToastUtils.showToast("未获取到数据！");
      return;
    }
    if (response.getData().getRenovationList() == null) {
      ToastUtils.showToast("未获取到数据！");
      return;
    }
    if (response.getData().getRenovationList().size() <= 0) {
      ToastUtils.showToast("未获取到数据！");
      return;
    }
    // Example: code 0 with three entries adds three rows and refreshes the list; one entry with
    // status 1 opens the credentials screen instead.
    if (response.getCode() == 0) {
      for (int i = 0; i < response.getData().getRenovationList().size(); i++) {
        QueryRenovationByTelephoneResponse.RenovationList data = response.getData()
            .getRenovationList()
            .get(i);
        this.passList.add(data);
      }
      // A single pass that is not status 2 skips the list and opens its credentials screen
      // directly.
      if (passList.size() ==1 && passList.get(0).getStatus() != 2){
        // The auto-opened screen gets only the pass under mine_pass_data, without the
        // mine_pass_item_click flag that accept adds.
        Intent intent = new Intent(PassListActivity.this,MinePassCredentialsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mine_pass_data", passList.get(0));
        intent.putExtras(bundle);
        navigateToIntent(intent);
        navigateTo(PassListActivity.class);
      }else{
        notifyAdapterChanged();
      }

    } else {
      String errorTxt = "未获取到数据！";
      if (!TextUtils.isEmpty(response.getMessage())) {
        errorTxt = response.getMessage();
      }
      // A non-zero code shows the server's message when present, else the fallback text, as an
      // error toast.
      ToastUtils.showErrorToast(errorTxt);
    }
  }

  public final void notifyAdapterChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }


  /**
   * Positions outside passList are ignored; a pass with status 2 is refused with an error toast
   * instead of being opened.
   */
  @Override public void accept(int position) {
    if (position >= 0 && position < passList.size()) {
      QueryRenovationByTelephoneResponse.RenovationList bean = passList.get(position);
      if (bean.getStatus() == 2) {
        ToastUtils.showErrorToast("此授权未到生效时间！");
        return;
      }
      Intent intent = new Intent(PassListActivity.this, MinePassCredentialsActivity.class);
      Bundle bundle = new Bundle();
      // Marks the opening as coming from a row tap; the auto-open path in
      // showRenovationByTelephone leaves it unset.
      bundle.putInt("mine_pass_item_click", 1);
      bundle.putParcelable("mine_pass_data", passList.get(position));
      intent.putExtras(bundle);
      navigateToIntent(intent);
      navigateTo(PassListActivity.class);
    }
  }
}
