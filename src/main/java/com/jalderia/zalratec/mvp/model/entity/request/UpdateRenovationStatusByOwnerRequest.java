package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Changes the status of a renovation application.
 */
public class UpdateRenovationStatusByOwnerRequest {

    public int id;
    public int status;

    public UpdateRenovationStatusByOwnerRequest() {
    }

    public UpdateRenovationStatusByOwnerRequest(int id, int status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
