/*
 * Request object carrying a systemType string and a telephone string; the two-argument constructor
 * takes systemType before telephone, and the empty constructor leaves both null for the setters to
 * fill.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class GetMsgCodeRequest {

    public String systemType;
    public String telephone;

    public GetMsgCodeRequest() {
    }

    public GetMsgCodeRequest(String systemType, String telephone) {
        this.systemType = systemType;
        this.telephone = telephone;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
