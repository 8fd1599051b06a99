/*
 * Request object with two int ids, userId and ownerId, a deviceCode, and two layer values,
 * defaultLayer and accessLayer, kept as Strings.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class UserRemoteCallRequest {

    public int userId;
    public int ownerId;
    public String deviceCode;
    /**
     * defaultLayer and accessLayer are Strings, not ints, so how a layer is written is left to the
     * caller, and nothing here checks that either is set.
     */
    public String defaultLayer;
    public String accessLayer;

    public UserRemoteCallRequest() {
    }

    /**
     * Arguments run userId, ownerId, deviceCode, defaultLayer, accessLayer, matching declaration
     * order; the two int ids, and likewise the three Strings, can be swapped without a compile
     * error.
     */
    public UserRemoteCallRequest(int userId, int ownerId, String deviceCode, String defaultLayer, String accessLayer) {
        this.userId = userId;
        this.ownerId = ownerId;
        this.deviceCode = deviceCode;
        this.defaultLayer = defaultLayer;
        this.accessLayer = accessLayer;
    }

    public String getAccessLayer() {
        return accessLayer;
    }

    public String getDefaultLayer() {
        return defaultLayer;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    public void setDefaultLayer(String defaultLayer) {
        this.defaultLayer = defaultLayer;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
