/*
 * Pairs a residential area id with a phone number. The two-argument constructor takes the id
 * first, the opposite order to QueryChannelDeviceListByPhoneRequest, and the no-argument one
 * leaves the id at 0 and the phone null.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryLiftControlBuildingByTelephoneRequest {

    public int residentialId;

    public String telephone;

    public QueryLiftControlBuildingByTelephoneRequest() {
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public QueryLiftControlBuildingByTelephoneRequest(int residentialId, String telephone) {
        this.residentialId = residentialId;
        this.telephone = telephone;
    }
}
