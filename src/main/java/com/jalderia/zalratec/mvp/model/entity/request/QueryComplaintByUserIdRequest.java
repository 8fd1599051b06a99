/*
 * Wraps a single complaintUserId int, set by the one-argument constructor or the setter. The
 * no-argument constructor leaves it at 0.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryComplaintByUserIdRequest {

    public int complaintUserId;

    public QueryComplaintByUserIdRequest() {
    }

    public int getComplaintUserId() {
        return complaintUserId;
    }

    public void setComplaintUserId(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }

    public QueryComplaintByUserIdRequest(int complaintUserId) {
        this.complaintUserId = complaintUserId;
    }
}
