/*
 * Bundles a residential name with a page index and a page size. The only constructor takes all
 * three, so each value is supplied at creation.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 按小区名称分页查询小区
 */
public class QueryResidentialPageByNameRequest {
    public String residentialName;
    public int pageIndex;
    public int pageSize;

    public QueryResidentialPageByNameRequest(String residentialName, int pageIndex, int pageSize) {
        this.residentialName = residentialName;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
