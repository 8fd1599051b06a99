/*
 * Holds one String residentialId, which the only constructor requires; there is no empty
 * constructor.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryResOwnerTypeRequest {
    public String residentialId;

    public QueryResOwnerTypeRequest(String residentialId) {
        this.residentialId = residentialId;
    }
}
