/*
 * Extends BaseResponse with a data block holding a total count and a list of QueryCityListDataBean
 * rows, plus a pass string; only getters are provided.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

import java.util.List;

public class QueryListByCityNameBean extends BaseResponse {
    public DataBean data;
    public String pass;

    public DataBean getData() {
        return data;
    }

    public String getPass() {
        return pass;
    }

    public static class DataBean {
        /**
         * Stored apart from rows, so it need not equal rows.size().
         */
        public int total;
        public List<QueryCityListDataBean> rows;

        public int getTotal() {
            return total;
        }

        public List<QueryCityListDataBean> getRows() {
            return rows;
        }

    }
}
