package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Renovation passes of one phone number.
 */
public class QueryRenovationByTelephoneRequest {

    public String telephone;

    public QueryRenovationByTelephoneRequest() {
    }

    public QueryRenovationByTelephoneRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
