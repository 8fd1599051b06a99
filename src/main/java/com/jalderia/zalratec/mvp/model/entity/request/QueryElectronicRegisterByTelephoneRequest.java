/*
 * Pairs a renovationId with a phone number. The two-argument constructor takes the id first and
 * the phone second, and the no-argument one leaves the id at 0 and the phone null.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryElectronicRegisterByTelephoneRequest {

       public int renovationId;

       public String telephone;

    public QueryElectronicRegisterByTelephoneRequest() {
    }

    public int getRenovationId() {
        return renovationId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setRenovationId(int renovationId) {
        this.renovationId = renovationId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public QueryElectronicRegisterByTelephoneRequest(int renovationId, String telephone) {
        this.renovationId = renovationId;
        this.telephone = telephone;
    }
}
