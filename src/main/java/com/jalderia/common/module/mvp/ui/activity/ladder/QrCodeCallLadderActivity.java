/*
 * Lets a user call an elevator to a destination floor within a 60-second window in one of three
 * ways: tapping a floor in the common-floor grid, tapping one in the all-floor grid, or typing a
 * floor number and confirming. initData reads the intent extras into the floor lists, wires both
 * grids and starts the countdown. Each call path checks isTimeUp first, then hands the floor
 * number to the presenter through requestFloorChange. The answer arrives in showQuickCall, which
 * marks the floor as lit in the lists that hold it and refreshes the changed grid items. allFloors
 * and unfoldFloors start out holding the same entity objects, so lighting an entity in one also
 * lights it in the other.
 */
package com.jalderia.common.module.mvp.ui.activity.ladder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import core.common.app.ladder.di.component.DaggerQuickCallComponent;
import core.common.app.ladder.di.component.QuickCallComponent;
import com.jalderia.common.event.EventBusHelper;
import com.jalderia.common.di.component.AppComponent;
import core.common.app.util.DensityUtils;
import com.jalderia.common.utils.ToastUtils;
import app.callback.IntCallback;
import elevator.call.contract.QuickCallView;
import core.common.app.widget.dialog.ConfirmDialogCallback;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.R2;
import com.jalderia.common.module.mvp.model.entity.UnfoldRetrieveEntity;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.common.module.mvp.model.entity.response.QuickCallLadderByUserIdResponse;
import com.jalderia.common.module.mvp.presenter.QrCodeCallLadderPresenter;
import com.jalderia.common.module.mvp.ui.adapter.AllFloorAdapter;
import com.jalderia.common.module.mvp.ui.adapter.CommonFloorAdapter;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QrCodeCallLadderActivity extends BaseActivity<QrCodeCallLadderPresenter>
        implements QuickCallView, IntCallback, ConfirmDialogCallback {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.rcv_common_goal_floor)
    public RecyclerView rcvCommonGoalFloor;
    @BindView(R2.id.tv_not_common_floor)
    public TextView tvNotCommonFloor;
    @BindView(R2.id.rcv_all_goal_floor)
    public RecyclerView rcvAllGoalFloor;
    @BindView(R2.id.tv_not_all_floor)
    public TextView tvNotAllFloor;
    @BindView(R2.id.et_input_floor)
    public ClearableEditText etInputFloor;
    @BindView(R2.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Floor strings of every intent entry, in intent order; the whole list goes into each call
     * request built by the presenter.
     */
    private List<String> floorNumbers;
    /**
     * One entity per non-empty comma-separated piece of the ladder data's common-floor string;
     * backs the common grid.
     */
    private List<UnfoldRetrieveEntity> commonFloors;
    private CommonFloorAdapter commonFloorAdapter;

    /**
     * Backs the all-floor grid; the expand and collapse items replace its contents with
     * unfoldFloors or retrieveFloors.
     */
    private List<UnfoldRetrieveEntity> allFloors;
    /**
     * Full floor list from the intent, used for every lookup by floor number (lit check,
     * permission check, position search).
     */
    private List<UnfoldRetrieveEntity> unfoldFloors;
    private List<UnfoldRetrieveEntity> retrieveFloors;

    private AllFloorAdapter allFloorAdapter;
    /**
     * Read from the "ladder_data" extra; supplies the common floors and goes into every call
     * request; stays null when the intent has no extras.
     */
    private QueryUserQrCodeCallsStatusResponse.Data ladderData;
    @BindView(R2.id.tv_count_time_hint)
    public TextView tv_count_time_hint;
    /*定时器*/
    //调用定时器
    private Timer timer;
    //定时器任务
    private TimerTask task;
    //剩余有效秒数
    private int maxCount = 60;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qr_code_call_ladder;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills this activity's injected fields; it needs both the app component and
        // this view set on the builder first.
        QuickCallComponent.Builder builder = DaggerQuickCallComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before readLadderExtras fills them and before the adapters receive
        // them. The adapters keep these same list objects, so later clear/addAll calls show up
        // after a notify.
        unfoldFloors = new ArrayList<>();
        commonFloors = new ArrayList<>();
        allFloors = new ArrayList<>();
        retrieveFloors = new ArrayList<>();
        floorNumbers = new ArrayList<>();
        readLadderExtras();
        setupRecyclerViews();
        setupViews();
    }

    private void readLadderExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ladderData = bundle.getParcelable("ladder_data");
            ArrayList<UnfoldRetrieveEntity> entrys =
                    bundle.getParcelableArrayList("ladder_list_data");
            if (ladderData != null) {
                String commonFloorStr = ladderData.
                        getCommonFloors();
                if (!TextUtils.isEmpty(commonFloorStr)) {
                    // Example: "3,,5" splits into "3", "" and "5"; the empty piece is skipped,
                    // giving two common floors.
                    String[] arrays = commonFloorStr.split(",");
                    if (arrays != null && arrays.length > 0) {
                        for (int i = 0; i < arrays.length; i++) {
                            String floor = arrays[i];
                            if (!TextUtils.isEmpty(floor)) {
                                commonFloors.add(new UnfoldRetrieveEntity(floor));
                            }
                        }
                    }
                }
            }
            if (entrys != null && entrys.size() > 0) {
                for (int i = 0; i < entrys.size(); i++) {
                    UnfoldRetrieveEntity entity = entrys.get(i);
                    // A fresh entity is made per entry, with 0 as the second argument, instead of
                    // reusing the object from the intent.
                    allFloors.add(new UnfoldRetrieveEntity(entity.getFloor(), 0));
                    // Adds the very object just stored in allFloors. Position i lines up in both
                    // lists because allFloors started empty, and the shared instance means
                    // setSelectedFloor on one shows in the other.
                    unfoldFloors.add(allFloors.get(i));
                    floorNumbers.add(entity.getFloor());
                }
            }
        }
    }

    /**
     * Both grids use four columns with 1dp spacing; the common grid sends clicks to this
     * activity's accept(int).
     */
    private void setupRecyclerViews() {
        commonFloorAdapter = new CommonFloorAdapter(this, commonFloors,
                R.layout.list_item_common_floor);
        commonFloorAdapter.setOnItemClickListener(this);
        rcvCommonGoalFloor.setLayoutManager(
                new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                        false));
        rcvCommonGoalFloor.addItemDecoration(
                new SpaceGridItemDecoration((int) DensityUtils.dpToPx(getResources(), 1.0F)));
        rcvCommonGoalFloor.setAdapter(commonFloorAdapter);
        //优化性能
        rcvCommonGoalFloor.setHasFixedSize(true);

        allFloorAdapter = new AllFloorAdapter(this, allFloors, R.layout.list_item_all_floor);
        rcvAllGoalFloor.setLayoutManager(
                new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                        false));
        rcvAllGoalFloor.addItemDecoration(
                new SpaceGridItemDecoration((int) DensityUtils.dpToPx(getResources(), 1.0F)));
        rcvAllGoalFloor.setAdapter(allFloorAdapter);
        //优化性能
        rcvAllGoalFloor.setHasFixedSize(true);
        // The int passed in is the clicked position within allFloors' current contents.
        allFloorAdapter.setOnItemClickListener(new IntCallback() {
            @Override
            public void accept(int integer) {
                if (isTimeUp()) {
                    showExpiredDialog();
                    return;
                }
                UnfoldRetrieveEntity unfoldRetrieveEntity = allFloors.get(integer);
                if (unfoldRetrieveEntity == null) {
                    return;
                }
                if (unfoldRetrieveEntity.isSelectedFloor()) {
                    ToastUtils.showToast("此楼层已点亮，无需重复操作！");
                    return;
                }
                // 1 expands to the full list, 0 is an ordinary floor called with clickIndex 0, and
                // 2 collapses; any other value does nothing.
                switch (unfoldRetrieveEntity.getUnfoldRetrieve()) {
                    case 1:
                        //展开全部楼层
                        allFloors.clear();
                        allFloors.addAll(unfoldFloors);
                        refreshAllFloorAdapter();
                        break;
                    case 0:
                        //普通楼层
                        requestFloorChange(
                                Integer.valueOf(TextUtils.isEmpty(unfoldRetrieveEntity.getFloor()) ? "-1" :
                                        unfoldRetrieveEntity.getFloor()),
                                integer, 0); //目标楼层点亮请求名标
                        break;
                    case 2:
                        //收起楼层
                        allFloors.clear();
                        allFloors.addAll(retrieveFloors);
                        refreshAllFloorAdapter();
                        break;
                    default:
                }
            }
        });
    }

    private void setupViews() {
        // The 60-second window starts when the page is initialised, not when the data arrives.
        startCountdown();
        tvTitleName.setText("二维码呼梯");
        // Each grid is shown only when it has entries; otherwise its empty-state text takes its
        // place.
        if (commonFloors.size() > 0) {
            rcvCommonGoalFloor.setVisibility(View.VISIBLE);
            tvNotCommonFloor.setVisibility(View.GONE);
        } else {
            rcvCommonGoalFloor.setVisibility(View.GONE);
            tvNotCommonFloor.setVisibility(View.VISIBLE);
        }

        if (allFloors.size() > 0) {
            rcvAllGoalFloor.setVisibility(View.VISIBLE);
            tvNotAllFloor.setVisibility(View.GONE);
        } else {
            rcvAllGoalFloor.setVisibility(View.GONE);
            tvNotAllFloor.setVisibility(View.VISIBLE);
        }

        // Confirm stays disabled with the grey background until the field holds text; the watcher
        // switches it to enabled and blue, and back again when the field is cleared.
        tvConfirm.setEnabled(false);
        etInputFloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.v(tag, "=onTextChanged==" + s);
                if (!TextUtils.isEmpty(s)) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(
                            R.drawable.bg_textview_input_floor_blue_30);
                } else {
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(
                            R.drawable.bg_textview_input_floor_30);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void refreshAllFloorAdapter() {
        if (allFloorAdapter != null) {
            allFloorAdapter.notifyDataSetChanged();
        }
    }

    private void showExpiredDialog() {
        // The presenter shows the popup with this activity as the ConfirmDialogCallback, so the
        // user's choice comes back through onConfirmDialog.
        presenter.showCallPopup(QrCodeCallLadderActivity.this, this, "刷新提示",
                "此页面有效时间已过,请重新读码进入", "我知道了，返回首页"
                , 0);
    }

    private void startCountdown() {
        Log.v(tag, "==startTime==");
        // The timer and task are created only when missing, so they are reused once built;
        // stopCountdown nulls both.
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    if (maxCount > 0) {
                        maxCount--;
                    }
                    // The count is copied into a final local so the Runnable posted to the UI
                    // thread shows this tick's value even if a later tick has already changed
                    // maxCount.
                    final int count = maxCount;
                    if (count == 0) {
                        // Cancelling the task at 0 stops further ticks; the Timer thread itself
                        // lives until stopCountdown.
                        cancel();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_count_time_hint.setText(
                                    "此页面将在 " + count + " 后失效，请尽快进行操作！");
                            if (count == 0) {
                                tv_count_time_hint.setText("此页面有效时间已过,请重新读码进入");
                                showExpiredDialog();
                            }
                        }
                    });
                    Log.v(tag, "=count=" + maxCount);
                }
            };
        }
        // Delay 1000 ms, period 1000 ms. The first tick, after about 1 s, shows 59; the 60th tick,
        // after about 60 s, shows 0, cancels the task, swaps in the expired text and opens the
        // dialog.
        timer.schedule(task, 1000, 1000);
    }


    private void stopCountdown() {
        // Called from onDestroy. It cancels the task and timer, purges the queue and nulls both,
        // so no later tick posts text to views of a destroyed activity.
        Log.v(tag, "==stopTimer==");
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private boolean isTimeUp() {
        return maxCount <= 0;
    }


    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    private void notifyAllItemChanged(int position) {
        if (allFloorAdapter != null) {
            // The "item" payload lets the adapter rebind the changed item partially rather than
            // fully.
            allFloorAdapter.notifyItemChanged(position, "item");
        }
    }

    private void notifyCommonItemChanged(int position) {
        if (commonFloorAdapter != null) {
            commonFloorAdapter.notifyItemChanged(position, "item");
        }
    }


    @OnClick({R2.id.ib_back, R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            // Both back and handleBack route through navigateTo with this class.
            navigateTo(QrCodeCallLadderActivity.class);
        } else if (view.getId() == R.id.tv_confirm) {
            if (isTimeUp()) {
                showExpiredDialog();
                return;
            }
            //本地判断当前楼层是否已点亮
            String inputFloor;
            // Empty input becomes "-1", which passes the checks below only if some floor string is
            // literally "-1".
            if (TextUtils.isEmpty(etInputFloor.getText().toString().trim())) {
                inputFloor = "-1";
            } else {
                inputFloor = etInputFloor.getText().toString().trim();
            }
            // Both checks compare strings exactly against unfoldFloors, so typing "05" does not
            // match floor "5" and is rejected as outside the user's floors.
            boolean isSelectedFloor = hasSelectedFloor(inputFloor);
            if (isSelectedFloor) {
                ToastUtils.showToast("此楼层已点亮，无需重复操作！");
                return;
            }
            if (!containsAllFloor(inputFloor)) {
                ToastUtils.showToast("您的权限下暂无此楼层");
                return;
            }
            // Index -1 and clickIndex -1 send the response to showQuickCall's typed-input branch.
            requestFloorChange(Integer.valueOf(inputFloor.isEmpty() ? "-1" : inputFloor)
                    , -1, -1);
        }
    }

    /**
     * The number is compared through String.valueOf, so 5 matches "5" but not "05"; returns the
     * first match, or -1 when none.
     */
    private int indexOfCommonFloor(Integer inputFloor) {
        for (int i = 0; i < commonFloors.size(); i++) {
            if (String.valueOf(inputFloor).equals(commonFloors.get(i).getFloor())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same matching as indexOfCommonFloor, over unfoldFloors; markSelectedFloor reuses the
     * position it returns in the other all-floor lists.
     */
    private int indexOfUnfoldFloor(Integer inputFloor) {
        for (int i = 0; i < unfoldFloors.size(); i++) {
            if (String.valueOf(inputFloor).equals(unfoldFloors.get(i).getFloor())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when a floor with exactly this string is already lit.
     */
    private boolean hasSelectedFloor(String inputFloor) {
        for (UnfoldRetrieveEntity entity : unfoldFloors) {
            if (inputFloor.equals(entity.getFloor()) && entity.isSelectedFloor()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Membership in unfoldFloors by exact string, regardless of lit state.
     */
    private boolean containsAllFloor(String inputFloor) {
        for (UnfoldRetrieveEntity entity : unfoldFloors) {
            if (inputFloor.equals(entity.getFloor())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the timer thread ends with the activity.
        stopCountdown();
    }

    @Override
    public void showLoading() {
        // Registers with EventBusHelper when loading starts; hideLoading unregisters, so the two
        // calls must come in pairs.
        EventBusHelper.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void showMessage(boolean result, String message) {
        showResultMessage(result, message);
    }

    @Override
    public void handleBack() {
        navigateTo(QrCodeCallLadderActivity.class);
    }

    @Override
    public void accept(int integer) {
        //公共楼层点击回调
        if (isTimeUp()) {
            showExpiredDialog();
            return;
        }
        //一级楼层中此楼层是否按钮已被点亮（存在一级楼层中）
        UnfoldRetrieveEntity entity = commonFloors.get(integer);
        if (entity == null) {
            return;
        }
        if (entity.isSelectedFloor()) {
            ToastUtils.showToast("此楼层已点亮，无需重复操作！");
            return;
        }
        //目标楼层点亮请求名标
        requestFloorChange(Integer.valueOf(TextUtils.isEmpty(entity.getFloor()) ? "-1" : entity.getFloor()),
                integer, 1);
    }

    private void requestFloorChange(int inputFloor, int index, int clickIndex) {
        // index and clickIndex go along with the call. showQuickCall branches on the same codes: 0
        // is an all-floor click, 1 is a common-floor click, anything else is typed input.
        presenter.callLadderByQrCode(this, this,
                presenter.buildCallRequest(ladderData, inputFloor, floorNumbers),
                index, clickIndex);
    }

    @Override
    public void showQuickCall(QuickCallLadderByUserIdResponse response, int index, int clickIndex) {
        // Example for clickIndex 0 with index 2 and both allFloors and unfoldFloors at least three
        // long: the entity at position 2 is lit in each list, and they are one object while the
        // list is unexpanded. integerFloor keeps the floor from the last list where index was in
        // range, and that floor number is then lit in the common grid.
        if (clickIndex == 0) {
            //点击全部楼层
            Integer integerFloor = -1;
            if (index > -1 && index < unfoldFloors.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity1 = unfoldFloors.get(index);
                integerFloor = Integer.valueOf(TextUtils.isEmpty(unfoldRetrieveEntity1.getFloor()) ? "-1" :
                        unfoldRetrieveEntity1.getFloor());
                //修改是否点亮
                unfoldRetrieveEntity1.setSelectedFloor(true);
            }
            if (index > -1 && index < allFloors.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity2 = allFloors.get(index);
                integerFloor = Integer.valueOf(TextUtils.isEmpty(unfoldRetrieveEntity2.getFloor()) ? "-1" :
                        unfoldRetrieveEntity2.getFloor());
                //修改是否点亮
                unfoldRetrieveEntity2.setSelectedFloor(true);
            }
            if (index > -1 && index < retrieveFloors.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity3 = retrieveFloors.get(index);
                integerFloor = Integer.valueOf(TextUtils.isEmpty(unfoldRetrieveEntity3.getFloor()) ? "-1" :
                        unfoldRetrieveEntity3.getFloor());
                unfoldRetrieveEntity3.setSelectedFloor(true);
            }
            notifyAllItemChanged(index);
            //修改一级数据集合是否点亮
            markCommonFloorSelected(integerFloor);
        } else if (clickIndex == 1) {
            //点击一级楼层
            Integer integerFloor = -1;
            // The common entity is lit by position, then the same floor number is lit in the
            // all-floor lists.
            if (index > -1 && index < commonFloors.size()) {
                UnfoldRetrieveEntity unfoldRetrieveEntity1 = commonFloors.get(index);
                integerFloor = Integer.valueOf(TextUtils.isEmpty(unfoldRetrieveEntity1.getFloor()) ? "-1" :
                        unfoldRetrieveEntity1.getFloor());
                unfoldRetrieveEntity1.setSelectedFloor(true);
                notifyCommonItemChanged(index);
            }
            //修改所有和完整楼层是否点亮
            markSelectedFloor(integerFloor);
        } else {
            //所有楼层和完整楼层点亮
            ToastUtils.showToast(
                    TextUtils.isEmpty(response.getMessage()) ? "目标楼层点亮成功！" :
                            response.getMessage());
            String str;
            if (TextUtils.isEmpty(etInputFloor.getText().toString().trim())) {
                str = "-1";
            } else {
                str = etInputFloor.getText().toString().trim();
            }
            //更新公共数据集合
            markCommonFloorSelected(Integer.valueOf(str));
            //更新所有楼层和完整楼层
            markSelectedFloor(Integer.valueOf(str));
        }
    }

    private void markSelectedFloor(Integer integerFloor) {
        // The position found in unfoldFloors is reused for allFloors and retrieveFloors, so this
        // relies on those lists lining up with unfoldFloors by position. A miss gives -1, and the
        // range checks then skip every mark.
        int indexOfUnfold = indexOfUnfoldFloor(integerFloor);
        //更新完整楼层
        if (indexOfUnfold > -1 && indexOfUnfold < unfoldFloors.size()) {
            UnfoldRetrieveEntity entityUnfold = unfoldFloors.get(indexOfUnfold);
            entityUnfold.setSelectedFloor(true);
        }
        //更新所有楼层
        if (indexOfUnfold > -1 && indexOfUnfold < allFloors.size()) {
            UnfoldRetrieveEntity entityAll = allFloors.get(indexOfUnfold);
            entityAll.setSelectedFloor(true);
        }
        //更新全部楼层
        if (indexOfUnfold > -1 && indexOfUnfold < retrieveFloors.size()) {
            UnfoldRetrieveEntity entityAll = retrieveFloors.get(indexOfUnfold);
            entityAll.setSelectedFloor(true);
        }
        refreshAllItem(indexOfUnfold);
    }

    private void refreshAllItem(int indexOfUnfold) {
        notifyAllItemChanged(indexOfUnfold);
    }

    //刷新一级列表数据
    private void markCommonFloorSelected(Integer integerFloor) {
        // The common item is refreshed only when the number is found.
        int indexOfCommon = indexOfCommonFloor(integerFloor);
        if (indexOfCommon > -1 && indexOfCommon < commonFloors.size()) {
            commonFloors.get(indexOfCommon).setSelectedFloor(true);
            refreshCommonItem(indexOfCommon);
        }
    }

    private void refreshCommonItem(int indexOfCommon) {
        notifyCommonItemChanged(indexOfCommon);
    }


    @Override
    public void onConfirmDialog(boolean type, String message, Object obj) {
        //刷新界面
        if (type) {
            navigateTo(QrCodeCallLadderActivity.class);
        }
    }
}
