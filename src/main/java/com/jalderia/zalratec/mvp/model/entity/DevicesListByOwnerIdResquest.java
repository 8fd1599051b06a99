/*
 * Request body asking for devices by owner id and telephone, optionally narrowed by a residential
 * id and an organization id. Its four constructors cover these combinations, and any field that a
 * constructor skips keeps its declared default.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class DevicesListByOwnerIdResquest {

    public DevicesListByOwnerIdResquest(String ownerId, String telephone,String residentialId) {
        this.ownerId = ownerId;
        this.telephone = telephone;
        this.residentialId = residentialId;
    }

    public DevicesListByOwnerIdResquest(String ownerId, String telephone,String residentialId,int organizationId) {
        this.ownerId = ownerId;
        this.organizationId = organizationId;
        this.telephone = telephone;
        this.residentialId = residentialId;
    }

    /**
     * Field initializers run before any constructor body even though the fields are declared
     * below, so this constructor yields residentialId "0" and organizationId 0; the no-arg
     * constructor gives the same values.
     */
    public DevicesListByOwnerIdResquest(String ownerId, String telephone) {
        this.ownerId = ownerId;
        this.telephone = telephone;
    }

    public DevicesListByOwnerIdResquest() {

    }

    /**
     * residentialId is held as a String while organizationId is an int, so the two ids travel in
     * different forms.
     */
    public String ownerId;
    public String telephone;
    public String residentialId = "0";

    public int organizationId;

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
