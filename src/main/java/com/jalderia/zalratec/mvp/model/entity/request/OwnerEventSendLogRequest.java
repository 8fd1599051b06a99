/*
 * Holds a paged query keyed by owner id and event type, with page index and page size. Values are
 * set through the four-argument constructor or the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class OwnerEventSendLogRequest {

    /**
     * Unlike the int owner ids in the other requests, ownerId here is a String, so callers must
     * convert the number before passing it.
     */
    public String ownerId;

    public int eventType;

    public int pageIndex;

    public int pageSize;

    public OwnerEventSendLogRequest() {
    }

    public int getEventType() {
        return eventType;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OwnerEventSendLogRequest(String ownerId, int eventType, int pageIndex, int pageSize) {
        this.ownerId = ownerId;
        this.eventType = eventType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
