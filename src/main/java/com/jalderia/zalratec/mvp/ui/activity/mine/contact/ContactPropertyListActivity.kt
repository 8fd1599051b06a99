/*
 * Shows the property hotlines the user may contact for the stored residential. initData reads the
 * residential id, starts the phone-based fetch, then sets up the title bar and the RecyclerView
 * over mDataList. showResidentialList keeps matching entries that have a hotline and drops
 * repeats. It then toggles between the list and empty views and refreshes the adapter. accept
 * dials the hotline of the tapped entry.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.contact

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.callback.IntCallback
import com.jalderia.common.di.component.AppComponent
import com.jalderia.common.event.EventBusHelper
import app.core.common.util.NetworkUtils
import com.jalderia.common.utils.ToastUtils
import app.core.doorban.di.component.DaggerContactPropertyListInjector
import app.contact.module.ContactPropertyListModule
import app.manager.UserSessionStore
import app.zalratec.contract.ContactPropertyListViewContract
import com.jalderia.common.base.BaseActivity
import com.jalderia.zalratec.R
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse
import com.jalderia.zalratec.mvp.presenter.ContactPropertyListPresenter
import com.jalderia.zalratec.mvp.ui.adapter.ContactPropertyListAdapter
import kotlinx.android.synthetic.main.activity_contact_property_list.*

/**
 * 联系物业列表
 */
class ContactPropertyListActivity : BaseActivity<ContactPropertyListPresenter>(), ContactPropertyListViewContract, IntCallback {

