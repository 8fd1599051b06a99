/*
 * Carries a single residential id for a visitor type query. The id stays 0 when the no-argument
 * constructor is used and no setter follows.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 查询临时来访者类型
 */
public class QueryVisitorTypeListToAppRequest {
    public int residentialId; //小区id

    public QueryVisitorTypeListToAppRequest() {
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryVisitorTypeListToAppRequest(int residentialId) {
        this.residentialId = residentialId;
    }
}
