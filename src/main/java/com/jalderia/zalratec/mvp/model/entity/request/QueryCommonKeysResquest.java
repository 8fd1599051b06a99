/*
 * Pairs a phone number with a residential area id, both as Strings. They are set by the
 * constructor, telephone first, or by the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryCommonKeysResquest {

    public String telephone;

    /**
     * residentialId is a String here, unlike the int in other requests, so callers must convert it
     * first.
     */
    public String residentialId;

    public QueryCommonKeysResquest() {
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

    public QueryCommonKeysResquest(String telephone, String residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
    }
}
