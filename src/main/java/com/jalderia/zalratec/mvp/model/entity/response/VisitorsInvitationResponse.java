package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Visitor passes issued to the user's phone.
 */
public class VisitorsInvitationResponse {

    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DataList {

        public String residentialName;
        public String buildingName;
        public String roomName;
        public String startTime;
        public String endTime;
        public int openNumber;
        public String visitorName;
        public String visitorTelephone;
        /**
         * 1 in force, 2 not yet in force, 3 expired.
         */
        public int ownerStatus;
        public List<DeviceList> deviceList;

        public String getResidentialName() {
            return residentialName;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getVisitorTelephone() {
            return visitorTelephone;
        }

        public void setVisitorTelephone(String visitorTelephone) {
            this.visitorTelephone = visitorTelephone;
        }

        public int getOwnerStatus() {
            return ownerStatus;
        }

        public void setOwnerStatus(int ownerStatus) {
            this.ownerStatus = ownerStatus;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }
    }

    public static class DeviceList {

        public String productionName;

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }
    }
}
