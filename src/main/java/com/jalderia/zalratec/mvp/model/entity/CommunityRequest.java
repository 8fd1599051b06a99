/*
 * Request body carrying a telephone number and an optional rid; both fields default to empty
 * strings, so the one-argument constructor yields an empty rid rather than null.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class CommunityRequest {
    public String telephone = "";
    public String rid = "";
    public CommunityRequest(String telephone)
    {
        this.telephone = telephone;
    }

    public CommunityRequest(String telephone, String rid){
        this.telephone = telephone;
        this.rid = rid;
    }

    public CommunityRequest(){}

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
}
