package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Asks for a lift QR code for the owner.
 */
public class CreateLiftQrCodeRequest {

    public int ownerId;
    public String telephone;

    public CreateLiftQrCodeRequest() {
    }

    public CreateLiftQrCodeRequest(int ownerId, String telephone) {
        this.ownerId = ownerId;
        this.telephone = telephone;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
