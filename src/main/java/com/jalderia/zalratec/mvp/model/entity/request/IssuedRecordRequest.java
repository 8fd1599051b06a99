/*
 * Pairs an owner id with an owner type, both ints. The no-argument constructor leaves both at 0,
 * while the two-argument one sets them in the order ownerId, ownerType.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class IssuedRecordRequest {

    public int ownerId;
    public int ownerType;

    public IssuedRecordRequest() {
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public IssuedRecordRequest(int ownerId, int ownerType) {
        this.ownerId = ownerId;
        this.ownerType = ownerType;
    }
}
