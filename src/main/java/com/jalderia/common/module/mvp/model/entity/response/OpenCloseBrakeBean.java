package com.jalderia.common.module.mvp.model.entity.response;

/**
 * Reply to opening or closing a car barrier: status 0 means done.
 */
public class OpenCloseBrakeBean {
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
