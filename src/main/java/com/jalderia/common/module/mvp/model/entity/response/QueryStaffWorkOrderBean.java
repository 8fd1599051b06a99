/*
 * Response body for a paged work-order query: it inherits the common response fields from
 * BaseResponse and carries one page in data, as paging counters plus a records list of
 * WorkOrderListBean. The getters return the public fields unchanged.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class QueryStaffWorkOrderBean extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {

        public int current;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        /**
         * Stays null unless filled, so check it before iterating.
         */
        public List<WorkOrderListBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<WorkOrderListBean> getRecords() {
            return records;
        }
    }
}
