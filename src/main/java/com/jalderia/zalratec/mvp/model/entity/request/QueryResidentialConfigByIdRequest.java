/*
 * Wraps a single residential id for a query request. It can be set by constructor, setter or
 * direct field write, and it is 0 until then.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 通过小区id查询门禁对应参数
 */
public class QueryResidentialConfigByIdRequest {
    public int residentialId;

    public QueryResidentialConfigByIdRequest() {
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public QueryResidentialConfigByIdRequest(int residentialId) {
        this.residentialId = residentialId;
    }
}
