/*
 * Model contract with one paged query that returns an RxJava Observable.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.common.module.mvp.model.entity.response.QueryStaffWorkOrderBean;

import io.reactivex.Observable;

/**
 * 员工工单查询
 */
public interface StaffWorkOrderModel extends BaseModel2 {
    /**
     * All four arguments are plain ints, so list type, page, page size and order status are passed
     * as codes that this contract does not check.
     */
    Observable<QueryStaffWorkOrderBean> queryStaffWorkOrder(int getWorkOrderListType,
                                                            int page,
                                                            int size,
                                                            int orderStatus);
}
