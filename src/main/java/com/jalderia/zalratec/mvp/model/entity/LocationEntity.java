/*
 * Result of a location lookup: a location name plus a residential name and id, the latter two
 * bound by Gson to snake_case JSON keys.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 定位返回的对象信息
 */
public class LocationEntity {
    /**
     * 定位成功后回调信息，设置相关消息
     */
    public String locationName;
    @SerializedName("residential_name")
    public String residentialName;
    /**
     * Kept as a String, while the request classes in this package take residentialId as an int, so
     * passing it on needs a conversion.
     */
    @SerializedName("residential_id")
    public String residentialId;

    public LocationEntity() {
    }

    public String getLocationName() {
        return locationName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    /**
     * Sets only locationName; both residential fields stay null.
     */
    public LocationEntity(String locationName) {
        this.locationName = locationName;
    }
}
