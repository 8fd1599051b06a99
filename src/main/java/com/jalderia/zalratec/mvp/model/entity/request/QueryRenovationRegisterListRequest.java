/*
 * Carries one renovation id as a request value. It can be set through the constructor, the setter
 * or the public field, and it stays 0 if never set.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 装修登记列表参数请求
 */
public class QueryRenovationRegisterListRequest {
    public int renovationId;

    public QueryRenovationRegisterListRequest() {
    }

    public int getRenovationId() {
        return renovationId;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }

    public QueryRenovationRegisterListRequest(int renovationId) {
        this.renovationId = renovationId;
    }
}
