package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Cancels a resident grant.
 */
public class CancelFamilyEmpowerRequest {

    public int applyId;
    public int ownerId;

    public CancelFamilyEmpowerRequest() {
    }

    public CancelFamilyEmpowerRequest(int applyId, int ownerId) {
        this.applyId = applyId;
        this.ownerId = ownerId;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
