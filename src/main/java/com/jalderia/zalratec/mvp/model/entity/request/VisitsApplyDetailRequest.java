package com.jalderia.zalratec.mvp.model.entity.request;

public class VisitsApplyDetailRequest {

    public int id;

    public VisitsApplyDetailRequest() {
    }

    public VisitsApplyDetailRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
