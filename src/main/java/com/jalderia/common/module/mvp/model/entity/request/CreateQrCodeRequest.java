/*
 * Request object pairing an int ownerId with a residentialId kept as a String; built empty and
 * filled by setters, or in one step by the two-argument constructor, which takes ownerId first.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class CreateQrCodeRequest {

    public int ownerId;
    public String residentialId;

    public CreateQrCodeRequest() {
    }

    public CreateQrCodeRequest(int ownerId, String residentialId) {
        this.ownerId = ownerId;
        this.residentialId = residentialId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }
}
