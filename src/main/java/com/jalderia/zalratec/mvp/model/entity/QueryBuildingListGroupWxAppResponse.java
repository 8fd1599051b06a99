/*
 * Response envelope for a building list: a status code, a message, a pass string and a list of
 * Data entries, one per building. No field carries @SerializedName, so under Gson's default naming
 * each JSON key must match its field name exactly. Nothing initializes data, so it stays null
 * until it is set or filled from a body that contains it; check it before iterating.
 */
package com.jalderia.zalratec.mvp.model.entity;

import java.util.List;

public class QueryBuildingListGroupWxAppResponse {
    /**
     * No success code is defined or checked in this class; code and message are plain values.
     */
    public int code;
    public String message;
    public String pass;
    public List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * Static, so entries are created without any enclosing response object.
     */
    public static class Data {
        public String buildingName;
        /**
         * Floor and room counts are held as Strings, so any arithmetic or comparison needs parsing
         * first, and a missing value is null rather than 0.
         */
        public String totalFloor;
        public String highestFloor;
        public String baseFloor;
        public String totalRoom;
        public String remarks;
        public String createTime;
        public String updateTime;
        public String organizationId;
        public String areaId;
        public String areaName;
        public String operate;
        /**
         * The two ids are ints, unlike the String organizationId and areaId, so an absent id reads
         * as 0.
         */
        public int id;
        public int residentialId;
        /**
         * Under Gson's default naming this maps to the key isLiftControl; when the key is absent
         * it stays false.
         */
        public boolean isLiftControl;
        public String residentialName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBaseFloor() {
            return baseFloor;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHighestFloor() {
            return highestFloor;
        }

        public int getId() {
            return id;
        }

        public boolean getIsLiftControl() {
            return isLiftControl;
        }

        public String getOperate() {
            return operate;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public String getTotalRoom() {
            return totalRoom;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBaseFloor(String baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHighestFloor(String highestFloor) {
            this.highestFloor = highestFloor;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The parameter is named liftControl, so the assignment reaches the field without this;
         * renaming it to isLiftControl would shadow the field and make the assignment do nothing.
         */
        public void setIsLiftControl(boolean liftControl) {
            isLiftControl = liftControl;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public void setTotalRoom(String totalRoom) {
            this.totalRoom = totalRoom;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
