/*
 * Lists the members of one room, whose id comes from the intent. The list appears in a
 * RecyclerView and in a tabbed ViewPager, and both share a single personList instance. Tab 0
 * requests member type 1 and tab 1 requests type 2. Each response refills personList, moves the
 * current user's entry out of it into selfPerson, and refreshes both adapters. Clicking a member,
 * either by index from the list or as an object from the pager, opens RoomPersonInfoActivity. The
 * owner flag is set only on the type-1 tab when the user's own invitation status is 1.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.di.component.AppComponent;
import com.jalderia.common.integration.AppManager;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.di.component.DaggerRoomPersonComponent;
import app.zalratec.contract.RoomPeopleView;
import app.manager.UserSessionStore;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.zalratec.mvp.presenter.RoomPersonPresenter;
import com.jalderia.zalratec.mvp.ui.activity.RoomPersonInfoActivity;
import com.jalderia.zalratec.mvp.ui.adapter.DividerItemDecoration;
import com.jalderia.zalratec.mvp.ui.adapter.RoomPersonAdapter;
import com.jalderia.zalratec.mvp.ui.adapter.RoomPersonViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class RoomPersonActivity extends BaseActivity<RoomPersonPresenter>
        implements RoomPeopleView, IntCallback, ViewPager.OnPageChangeListener, RoomPersonViewPagerAdapter.OnDataClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_room_person_list)
    public RecyclerView rlRoomPersonList;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.view_top_line)
    public View viewTopLine;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_bottom_line)
    public View viewBottomLine;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public String roomId;
    public RoomPersonAdapter listAdapter;
    public ArrayList<String> tabTitles;
    public ArrayList<QueryMyRoomPeopleResponse.DataList> personList;
    /**
     * Set by requestPersonList and read later by startPersonInfo, so the owner flag reflects the
     * tab last requested.
     */
    public int personType = 1;
    public RoomPersonViewPagerAdapter pagerAdapter;
    /**
     * Never null: an empty session phone becomes an empty string, so extractSelfPerson can call
     * equals on it.
     */
    public String myPhone = "";
    public QueryMyRoomPeopleResponse.DataList selfPerson; //自己

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_person;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRoomPersonComponent
                .builder()
                .appComponent(appComponent)
                .roomPersonView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both lists must exist before setupRecyclerAndTabs passes them to the adapters.
        // readRoomId must run before the first request so that roomId is included.
        personList = new ArrayList<>();
        tabTitles = new ArrayList<>();
        myPhone = TextUtils.isEmpty(UserSessionStore.getInstance().getUserPhone(this)) ? "" : UserSessionStore.getInstance().getUserPhone(this);
        presenter.loadData();
        readRoomId();
        setTitleText();
        setupRecyclerAndTabs();
        requestPersonList(0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onPeopleIdsLoaded(ArrayList<String> tabs) {
        // The pager adapter keeps the tabTitles reference it got in setupRecyclerAndTabs.
        // Assigning a new list here after that point does not change what the adapter holds.
        tabTitles = tabs;
    }

    /**
     * description:所有成员接口
     */

    @Override
    public void onRoomPeopleLoaded(QueryMyRoomPeopleResponse response) {
        // A null response is ignored. A non-zero code shows the server message and leaves the
        // current list unchanged.
        if (response == null)
            return;
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                stopTimer();
                return;
            }
            if (response.getData().getDataList() == null) {
                stopTimer();
                return;
            }
            if (response.getData().getDataList().size() <= 0) {
                stopTimer();
                return;
            }
            // The old entries are cleared before new ones are appended, so each tab shows only its
            // latest response.
            stopTimer();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryMyRoomPeopleResponse.DataList dataList = response.getData().getDataList().get(i);
                personList.add(dataList);
            }
            extractSelfPerson();
            notifyListAdapter();
            notifyPagerAdapter();
        } else {
            ToastUtils.show(response.getMessage());
        }
    }

    /**
     * Despite its name, this empties the shared list and redraws both adapters, so an empty or
     * missing result shows a blank list instead of the previous tab's data.
     */
    public final void stopTimer() {
        if (personList != null) {
            personList.clear();
        }
        notifyListAdapter();
        notifyPagerAdapter();
    }

    @Override
    public void showMessage(boolean successful, String message) {
        showResultMessage(successful, message);
    }

    @Override
    public void handleBack() {
        finishActivity();
    }

    @Override
    public void showLoading() {
        EventBusHelper.register(this);
    }

    public void finishActivity() {
        AppManager.getInstance().finishActivity(RoomPersonActivity.class);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    public final void setupRecyclerAndTabs() {
        rlRoomPersonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlRoomPersonList.addItemDecoration(new DividerItemDecoration(this, 25, Color.parseColor("#F5F5F5")));
        // Both adapters wrap this same personList, so changes to it appear in both after notify.
        // Item clicks come back to accept with a position.
        listAdapter = new RoomPersonAdapter(this, personList, R.layout.item_room_persion);
        listAdapter.setOnItemClickListener(this);
        rlRoomPersonList.setAdapter(listAdapter);
        rlRoomPersonList.setHasFixedSize(true);

        pagerAdapter = new RoomPersonViewPagerAdapter(this, tabTitles, personList, listAdapter);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setListener(this);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager);
        // Tab selection and page changes both call requestPersonList.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                requestPersonList(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public final void readRoomId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            roomId = bundle.getString("room_id");
        }
    }

    public final void setTitleText() {
        tvTitleName.setText("房屋成员");
    }

    /**
     * description:刷新适配器
     */

    public final void notifyListAdapter() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * description:刷新适配器
     */

    public final void notifyPagerAdapter() {
        if (pagerAdapter != null) {
            // Passes the current selfPerson to the pager adapter before it redraws.
            pagerAdapter.item = selfPerson;
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * description:提取个人信息
     */

    public final void extractSelfPerson() {
        // Takes the entry whose telephone equals myPhone, sets it as selfPerson and removes it
        // from personList, so the list shows only the other members. If nothing matches,
        // selfPerson keeps its earlier value.
        for (int i = 0; i < personList.size(); i++) {
            QueryMyRoomPeopleResponse.DataList indexPerson = personList.get(i);
            if (myPhone.equals(indexPerson.getTelephone())) {
                selfPerson = indexPerson;
                personList.remove(i);
            }
        }
    }

    /**
     * description:请求成员列表
     */

    public final void requestPersonList(int pos) {
        // Example: position 0 gives type 1, position 1 gives type 2, and any other position, such
        // as 2, falls back to type 1.
        personType = 1;
        if (pos == 0) {
            personType = 1;
        } else if (pos == 1) {
            personType = 2;
        }
        // The request reads the phone from the session again rather than using myPhone, so it can
        // receive null where myPhone holds an empty string.
        presenter.queryRoomPeople(new QueryMyRoomPeopleRequest(personType, UserSessionStore.getInstance().getUserPhone(this), roomId));
    }

    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finishActivity();
                break;
            default:

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        requestPersonList(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * description:列表项点击回调
     */

    @Override
    public void accept(int data) {
        QueryMyRoomPeopleResponse.DataList person = null;
        // The position points into personList after self has been removed. Out-of-range positions
        // do nothing.
        if (data >= 0 && data < personList.size()) {
            person = personList.get(data);
            startPersonInfo(person, selfPerson);
        }
    }

    /**
     * description:进入个人信息页面
     */

    public final void startPersonInfo(QueryMyRoomPeopleResponse.DataList person, QueryMyRoomPeopleResponse.DataList mySelf) {
        Intent intent = new Intent(this, RoomPersonInfoActivity.class);
        boolean isOwner = false;
        // Example: on the type-1 tab, with selfPerson's invitation status equal to 1, owner is
        // true. On the type-2 tab, or with no selfPerson, it is false.
        if (personType != 2) {
            if (mySelf != null) {
                if (mySelf.getInvitationStatus() == 1) {
                    isOwner = true;
                } else {
                    isOwner = false;
                }
            } else {
                isOwner = false;
            }
        } else {
            isOwner = false;
        }
        // person must not be null here, because its telephone and ids are read for the extras.
        intent.putExtra("room_person", person);
        intent.putExtra("owner", isOwner);
        intent.putExtra("phone", person.getTelephone());
        intent.putExtra("user_type", person.getUser_type());
        intent.putExtra("owner_typetab", person.getOwnerTypeTab());
        intent.putExtra("user_id", person.getId());
        intent.putExtra("residential_id", person.getResidential_id());
        navigateToIntent(intent);
    }

    /**
     * description:点击成员后进入个人信息页面
     */

    @Override
    public void onDataClick(QueryMyRoomPeopleResponse.DataList data) {
        // A null pager item is ignored.
        if (data != null) {
            startPersonInfo(data, selfPerson);
        }
    }
}
