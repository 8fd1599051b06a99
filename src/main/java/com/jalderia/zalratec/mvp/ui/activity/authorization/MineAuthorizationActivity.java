/*
 * Shows the user's granted access authorizations on two tabs, visitor (index 0) and resident
 * (index 1), through a ViewPager. Both adapters read one shared inviteList. initData builds the
 * lists, reads the intent extras, wires the adapters and requests community keys. onResume then
 * loads the current tab. The presenter answers through showMyInviteByVisitor or
 * showMyInviteByVisitorDetail, which refill inviteList and refresh both adapters. Row callbacks
 * look up inviteList by position and either call the presenter (cancel, share) or start another
 * activity. currentTab, set in onPageSelected, decides which request, share text and target page
 * is used.
 */
package com.jalderia.zalratec.mvp.ui.activity.authorization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.AppInfo;
import com.jalderia.common.utils.ToastUtils;
import lib.core.access.di.component.DaggerComponentFactory;
import lib.core.access.di.component.DoorbanComponent;
import app.zalratec.contract.EmpowerCancelView;
import app.ui.dialog.ChoiceDialog;
import lib.core.access.mvp.ui.dialog.OptionDialog;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.module.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.common.module.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.zalratec.mvp.presenter.MineAuthorizationPresenter;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.adapter.MineAuthorizationAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.MineAuthorizationViewPagerAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter, dialog and pager listener interfaces so that every row, dialog and page
 * callback comes back to this activity, which holds the list those positions refer to.
 */
