/*
 * Request object with an int ownerId and a datetime held as a String in no format fixed here; the
 * constructor takes ownerId first even though datetime is declared first.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryUserQrCodeCallsStatusRequest {

    public String datetime;
    public int ownerId;

    public QueryUserQrCodeCallsStatusRequest() {
    }

    public QueryUserQrCodeCallsStatusRequest(int ownerId, String datetime) {
        this.ownerId = ownerId;
        this.datetime = datetime;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
