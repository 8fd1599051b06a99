package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * The owner's answer to a visit application.
 */
public class ApprovalVisitsApplyRequest {

    public int id;
    /**
     * 1 agree, -1 refuse.
     */
    public int visitsStatus;

    public ApprovalVisitsApplyRequest() {
    }

    public ApprovalVisitsApplyRequest(int id, int visitsStatus) {
        this.id = id;
        this.visitsStatus = visitsStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVisitsStatus() {
        return visitsStatus;
    }

    public void setVisitsStatus(int visitsStatus) {
        this.visitsStatus = visitsStatus;
    }
}
