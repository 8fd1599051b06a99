/*
 * Drives the home screen: a banner carousel, a three-column grid of feature shortcuts, a
 * residential drop-down and a paged announcement list, all filled through the HomeListView
 * callbacks that HomePresenter answers. Loading runs as a chain: requestResidentialList leads to
 * showResidentialByPhone, which restores the saved residential and asks for banners and the
 * phone's room list; showRoomListByPhone then fills roomList and syncRoomList and asks for the
 * first message page, whose rows arrive in showNewestMessage. The lists handed to the adapters are
 * changed in place and followed by a notify call. Picking a residential in the drop-down, or the
 * slide_listener_home event, starts this chain again.
 */
package com.jalderia.zalratec.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.di.component.DaggerHomeComponent;
import app.di.component.HomeComponent;
import app.zalratec.contract.HomeListView;
import app.callback.IntCallback;
import app.manager.UserSessionStore;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import app.lib.common.util.StatusBarUtils;
import app.lib.common.util.StatusBarUtils2;
import core.common.app.util.DensityUtils;
import com.jalderia.common.utils.ToastUtils;
import core.widget.CommonPopupWindow;
import app.common.call.CallRecord;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.BaseResponse;
import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.common.module.entity.response.AddBroadcastReadEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.view.CarouselView;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.zalratec.entity.HomeListItemData;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.zalratec.mvp.presenter.HomePresenter;
import com.jalderia.zalratec.mvp.ui.activity.TenantAuthorizationActivity;
import com.jalderia.zalratec.mvp.ui.activity.complaintsuggest.IssueFeedbackActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AfficheRecordMessageActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AnnouncementDetailActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.DropDownHomeListAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.HomeCenterAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.HomeListAdapter;

