/*
 * Drives a three-level picker: the user chooses a residential community, then a building in it,
 * then a room, and the chosen room opens the key-application screen. Communities come from one of
 * two sources. One is a location-based query, started after GPS and permission checks and a city
 * confirmation dialog. The other is a paged query of all communities. The presenter fetches
 * buildings and rooms on demand and returns them through the CityListView callbacks; each fetched
 * level is attached as children of its parent bean and copied into the list behind that level's
 * page. Three pairs of selected and confirmed indices and the tab-title list track the chosen path
 * and must match the page order 0, 1, 2, and a search screen can return a community or building
 * that is fed into the same selection methods.
 */
package com.jalderia.zalratec.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import app.modules.common.utils.LocationHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import app.modules.zalratec.di.component.DaggerSelectPlotComponent;
import app.modules.zalratec.di.component.SelectPlotComponent;
import app.zalratec.contract.CityListView;
import app.ui.dialog.CityLocationDialog;
import app.ui.dialog.OptionDialog;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.common.view.NoScrollViewPager;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryListByCityNameEntity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryCityListDataBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameResponse;
import com.jalderia.zalratec.mvp.presenter.SelectPlotPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;
import com.jalderia.zalratec.mvp.ui.adapter.AreasAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.RoomAreaAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.SelCityViewPagerAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.SmallAreaAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import util.log.Logger;

/**
 * Acts as the presenter's view, the pager's page listener, the location-settings dialog's callback
 * and the refresh listener for the community page. The list and index fields are public and shared
 * between the click handlers and the presenter callbacks. A change to one selection method must
 * therefore keep the tab titles, the status flags on the beans and the index fields consistent
 * with each other.
 */
