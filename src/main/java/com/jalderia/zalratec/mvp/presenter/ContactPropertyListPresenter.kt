/*
 * Connects the list screen to its model. fetchResidentialList runs the request on the io scheduler
 * and retries once on failure. It delivers the response on the main thread to the view's
 * showResidentialList, routes errors to the injected RxErrorHandler and ends the subscription with
 * the view's lifecycle. dialPhone opens the system dialer with the number filled in.
 */
package com.jalderia.zalratec.mvp.presenter

import android.content.Intent
import android.net.Uri
import app.base.common.util.ActivityExtrasUtils
import app.core.common.utils.RxUtils
import app.zalratec.contract.ContactPropertyListModelContract
import app.zalratec.contract.ContactPropertyListViewContract
import com.jalderia.common.mvp.BasePresenter
import com.jalderia.zalratec.mvp.model.entity.request.ResidentialListByPhoneRequest
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 联系物业列表
 */
class ContactPropertyListPresenter @Inject constructor(model: ContactPropertyListModelContract, rootView: ContactPropertyListViewContract)
    : BasePresenter<ContactPropertyListModelContract, ContactPropertyListViewContract>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Shorthand for the base presenter's view, used when delivering results.
     */
    private val getRootView: ContactPropertyListViewContract
        get() = this.view


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取联系物业列表
     */
    fun fetchResidentialList(request: ResidentialListByPhoneRequest) {
        // The subscribeOn nearest the source wins, so the network call runs on io. The later
        // mainThread subscribeOn only moves the doOnSubscribe callback.
        model.requestResidentialList(request)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe {
                }
                .subscribeOn(AndroidSchedulers.mainThread())//切换回主线程 运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxUtils.bindToLifecycle(view))//使用该方法自动取消订阅
                .subscribe(object : ErrorHandleSubscriber<ResidentialListByPhoneResonse>(mErrorHandler) {
                    // Runs only on success; a failure that remains after the retry goes to
                    // mErrorHandler instead.
                    override fun onNext(response: ResidentialListByPhoneResonse) {
                        getRootView.showResidentialList(response)
                    }
                })
    }

    /**
     * 拨打电话
     */
    fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the tel: number prefilled and does not place the
        // call itself.
        ActivityExtrasUtils.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

}
