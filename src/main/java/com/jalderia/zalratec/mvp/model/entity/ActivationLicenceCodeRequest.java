/*
 * Request body carrying a licence code with the telephone and residential id it is activated for;
 * values come in through the constructor or the setters.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class ActivationLicenceCodeRequest {

    public String licenceCode;
    public int residentialId;
    public String telephone;

    /**
     * Parameters come as telephone, licenceCode, residentialId, which differs from the field
     * order; the two String arguments can be swapped without a compile error.
     */
    public ActivationLicenceCodeRequest(String telephone, String licenceCode,int residentialId) {
        this.residentialId = residentialId;
        this.telephone = telephone;
        this.licenceCode = licenceCode;
    }

    /**
     * Leaves both Strings null and residentialId 0 until the setters fill them.
     */
    public ActivationLicenceCodeRequest() {

    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
