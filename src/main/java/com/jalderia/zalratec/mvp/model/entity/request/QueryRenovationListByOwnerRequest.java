package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * One page of the user's renovation applications.
 */
public class QueryRenovationListByOwnerRequest {

    public int uid;
    public int pageIndex;
    public int pageSize;

    public QueryRenovationListByOwnerRequest() {
    }

    public QueryRenovationListByOwnerRequest(int uid, int pageIndex, int pageSize) {
        this.uid = uid;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
