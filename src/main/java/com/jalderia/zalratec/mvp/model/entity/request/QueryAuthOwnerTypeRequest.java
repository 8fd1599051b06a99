/*
 * Wraps one residentialId, which the only declared constructor requires at creation.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryAuthOwnerTypeRequest {
    public QueryAuthOwnerTypeRequest(int residentialId) {
        this.residentialId = residentialId;
    }

    public int residentialId;
}
