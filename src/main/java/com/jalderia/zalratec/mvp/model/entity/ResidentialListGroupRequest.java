package com.jalderia.zalratec.mvp.model.entity;

/**
 * Residentials of one district.
 */
public class ResidentialListGroupRequest {

    public String districtId;

    public ResidentialListGroupRequest() {
    }

    public ResidentialListGroupRequest(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
