package com.jalderia.zalratec.entity;

/**
 * A call record message from the server; receiveId is the owner it is meant for.
 */
public class RequestCallEntity {
    public String receiveId;

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }
}
