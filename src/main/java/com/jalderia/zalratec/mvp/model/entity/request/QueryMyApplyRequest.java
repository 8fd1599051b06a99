package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Key applications made by one phone number.
 */
public class QueryMyApplyRequest {

    public String telephone;

    public QueryMyApplyRequest() {
    }

    public QueryMyApplyRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
