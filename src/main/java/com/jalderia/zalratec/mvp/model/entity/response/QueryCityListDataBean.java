package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * One residential row of the city and name searches.
 */
public class QueryCityListDataBean {

    public int residentialId;
    public String residentialName;
    public String detailsAddress;
    /**
     * Province id as text; callers parse it to an int.
     */
    public String provinceId;

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
