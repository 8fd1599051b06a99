package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * The grants made by one phone number.
 */
public class QueryMyInviteByVisitorRequest {

    public String telephone;

    public QueryMyInviteByVisitorRequest() {
    }

    public QueryMyInviteByVisitorRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
