/*
 * Holds a telephone String and an rid String, both starting as empty strings rather than null.
 */
package com.jalderia.common.module.entity.request;

public class CommunityRequest {

    public String telephone = "";
    public String rid = "";

    public String getRid() {
        return rid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The first argument fills telephone, whatever the parameter is called.
     */
    public CommunityRequest(String mobile, String rid) {
        this.telephone = mobile;
        this.rid = rid;

    }

    /**
     * rid keeps its empty-string default.
     */
    public CommunityRequest(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Both fields stay empty strings.
     */
    public CommunityRequest() {
    }
}
