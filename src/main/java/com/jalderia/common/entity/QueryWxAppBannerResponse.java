/*
 * Models a banner-list response: a status code, a message, a pass string and a list of Data
 * entries, each describing one banner image with its device, order, status, display time and
 * owning residence. No parsing or checks live here; the public fields are read and assigned as
 * they are, so every value arrives exactly as whatever builds the object sets it.
 */
package com.jalderia.common.entity;

import java.util.List;

public class QueryWxAppBannerResponse {
    public int code;
    public String message;
    /**
     * Plain string, kept and returned unchanged.
     */
    public String pass;
    /**
     * Stays null unless the response or a setter supplies it, so callers must check it before
     * iterating.
     */
    public List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One banner entry; unlike the device entries elsewhere in this package it is neither
     * Parcelable nor Serializable.
     */
    public static class Data {
        public int id;
        public String deviceCode;
        public int type;
        /**
         * sequence, status and broadcastTime are ints that stay 0 when not set.
         */
        public int sequence;
        public int status;
        /**
         * Image value kept as a string, exactly as received.
         */
        public String image;
        public String createName;
        public String updateName;
        public int broadcastTime;
        public int residentialId;
        public String deviceModel;
        public String devicePosition;
        public int orgId;

        public int getId() {
            return id;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getType() {
            return type;
        }

        public int getSequence() {
            return sequence;
        }

        public int getStatus() {
            return status;
        }

        public String getImage() {
            return image;
        }

        public String getCreateName() {
            return createName;
        }

        public String getUpdateName() {
            return updateName;
        }

        public int getBroadcastTime() {
            return broadcastTime;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setBroadcastTime(int broadcastTime) {
            this.broadcastTime = broadcastTime;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }
    }

}
