package app.zalratec.contract

import app.common.mvp.BaseView
import com.jalderia.zalratec.mvp.model.entity.response.ResidentialListByPhoneResonse

/**
 * 联系物业列表协议
 */

interface ContactPropertyListViewContract : BaseView {
    /**
     * 显示联系物业列表
     */
    fun showResidentialList(response: ResidentialListByPhoneResonse?)
}
