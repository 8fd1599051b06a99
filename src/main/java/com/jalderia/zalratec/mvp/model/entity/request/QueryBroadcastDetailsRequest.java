package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * One broadcast by id.
 */
public class QueryBroadcastDetailsRequest {

    public int id;

    public QueryBroadcastDetailsRequest() {
    }

    public QueryBroadcastDetailsRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