public class MineAuthorizationActivity extends BaseActivity<MineAuthorizationPresenter>
        implements EmpowerCancelView, MineAuthorizationAdapter.DeleteListener, ViewPager.OnPageChangeListener
        , MineAuthorizationAdapter.OperationListener, ChoiceDialog.ChoiceListener
        , MineAuthorizationAdapter.ItemClickListener, OptionDialog.OptionListener {

    //微信API
    public IWXAPI wxApi;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.btn_add_key_authorization)
    public Button btnAddKeyAuthorization;
    @BindView(R.id.rl_add_authorization_top)
    public RelativeLayout rlAddAuthorizationTop;
    @BindView(R.id.tv_authorization_visitors)
    public TextView tvAuthorizationVisitors;
    @BindView(R.id.view_authorization_visitors)
    public View viewAuthorizationVisitors;
    @BindView(R.id.tv_authorization_resident)
    public TextView tvAuthorizationResident;
    @BindView(R.id.view_authorization_resident)
    public View viewAuthorizationResident;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * 0 means the visitor tab and 1 the resident tab. It is assigned only in onPageSelected, and
     * refreshAdapter copies it into the adapter's viewType.
     */
    public int currentTab = 0;
    /**
     * Read once in initData and sent in both the visitor and resident list requests.
     */
    public String userPhone = "";

    //TAB标题
    public ArrayList<String> tabTitles;
    /**
     * Only ever cleared and refilled in place, so it stays the same instance that initViewPager
     * handed to both adapters.
     */
    public ArrayList<QueryMyInviteByVisitorResponse.DataList> inviteList;
    public MineAuthorizationAdapter adapter;
    public MineAuthorizationViewPagerAdapter viewPagerAdapter;
    /**
     * Holds only synced rooms, filled by showRoomListByPhoneResult. While it is empty,
     * canAddTenantAuthorization returns false.
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList;

    @Override
    public void showMessage(boolean isSuccess, String msg) {
        showLoading(isSuccess, msg);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userPhone = UserSessionStore.getInstance().getUserPhone(MineAuthorizationActivity.this);
        //初始化TAB标题
        tabTitles = new ArrayList<>();
        // The order here sets the page index, so index 0 must stay visitor and index 1 resident to
        // match currentTab.
        tabTitles.add("访客授权");
        tabTitles.add("住户授权");

        // Created before initViewPager runs, because the adapters are built with these exact
        // references.
        inviteList = new ArrayList<>();
        roomList = new ArrayList<>();

        //读取跳转页面传递的新参数扩展参数
        readJumpExtras();
        //初始化微信API以及标题名
        initWeChatAndTitle();
        //初始化ViewPager控件以及适配器
        initViewPager();
        /**
         * 查询小区钥匙
         */
        presenter.queryComKeysList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(this), 0));
    }

    /**
     * 初始化微信API以及标题名
     */
    public final void initWeChatAndTitle() {
        //注册微信API
        wxApi = WXAPIFactory.createWXAPI(MineAuthorizationActivity.this, "YOUR_WECHAT_APP_ID", false);
        //设置页面标题名
        tvTitleName.setText("我的授权");
    }

    @Override
    public void onItemClick(int pos) {
        // The presenter shows a choice and passes the user's pick to onShareClick as viewType 1 or
        // 2, along with this row position.
        presenter.showBuildingSelector(this, pos, this::onShareClick);

    }

    @Override
    public void onRemove(int pos) {
        // The user's answer returns through onResult with the same pos.
        presenter.showRoomSelector(this, pos, this);
    }

    @Override
    public void onResult(boolean isChoice, final int pos) {
        // A declined choice does nothing. A position outside the list is ignored, because a reload
        // may have cleared inviteList since the dialog opened.
        if (!isChoice) return;
        if (pos >= 0 && pos < inviteList.size()) {
            QueryMyInviteByVisitorResponse.DataList dataList = inviteList.get(pos);
            if (dataList != null) {
                // On the visitor tab this cancels by the visitor map's id and owner uid. Otherwise
                // it cancels a family grant by the owner map's applyId and ownerId. If the map is
                // missing, zeros are sent.
                if (currentTab == 0) {
                    int licensNo = 0;
                    int ownerId = 0;
                    if (dataList.getVisitorMap() != null) {
                        licensNo = dataList.getVisitorMap().getId();
                        ownerId = dataList.getVisitorMap().getVisitsOwnerUid();
                    }
                    presenter.cancelVisitorEmpower(new CancelVisitorEmpowerRequest(licensNo, ownerId));
                } else {
                    int applyId = 0;
                    int serviceId = 0;
                    if (dataList.getOwnerMap() != null) {
                        applyId = dataList.getOwnerMap().getApplyId();
                        serviceId = dataList.getOwnerMap().getOwnerId();
                    }
                    presenter.cancelFamilyEmpower(new CancelFamilyEmpowerRequest(applyId, serviceId));
                }
            }
        }
    }

    /**
     * 切换TAB
     */
    public final void switchTab(int position) {
        // Positions other than 0 and 1 are ignored. For 0 or 1 it restyles the tab headers and
        // then reloads that tab's list.
        if (position == 0) {
            selectVisitorTab();
            loadVisitorInvites();
        } else if (position == 1) {
            selectResidentTab();
            loadResidentInvites();
        }
    }

    @Override
    public void handleBack() {
        this.closeActivity();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 初始化ViewPager控件以及适配器
     */
    public final void initViewPager() {
        // One item adapter serves both tabs. Its viewType is later switched to currentTab by
        // refreshAdapter.
        adapter = new MineAuthorizationAdapter(this, inviteList, R.layout.item_mine_authorization_visitor);
        adapter.setDeleteListener(this);
        adapter.setItemClickListener(this);
        adapter.setOperationListener(this);
        // The pager adapter receives the same list and item adapter, so a single pair of refresh
        // calls updates both.
        viewPagerAdapter = new MineAuthorizationViewPagerAdapter(this, tabTitles, inviteList, adapter);
        viewPager.setAdapter(viewPagerAdapter);
        // Registering this activity sends swipes to onPageSelected, which is where currentTab
        // changes.
        viewPager.addOnPageChangeListener(this);

    }

    /**
     * 刷新适配器
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            // viewType is set before notifying, so the rows redraw for the tab now shown.
            adapter.viewType = currentTab;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新ViewPager适配器
     */
    public final void refreshPagerAdapter() {
        if (viewPagerAdapter != null) {
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 清空授权列表并刷新适配器
     */
    public final void stopTimer() {
        // Clears the old tab's rows and redraws at once, so stale entries are gone before the new
        // request answers.
        inviteList.clear();
        refreshAdapter();
        refreshPagerAdapter();
    }


    /**
     * 关闭Activity
     */
    public void closeActivity() {
        AppManager.getInstance().finishActivity(MineAuthorizationActivity.class);
    }

    /**
     * 读取跳转页面传递的新参数扩展参数
     */
    public final void readJumpExtras() {
        // jump_tab defaults to 0, the visitor tab. onResume checks jumpTab on every resume.
        if (getIntent() != null) {
            //获取跳转到此页面的跳转类型
            boolean jump_type = getIntent().getBooleanExtra("jump_type", false);
            //获取页面跳转的目标页
            jumpTab = getIntent().getIntExtra("jump_tab", 0);
        }
    }

    /**
     * 获取访客授权列表
     */
    public final void loadVisitorInvites() {
        //清空授权列表
        stopTimer();
        //查询访客授权的信息列表
        presenter.loadVisitorAuthInfo(new QueryMyInviteByVisitorRequest(userPhone));
    }

    /**
     * 获取住户授权列表
     */
    public final void loadResidentInvites() {
        //清空授权列表
        stopTimer();
        //查询住户授权的信息列表
        presenter.loadAuthInfo(new QueryMyInviteByVisitorRequest(userPhone));
    }

    @Override
    public void onReauthorize(final int pos, int viewType) {
        //跳转到住户或者访客添加修改页面
        openAuthorizationPage(viewType, pos, 1006);
    }

    @Override
    public void onEdit(final int pos, int viewType) {
        //跳转到住户或者访客添加修改页面
        openAuthorizationPage(viewType, pos, 1007);
    }

    @Override
    public void onDelete(int pos) {

    }

    @Override
    public void onShareClick(int viewType, int pos) {
        // 1 sends the presenter's webpage share with wxApi, 2 sends a plain text share, and any
        // other value does nothing.
        if (viewType == 1) {//微信分享
            shareAuthorization(viewType, pos);
        } else if (viewType == 2) {
            shareAuthorization(viewType, pos);
        }
    }

    /**
     * 授权分享
     */
    public void shareAuthorization(int shareType, final int pos) {
        // The token stays empty when pos is out of range or the row has no licence code. In that
        // case the visitor link is only the base URL.
        String token = "";
        if (pos >= 0 && pos < inviteList.size()) {
            QueryMyInviteByVisitorResponse.DataList dataList = inviteList.get(pos);
            if (dataList != null && dataList.getVisitorMap() != null && !TextUtils.isEmpty(dataList.getVisitorMap().getLicenceCode())) {
                token = dataList.getVisitorMap().getLicenceCode();
            }
        }

        StringBuilder serviceStr = new StringBuilder();
        StringBuilder shareUrl = new StringBuilder();
        // On the visitor tab the link is VISITOR_SHARE_URL followed by the token, for example the
        // base plus "ab12" when the licence code is "ab12". On the resident tab the link and text
        // use DOWNLOAD_URL instead.
        if (currentTab == 0) {
            shareUrl.append(AppConstants.VISITOR_SHARE_URL);
            shareUrl.append(token);
            serviceStr.append("【安达门禁】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备");
            serviceStr.append(shareUrl.toString());
        } else {
            shareUrl.append(AppConstants.DOWNLOAD_URL);
            serviceStr.append("【安达门禁】请点击链接内容，下载乐居APP ");
            serviceStr.append(AppConstants.DOWNLOAD_URL);
        }
        if (shareType == 1) {
            presenter.shareWebpageToWeixin(this, wxApi, serviceStr.toString(), shareUrl.toString());
        } else {
            AppInfo.shareText(serviceStr.toString(), this);
        }
    }

    /**
     * 授权添加 修改 跳转
     */
    public final void openAuthorizationPage(int viewType, int pos, int updateType) {
        // These defaults are what gets passed when pos is outside inviteList: null maps and empty
        // device strings.
        QueryMyInviteByVisitorResponse.OwnerMap ownerMap = null;
        QueryMyInviteByVisitorResponse.VisitorMap visitorMap = null;
        String productionSn = "";
        String deviceId = "";
        String authcode = "";
        if (pos >= 0 && pos < inviteList.size()) {
            QueryMyInviteByVisitorResponse.DataList dataList = inviteList.get(pos);
            if (dataList != null) {
                ownerMap = dataList.getOwnerMap();
                visitorMap = dataList.getVisitorMap();
            }
            // Builds comma-joined device lists. For example, two devices with serials A and B give
            // "A,B," here, and the trailing comma is cut below to leave "A,B".
            StringBuilder codebuilder = new StringBuilder();
            StringBuilder deviceIdbuilder = new StringBuilder();
            StringBuilder authcodebuilder = new StringBuilder();
            for (int i = 0; i < dataList.getDeviceList().size(); i++) {
                QueryMyInviteByVisitorResponse.DeviceList deviceList = dataList.getDeviceList().get(i);
                codebuilder.append(deviceList.getProductionSn()).append(",");
                deviceIdbuilder.append(deviceList.getDeviceId()).append(",");
                // Empty production names are skipped, so authcode can have fewer entries than
                // productionSn and deviceId.
                if (!TextUtils.isEmpty(deviceList.getProductionName())) {
                    authcodebuilder.append(deviceList.getProductionName()).append(",");
                }
            }
            if (codebuilder.length() > 0) {
                codebuilder.replace(codebuilder.length() - 1, codebuilder.length(), "");
            }
            if (deviceIdbuilder.length() > 0) {
                deviceIdbuilder.replace(deviceIdbuilder.length() - 1, deviceIdbuilder.length(), "");
            }
            if (authcodebuilder.length() > 0) {
                authcodebuilder.replace(authcodebuilder.length() - 1, authcodebuilder.length(), "");
            }
            deviceId = deviceIdbuilder.toString();
            productionSn = codebuilder.toString();
            authcode = authcodebuilder.toString();
        }
        // The visitor tab always opens the visitor page with only the visitor map and
        // authorization_type 2. The device strings and updateType are not passed on this branch.
        if (currentTab == 0) {
            Intent intent = new Intent(this, RenterAndVisitorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("visitor_map", visitorMap);
            bundle.putInt("authorization_type", 2);
            intent.putExtras(bundle);
            AppManager.getInstance().startActivity(intent);
        } else if (currentTab == 1) {//住户授权编辑
            // On the resident tab, viewType 2 opens the key authorization page with no extras. Any
            // other value opens the tenant page in edit mode, with updateType 1006 for reauthorize
            // or 1007 for edit.
            if (viewType == 2) {
                AppManager.getInstance().launchActivity(KeyAuthorizationActivity.class);
            } else {
                Intent intent = new Intent(this, TenantAuthorizationActivity.class);
                intent.putExtra("add_update", false);
                intent.putExtra("owner_map", ownerMap);
                intent.putExtra("device_data", productionSn);
                intent.putExtra("device_id", deviceId);
                intent.putExtra("device_name_data", authcode);
                intent.putExtra("afresh_authorization", updateType);
                navigateToIntent(intent);
            }


        }

    }

    @OnClick({R.id.ib_back, R.id.ib_ble_device, R.id.ibtn_choice_title_bar, R.id.btn_add_key_authorization
            , R.id.rl_add_authorization_top, R.id.tv_authorization_visitors
            , R.id.view_authorization_visitors, R.id.tv_authorization_resident, R.id.view_authorization_resident})
    public void onClick(View view) {
        // The indicator views, the device button and the title-bar choice button fall through to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.ib_back://返回按钮
                this.closeActivity();
                break;
            case R.id.btn_add_key_authorization://添加钥匙授权按钮
                AppManager.getInstance().launchActivity(KeyAuthorizationActivity.class);
                break;
            case R.id.rl_add_authorization_top://添加住户或者 访客按钮
                // The add page opens only when one of the user's rooms in the current residential
                // has invitation status 1. Otherwise the presenter's clearCache runs instead.
                if (canAddTenantAuthorization()) {
                    Intent intentTenant = new Intent(this, TenantAuthorizationActivity.class);
                    intentTenant.putExtra("add_update", true);
                    intentTenant.putExtra("ui_distinguish", "ui_tenant");
                    AppManager.getInstance().startActivity(intentTenant);
                } else {
                    presenter.clearCache(MineAuthorizationActivity.this);
                }
                break;
            case R.id.tv_authorization_visitors://访客授权按钮
                // Tapping the tab that is already shown returns early, with no reload.
                if (currentTab == 0) return;
                viewPager.setCurrentItem(0);
                this.loadVisitorInvites();
                break;
            case R.id.tv_authorization_resident://住户授权按钮
                if (currentTab == 1) return;
                viewPager.setCurrentItem(1);
                this.loadResidentInvites();
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // jumpTab is set only by readJumpExtras, so a page opened with jump_tab 1 returns to the
        // resident tab on every resume. Any other value reloads whichever tab is current.
        if (jumpTab == 1) {
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }
            switchTab(jumpTab);
        } else {
            //加载当前tab的授权列表
            hasResidentialAuthorization();
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as its view, then injects
        // the fields, including the presenter.
        DoorbanComponent.Builder builder = DaggerComponentFactory.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        DoorbanComponent zalratecComponent = builder.build();
        zalratecComponent.inject(MineAuthorizationActivity.this);
    }

    @Override
    public void showFamilyEmpowerCancelled(CancelFamilyEmpowerResponse cancelFamilyEmpowerResponse) {
        // A null response is ignored. Code 0 reloads the current tab. Any other code shows the
        // server message as a toast, or an empty string if there is none.
        if (cancelFamilyEmpowerResponse == null) return;
        if (cancelFamilyEmpowerResponse.getCode() == 0) {
            if (currentTab == 0) {
                this.loadVisitorInvites();
            } else {
                this.loadResidentInvites();
            }
        } else {
            String msg = "";
            if (!TextUtils.isEmpty(cancelFamilyEmpowerResponse.getMessage())) {
                msg = cancelFamilyEmpowerResponse.getMessage();
            }
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showVisitorEmpowerCancelled(CancelVisitorEmpowerResponse cancelVisitorEmpowerResponse) {
        // Handles the visitor result the same way as the family result: a null response is
        // ignored, code 0 reloads the current tab, and any other code shows the message as a
        // toast.
        if (cancelVisitorEmpowerResponse == null) return;
        if (cancelVisitorEmpowerResponse.getCode() == 0) {
            if (currentTab == 0) {
                this.loadVisitorInvites();
            } else {
                this.loadResidentInvites();
            }
        } else {
            String msg = "";
            if (!TextUtils.isEmpty(cancelVisitorEmpowerResponse.getMessage())) {
                msg = cancelVisitorEmpowerResponse.getMessage();
            }
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showMyInviteByVisitor(QueryMyInviteByVisitorResponse queryMyInviteByVisitorResponse) {
        // A null response leaves the list untouched. Otherwise the list is cleared first, so
        // missing or empty data still empties the screen.
        if (queryMyInviteByVisitorResponse == null) {
            ToastUtils.showToast("服务器异常！");
            return;
        }
        inviteList.clear();
        if (queryMyInviteByVisitorResponse.getData() == null) {
            refreshAdapter();
            refreshPagerAdapter();
            return;
        }
        if (queryMyInviteByVisitorResponse.getData().getDataList() == null || queryMyInviteByVisitorResponse.getData().getDataList().size() <= 0) {
            refreshAdapter();
            refreshPagerAdapter();
            return;
        }
        for (int i = 0; i < queryMyInviteByVisitorResponse.getData().getDataList().size(); i++) {
            QueryMyInviteByVisitorResponse.DataList dataList = queryMyInviteByVisitorResponse.getData().getDataList().get(i);
            inviteList.add(dataList);
        }
        refreshAdapter();
        refreshPagerAdapter();
    }

    @Override
    public void showMyInviteByVisitorDetail(QueryMyInviteByVisitorResponse queryMyInviteByVisitorResponse) {
        // Handled identically to showMyInviteByVisitor: a null response only toasts, and empty
        // data clears the screen.
        if (queryMyInviteByVisitorResponse == null) {
            ToastUtils.showToast("服务器异常！");
            return;
        }
        inviteList.clear();
        if (queryMyInviteByVisitorResponse.getData() == null) {
            refreshAdapter();
            refreshPagerAdapter();
            return;
        }
        if (queryMyInviteByVisitorResponse.getData().getDataList() == null || queryMyInviteByVisitorResponse.getData().getDataList().size() <= 0) {
            refreshAdapter();
            refreshPagerAdapter();
            return;
        }
        for (int i = 0; i < queryMyInviteByVisitorResponse.getData().getDataList().size(); i++) {
            QueryMyInviteByVisitorResponse.DataList dataList = queryMyInviteByVisitorResponse.getData().getDataList().get(i);
            inviteList.add(dataList);
        }
        refreshAdapter();
        refreshPagerAdapter();
    }

    @Override
    public void showLoading() {
        EventBusHelper.showLoading(MineAuthorizationActivity.this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.hideLoading(MineAuthorizationActivity.this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * 选中住户授权tab
     */
    public final void selectResidentTab() {
        // The selected tab gets the highlight text color and a visible underline. The other tab is
        // greyed and its underline removed.
        tvAuthorizationVisitors.setTextColor(Color.parseColor("#575757"));
        tvAuthorizationResident.setTextColor(Color.parseColor("#5AA0FA"));
        viewAuthorizationVisitors.setVisibility(View.GONE);
        viewAuthorizationResident.setVisibility(View.VISIBLE);
    }

    /**
     * 选中访客授权tab
     */
    public final void selectVisitorTab() {
        tvAuthorizationVisitors.setTextColor(Color.parseColor("#5AA0FA"));
        tvAuthorizationResident.setTextColor(Color.parseColor("#575757"));
        viewAuthorizationVisitors.setVisibility(View.VISIBLE);
        viewAuthorizationResident.setVisibility(View.GONE);
    }

    @Override
    public void onPageSelected(int position) {
        // currentTab must be set before switchTab, because the load and refreshAdapter read it.
        currentTab = position;
        switchTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 按当前tab加载授权列表
     */
    public final void hasResidentialAuthorization() {
        // Reloads whichever tab currentTab names.
        if (currentTab == 0) {
            this.loadVisitorInvites();
        } else {
            this.loadResidentInvites();
        }
    }

    /**
     * 判断是否有住户授权权限
     */
    public final boolean canAddTenantAuthorization() {
        // Returns true only if some room matches the stored residential id and has invitation
        // status 1. An empty roomList gives false.
        boolean isResidential = false;
        for (QueryRoomListByPhoneResponse.DataList dl : roomList) {
            if (UserSessionStore.getInstance().getResidentialId(BaseApplication.getInstance().getApplicationContext()) == dl.getResidentialId()) {
                if (dl.getInvitationStatus() == 1) {
                    isResidential = true;
                    break;
                }
            }
        }
        return isResidential;
    }

    /**
     * Set by readJumpExtras and read by onResume. The value 1 forces the resident tab.
     */
    public int jumpTab = 0;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_authorization;
    }

    @Override
    public void showRoomListByPhoneResult(QueryRoomListByPhoneResponse queryRoomListByPhoneResponse) {
        // A null response or empty data returns before clearing, so the previous roomList is kept.
        if (queryRoomListByPhoneResponse == null) return;
        if (queryRoomListByPhoneResponse.getData() == null) return;
        if (queryRoomListByPhoneResponse.getData().size() <= 0) return;
        // The clear happens before the code check, so a failing code leaves roomList empty as well
        // as showing a toast.
        roomList.clear();
        if (queryRoomListByPhoneResponse.getCode() == 0) {
            for (int i = 0; i < queryRoomListByPhoneResponse.getData().size(); i++) {
                QueryRoomListByPhoneResponse.Data data = queryRoomListByPhoneResponse.getData().get(i);
                if (data != null) {
                    List<QueryRoomListByPhoneResponse.DataList> dataLists = data.getDataList();
                    for (int j = 0; dataLists != null && j < dataLists.size(); j++) {
                        QueryRoomListByPhoneResponse.DataList dataList = dataLists.get(j);
                        // Only rooms with isSynced 1 are kept. The groups are flattened into one
                        // list, which the presenter then deduplicates.
                        if (dataList.getIsSynced() == 1) {
                            roomList.add(dataList);
                        }
                    }
                }
            }
            presenter.removeDuplicateRooms(roomList);
        } else {
            ToastUtils.showToast(TextUtils.isEmpty(queryRoomListByPhoneResponse.getMessage()) ? "未查询到数据" : queryRoomListByPhoneResponse.getMessage());
        }
    }

}
