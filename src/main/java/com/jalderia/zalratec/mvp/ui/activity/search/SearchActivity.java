/*
 * Drives a searchable list that looks up residential compounds, buildings or rooms depending on
 * the search_type extra. A picked compound or building is returned to the caller, while a picked
 * room opens the key application screen. Typing, the keyboard DONE action, pull-to-refresh and
 * scrolling all lead into queryByType or searchResidential with a queryScene of 0, 1 or 2, and the
 * presenter answers through the three show callbacks. Each callback refills the shared areaList
 * with AreaBean rows and calls refreshAdapter. Paging applies only to compound searches: stopTimer
 * resets it, handlPageIndex advances it and showCityResidential recomputes pageCount from the
 * reported total.
 */
package com.jalderia.zalratec.mvp.ui.activity.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.IntCallback;
import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.utils.ToastUtils;
import app.module.zalratec.di.component.DaggerSearchComponent;
import app.module.zalratec.di.component.SearchComponent;
import app.zalratec.contract.BuildingQueryView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.resources.listener.OnLoadMoreListener;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.AddressSelBean;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.zalratec.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.zalratec.mvp.model.entity.request.QueryResidentialPageByNameRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryCityListDataBean;
import com.jalderia.zalratec.mvp.model.entity.response.QueryListByCityNameBean;
import com.jalderia.zalratec.mvp.presenter.SearchPresenter;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.SearchAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 描述：搜索页面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements BuildingQueryView, TextView.OnEditorActionListener, IntCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rl_search_list)
    public RecyclerView rlSearchList;
    @BindView(R.id.mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * pageCount is derived in showCityResidential and compared with pageIndex by loadMore and
     * handlPageIndex; stopTimer puts all four paging fields back to these starting values.
     */
    public int pageCount = 0;//总页数
    public int pageIndex = 1;//当前分页
    public int pageSize = 100;//页大小
    public int total = 0;
    /**
     * This same list instance is passed to SearchAdapter in initRecyclerView; the response
     * handlers clear and refill it in place and then call refreshAdapter, never assigning a new
     * list.
     */
    public ArrayList<AddressSelBean.AreaBean> areaList;//地址列表显示
    public SearchAdapter searchAdapter;
    public int searchType = 0;//搜索类型  0小区 1楼栋 2房间
    /**
     * Both IDs come from the launching intent and default to 0; building searches filter by
     * residentialId, room searches by buildingId, and both are passed on when a room is picked.
     */
    public int residentialId = 0, buildingId = 0;//小区ID  楼栋ID
    public OnLoadMoreListener loadMoreListener;
    /**
     * Used to build the breadcrumb label and extras when a room is chosen; getStringExtra leaves
     * them null when the extra is absent, which accept tolerates through TextUtils.isEmpty.
     */
    public String residentialName = "", buildingName = "";
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change of the text resets paging to the first page before the query below runs
            // again as a fresh search.
            stopTimer();
            // queryScene 0 marks a query started by editing; if it fails, finishRequest clears the
            // list rather than keeping rows for the old text.
            queryByType(0);
        }
    };

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills this activity's injected members from a component built on the
        // app-wide appComponent and this activity.
        SearchComponent.Builder builder = DaggerSearchComponent.builder();
        builder.appComponent(appComponent);
        builder.activity(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // areaList must exist before initRecyclerView hands it to the adapter, and searchType must
        // be read before initSearchBar picks the title and hint, so the three init calls come
        // after this block.
        areaList = new ArrayList<>();
        if (getIntent() != null) {
            getIntent().getBooleanExtra("search_all", false);
            // A missing search_type extra falls back to 0, which means a compound search.
            searchType = getIntent().getIntExtra("search_type", 0);

            residentialId = getIntent().getIntExtra("residential_id", 0);
            buildingId = getIntent().getIntExtra("building_id", 0);
            buildingName = getIntent().getStringExtra("buildingl_name");
            residentialName = getIntent().getStringExtra("residential_name");
            getIntent().getStringExtra("location_cityname");
            getIntent().getDoubleExtra("location_longitud", 0.0);
            getIntent().getDoubleExtra("location_latitude", 0.0);
        }


        initSwipeRefresh();
        initSearchBar();
        initRecyclerView();
    }

    @Override
    public void showLoading(boolean iscontent, String contxt) {

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).i("showLoading");
        // Unbinding sets mSwipeRefreshLayout to null, so a call after that would otherwise throw.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).i("hideLoading");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void searchResidential(String residentialName, int queryScene) {
        // Only scene 2 (load more) advances pageIndex before the request; scenes 0 and 1 always
        // follow stopTimer, so they send page 1.
        if (queryScene == 2) {
            handlPageIndex();
        }
        mPresenter.searchResidentialByName(new QueryResidentialPageByNameRequest(residentialName, pageIndex, pageSize), queryScene);
    }

    @Override
    public void showCityResidential(QueryListByCityNameBean queryListByCityName, int queryScene) {

        // After the toast, a null response is handled like an empty one: finishRequest keeps the
        // loaded rows for a load-more page and clears them otherwise.
        if (queryListByCityName == null) {
            ToastUtils.showShort("服务器异常");
            finishRequest(queryScene);
            return;
        }
        if (queryListByCityName.getCode() == 0) {
            if (queryListByCityName.getData() == null) {
                finishRequest(queryScene);
                return;
            }
            total = queryListByCityName.getData().getTotal();
            // Ceiling division gives the page count: a total of 250 with pageSize 100 yields (250
            // + 99) / 100 = 3, and a total of 0 yields 0, so loadMore then reports that nothing
            // more is available.
            pageCount = (queryListByCityName.getData().getTotal() + pageSize - 1) / pageSize;
            if (queryListByCityName.getData().getRows().size() <= 0) {
                finishRequest(queryScene);
                return;
            }
            // Scene 2 appends the next page below the rows already shown; any other scene starts
            // the list over.
            if (queryScene != 2) {
                areaList.clear();
            }
            for (int i = 0; i < queryListByCityName.getData().getRows().size(); i++) {
                QueryCityListDataBean data = queryListByCityName.getData().getRows().get(i);
                AddressSelBean.AreaBean areaBean = new AddressSelBean.AreaBean();
                // For compound results the row ID and the compound ID are both set to
                // residentialId, and value carries the detailed address shown under the name.
                areaBean.setCityname(TextUtils.isEmpty(data.getResidentialName()) ? "" : data.getResidentialName());
                areaBean.setValue(TextUtils.isEmpty(data.getDetailsAddress()) ? "" : data.getDetailsAddress());
                areaBean.setResidentialId(data.getResidentialId());
                areaBean.setId(data.getResidentialId());
                areaList.add(areaBean);
            }
            //显示
            hideLoading();
            refreshAdapter();
        } else {
            ToastUtils.showLong(TextUtils.isEmpty(queryListByCityName.getMessage()) ? "未获取到最新数据!" : queryListByCityName.getMessage());
            finishRequest(queryScene);
        }
    }

    public final void finishRequest(int queryScene) {
        // Scene 2 keeps the rows already loaded and only stops the spinner; scenes 0 and 1 empty
        // the list so a failed fresh search shows nothing.
        if (queryScene == 2) {
            hideLoading();
        } else {
            clearResults();
        }
    }

    @Override
    public void accept(int position) {
        // Ignores a click position that is outside the current list, for example after a refill
        // made it shorter.
        if (position < 0 || position >= areaList.size()) {
            return;
        }
        AddressSelBean.AreaBean areaBean = areaList.get(position);
        // A room pick leaves this screen open and starts ApplyKeyNewActivityActivity with the full
        // path; a compound or building pick hands the row back to the caller and closes.
        if (searchType == 2) {
            int roomId = areaBean.getId();
            int organization_id = areaBean.getOrganizationId();
            String room_name = areaBean.getCityname();
            StringBuilder builder = new StringBuilder();
            // Blank names are left out of the label: residentialName "A", an empty buildingName
            // and room "101" give "A>101".
            builder.append(TextUtils.isEmpty(residentialName) ? "" : residentialName + ">")
                    .append(TextUtils.isEmpty(buildingName) ? "" : buildingName + ">")
                    .append(room_name);
            Intent intent = new Intent(SearchActivity.this, ApplyKeyNewActivityActivity.class);
            intent.putExtra("sel_city", builder.toString());
            intent.putExtra("residential_id", residentialId);
            intent.putExtra("building_id", buildingId);
            intent.putExtra("room_id", roomId);

            intent.putExtra("residential_name", residentialName);
            intent.putExtra("buildingl_name", buildingName);
            intent.putExtra("room_name", room_name);

            intent.putExtra("organization_id", organization_id);
            AppManager.getInstance().startActivity(intent);
        } else {
            // setType stores searchType (0 or 1 on this branch) on the row before it is returned
            // under extra_result with RESULT_OK.
            areaBean.setType(searchType);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_result", areaBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            AppManager.getInstance().finishActivity(SearchActivity.class);
        }
    }

    public final void initSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
    }

    public final void initSearchBar() {
        // Any other searchType keeps the layout's default title and hint, but the listeners below
        // are still attached.
        switch (searchType) {
            case 0:
                tvTitleName.setText("搜索小区");
                etSearch.setHint("输入小区名字搜索");
                break;
            case 1:
                tvTitleName.setText("搜索楼栋");
                etSearch.setHint("输入楼栋名字搜索");
                break;
            case 2:
                tvTitleName.setText("搜索房屋");
                etSearch.setHint("输入房屋名字搜索");
                break;
        }
        // The watcher runs queryByType on every edit, so each change sends a request with the
        // current trimmed text.
        etSearch.addTextChangedListener(searchWatcher);
        etSearch.setOnEditorActionListener(this);
    }

    public final void initRecyclerView() {
        loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(int dx, int dy) {
                // Only compound searches page; building and room requests carry no page
                // parameters.
                if (searchType == 0)
                    SearchActivity.this.loadMore();
            }
        };
        rlSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlSearchList.addItemDecoration(new DividerItemDecoration(this, 10, Color.parseColor("#F5F5F5")));
        searchAdapter = new SearchAdapter(this, areaList, R.layout.item_search_name_list);
        // The activity is registered as the item-click listener; accept(int) is its IntCallback
        // method and takes the clicked position.
        searchAdapter.setOnItemClickListener(this);
        rlSearchList.addOnScrollListener(loadMoreListener);
        rlSearchList.setAdapter(searchAdapter);
        rlSearchList.setHasFixedSize(true);
    }

    public final void loadMore() {
        // Stops once the page index has passed the computed page count, for example pageIndex 4
        // against pageCount 3.
        if (pageIndex > pageCount) {
            ToastUtils.showShort("已是最新！");
            return;
        }
        // Reuses the current search text so the appended page matches the rows already shown.
        searchResidential(etSearch.getText().toString().trim(), 2);
    }

    public final void handlPageIndex() {
        // pageIndex increments only while it is at most pageCount, so with pageCount 3 it can
        // reach 4 but goes no further.
        if (pageIndex <= pageCount) {
            pageIndex++;
        }
        Log.v(TAG, "==handlerPageIndex==" + pageCount + "==mTotal==" + total + "=mPageIndex==" + pageIndex);
    }

    public final void stopTimer() {
        // Returns all paging fields to their starting values, pageSize included, before a fresh
        // query.
        pageCount = 0;
        pageIndex = 1;
        pageSize = 100;
        total = 0;
    }

    public final void clearResults() {
        // Also stops any refresh spinner, since an emptied result ends the request.
        hideLoading();
        areaList.clear();
        refreshAdapter();
    }

    public final void refreshAdapter() {
        // searchAdapter stays null until initRecyclerView runs.
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        goBack();
    }

    @Override
    public void handleBack() {
        goBack();
    }

    /**
     * 描述：返回上一级
     */
    public void goBack() {
        // Both the back button and handleBack end here, closing this screen through AppManager by
        // class.
        AppManager.getInstance().finishActivity(SearchActivity.class);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isEnter = false;
        // DONE runs a fresh query from the first page and falls through, so it is also reported as
        // handled. The other listed actions are consumed without a query.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                stopTimer();
                queryByType(0);
            case EditorInfo.IME_ACTION_NONE:
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_NEXT:
                isEnter = true;
                break;
        }
        return isEnter;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only compound searches, with queryScene 1; for buildings and
        // rooms it just ends the spinner that the swipe gesture shows.
        if (searchType == 0) {
            showLoading();
            stopTimer();
            queryByType(1);
        } else {
            hideLoading();
        }
    }

    public final void queryByType(int queryScene) {
        // queryScene is 0 for editing or DONE, 1 for pull-to-refresh and 2 for load more, and it
        // is forwarded with every request.
        String inputName = etSearch.getText().toString().trim();
        switch (searchType) {
            case 0:
                searchResidential(inputName, queryScene);
                break;
            case 1:
                // Building and room queries send no page fields, so the paging state has no effect
                // on them.
                mPresenter.queryBuildingList(new QueryBuildingListGroupWxAppRequest(residentialId, inputName), queryScene);
                break;
            case 2:
                mPresenter.queryRoomList(new QueryRoomListWxAppRequest(buildingId, inputName), queryScene);
                break;
            default:
                break;
        }
    }

    @Override
    public void showBuildingList(QueryBuildingListGroupWxAppResponse queryBuildingListGroup, int flag) {
        // Unlike the compound handler, every failure here clears the list, and each successful
        // response replaces all rows.
        if (queryBuildingListGroup == null) {
            clearResults();
            return;
        }
        if (queryBuildingListGroup.getCode() == 0) {
            if (queryBuildingListGroup.getData() == null) {
                clearResults();
                return;
            }
            if (queryBuildingListGroup.getData().size() <= 0) {
                clearResults();
                return;
            }
            areaList.clear();
            for (int i = 0; i < queryBuildingListGroup.getData().size(); i++) {
                QueryBuildingListGroupWxAppResponse.Data data = queryBuildingListGroup.getData().get(i);
                AddressSelBean.AreaBean areaBean = new AddressSelBean.AreaBean();
                // cityname holds the display label in every mode, here the building name; value
                // holds the address for compounds and stays empty for buildings.
                areaBean.setCityname(TextUtils.isEmpty(data.getBuildingName()) ? "" : data.getBuildingName());
                areaBean.setValue("");
                areaBean.setId(data.getId());
                areaBean.setResidentialId(data.getResidentialId());
                areaList.add(areaBean);
            }
            refreshAdapter();
        } else {
            clearResults();
            ToastUtils.showLong(TextUtils.isEmpty(queryBuildingListGroup.getMessage()) ? "" : queryBuildingListGroup.getMessage());
        }
    }

    @Override
    public void showRoomListWxApp(QueryRoomListWxAppResponse queryRoomListWxApp, int flag) {
        if (queryRoomListWxApp == null) {
            clearResults();
            return;
        }
        if (queryRoomListWxApp.getCode() == 0) {
            if (queryRoomListWxApp.getData() == null) {
                clearResults();
                return;
            }
            if (queryRoomListWxApp.getData().size() <= 0) {
                clearResults();
                return;
            }
            areaList.clear();
            for (int i = 0; i < queryRoomListWxApp.getData().size(); i++) {
                QueryRoomListWxAppResponse.Data data = queryRoomListWxApp.getData().get(i);
                AddressSelBean.AreaBean areaBean = new AddressSelBean.AreaBean();
                areaBean.setCityname(TextUtils.isEmpty(data.getRoomNumber()) ? "" : data.getRoomNumber());
                areaBean.setValue("");
                areaBean.setResidentialId(data.getResidentialId());
                areaBean.setId(data.getRoomId());
                // Room rows also carry organizationId, which accept forwards as the
                // organization_id extra when that room is picked.
                areaBean.setOrganizationId(data.getOrganizationId());
                areaList.add(areaBean);
            }
            refreshAdapter();
        } else {
            clearResults();
            ToastUtils.showLong(TextUtils.isEmpty(queryRoomListWxApp.getMessage()) ? "" : queryRoomListWxApp.getMessage());
        }
    }
}
