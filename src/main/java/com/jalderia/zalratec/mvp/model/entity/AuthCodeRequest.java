/*
 * Request body pairing a telephone number with a type string for an auth code call.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class AuthCodeRequest {
    /**
     * Both fields start as empty strings rather than null, so a no-arg instance never carries
     * nulls unless a setter or the constructor passes one in.
     */
    public String telephone = "";
    public String type = "";

    public AuthCodeRequest(String telephone, String type) {
        this.telephone = telephone;
        this.type = type;
    }

    public AuthCodeRequest(){}

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
