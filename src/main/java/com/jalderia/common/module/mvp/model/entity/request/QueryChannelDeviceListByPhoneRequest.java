/*
 * Request object pairing a telephone String with an int residentialId; the two-argument
 * constructor takes telephone first, and the empty one leaves telephone null and residentialId 0
 * for the setters.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryChannelDeviceListByPhoneRequest {

    public String telephone;
    public int residentialId;

    public QueryChannelDeviceListByPhoneRequest() {
    }

    public QueryChannelDeviceListByPhoneRequest(String telephone, int residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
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
}
