/*
 * Pairs an owner id with a datetime string for a scan-status query.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 获取用户二维码扫码状态
 */
public class QueryUserQrCodeCallsStatusRequest {
    public int ownerId;        //业主id
    /**
     * Stored as a plain String with no parsing or format check, so its layout is whatever the
     * caller builds.
     */
    public String datetime;   //时间

    public QueryUserQrCodeCallsStatusRequest() {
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

    /**
     * Takes the owner id first, then the datetime text.
     */
    public QueryUserQrCodeCallsStatusRequest(int ownerId, String datetime) {
        this.ownerId = ownerId;
        this.datetime = datetime;
    }
}
