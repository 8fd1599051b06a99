package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * The message thread of one complaint.
 */
public class QueryComplaintByIdRequest {

    public int id;

    public QueryComplaintByIdRequest() {
    }

    public QueryComplaintByIdRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