    /**
     * 列表
     */
    private lateinit var mDataList: MutableList<ResidentialListByPhoneResonse.Data>
    /**
     * 适配器
     */
    private lateinit var adapter: ContactPropertyListAdapter
    /**
     * 布局管理器
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * 小区标识
     */
    private var residentialId: Int = 0

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contact_property_list
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as the view, so the presenter it builds reports back
        // here.
        DaggerContactPropertyListInjector
                .builder()
                .appComponent(appComponent)
                .contactPropertyListModule(ContactPropertyListModule(this))
                .build()
                .inject(this)
    }

    // Order matters: mDataList must exist before stopTimer builds the adapter on it and before
    // initTitleBar may call updateEmptyState, which reads its size. The response is posted to the
    // main thread, so it arrives after the adapter is set up.
    override fun initData(savedInstanceState: Bundle?) {
        //小区标识
        residentialId = UserSessionStore.getInstance().getResidentialId(applicationContext)
        //列表
        mDataList = ArrayList()
        //查询小区列表
        presenter!!.fetchResidentialList(ResidentialListByPhoneRequest(UserSessionStore.getInstance().getUserPhone(applicationContext)))
        //标题
        initTitleBar()
        //初始化列表
        stopTimer()
    }

    /**
     * 标题
     */
    private fun initTitleBar() = run {
        //标题
        tv_title_name.text = "联系物业列表"
        //返回
        ib_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                navigateTo(ContactPropertyListActivity::class.java)
            }
        })
        //检测网络
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // The list is still empty at this point, so offline the empty-state views show until a
            // response arrives.
            updateEmptyState()
        }
    }

    /**
     * 初始化列表
     */
    private fun stopTimer() = run {
        //点击
        adapter = ContactPropertyListAdapter(this, mDataList, R.layout.list_part_contact_property)
        // The activity is the IntCallback, and accept treats the int it receives as an index into
        // mDataList.
        adapter.setOnItemClickListener(this)
        //布局管理器
        layoutManager = LinearLayoutManager(this)
        //布局管理器
        rcv_list.layoutManager = layoutManager
        //适配器
        rcv_list.adapter = adapter
        //固定尺寸
        rcv_list.setHasFixedSize(true)
        //关闭条目变更动画
        (rcv_list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * 列表数据绑定
     */
    private fun refreshAdapter() {
        // Redraws all rows, since showResidentialList clears and refills mDataList rather than
        // reporting single changes.
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示/隐藏列表
     */
    private fun updateEmptyState() {
        // A non-empty list shows the list and its divider lines and hides the empty-state icon and
        // text; the else branch is the exact inverse.
        if (mDataList.size > 0) {
            view_line_top.visibility = View.VISIBLE
            view_line_bottom.visibility = View.VISIBLE
            rcv_list.visibility = View.VISIBLE
            ic_not_contact_property.visibility = View.GONE
            ic_not_contact_property_value.visibility = View.GONE
        } else {
            //显示默认状态
            view_line_top.visibility = View.GONE
            view_line_bottom.visibility = View.GONE
            rcv_list.visibility = View.GONE
            ic_not_contact_property.visibility = View.VISIBLE
            ic_not_contact_property_value.visibility = View.VISIBLE
        }
    }

    /**
     * 1.点击拨打电话
     */
    override fun accept(arg: Int) {
        // Starts empty so that an out-of-range position and an entry without a hotline both end in
        // the same toast without dialing.
        var phoneNumber = ""

        // With 3 entries, only positions 0, 1 and 2 pass.
        if (arg >= 0 && arg < mDataList.size) {
            val data = mDataList[arg]
            phoneNumber = if (!TextUtils.isEmpty(data.hotline)) data.hotline else ""
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("电话号码不能为空！")
            return
        }

        //拨打电话
        presenter!!.dialPhone(phoneNumber)
    }

    /**
     * 2.显示联系物业列表
     */
    override fun showResidentialList(resonse: ResidentialListByPhoneResonse?) {
        // A null response leaves mDataList unchanged and only re-syncs the views with it.
        if (resonse == null) {
            updateEmptyState()
            return
        }

        // Code 0 marks success. Any other code only toasts the server message, or empty text if it
        // is missing, and leaves the list and views as they were.
        if (resonse.code == 0) {
            if (resonse.data == null) {
                updateEmptyState()
                return
            }

            // With an empty data array, mDataList keeps its earlier contents and only the views
            // are re-synced.
            if (resonse.data.size > 0) {
                mDataList.clear()
                // Example: with residentialId 7, the entries (7, hotline set), (7, empty hotline)
                // and (9, hotline set) leave only the first.
                for (i in 0 until resonse.data.size) {
                    val residential = resonse.data[i]
                    if (residential == null) continue//跳出本次循环，并不是跳出循环（在循环里面continue表示跳出本次循环并进行下一次循环，出循环永远是最后那个循环）
                    //选中小区标识与小区标识一致才允许联系物业
                    if (residentialId == residential.residentialId
                            && !TextUtils.isEmpty(residential.hotline)) mDataList.add(residential)
                }

                //去空相同小区大楼
                removeDuplicateResidentials(mDataList)

                //刷新显示列表
                updateEmptyState()
                //数据绑定
                refreshAdapter()
                return
            }
            updateEmptyState()
        } else {
            ToastUtils.showMessage(if (TextUtils.isEmpty(resonse.message)) "" else resonse.message)
            return
        }
    }

    /**
     * 显示之前去空相同小区大楼
     */
    fun removeDuplicateResidentials(list: MutableList<ResidentialListByPhoneResonse.Data>) {
        // For each i, j scans from the end down to i+1 and removes any later entry whose
        // residentialName followed by hotline text equals entry i's. The first occurrence is kept
        // and order is preserved. Example: [A/110, B/120, A/110] becomes [A/110, B/120]. Walking j
        // downward means removeAt(j) only shifts entries that were already checked.
        try {
            if (list.size > 0) {
                val tempSize = list.size - 1
                for (i in 0 until tempSize) {
                    for (j in list.size - 1 downTo i + 1) {
                        val curResidential = StringBuilder()
                        val addResidential = StringBuilder()
                        // Null or empty fields count as empty text, so two entries with both
                        // fields missing match each other.
                        curResidential.append(if (TextUtils.isEmpty(list[i].residentialName)) "" else list[i].residentialName)
                                .append(if (TextUtils.isEmpty(list[i].hotline)) "" else list[i].hotline)
                        addResidential.append(if (TextUtils.isEmpty(list[j].residentialName)) "" else list[j].residentialName)
                                .append(if (TextUtils.isEmpty(list[j].hotline)) "" else list[j].hotline)
                        if (curResidential.toString().equals(addResidential.toString())) {
                            list.removeAt(j)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception is only printed; any removals made before it stay in the list.
            e.printStackTrace()
        }

    }

    /**
     * 返回
     */
    override fun handleBack() {
        navigateTo(ContactPropertyListActivity::class.java)
    }

    override fun registerEventBus() {
        EventBusHelper.register(this)
    }

    override fun unregisterEventBus() {
        EventBusHelper.unregister(this)
    }
}
