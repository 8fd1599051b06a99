/*
 * Request object with residentialId and telephone, both Strings, set by the constructor or by
 * setters.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryAllElevatorDeviceRequest {

    public String residentialId;
    public String telephone;

    public QueryAllElevatorDeviceRequest() {
    }

    /**
     * Takes telephone first although residentialId is declared first; both are Strings, so swapped
     * arguments compile without error.
     */
    public QueryAllElevatorDeviceRequest(String telephone, String residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
