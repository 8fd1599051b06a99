package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Removes one registered worker.
 */
public class DeleteRenovationRegisterRequest {

    public int id;

    public DeleteRenovationRegisterRequest() {
    }

    public DeleteRenovationRegisterRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
