package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Residentials the phone's user belongs to.
 */
public class QueryResidentialByPhoneRequest {

    public String telephone;

    public QueryResidentialByPhoneRequest() {
    }

    public QueryResidentialByPhoneRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
