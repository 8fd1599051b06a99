/*
 * Pairs a phone number with a residential area id. The two-argument constructor takes telephone
 * first, and the no-argument one leaves telephone null and residentialId 0.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryChannelDeviceListByPhoneRequest {

    public String telephone;

    public int residentialId;

    public QueryChannelDeviceListByPhoneRequest() {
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

    public QueryChannelDeviceListByPhoneRequest(String telephone, int residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
    }
}
