package com.jalderia.zalratec.mvp.model.entity.request;

public class UpdateComplaintStatusRequest {

    public int id;
    /**
     * 1 open, 2 in hand, 3 solved.
     */
    public int complaint_status;

    public UpdateComplaintStatusRequest() {
    }

    public UpdateComplaintStatusRequest(int id, int complaint_status) {
        this.id = id;
        this.complaint_status = complaint_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComplaint_status() {
        return complaint_status;
    }

    public void setComplaint_status(int complaint_status) {
        this.complaint_status = complaint_status;
    }
}
