package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Visitor passes issued to one phone number.
 */
public class VisitorsInvitationRequest {

    public String telephone;

    public VisitorsInvitationRequest() {
    }

    public VisitorsInvitationRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
