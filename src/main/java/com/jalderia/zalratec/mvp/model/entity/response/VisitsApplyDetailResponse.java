package com.jalderia.zalratec.mvp.model.entity.response;

/**
 * One visit application.
 */
public class VisitsApplyDetailResponse {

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

        public int id;
        public String createTime;
        public String visitsName;
        public String telephone;
        public String visitsCause;
        public String visitsTime;
        public String carNumber;
        public String ownerName;
        public String residentialName;
        public String buildingName;
        public String roomName;
        public int visitsStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVisitsName() {
            return visitsName;
        }

        public void setVisitsName(String visitsName) {
            this.visitsName = visitsName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getVisitsCause() {
            return visitsCause;
        }

        public void setVisitsCause(String visitsCause) {
            this.visitsCause = visitsCause;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public void setVisitsTime(String visitsTime) {
            this.visitsTime = visitsTime;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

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

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public void setVisitsStatus(int visitsStatus) {
            this.visitsStatus = visitsStatus;
        }
    }
}