public class SelectPlotActivity extends BaseActivity<SelectPlotPresenter> implements CityListView,
        IntCallback, ViewPager.OnPageChangeListener, OptionDialog.OptionCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Titles for the three tabs: index 0 is the community tab, 1 the building tab, 2 the room tab.
     * The selection methods trim and extend it so its size follows the depth reached: one entry
     * before a community is picked, two while choosing a building, three while choosing a room.
     */
    public List<String> tabTitles;
    //第一个标签页
    public View cityPageView;
    //第二个标签页
    public View buildingPageView;
    //第三个标签页
    public View roomPageView;

    /**
     * Holds the three inflated pages in pager order; a view's position here is the page index that
     * onPageSelected and searchType use.
     */
    public List<View> pageViews;
    public SelCityViewPagerAdapter cityPagerAdapter;


    @BindView(R.id.rlvSelectCity)
    public RecyclerView rlvSelectCity;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.tvCityLocation)
    public TextView tvCityLocation;
    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.ivScan)
    public ImageView ivScan;
    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;//标题
    @BindView(R.id.viewpagerLocation)
    public NoScrollViewPager viewpagerLocation;
    @BindView(R.id.llSelectCityItem)
    public LinearLayout llSelectCityItem;
    @BindView(R.id.layoutSelectCity)
    public LinearLayout layoutSelectCity;
    @BindView(R.id.rlSelectCity)
    public RelativeLayout rlSelectCity;
    @BindView(R.id.rl_not_area_room)
    public RelativeLayout rl_not_area_room;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;//查询当前tablayout的查询

    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.tvSelCommunity)
    public TextView tvSelCommunity;

    /**
     * Each page has its own refresh layout and list, looked up from separately inflated copies of
     * the same layout in initViewPages; only the community one runs a real reload.
     */
    public SwipeRefreshLayout cityRefreshLayout;//小区下拉刷新
    public SwipeRefreshLayout buildingRefreshLayout;//楼栋下拉刷新
    public SwipeRefreshLayout roomRefreshLayout;//房屋下拉刷新
    public RecyclerView cityRecyclerView;
    public RecyclerView buildingRecyclerView;
    public RecyclerView roomRecyclerView;

    //分页加载
    public OnLoadMoreListener loadMoreListener;

    //小区绑定适配器，楼栋绑定适配器 房屋绑定适配器
    public AreasAdapter communityAdapter;//小区适配器
    public SmallAreaAdapter buildingAdapter;//楼栋适配器
    public RoomAreaAdapter roomAdapter;//房屋适配器

    //小区列表
    public List<AddressSelBean.AreaBean> communityList;
    //楼栋列表
    public List<AddressSelBean.AreaBean.SmallAreaBean> buildingList;
    //房屋列表
    public List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> roomList;


    /**
     * Selected indices are set when an item is tapped or returned by search; -1 means nothing is
     * selected at that level. They index into communityList, buildingList and roomList, so they go
     * stale whenever those lists are cleared or reordered, which is why each selection method
     * resets the levels below it.
     */
    public int selectedCommunityIndex = -1;//当前选中小区
    public int selectedBuildingIndex = -1;//当前选中楼栋
    public int selectedRoomIndex = -1;//当前选中房间
    //已经确认选中的小区、楼栋、房间
    public int confirmedCommunityIndex = -1;//确认选中
    /**
     * Confirmed indices remember which item currently has its status flag set, so the next
     * selection at the same level can clear that flag; -1 means no item is marked. The confirmed
     * community index is also used to find the bean whose children hold the confirmed building.
     */
    public int confirmedBuildingIndex = -1;
    public int confirmedRoomIndex = -1;

    public boolean selecting = false;
    /**
     * True only while communityList holds rows from the paged all-communities query (set in
     * showCityNameBean) and false after a location-based result (showCityList). It gates load-more
     * and pull-to-refresh and is passed to the search screen.
     */
    public boolean searchAllCommunities = false;//是否为分页查询的全部小区
    /**
     * City name taken from the geocoded address, sent with the location query and passed to
     * search; empty until the address callback has run.
     */
    public String locationCityName = "";

    /**
     * Paging state for the all-communities query: totalPages is recomputed from totalCount in
     * stopTimer, currentPage is the 1-based page the next request asks for, and pageSize is the
     * number of rows asked for per request.
     */
    public int totalPages = 0;
    public int currentPage = 1;
    public int pageSize = 100;

    public int totalCount = 0;
    /**
     * Mirrors the index of the visible page (0 community, 1 building, 2 room). It is set in
     * onPageSelected and sent to the search screen, and paging and refresh run only while it is 0.
     */
    public int searchType = 0;

    /**
     * Filled by the location callback; both stay 0.0 until a fix arrives and are sent with the
     * city query and the search request.
     */
    public double longitude; //经度
    public double latitude; //纬度

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this activity as the view,
        // then injects this instance; the presenter used by every later call is only set once
        // inject has run.
        SelectPlotComponent.Builder builder = DaggerSelectPlotComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_plot_layout;
    }

    /**
     * 初始化标题、定位和三个选择页
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // The title list must exist before initViewPages hands it to the pager adapter; it starts
        // with the single community-tab prompt.
        tabTitles = new ArrayList<>();
        tabTitles.add("请选择小区");

        //获取传过来的值
        readIntentExtras();
        //设置标题并检查定位
        initTitleBar();
        // Inflates the three pages and creates the lists and adapters that every later presenter
        // callback writes into.
        initViewPages();


    }


    //读取跳转信息
    public final void readIntentExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            int skipType = bundle.getInt("skip_type");
            String strCommunityId = bundle.getString("communityId", "");
            String strCommunityName = bundle.getString("communityName", "");

        }
    }


    @OnClick({R.id.ibBack, R.id.tvSearch, R.id.ivScan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                navigateTo(SelectPlotActivity.class);
                break;
            case R.id.ivScan://点击二维码扫描
                Intent intent = new Intent(this, ScanerCodeActivity.class);
                intent.putExtra("ui_type", 1202);
                AppManager.getAppManager().startActivity(intent);
                break;
            case R.id.tvSearch://跳转到查询小区、楼栋、房屋
                // Ids default to 0 and names to empty strings when nothing is selected, so the
                // search screen receives every extra even with no selection.
                int mResidentialId = 0;
                int mBuildingId = 0;
                String strCityName = "";
                String buildingName = "";

                // The building id is read only when both the community index and the building
                // index are in range for the selected community's children. Example: community 2
                // selected and building index -1 sends the residential id of row 2 and building id
                // 0.
                if (selectedCommunityIndex >= 0 && selectedCommunityIndex < communityList.size()) {
                    mResidentialId = communityList.get(selectedCommunityIndex).getResidentialId();
                    strCityName = communityList.get(selectedCommunityIndex).getCityname();
                    List<AddressSelBean.AreaBean.SmallAreaBean> buildingList
                            = communityList.get(selectedCommunityIndex).getChildren();
                    if (selectedBuildingIndex >= 0 && selectedBuildingIndex < buildingList.size()) {
                        mBuildingId = buildingList.get(selectedBuildingIndex).getBuildingId();
                        buildingName = buildingList.get(selectedBuildingIndex).getCityname();
                        Log.v(tag, "==小区名==" + communityList.get(selectedCommunityIndex).getCityname() + "===楼栋名==" + buildingList.get(selectedBuildingIndex).getCityname());
                    }
                }

                // The search screen gets the visible page type, the current selection, the paging
                // mode and the location; its answer returns to onActivityResult under request code
                // 101.
                Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.putExtra("search_type", searchType);
                searchIntent.putExtra("residential_id", mResidentialId);
                searchIntent.putExtra("building_id", mBuildingId);
                searchIntent.putExtra("residential_name", strCityName);
                searchIntent.putExtra("buildingl_name", buildingName);

                searchIntent.putExtra("search_all", searchAllCommunities);//是否查询所有小区
                searchIntent.putExtra("location_cityname", locationCityName);
                searchIntent.putExtra("location_longitud", longitude);
                searchIntent.putExtra("location_latitude", latitude);

                startActivityForResult(searchIntent, 101);
                break;

        }
    }

    @Override
    public void handleBack() {
        navigateTo(SelectPlotActivity.class);
    }

    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        // Setting the title also starts the location flow, so which community list appears first
        // depends on the GPS and permission checks.
        tvTitleName.setText("选择小区");
        checkLocationPermission();

    }


    /**
     * 显示或隐藏城市选择
     *
     * @param show true 显示 false 不显示
     */
    public final void setSelectCityVisible(boolean show) {
        // The empty-state layout is hidden whether the picker is shown or hidden.
        rl_not_area_room.setVisibility(View.GONE);

        // Showing first refreshes the pager and the community adapter, so the picker appears with
        // the current titles and community rows.
        if (show) {
            if (cityPagerAdapter != null) {
                cityPagerAdapter.notifyDataSetChanged();
            }

            if (communityAdapter != null) {
                communityAdapter.notifyDataSetChanged();
            }

            llSelectCityItem.setVisibility(View.VISIBLE);
        } else {
            llSelectCityItem.setVisibility(View.GONE);
        }
    }

    /**
     * 检查读取定位权限
     */
    public final void checkLocationPermission() {
        // Three outcomes follow. With GPS on and permission already granted, the lookup starts at
        // once. With GPS on but no permission, it is requested under code 200 and answered in
        // onRequestPermissionsResult. With GPS off, the option dialog opens and is answered in
        // onOptionChosen.
        if (presenter.isGpsEnabled(this)) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                android.Manifest.permission.ACCESS_FINE_LOCATION},
                        200);
            } else {
                startLocationLookup();
            }
        } else {
            // This activity is the dialog's listener, so the user's answer arrives in
            // onOptionChosen.
            OptionDialog optionDialog = new OptionDialog(this, "", 0);
            optionDialog.showAt(0, 20);
            optionDialog.setListener(this);
        }
    }

    //定位服务提示框的选择结果
    @Override
    public void onOptionChosen(boolean option, int tag) {
        // Yes opens the system location settings under request code 100, and onActivityResult then
        // re-runs the checks; no falls back to the first page of all communities.
        if (option) {
            startActivityForResult(
                    new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    100);
        } else {
            //查询所有小区
            requestCommunityPage(false);

        }
    }


    /**
     * Uses the application context for the shared LocationHelper, which onDestroy stops. Two
     * callbacks report back: onLocation stores the coordinates, and onAddress stores the city and
     * opens the city confirmation dialog.
     */
    public final void startLocationLookup() {
        LocationHelper.getInstance(this.getApplicationContext())
                .startLocation(new LocationHelper.LocationCallback() {
                    @Override
                    public void onAddress(Address address) {
                        String roadName = address.getFeatureName(); //道路
                        String countryName = address.getCountryName(); //国家
                        String adminArea = address.getAdminArea(); //省份
                        String city = address.getLocality(); //城市
                        String variableName = address.getSubLocality(); //区县
                        StringBuilder sb = new StringBuilder();
                        sb.append(countryName).append(adminArea).append(city).append(variableName).append(roadName);
                        Log.v("定位地址", sb.toString());
                        // The locality becomes the city for the city query and the search screen;
                        // Address.getLocality can return null when the geocoder has none.
                        locationCityName = city;
                        Log.v("=showLocationData=", sb.toString());
                        // The address can arrive after the screen has started finishing, in which
                        // case the dialog is skipped.
                        if (!isFinishing()) {
                            openCityPicker(SelectPlotActivity.this, city);//显示城市选择框
                        }
                    }

                    @Override
                    public void onLocation(double longitude, double latitude) {
                        Log.v("定位经纬度", "=经度=" + longitude + "=纬度=" + latitude);

                        // Qualified with the outer class because the parameters shadow the fields
                        // of the same names.
                        SelectPlotActivity.this.longitude = longitude;
                        SelectPlotActivity.this.latitude = latitude;

                    }
                });
    }

    /**
     * Confirming the located city queries communities by that city and the stored coordinates,
     * answered in showCityList; declining loads the first page of all communities, answered in
     * showCityNameBean. The coordinates are whatever onLocation last stored, or 0.0 if it has not
     * run yet.
     */
    public void openCityPicker(Context context, String city) {
        CityLocationDialog cityLocationDialog = new CityLocationDialog(context, city);
        cityLocationDialog.showAt(0, 20);
        cityLocationDialog.setListener(new CityLocationDialog.CityCallback() {
            @Override
            public void onCityChosen(boolean choose) {
                if (choose) {
                    //按定位城市查询小区
                    presenter.queryListByCityName(
                            new QueryListByCityNameEntity(locationCityName, latitude, longitude));
                } else {
                    //查询全部小区
                    requestCommunityPage(false);
                }
            }
        });
    }


    public final void initViewPages() {
        // The same layout is inflated three times with no parent, giving three independent pages;
        // their refresh layouts and lists share ids but are looked up within each page.
        cityPageView = LayoutInflater.from(this).inflate(R.layout.layout_select_community, null, false);
        buildingPageView = LayoutInflater.from(this).inflate(R.layout.layout_select_community, null, false);
        roomPageView = LayoutInflater.from(this).inflate(R.layout.layout_select_community, null, false);

        cityRefreshLayout = cityPageView.findViewById(R.id.refreshLayout);
        buildingRefreshLayout = buildingPageView.findViewById(R.id.refreshLayout);
        roomRefreshLayout = roomPageView.findViewById(R.id.refreshLayout);


        cityRecyclerView = cityPageView.findViewById(R.id.municepality_list);
        buildingRecyclerView = buildingPageView.findViewById(R.id.municepality_list);
        roomRecyclerView = roomPageView.findViewById(R.id.municepality_list);


        //将三个view放入集合中
        pageViews = new ArrayList<>();
        // Insertion order fixes the page positions: 0 community, 1 building, 2 room, matching the
        // tab indices and searchType.
        pageViews.add(cityPageView);
        pageViews.add(buildingPageView);
        pageViews.add(roomPageView);

        // Later title edits in this class are followed by notifyDataSetChanged on this adapter and
        // by setupWithViewPager, so the tabs show the current titles.
        cityPagerAdapter = new SelCityViewPagerAdapter(pageViews, tabTitles);
        viewpagerLocation.setAdapter(cityPagerAdapter);
        // Links the tab strip to the pager so tab taps and page changes follow each other.
        tablayout.setupWithViewPager(viewpagerLocation);//联动
        setupRefreshLayouts();

        //初始化三个RecyclerView
        //小区表
        initCommunityList();
        //楼栋表
        initBuildingList();
        //房屋列表
        initRoomList();


    }

    //下拉刷新
    public final void setupRefreshLayouts() {
        // Only the community page is wired to this activity's onRefresh; the building and room
        // pages clear their spinner as soon as it starts, because they have no reload.
        if (cityRefreshLayout != null) {
            cityRefreshLayout.setOnRefreshListener(this);
            cityRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light, android.R.color.holo_orange_light);
            cityRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        }

        if (buildingRefreshLayout != null) {
            buildingRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    buildingRefreshLayout.setRefreshing(false);
                }
            });

            buildingRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light, android.R.color.holo_orange_light);
            buildingRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        }
        if (roomRefreshLayout != null) {
            roomRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    roomRefreshLayout.setRefreshing(false);
                }
            });

            roomRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light, android.R.color.holo_orange_light);
            roomRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        }


    }


    //第一个：小区列表初始化和适配器设置
    public final void initCommunityList() {
        // Load-more on the community list fetches the next page only in paged all-communities mode
        // while the community page is active; in location mode scrolling fetches nothing.
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int refreshType, int visibleItemCount) {
                //查询小区列表分页
                if (searchAllCommunities && searchType == 0) {
                    loadNextPageOrNotify();
                }
            }
        };


        communityList = new ArrayList<>();
        communityAdapter = new AreasAdapter(this, communityList, R.layout.item_location_community);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cityRecyclerView.setLayoutManager(linearLayoutManager);
        // This scroll listener is the only source of load-more requests, the only calls to
        // requestCommunityPage(true).
        cityRecyclerView.addOnScrollListener(loadMoreListener);
        cityRecyclerView.setAdapter(communityAdapter);
        //小区列表的点击事件监听
        communityAdapter.setOnItemClickListener(new IntCallback() {
            // A tap goes through selectCommunity with setConfirmIndex false, because the list
            // order has not changed.
            @Override
            public void accept(int pos) {
                selecting = false;
                selectCommunity(pos, false);
            }
        });
    }


    //第二个：楼栋列表初始化和适配器设置
    public final void initBuildingList() {
        // Starts empty and is refilled from the chosen community's children in
        // showCommunityChildren.
        buildingList = new ArrayList<>();
        buildingAdapter = new SmallAreaAdapter(this, buildingList, R.layout.item_location_community);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        buildingRecyclerView.setLayoutManager(linearLayoutManager);
        buildingRecyclerView.setAdapter(buildingAdapter);
        //楼栋列表的点击事件监听
        buildingAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int pos) {
                // A tap clears the rooms and fetches the tapped building's rooms through
                // applyBuildingSelection.
                selecting = false;
                applyBuildingSelection(pos);
            }
        });
    }


    //第三个：房屋列表初始化和适配器设置
    public final void initRoomList() {
        // Starts empty and is refilled from the chosen building's children in
        // showBuildingChildren.
        roomList = new ArrayList<>();
        roomAdapter = new RoomAreaAdapter(this, roomList, R.layout.item_location_community);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        roomRecyclerView.setLayoutManager(linearLayoutManager);
        roomRecyclerView.setAdapter(roomAdapter);
        //房屋列表的点击事件监听,最后的点击事件
        roomAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int pos) {
                // A room tap ends the selection: it writes the third title, moves the status flag
                // and opens the key-application screen.
                selecting = false;

                //确定房屋
                tabTitles.set(2, roomList.get(pos).getCityname()); //设置房屋标题
                // The room name is written into the third title before the tabs are re-linked;
                // set(2, ...) needs three titles, which showBuildingChildren provides when it
                // shows rooms.
                tablayout.setupWithViewPager(viewpagerLocation);//tab关联viewpager

                cityPagerAdapter.notifyDataSetChanged();
                // The old confirmed room loses its flag only when it differs from the tapped one,
                // so tapping the same room twice keeps it marked.
                roomList.get(pos).setStatus(true);//标记为选中
                selectedRoomIndex = pos;
                if (confirmedRoomIndex != -1 && (confirmedRoomIndex != selectedRoomIndex)) {
                    roomList.get(confirmedRoomIndex).setStatus(false);
                }
                confirmedRoomIndex = selectedRoomIndex;
                roomAdapter.notifyDataSetChanged();

                //点击房屋后，然后跳转，
                StringBuilder stringBuilder = new StringBuilder();

                // Ids and names are read through the selected community and building indices, so
                // those must still match the lists shown. Any lookup failure is caught and
                // printed, and the next screen is then not opened.
                try {
                    int residentialIdId = communityList.get(selectedCommunityIndex).getResidentialId();//小区id
                    int buildingIdId = communityList.get(selectedCommunityIndex).getChildren().get(selectedBuildingIndex).getBuildingId();//楼栋id
                    int roomIdId = roomList.get(pos).getRoomId();//房屋id
                    int organization_id = roomList.get(pos).getOrganizationId();//单位


                    String residentialName = communityList.get(selectedCommunityIndex).getCityname();
                    String buildingName = communityList.get(selectedCommunityIndex).getChildren().get(selectedBuildingIndex).getCityname();
                    String roomName = roomList.get(pos).getCityname();
                    // Builds a breadcrumb and drops an empty level together with its separator.
                    // Example: community "Park", building "Tower 3", room "101" gives "Park>Tower
                    // 3>101"; with an empty building name it gives "Park>101".
                    stringBuilder.append(TextUtils.isEmpty(residentialName) ? "" : residentialName + ">")
                            .append(TextUtils.isEmpty(buildingName) ? "" : buildingName + ">").append(roomName);


                    // Several of these keys, buildingl_name included, are the same strings onClick
                    // uses for the search screen.
                    Intent checkIntent = new Intent(SelectPlotActivity.this, ApplyKeyNewActivityActivity.class);
                    checkIntent.putExtra("sel_city", stringBuilder.toString());
                    checkIntent.putExtra("residential_id", residentialIdId);
                    checkIntent.putExtra("building_id", buildingIdId);
                    checkIntent.putExtra("room_id", roomIdId);

                    checkIntent.putExtra("residential_name", residentialName);
                    checkIntent.putExtra("buildingl_name", buildingName);
                    checkIntent.putExtra("room_name", roomName);

                    checkIntent.putExtra("organization_id", organization_id);

                    AppManager.getAppManager().startActivity(checkIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The single page listener for the pager is registered here, after all three lists exist,
        // so onPageSelected can scroll them.
        viewpagerLocation.addOnPageChangeListener(this);
    }

    /**
     * 选中表格楼栋
     * i 是选中的楼栋
     */
    public final void applyBuildingSelection(int i) {
        // 切换楼栋之前 清空 单元
        roomList.clear();
        // Drops the room title so only the community and building tabs remain while rooms load;
        // showBuildingChildren adds it back.
        if (tabTitles != null && tabTitles.size() > 2) {
            tabTitles.remove(2);
        }

        // The tapped building is marked before the old one is cleared below, so choosing the same
        // building again leaves it marked.
        buildingList.get(i).setStatus(true);
        selectedBuildingIndex = i; //选中的就是点击的楼栋

        if (cityPagerAdapter != null) {   //更新
            cityPagerAdapter.notifyDataSetChanged();
        }

        if (buildingAdapter != null) { //更新
            buildingAdapter.notifyDataSetChanged();
        }

        try {

            // The old confirmed building lives among the confirmed community's children; after
            // selectCommunity has run, that is the current community.
            if (confirmedBuildingIndex != -1 && confirmedBuildingIndex != selectedBuildingIndex) {
                //确定选中的楼栋与本次选中的不同，则确定选中的楼栋状态恢复
                AddressSelBean.AreaBean areaBean = communityList.get(confirmedCommunityIndex);
                List<AddressSelBean.AreaBean.SmallAreaBean> areaBeans = areaBean.getChildren();
                AddressSelBean.AreaBean.SmallAreaBean smallAreaBean = areaBeans.get(confirmedBuildingIndex);
                smallAreaBean.setStatus(false); //改为恢复默认
            }


            // Changing building drops the confirmed room, and confirmedRoomIndex returns to -1.
            // The old room's flag inside the old building's children is cleared only when the
            // tapped building already has a child list.
            if (i != confirmedBuildingIndex) { //选中的楼栋和确定选中的楼栋不一样
                if (confirmedRoomIndex != -1 && buildingList.get(i).getChildren() != null) {
                    /**
                     * 原来选中的房屋，变为恢复默认
                     */
                    AddressSelBean.AreaBean areaBean = communityList.get(confirmedCommunityIndex);
                    List<AddressSelBean.AreaBean.SmallAreaBean> areaBeans = areaBean.getChildren();
                    AddressSelBean.AreaBean.SmallAreaBean smallAreaBean = areaBeans.get(confirmedBuildingIndex);
                    List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> floorList
                            = smallAreaBean.getChildren();
                    AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean floorBuildingBean = floorList.get(confirmedRoomIndex);
                    floorBuildingBean.setStatus(false); //改为恢复默认


                }
                confirmedRoomIndex = -1;
            }

            //确定选中的就是点击的楼栋
            confirmedBuildingIndex = selectedBuildingIndex;

            // The range check guards only the request; the presenter answers in showRoomList with
            // the same index.
            if (i >= 0 && i < buildingList.size()) {
                //请求该楼栋的房屋列表
                AddressSelBean.AreaBean.SmallAreaBean smallArea = buildingList.get(i);
                // The building position travels with the request so the answer can be attached to
                // the right building bean.
                presenter.queryRoomList(i, new QueryRoomListWxAppRequest(smallArea.getBuildingId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //////////UI多层级小区选择主逻辑代码///////////

    /**
     * 设置小区选中状态，记录点击的小区index
     *
     * @param index 点击的小区位置
     * @param setConfirmIndex    是否来自搜索结果
     */
    public final void selectCommunity(int index, boolean setConfirmIndex) {
        //切换小区 之前 清除楼栋和房屋列表
        buildingList.clear();
        // Both lower lists are cleared first, so the old community's buildings and rooms are not
        // shown while the new ones load.
        roomList.clear();

        try {

            //选中小区，楼栋标题恢复默认
            if (tabTitles != null) {
                // Trims the titles back to the community tab alone, whatever depth the previous
                // selection had reached.
                if (tabTitles.size() == 2) {
                    tabTitles.remove(1);
                } else if (tabTitles.size() == 3) {
                    tabTitles.remove(2);
                    tabTitles.remove(1);
                }
            }

            // The chosen community is marked before the old confirmed one is cleared, so
            // reselecting the same community keeps its flag.
            communityList.get(index).setStatus(true);//标记为选中
            //当前选中小区，可能是点击也可能是确定选择
            selectedCommunityIndex = index;

            //点击小区或者点击确定
            if (confirmedCommunityIndex != -1 && (confirmedCommunityIndex != selectedCommunityIndex)) {
                communityList.get(confirmedCommunityIndex).setStatus(false);

                // After search, addCommunity may have inserted the chosen community at index 0,
                // moving every older row down by one. The old confirmed row then sits at
                // confirmedCommunityIndex + 1, so that flag is cleared too. Example: confirmed
                // index 2 moves to 3 after insertion, and rows 2 and 3 are both cleared.
                if (setConfirmIndex) { //确定小区
                    int nextIndex = confirmedCommunityIndex + 1;
                    if (nextIndex >= 0 && nextIndex < communityList.size()) {
                        communityList.get(nextIndex).setStatus(false);
                    }
                }
            }

            //如果本次点击小区不是上次确定的小区
            if (index != confirmedCommunityIndex) {
                //确认选中有楼栋，则需要清除确定楼栋的选中
                if (confirmedBuildingIndex != -1 && communityList.get(index).getChildren() != null) {

                    // 确认选中的楼栋状态变为false
                    AddressSelBean.AreaBean areaBean = communityList.get(confirmedCommunityIndex);

                    List<AddressSelBean.AreaBean.SmallAreaBean> areaBeans = areaBean.getChildren();
                    AddressSelBean.AreaBean.SmallAreaBean smallAreaBean = areaBeans.get(confirmedBuildingIndex);
                    smallAreaBean.setStatus(false); //改为恢复默认
                }
                // A different community invalidates the building level, so both building indices
                // return to -1.
                confirmedBuildingIndex = -1;
                selectedBuildingIndex = -1;
            }

            // From here the confirmed community is the one just chosen, which
            // applyBuildingSelection relies on to find its building beans.
            confirmedCommunityIndex = selectedCommunityIndex;


            if (cityPagerAdapter != null) {//通知更新小区列表
                cityPagerAdapter.notifyDataSetChanged();
            }

            if (communityAdapter != null) {
                communityAdapter.notifyDataSetChanged();
            }

            // The index travels with the request so showBuildingList can attach the buildings to
            // this community.
            if (index >= 0 && index < communityList.size()) {
                AddressSelBean.AreaBean areaBean = communityList.get(index);
                presenter.queryBuildingList(index, new QueryBuildingListGroupWxAppRequest(areaBean.getResidentialId()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //分页查询全部小区
    public final void requestCommunityPage(boolean moreLoad) {
        // Asks for currentPage with pageSize rows and an empty name; moreLoad tells
        // showCityNameBean whether to append the rows (true) or replace the list (false).
        presenter.queryResidentialPageByName(new QueryResidentialPageByNameRequest("", currentPage, pageSize),
                moreLoad);

    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads only in paged mode on the community page, restarting at page 1
        // and replacing the list; otherwise it just stops the spinner.
        if (searchAllCommunities && searchType == 0) {
            showLoading();
            currentPage = 1;
            //查询小区列表分页
            requestCommunityPage(false);
        } else {
            hideLoading();
        }
    }

    /**
     * 加载下一页，已是最后一页时提示
     */
    public final void loadNextPageOrNotify() {
        // After stopTimer, currentPage already points past the last loaded page, so a value above
        // totalPages means nothing is left. Example: 250 rows at size 100 is 3 pages; once page 3
        // has loaded, currentPage is 4 and the next scroll shows the toast.
        if (currentPage > totalPages) {
            ToastUtils.showLong("已是最新！");
        } else {
            requestCommunityPage(true);
        }
    }


    /**
     * 处理分页页码
     */
    public final void stopTimer() {
        // Ceiling division gives the page count: 250 rows at size 100 is (250 + 99) / 100 = 3, and
        // 0 rows gives 0 pages. The page number then advances only while it is in range, so it
        // stops one past the last page.
        totalPages = (totalCount + pageSize - 1) / pageSize;
        if (currentPage <= totalPages) {
            currentPage++;
        }

        Log.v(tag, "==handlerPageIndex==" + totalPages + "==mTotal==" + totalCount + "=mPageIndex==" + currentPage);
    }

    /**
     * Empty implementation required by IntCallback; the list adapters use their own anonymous
     * callbacks.
     */
    @Override
    public void accept(int integer) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 滑动ViewPager条目变化
     *
     * @param position 选中的页
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps searchType equal to the visible page; the search button, refresh and load-more all
        // read it.
        searchType = position;
        int selectedIndex0 = 0;

        switch (position) {
            case 0:
                tvSearch.setText("搜索小区");

                // Each page scrolls to its confirmed item, or to the top when nothing at that
                // level is confirmed.
                int selectedIndex = confirmedCommunityIndex != -1 ?
                        confirmedCommunityIndex : selectedIndex0;
                cityRecyclerView.scrollToPosition(selectedIndex);
                break;
            case 1:
                tvSearch.setText("搜索楼栋");
                int selectedBuildIndex = confirmedBuildingIndex != -1 ?
                        confirmedBuildingIndex : selectedIndex0;
                buildingRecyclerView.scrollToPosition(selectedBuildIndex);
                break;
            case 2:
                tvSearch.setText("搜索房屋");
                int selectedRoomIndex = confirmedRoomIndex != -1 ?
                        confirmedRoomIndex : selectedIndex0;

                roomRecyclerView.scrollToPosition(selectedRoomIndex);


                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful search result (code 101) is handled here. The location-settings return
        // (code 100) is handled in the else branch, which runs only when the result code is not
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                AddressSelBean.AreaBean checkBean
                                        = (AddressSelBean.AreaBean) bundle.getParcelable("extra_result");

                                // The bean's type tells which level the search picked: 0 a
                                // community, 1 a building; any other type is ignored.
                                if (checkBean != null) {
                                    switch (checkBean.getType()) {
                                        case 0://选中小区

                                            // A community not yet in the list is inserted at the
                                            // top and its index is found by id. It is then
                                            // selected with setConfirmIndex true, so the shift
                                            // caused by the insertion is handled.
                                            addCommunity(checkBean);//选择后添加到第一个顺序
                                            int communityIndex = indexOfCommunity(checkBean);
                                            selectCommunity(communityIndex, true);
                                            break;
                                        case 1://选中楼栋
                                            // The building is looked up in the currently shown
                                            // building list; when its id is not there, the lookup
                                            // returns 0 and the first building is chosen.
                                            int  buildingIndex =indexOfBuilding(checkBean);
                                            applyBuildingSelection(buildingIndex);
                                            break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        } else if (requestCode == 100) {

            // On return from the location settings, the GPS and permission checks run again and
            // may now start the lookup.
            checkLocationPermission();


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in startLocationLookup.
        LocationHelper.getInstance(getApplicationContext()).stopLocation();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Code 200 matches the request in checkLocationPermission. The lookup starts only
                // when the first permission is granted; otherwise the user is told to enable it
                // manually.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationLookup();
                } else {
                    ToastUtils.showLong("未开启定位权限，请手动到设置去开去权限");
                }
                break;
        }
    }


    @Override
    public void showLoading() {
        //显示下拉刷新中的
        Logger.tag(tag).log("showLoading");
        // Loading shows only on the community page's refresh spinner; hideLoading clears that same
        // spinner.
        if (cityRefreshLayout != null) {
            cityRefreshLayout.setRefreshing(true);
        }

    }

    @Override
    public void showLoadingMessage(boolean pullToRefresh, String message) {
        showLoading(pullToRefresh, message);
    }

    @Override
    public void hideLoading() {
        //关闭刷新
        Logger.tag(tag).log("hideLoading");
        if (cityRefreshLayout != null) {
            cityRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showErrorMessage(String message) {


    }

    @Override
    public void initExtra(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * 小区的楼栋列表返回
     *
     * @param position 小区位置
     * @param response 楼栋列表
     */
    @Override
    public void showBuildingList(int position, QueryBuildingListGroupWxAppResponse response) {
        // Code 0 means success: the presenter turns the response data into building beans, which
        // are attached as the community's children and then shown. Any other code toasts the
        // server message, or a default text when the message is empty.
        if (response.getCode() == 0) {
            setSelectCityVisible(true);
            // position is the community index sent with the request, so it must still refer to the
            // same row of communityList.
            AddressSelBean.AreaBean areaBean = communityList.get(position);
            List<AddressSelBean.AreaBean.SmallAreaBean> buildingList
                    = presenter.buildBuildingBeans(areaBean, response.getData());
            areaBean.setChildren(buildingList);//父类添加嵌套子类
            // Copies the new children into buildingList, sets the titles and moves to the building
            // tab.
            showCommunityChildren(position);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到楼栋！" : response.getMessage());
        }
    }


    /**
     * 显示小区下的楼栋
     *
     * @param position 小区位置
     */
    public final void showCommunityChildren(int position) {
        try {

            // With children present, the buildings are appended to buildingList, which
            // selectCommunity has already cleared.
            if (communityList.get(position).getChildren() != null) {//有子楼栋

                buildingList.addAll(communityList.get(position).getChildren());
                communityAdapter.notifyDataSetChanged();
                buildingAdapter.notifyDataSetChanged();


                // The first tab now shows the community name in place of its prompt.
                tabTitles.set(0, communityList.get(position).getCityname()); //第一个标题设为小区名

                // Grows the titles to make room for the building prompt. From one entry a prompt
                // is added; from two another prompt is appended; from three the building title is
                // reset to the prompt and the room title removed. Example: after selectCommunity
                // the list is ["Park"], and it becomes ["Park", prompt].
                if (tabTitles.size() == 1) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 2) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 3) {
                    tabTitles.set(1, "请选择");  //设置标题2
                    tabTitles.remove(2);
                }

                // Re-links the tabs after the title edits, then selects tab 1 so the user lands on
                // the building list; getTabAt(1) needs at least two tabs.
                tablayout.setupWithViewPager(viewpagerLocation);//tab关联viewpager

                cityPagerAdapter.notifyDataSetChanged();
                tablayout.getTabAt(1).select();
            } else
            //没有楼栋
            {

                // With no children, nothing is added to buildingList; the building confirmation is
                // reset and the community name is written into the second title.
                confirmedBuildingIndex = -1;
                communityAdapter.notifyDataSetChanged();
                buildingAdapter.notifyDataSetChanged();
                tabTitles.set(1, communityList.get(position).getCityname()); //设置标题2
                tablayout.setupWithViewPager(viewpagerLocation);//tab关联viewpager

                cityPagerAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示楼栋下的房屋
     *
     * @param position 楼栋位置
     */
    public final void showBuildingChildren(int position) {
        try {
            // Mirrors showCommunityChildren one level down: rooms are appended to roomList, which
            // applyBuildingSelection has already cleared.
            if (buildingList.get(position).getChildren() != null) {//有房屋

                roomList.addAll(buildingList.get(position).getChildren());
                buildingAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();


                // The second tab now shows the building name, and the titles then grow to three
                // with a prompt for the room tab. Example: ["Park", prompt] becomes ["Park",
                // "Tower 3", prompt]; with three titles already, only the third is reset to the
                // prompt.
                tabTitles.set(1, buildingList.get(position).getCityname()); //第二个标题设为楼栋名
                if (tabTitles.size() == 1) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 2) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 3) {
                    tabTitles.set(2, "请选择");
                }
                tablayout.setupWithViewPager(viewpagerLocation);//tab关联viewpager

                cityPagerAdapter.notifyDataSetChanged();
                // Moves to the room tab after the tabs are re-linked; getTabAt(2) needs three
                // tabs.
                tablayout.getTabAt(2).select();
            } else
            //没有房屋
            {

                // With no rooms, the room confirmation is reset and the second title still gets
                // the building name, but no room tab is added.
                confirmedRoomIndex = -1;
                buildingAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();
                tabTitles.set(1, buildingList.get(position).getCityname()); //设置标题2
                tablayout.setupWithViewPager(viewpagerLocation);//tab关联viewpager

                cityPagerAdapter.notifyDataSetChanged();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //楼栋的房屋列表返回
    @Override
    public void showRoomList(int position, QueryRoomListWxAppResponse response) {
        // Same pattern as showBuildingList: on code 0 the presenter builds room beans, which
        // become the building's children before being shown; otherwise the server message or a
        // default text is toasted.
        if (response.getCode() == 0) {
            // position is the building index sent with the request and must still refer to the
            // same row of buildingList.
            AddressSelBean.AreaBean.SmallAreaBean smallAreaBean = buildingList.get(position);
            List<AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean> floorBuildingList
                    = presenter.buildRoomBeans(smallAreaBean, response.getData());//添加房间
            smallAreaBean.setChildren(floorBuildingList);
            showBuildingChildren(position);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到房屋！" : response.getMessage());
        }
    }


    @Override
    public void showCityList(QueryListByCityNameResponse v) {
        // Handles the answer to the location-based query; the spinner is stopped first, whatever
        // the outcome.
        hideLoading();

        // Every failure branch empties the community list: null response, null data, empty data or
        // a non-zero code. Data is checked before the code, so an empty list that comes with an
        // error code shows the empty-list text.
        if (v == null) {
            communityList.clear();
            ToastUtils.showLong("服务器异常！");
        } else {
            if (v.getData() == null) {

                    communityList.clear();
                    ToastUtils.showLong("未获取到小区！");


            } else if (v.getData().size() <= 0) {
                {
                    ToastUtils.showShort("未获取到小区！");
                    communityList.clear();
                }
            }
            //小区列表
            else if (v.getCode() == 0) {//状态码
                // Each result row becomes a new bean whose id and residentialId both hold the
                // residential id; containsCommunity and indexOfCommunity compare against these.
                communityList.clear();
                for (int i = 0; i < v.getData().size(); i++) {
                    QueryCityListDataBean cityListDataBean = v.getData().get(i);
                    AddressSelBean.AreaBean  areaBean = new AddressSelBean.AreaBean();

                    // An empty province id becomes 0; a non-empty one must be a decimal integer
                    // string, or Integer.valueOf throws.
                    areaBean.setPid(Integer.valueOf(TextUtils.isEmpty(cityListDataBean.getProvinceId()) ? "0" : cityListDataBean.getProvinceId()));
                    areaBean.setId(cityListDataBean.getResidentialId());
                    areaBean.setResidentialId(cityListDataBean.getResidentialId());
                    areaBean.setCityname(cityListDataBean.getResidentialName());
                    communityList.add(areaBean);

                }

            } else {
                communityList.clear();//更新的时候清空列表
                ToastUtils.showShort(TextUtils.isEmpty(v.getMessage()) ? "未获取到小区！" : v.getMessage());
            }


            // Location results turn paged mode off, and the picker is shown only when at least one
            // row arrived.
            if (communityList.size() > 0) {
                searchAllCommunities = false;
                setSelectCityVisible(true);
            }
        }

    }

    /**
     * 查询所有小区列表
     *
     * @param v          小区分页数据
     * @param isLoadMore true 是分页
     */
    @Override
    public void showCityNameBean(QueryListByCityNameBean v, boolean isLoadMore) {

        // Handles the answer to the paged all-communities query. isLoadMore true keeps the rows
        // already shown and appends; false replaces them, so a failed load-more leaves the list
        // untouched.
        if (v == null) {
            ToastUtils.showShort("服务器异常！");
            if (!isLoadMore) {
                communityList.clear();
            }
            hideLoading();
        } else {
            if (v.getData() == null) {
                ToastUtils.showShort("未获取到小区！");
                if (!isLoadMore) {
                    communityList.clear();
                }
            } else if (v.getData().getRows() == null) {
                // Even with no rows, the total is taken and stopTimer runs, so the page counters
                // advance and the next load-more can tell whether pages remain.
                totalCount = v.getData().getTotal();
                stopTimer();//处理分页页码

                ToastUtils.showShort("未获取到小区！");
                if (!isLoadMore) {
                    communityList.clear();
                }
            } else if (v.getData().getRows().size() <= 0) {
                {
                    totalCount = v.getData().getTotal();
                    stopTimer();//处理分页页码

                    ToastUtils.showShort("未获取到小区！");
                    if (!isLoadMore) {
                        communityList.clear();
                    }
                }
            }
            //小区列表
            else {

                totalCount = v.getData().getTotal();
                stopTimer();//处理分页页码


                // A first page or a refresh replaces the list; a load-more appends after the
                // current rows.
                if (!isLoadMore) {
                    communityList.clear();//刷新的时候清空列表，分页不能清空
                }

                for (int i = 0; i < v.getData().getRows().size(); i++) {
                    QueryCityListDataBean cityListDataBean = v.getData().getRows().get(i);
                    AddressSelBean.AreaBean  areaBean = new AddressSelBean.AreaBean();

                    areaBean.setPid(Integer.valueOf(TextUtils.isEmpty(cityListDataBean.getProvinceId()) ? "0" : cityListDataBean.getProvinceId()));
                    areaBean.setId(cityListDataBean.getResidentialId());
                    areaBean.setResidentialId(cityListDataBean.getResidentialId());
                    areaBean.setCityname(cityListDataBean.getResidentialName());
                    communityList.add(areaBean);
                }
            }

            // Any rows in the list turn paged mode on, enabling load-more and pull-to-refresh on
            // the community page; the spinner is then stopped on this path and on the
            // null-response path above.
            if (communityList.size() > 0) {
                searchAllCommunities = true;
                setSelectCityVisible(true);
            }
            hideLoading();
        }

    }

    /**
     * Linear scan matching the bean's id against each row's residentialId; null rows are skipped.
     */
    public final boolean containsCommunity(AddressSelBean.AreaBean  areaBean) {
        for (AddressSelBean.AreaBean  item : communityList) {
            if (item!= null) {
                if (areaBean.getId() == item.getResidentialId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inserts at position 0 only when the id is new, so a community already listed keeps its place
     * and is not duplicated.
     */
    public final void addCommunity(AddressSelBean.AreaBean  areaBean) {
        if (!containsCommunity(areaBean)) {
            communityList.add(0, areaBean);
        }
    }

    /**
     * Returns the first row whose residentialId equals the bean's id, or 0 when none matches, so
     * an unknown id selects the first community.
     */
    public final int indexOfCommunity(AddressSelBean.AreaBean  areaBean) {
        for (int i = 0; i < communityList.size(); i++) {
            AddressSelBean.AreaBean temp = communityList.get(i);
            if (areaBean.getId() == temp.getResidentialId()) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Compares the bean's id with each shown building's buildingId and returns 0 when none
     * matches.
     */
    public final int indexOfBuilding(AddressSelBean.AreaBean  areaBean) {
        for (int i = 0; i < buildingList.size(); i++) {
            AddressSelBean.AreaBean.SmallAreaBean temp = buildingList.get(i);
            if (areaBean.getId() == temp.getBuildingId()  ) {
                return i;
            }
        }
        return 0;
    }


}