import util.log.Logger;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the announcement-row click callback (accept), as the banner
 * page-click listener and as the pull-to-refresh listener, so several callbacks share the fields
 * below.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeListView, IntCallback, CarouselView.OnPageItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private List<String> list = new ArrayList<>();
    @BindView(R.id.widget_banner_view)
    public CarouselView bannerView;
    @BindView(R.id.ll_residential)
    public LinearLayout llResidential;
    @BindView(R.id.tv_residential_name)
    public TextView tvResidentialName;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public CommonPopupWindow popupWindow;
    public CommonPopupWindow.LayoutGravity popupAnimation;
    public RecyclerView dropDownList;
    /**
     * Built inside the popup's initView over remoteKeyList, so remoteKeyList is cleared and
     * appended to, then notifyDropDownChanged is called, rather than the field being reassigned.
     */
    public DropDownHomeListAdapter dropDownAdapter;
    /**
     * Replaced only when a banner response has code 0 and at least one entry; an empty response
     * keeps the previous banners.
     */
    public ArrayList<QueryWxAppBannerResponse.Data> bannerList = new ArrayList<>();
    /**
     * 首页消息列表
     */
    public ArrayList<HomeListEntity> homeList = new ArrayList<>();
    /**
     * Built over homeList in initViews; showNewestMessage and clearHomeList change homeList in
     * place and refreshHomeView notifies this adapter.
     */
    public HomeListAdapter homeListAdapter;
    @BindView(R.id.rl_home_list)
    public RecyclerView rlHomeList;
    /**
     * 首页中心
     */
    @BindView(R.id.rl_center_list)
    public RecyclerView rl_center_list;
    /**
     * Overwritten in initData with the presenter's items before initViews builds centerAdapter
     * from it; updateCenterStatus later changes the status of entries of type 4 and 6.
     */
    public List<HomeListItemData> centerItems = new ArrayList<>();
    public HomeCenterAdapter centerAdapter;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.rl_community_news_headline)
    public RelativeLayout rlCommunityNewsHeadline;
    @BindView(R.id.tv_affiche_record)
    public TextView tv_affiche_record;
    @BindView(R.id.tv_not_data)
    public TextView tv_not_data;
    /**
     * Attached as a scroll listener to the announcement list; whatever it detects, it only calls
     * loadNextPage, which decides from the page counters whether to request more.
     */
    public OnLoadMoreListener loadMoreListener;
    /**
     * Message passed to openAuthorization for grid positions 1 and 2; it says the feature needs a
     * house key first, which owners apply for directly and family or tenants get through the
     * property or the owner.
     */
    public String hintText = "此功能需要先有房屋钥匙才可使用。业主可直接申请，家人/租户可由物业或业主授权。";
    /**
     * 页码
     */
    public int mPageCount = 0, mPageIndex = 1, mPageSize = 10, mTotal = 0;
    /**
     * 从服务器获取的数据
     **/
    public List<RemoteKeyListEntity> remoteKeyList = new ArrayList<>();
    /**
     * 同步的房间（重要）
     **/
    public ArrayList<SyncRoomIdEntity> syncRoomList = new ArrayList<>();
    /**
     * 从服务器获取项目列表
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList = new ArrayList<>();

    public HomeFragment() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_activity_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTitleBar();
        centerItems = this.mPresenter.getHomeListItems();
        initPopupWindow();
        initViews();
        mPresenter.showMenuIcons();
        requestResidentialList();
    }

    public final void setupTitleBar() {
        StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), true);
        StatusBarUtils2.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.public_white));
        tvTitleName.setText("邻里通");
        initSwipeRefresh();
    }

    public final void initPopupWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The popup is 950 pixels wide and wraps its height; its initView sets up the drop-down
        // list and its click handling.
        popupWindow = new CommonPopupWindow(getActivity(), R.layout.drop_down_item, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initView() {
                View contentView = getContentView();
                dropDownList = contentView.findViewById(R.id.list_residential);
                dropDownList.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false));
                dropDownList.addItemDecoration(new DividerItemDecoration(getActivity(),
                        1, Color.parseColor("#EAEAEE")));
                // The adapter gets remoteKeyList itself, so the rows shown are whatever that list
                // holds at the next notify.
                dropDownAdapter = new DropDownHomeListAdapter(remoteKeyList);
                dropDownAdapter.setListener(new DropDownHomeListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A position outside the list skips all the switching work, but the popup
                        // is still dismissed below.
                        if (position >= 0 && position < remoteKeyList.size()) {
                            /*先清除数据再刷新试图（重要）*/
                            homeList.clear();
                            // Clearing homeList and refreshing right away shows the empty state,
                            // so announcements of the previous residential are not shown while the
                            // new ones load.
                            refreshHomeView();
                            selectResidential(position);
                            RemoteKeyListEntity item = remoteKeyList.get(position);
                            if (item != null) {
                                // An empty residential id becomes 0 before parsing, e.g. "" gives
                                // 0 and "12" gives 12.
                                int resident_id =
                                        Integer.valueOf(TextUtils.isEmpty(item.getResidentialId()) ? "0" : item.getResidentialId());
                                HomeFragment.this.mPresenter.saveUserInfo(resident_id, item.getResidentialName(), item.getBuilding_name(),
                                        item.getRoomNumber(), item.getRoomId(), item.getBuilding_id(), item.getId(), item.getElevatorControl());
                                applyResidentialEntity(item);
                                tvResidentialName.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
                                // Requests banners and the room list for the new id; the room-list
                                // answer then resets paging and loads the first announcement page
                                // for this residential.
                                loadResidentialRooms(resident_id);
                            }
                        }
                        // Runs for every click, valid or not, so the popup always closes after a
                        // selection.
                        popupWindow.getPopupWindow().dismiss();
                    }
                });
                dropDownList.setAdapter(dropDownAdapter);
            }

            @Override
            public void initEvent() {

            }
        };
        this.popupAnimation = new CommonPopupWindow.LayoutGravity(129);
        this.popupAnimation.setGravity(128);
    }

    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    public final void initViews() {
        // Any load-more signal from the scroll listener goes to loadNextPage; the position and
        // total arguments are not used here.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int position, int total) {
                loadNextPage();
            }
        };
        if (null != bannerView) {
            bannerView.setOnPageItemClickListener(HomeFragment.this);
        }
        rlHomeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlHomeList.addItemDecoration(new DividerItemDecoration(getActivity(), 3, Color.parseColor("#F5F5F5")));
        // Rows are drawn from homeList; row clicks come back to this fragment's accept(int).
        homeListAdapter = new HomeListAdapter(getActivity(), homeList, R.layout.home_page_item);
        homeListAdapter.setOnItemClickListener(this);
        rlHomeList.setAdapter(homeListAdapter);
        rlHomeList.addOnScrollListener(loadMoreListener);
        rlHomeList.setHasFixedSize(true);

        // Three columns, so the six shortcut positions handled below fill two rows, with a 5 dp
        // gap from the item decoration.
        rl_center_list.setLayoutManager(new GridLayoutManager(this.mContext, 3, GridLayoutManager.VERTICAL, false));
        rl_center_list.addItemDecoration(new SpaceGridItemDecoration((int) (DensityUtils.dpToPx(getResources(), 5.0F))));
        centerAdapter = new HomeCenterAdapter(getActivity(), centerItems, R.layout.item_center_view);
        rl_center_list.setAdapter(centerAdapter);
        rl_center_list.setHasFixedSize(true);
        centerAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int position) {
                // Positions are tied to the order of centerItems from getHomeListItems; positions
                // beyond 5 fall through and do nothing.
                switch (position) {
                    case 0:
                        /*租户认证*/
                        if (checkInvitedRoom()) {
                            /*租户、家人，再次授权*/
                            Intent intent = new Intent(getActivity(), TenantAuthorizationActivity.class);
                            // These extras send the tenant screen into its re-authorization mode
                            // for a user who already has an accepted invitation in the current
                            // residential.
                            intent.putExtra("add_update", true);
                            intent.putExtra("ui_distinguish", "ui_tenant");
                            AppManager.getInstance().startActivity(intent);
                        } else {
                            /*租户认证*/
                            HomeFragment.this.mPresenter.startAuthentication(getActivity());
                        }
                        break;
                    case 1:
                        // Positions 1 and 2 open the same authorization flow and differ only in
                        // the int passed (2 or 3); remoteKeyList lets the presenter check for a
                        // house key and show hintText when needed.
                        HomeFragment.this.mPresenter.openAuthorization(getActivity(), remoteKeyList, 2, hintText);
                        break;
                    case 2:
                        HomeFragment.this.mPresenter.openAuthorization(getActivity(), remoteKeyList, 3, hintText);
                        break;
                    case 3:
                        /*我的装修*/
                        AppManager.getInstance().openActivity(MineDecorationMainListActivity.class);
                        break;
                    case 4:
                        /*通讯录*/
                        openActivity(ContactPropertyListActivity.class);
                        break;
                    case 5:
                        /*意见反馈*/
                        openActivity(IssueFeedbackActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * 当前项目中是否有已接受邀请的房间
     */
    public final boolean checkInvitedRoom() {
        // Compares the residential id saved in the session with each room in roomList, which holds
        // only synced rooms; returns true at the first match whose invitationStatus is 1, and
        // false when roomList is empty.
        for (QueryRoomListByPhoneResponse.DataList model : roomList) {
            if (UserSessionStore.getInstance().getResidentialId(BaseApplication.getInstance()
                    .getApplicationContext()) == model.getResidentialId()) {
                if (model.getInvitationStatus() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick({R.id.tv_residential_name, R.id.iv_residential_arrow, R.id.ll_residential, R.id.tv_affiche_record})
    public void onClick(View view) {
        // Three of the four bound views open the residential drop-down; the announcement-record
        // view opens the full notice list instead.
        switch (view.getId()) {
            case R.id.tv_affiche_record:
                /*通知公告列表*/
                Intent intent = new Intent(getActivity(), AfficheRecordMessageActivity.class);
                Bundle bundle = new Bundle();
                // Passes the synced rooms of the current residential, the same list sent with the
                // home message request, so the record screen can filter by the same rooms.
                bundle.putParcelableArrayList("sync_room_list", syncRoomList);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case R.id.tv_residential_name:
                // With no residentials loaded the drop-down is not shown at all.
                if (remoteKeyList.size() <= 0) {
                    return;
                }
                // Refreshing the adapter first makes selection flags changed by selectResidential
                // visible, since selectResidential notifies only the newly selected row.
                notifyDropDownChanged();
                /*拉取下拉数据源刷新下拉样式*/
                popupWindow.showAtAnchor(llResidential, popupAnimation, 0, 0);
                break;
            case R.id.iv_residential_arrow:
            case R.id.ll_residential:
                if (remoteKeyList.size() <= 0) {
                    return;
                }
                notifyDropDownChanged();
                /*拉取下拉数据源刷新下拉样式*/
                popupWindow.showAtAnchor(llResidential, popupAnimation, 0, 0);
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects it, which
        // supplies mPresenter before initData uses it.
        HomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * 设置轮播数据
     *
     * @param bannerData
     */
    @Override
    public void showMoreItems(ArrayList<CallRecord> bannerData) {
        // Ignores a null or empty list, so the carousel keeps its current pages; showItems below
        // uses setData rather than updateData.
        if (null != bannerView && null != bannerData && bannerData.size() > 0) {
            bannerView.updateData(bannerData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 顶部banner图片点击事件
     *
     * @param postion
     */
    @Override
    public void onPageItemClick(int postion) {
        // Only the first banner page has a click action, opening the usage help screen.
        if (0 == postion) {
            /*使用帮助*/
            openActivity(UseHelpActivity.class);
        }
    }

    @Override
    public void showLoading() {
        Logger.withTag(TAG).debug("showLoading");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        Logger.withTag(TAG).debug("hideLoading");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRemoteKeys(ArrayList<RemoteKeyListEntity> remoteKeyList) {
        // Appends without clearing; showResidentialByPhone clears remoteKeyList before asking the
        // presenter to save a new residential list.
        this.remoteKeyList.addAll(remoteKeyList);
    }

    @Override
    public void showItems(ArrayList<CallRecord> bannerList) {
        if (null != bannerView) {
            // Sets the carousel pages with 3 * 1000 and 1 as its further arguments; skipped when
            // the carousel view is not bound.
            bannerView.setData(bannerList, 3 * 1000, 1);
        }
    }

    @Override
    public void showBanner(QueryWxAppBannerResponse returnModel) {
        if (null == returnModel) {
            return;
        }

        // Only code 0 with a non-empty data list changes anything; other codes are ignored
        // silently, with no toast.
        if (returnModel.getCode() == 0 && returnModel.getData() != null) {
            if (null != returnModel.getData() && returnModel.getData().size() > 0) {
                if (null == this.bannerList) {
                    return;
                }
                // The list is refilled entry by entry from the response and then handed to the
                // presenter to turn into carousel data.
                this.bannerList.clear();
                for (int i = 0; i < returnModel.getData().size(); i++) {
                    QueryWxAppBannerResponse.Data bannerEntity = returnModel.getData().get(i);
                    this.bannerList.add(bannerEntity);
                }
                if (null != mPresenter) {
                    mPresenter.showBanners(this.bannerList);
                }
            }
        }
    }

    @Override
    public void showNewestMessage(QueryNewestMessageByTypeResponse response, int requestCode, boolean isLoadMore) {
        // Every branch ends in refreshHomeView so the empty-state view matches homeList; on a
        // first page (isLoadMore false) the old rows are cleared, while on a load-more they are
        // kept.
        if (response == null) {
            ToastUtils.showToast("服务器错误！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                hideLoading();
                if (!isLoadMore) {
                    clearHomeList();
                }
                refreshHomeView();
                return;
            }

            /*总条数*/
            mTotal = response.getData().getTotal();
            /*处理页码*/
            handlerPageIndex();
            // By this point mTotal and the page index are already updated, so a null or empty rows
            // list on a first page still advances mPageIndex.
            if (response.getData().getRows() == null) {
                hideLoading();
                if (!isLoadMore) {
                    clearHomeList();
                }
                refreshHomeView();
                return;
            }
            if (response.getData().getRows().size() <= 0) {
                hideLoading();
                if (!isLoadMore) {
                    clearHomeList();
                }
                refreshHomeView();
                return;
            }
            // For a first page, old rows are cleared before appending so a refresh does not
            // duplicate rows; a load-more appends to what is shown.
            if (!isLoadMore) {
                clearHomeList();
                refreshHomeView();
            }
            for (int i = 0; i < response.getData().getRows().size(); i++) {
                QueryNewestMessageByTypeResponse.Rows posterEntity = response.getData().getRows().get(i);
                HomeListEntity model = new HomeListEntity();
                model.setMsgTypeTitle(posterEntity.getTitle());/*类型title*/
                model.setMsgContent(posterEntity.getContent());/*内容*/
                model.setMsgType(posterEntity.getType());/*消息类型*/
                model.setMsgTypeName(posterEntity.getTypeName());/*类型名称*/
                model.setMsgDate(posterEntity.getCreateTime());/*消息时间*/
                model.setPicture(posterEntity.getPicture());/*图片*/
                model.setIsEmergency(posterEntity.getIsEmergency());/*是否紧急*/
                model.setBroadcastId(posterEntity.getId());/*公告id*/
                // The owner id is read from the session for every row; accept later parses it to
                // send the read mark.
                model.setOwnerId(UserSessionStore.getInstance().getOwnerId(getActivity()));
                homeList.add(model);
            }
            hideLoading();
            refreshHomeView();
        } else {
            hideLoading();
            if (!isLoadMore) {
                clearHomeList();
            }
            refreshHomeView();
            ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据！" : response.getMessage());
        }
    }

    @Override
    public void accept(int position) {
        // Ignores out-of-range positions; for a valid row it marks the announcement read, and the
        // presenter's answer arrives in showHomeList, which opens the detail screen.
        if (position < 0 || position >= homeList.size()) {
            return;
        }
        HomeListEntity model = homeList.get(position);
        // An empty owner id is sent as 0, e.g. "" gives 0 and "35" gives 35.
        int ownerId = Integer.valueOf(TextUtils.isEmpty(model.getOwnerId()) ? "0" : model.getOwnerId());
        mPresenter.markBroadcastRead(new AddBroadcastReadEntity(model.getBroadcastId(),
                ownerId, 1), model);
    }

    /**
     * 标记公告为已读
     *
     * @param returnModel
     */
    @Override
    public void showHomeList(BaseResponse returnModel,
                             HomeListEntity model) {
        /*处理已读*/

        openAnnouncement(model);
    }

    /**
     * requestCode is the residential id passed to requestKeyList; buildRoomEntities compares it
     * with each room's residential id to decide which rooms enter syncRoomList.
     */
    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse returnModel, int requestCode) {
        if (null != returnModel) {
            if (returnModel.getCode() == 0) {
                /*获取该手机号在物业项目所在的房间列表*/
                if (returnModel.getData() != null && returnModel.getData().size() > 0) {
                    // Both lists are cleared only when the response has data, so an empty success
                    // keeps the previous rooms but still reloads the first message page below.
                    roomList.clear();
                    syncRoomList.clear();
                    for (int i = 0; i < returnModel.getData().size(); i++) {
                        QueryRoomListByPhoneResponse.Data data = returnModel.getData().get(i);
                        if (null != data && null != data.getDataList()) {
                            List<QueryRoomListByPhoneResponse.DataList> dataList = data.getDataList();
                            /*只保留已同步的房间*/
                            for (int j = 0; j < dataList.size(); j++) {
                                QueryRoomListByPhoneResponse.DataList roomModel = dataList.get(j);
                                // roomList keeps only rooms with isSynced 1; checkInvitedRoom
                                // searches only these.
                                if (roomModel.getIsSynced() == 1) {
                                    roomList.add(roomModel);
                                }
                            }
                            // Called with the full room list of this group, including unsynced
                            // rooms; buildRoomEntities applies its own synced and residential
                            // filter.
                            buildRoomEntities(data.getDataList(), requestCode);
                        }
                    }

                    // Runs after all groups are read, so rooms repeated across groups are handled
                    // once over the whole list.
                    mPresenter.removeDuplicateRooms(roomList);
                }
                /*处理首页数据*/
                resetPaging();
                // Paging is reset first so the request asks for page 1 with the syncRoomList just
                // rebuilt.
                requestMessages(false);
            } else {
                ToastUtils.showToast(TextUtils.isEmpty(returnModel.getMessage()) ? "" : returnModel.getMessage());
            }
        } else {
            ToastUtils.showToast("服务器异常！");
        }
    }

    @Override
    public void showResidentialByPhone(ResidentialListByPhoneResonse returnModel) {
        // A null data list, an empty one or a non-zero code all show the no-project title and
        // leave remoteKeyList and syncRoomList as they were.
        if (returnModel.getCode() == 0) {
            if (returnModel.getData() == null) {
                showNoProject();
                return;
            }
            if (returnModel.getData().size() <= 0) {
                showNoProject();
                return;
            }
            // Both lists are emptied before the new residentials are saved, because
            // showRemoteKeys only appends.
            syncRoomList.clear();
            remoteKeyList.clear();
            // After saving, restoreSelectedResidential reads whatever remoteKeyList holds at that
            // moment to pick the residential to show.
            mPresenter.saveResidentialList(returnModel.getData());
            restoreSelectedResidential();
            notifyDropDownChanged();
        } else {
            showNoProject();
        }

    }

    public final void clearHomeList() {
        if (null != homeList) {
            homeList.clear();
        }
    }

    /**
     * 重置分页数据
     */
    public final void resetPaging() {
        // Puts paging back to page 1 of 10 rows with no known total; loadNextPage then shows its
        // tip until a response sets mTotal.
        mPageCount = 0;
        mPageIndex = 1;
        mPageSize = 10;
        mTotal = 0;
    }

    /**
     * 刷新列表数据
     */
    public final void refreshHomeView() {
        // With no rows, the refresh layout (and the list inside it) is hidden and the no-data text
        // shown; otherwise the reverse. The adapter is notified in both cases.
        if (homeList.size() <= 0) {
            if (null != tv_not_data) {
                tv_not_data.setVisibility(View.VISIBLE);
            }
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
        } else {
            if (null != tv_not_data) {
                tv_not_data.setVisibility(View.GONE);
            }
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
        if (null != homeListAdapter) {
            homeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理分页
     */
    public final void handlerPageIndex() {
        // Ceiling division: mTotal 25 and page size 10 give 3 pages. The index moves from the page
        // just requested to the next one, so after the third page it is 4; with mTotal 0 there are
        // 0 pages and it stays 1.
        mPageCount = (mTotal + mPageSize - 1) / mPageSize;
        if (mPageIndex <= mPageCount) {
            mPageIndex = mPageIndex + 1;
        }
        Log.v(TAG, "==handlerPageIndex==" + mPageCount + "==mTotal==" + mTotal + "=mPageIndex==" + mPageIndex);
    }

    /**
     * 加载更多
     */
    public final void loadNextPage() {
        // Continuing the example, mPageIndex 4 with mPageCount 3 shows the tip; mPageIndex 2 or 3
        // requests that page and appends it.
        if (mPageIndex > mPageCount) {
            ToastUtils.showTip("已是最新！");
        } else {
            requestMessages(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != bannerView) {
            // Restarts the carousel's automatic paging each time the fragment resumes.
            bannerView.autoPlay = true;
            bannerView.startAutoPlay();
        }
        Log.v("==home===", "onResume");

    }

    @Override
    public void onStop() {
        super.onStop();
        /*禁止轮播*/
        if (null != bannerView) {
            // Only clears the flag; the carousel is left to stop paging on its own when it sees
            // autoPlay false.
            bannerView.autoPlay = false;
        }
        Log.v("==home===", "onStop");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String action) {
        // Acts only on "slide_listener_home"; the first test cannot change the result for that
        // string. It reapplies the status bar and reloads everything from the residential list
        // down.
        if (!"update_banner_img".equals(action) && "slide_listener_home".equals(action)) {
            Log.v(TAG, "==SLIDE_LISTENER_HOME==");
            /*刷新头部文件(重要)*/
            initStatusBar();
            /*刷新请求数据(重要)*/
            resetPaging();
            /*刷新通知公告列表数据（重要）*/
            requestResidentialList();
        }
    }

    @Override
    public void onRefresh() {
        // Clears the rows and resets paging before requesting page 1 again with the current
        // syncRoomList; residentials, banners and rooms are not reloaded here.
        showLoading();
        resetPaging();
        clearHomeList();
        refreshHomeView();
        requestMessages(false);
    }

    public final void initStatusBar() {
        StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), true);
        StatusBarUtils2.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.public_white));
    }

    /**
     * 选择项目
     *
     * @param position
     */
    public final void selectResidential(int position) {
        // Sets the flag on the chosen entry and clears it on every other one, but notifies only
        // the chosen row; the other rows update on the next full notify.
        for (int i = 0; i < remoteKeyList.size(); i++) {
            RemoteKeyListEntity model = remoteKeyList.get(i);
            if (i == position) {
                model.setSeletedResidential(true);
                if (null != dropDownAdapter) {
                    dropDownAdapter.notifyItemChanged(position, dropDownList);
                }
            } else {
                model.setSeletedResidential(false);
            }

        }
    }

    /**
     * 获取配置的项目列表
     */
    public final void requestResidentialList() {
        // First step of the load chain; the answer arrives in showResidentialByPhone.
        mPresenter.queryResidentialList(new ResidentialListByPhoneRequest(UserSessionStore.getInstance().getUserPhone(getActivity())));
    }

    public final void restoreSelectedResidential() {
        // The saved residential id picks the entry; findRoomByResidential never returns null, so
        // the branch below always runs, with an empty entity when remoteKeyList is empty.
        int residentialId = UserSessionStore.getInstance().getResidentialId(getActivity());
        RemoteKeyListEntity item = findRoomByResidential(String.valueOf(residentialId));
        if (item != null) {
            int itemResidentialId = Integer.valueOf(TextUtils.isEmpty(item.getResidentialId()) ? "0" : item.getResidentialId());
            // A saved id of 0 or less falls back to the entry's id, e.g. saved 0 and first entry
            // "12" give 12; a saved 7 is used even if the entry found is a fallback.
            int resolvedResidentialId = residentialId > 0 ? residentialId : itemResidentialId;
            requestBanner(resolvedResidentialId);
            applyResidentialEntity(item);
            requestKeyList(resolvedResidentialId);
        }
        if (tvResidentialName != null) {
            String residentialName = UserSessionStore.getInstance().getResidentialName(getActivity());
            // The saved name is shown only together with a positive saved id; otherwise the
            // entry's combined name is shown, which is empty for a fresh entity.
            if (!TextUtils.isEmpty(residentialName) && residentialId > 0) {
                tvResidentialName.setText(TextUtils.isEmpty(residentialName) ? "" : residentialName);
            } else {
                tvResidentialName.setText(!TextUtils.isEmpty(item.getSelRoomName()) ? item.getSelRoomName() : "");
            }
            if (mPresenter != null) {
                // Writes the chosen entry back to the session, so a fallback entry becomes the
                // saved residential for later calls.
                mPresenter.saveUserInfo(
                        Integer.valueOf(!TextUtils.isEmpty(item.getResidentialId()) ? item.getResidentialId() : "0"),
                        item.getResidentialName(),
                        item.getBuilding_name(),
                        item.getRoomNumber(),
                        item.getRoomId(),
                        item.getBuilding_id(),
                        item.getId(),
                        item.getElevatorControl());
            }
        }
    }

    public final void applyResidentialEntity(RemoteKeyListEntity item) {
        if (item == null) {
            return;
        }
        // A complaintType of 1 turns the complaint shortcut on; the repair shortcut is turned on
        // in both cases.
        if (item.getComplaintType() == 1) {
            updateCenterStatus(1, 1);
        } else {
            updateCenterStatus(0, 1);
        }
    }

    public final void loadResidentialRooms(int residentialId) {
        // The banner and room-list requests run independently; showBanner and showRoomListByPhone
        // each handle their own answer.
        requestBanner(residentialId);
        requestKeyList(residentialId);
    }

    public final void notifyDropDownChanged() {
        if (dropDownAdapter != null) {
            dropDownAdapter.notifyDataSetChanged();
        }
    }

    public final void showNoProject() {
        if (tvResidentialName != null) {
            // Placeholder title when the phone has no residential.
            tvResidentialName.setText("暂无项目");
        }
    }

    public final void requestBanner(int residentialId) {
        if (mPresenter != null) {
            // Skipped when the presenter is not injected; the answer arrives in showBanner.
            mPresenter.queryBanner(new QueryWxAppBannerRequest(residentialId, 1));
        }
    }

    public final void requestKeyList(int residentialId) {
        // Sends the phone number and the residential id; the id comes back as requestCode in
        // showRoomListByPhone.
        mPresenter.queryRoomList(new QueryComKeysListResquest(UserSessionStore.getInstance().getUserPhone(getActivity())),
                residentialId);
    }

    public final QueryNewestMessageByTypeRequest buildMessageRequest(int type) {
        QueryNewestMessageByTypeRequest request = new QueryNewestMessageByTypeRequest();
        // Uses the current page counters and the synced rooms of the selected residential, so
        // those must be updated before calling; the type argument is not read.
        request.setPageIndex(mPageIndex);
        request.setPageSize(mPageSize);
        request.setNotRead(1);
        request.setOwnerId(Integer.valueOf(TextUtils.isEmpty(UserSessionStore.getInstance().getOwnerId(getActivity())) ? "0" : UserSessionStore.getInstance().getOwnerId(getActivity())));
        request.setUserType(1);
        // The request carries syncRoomList itself, so later changes to that list before the
        // presenter reads it would also appear in the request.
        request.setRoomList(syncRoomList);
        return request;
    }

    public final RemoteKeyListEntity findRoomByResidential(String residentialId) {
        // Matches by string equality on the residential id, e.g. "12" matches an entry whose id is
        // "12" but an id of 0 becomes "0".
        for (RemoteKeyListEntity item : remoteKeyList) {
            if (residentialId.equals(item.getResidentialId())) {
                return item;
            }
        }
        // With no match, the first entry is used as the default residential.
        if (remoteKeyList.size() > 0) {
            return remoteKeyList.get(0);
        }
        // With an empty list an empty entity is returned, so callers never receive null.
        return new RemoteKeyListEntity();
    }

    public final void updateCenterStatus(int complaintStatus, int repairStatus) {
        // Type 4 items get the repair status and type 6 items get the complaint status; other
        // items keep theirs. The grid is redrawn afterwards.
        for (int i = 0; i < centerItems.size(); i++) {
            if (centerItems.get(i).getType() == 4) {
                centerItems.get(i).setStatus(repairStatus);
            }
            if (centerItems.get(i).getType() == 6) {
                centerItems.get(i).setStatus(complaintStatus);
            }
        }
        if (centerAdapter != null) {
            centerAdapter.notifyDataSetChanged();
        }
    }

    public final void requestMessages(boolean append) {
        // The append flag returns as isLoadMore in showNewestMessage and decides whether existing
        // rows are cleared.
        mPresenter.queryNewestMessage(buildMessageRequest(1), append);
    }

    public final void openAnnouncement(HomeListEntity model) {
        // The detail screen gets a MessageListEntity built from the row under the "broadcast_data"
        // key.
        Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("broadcast_data", toMessageEntity(model));
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    public final MessageListEntity toMessageEntity(HomeListEntity model) {
        // A null row yields an empty entity rather than a failure; only content, urgency, time,
        // type name and picture are copied.
        MessageListEntity messageEntity = new MessageListEntity();
        if (model != null) {
            messageEntity.setContent(model.getMsgContent());
            messageEntity.setIsEmergency(model.getIsEmergency());
            messageEntity.setCreateTime(model.getMsgDate());
            messageEntity.setTypeName(model.getMsgTypeName());
            messageEntity.setPicture(model.getPicture());
        }
        return messageEntity;
    }

    /**
     * 处理从服务器获取的房屋列表数据
     *
     * @param dataList
     * @param where
     */
    public final void buildRoomEntities(List<QueryRoomListByPhoneResponse.DataList> dataList, int where) {
        // where is the residential id from the request; a room enters syncRoomList only if it is
        // synced and belongs to that residential, e.g. where 12 accepts synced rooms of
        // residential 12 only.
        for (int j = 0; j < dataList.size(); j++) {
            QueryRoomListByPhoneResponse.DataList roomModel = dataList.get(j);
            RemoteKeyListEntity entity = new RemoteKeyListEntity();
            entity.setResidentialName(roomModel.getResidentialName());
            entity.setKey_type(roomModel.getKeyType());
            entity.setId(roomModel.getId());
            entity.setRoomId(roomModel.getRoomId());
            entity.setBuilding_id(roomModel.getBuildingId());
            entity.setResidentialId(String.valueOf(roomModel.getResidentialId()));
            entity.setUserType(String.valueOf(roomModel.getOwnerType()));
            entity.setBuilding_name(TextUtils.isEmpty(roomModel.getBuildingName()) ? "" : roomModel.getBuildingName());
            String roomNumber = TextUtils.isEmpty(roomModel.getRoomNumber()) ? "" : roomModel.getRoomNumber();
            // An empty room name falls back to the room number, and an empty number to "".
            entity.setRoom_name(TextUtils.isEmpty(roomModel.getRoomName()) ? roomNumber : roomModel.getRoomName());
            entity.setRoomNumber(roomNumber);
            // The display name joins residential, building and room number with no separator, e.g.
            // "A", "B" and "101" give "AB101".
            entity.setSelRoomName((TextUtils.isEmpty(entity.getResidentialName()) ? "" : entity.getResidentialName()) +
                    (TextUtils.isEmpty(entity.getBuilding_name()) ? "" : entity.getBuilding_name()) + roomNumber);
            /*获取该项目和房子认证（重要）*/
            if (roomModel.getIsSynced() == 1 && where == roomModel.getResidentialId()) {
                // Each accepted room adds its room id and building id; these pairs are what the
                // message request and the announcement record screen use.
                syncRoomList.add(new SyncRoomIdEntity(roomModel.getRoomId(), roomModel.getBuildingId()));
            }
        }
    }
}
