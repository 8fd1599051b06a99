package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * The residentials that a phone number belongs to.
 */
public class ResidentialListByPhoneRequest {

    public String telephone;

    public ResidentialListByPhoneRequest() {
    }

    public ResidentialListByPhoneRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
