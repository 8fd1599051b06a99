package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Residentials (one entry per room) of a phone number, with the property office's numbers.
 */
public class ResidentialListByPhoneResonse {

    public int code;
    public String message;
    public List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        public int id;
        public int residentialId;
        public String residentialName;
        public int buildingId;
        public String buildingName;
        public int roomId;
        public String roomNumber;
        public int ownerType;
        public int keyType;
        public int elevatorControl;
        public int complaintType;
        public int isSynced;
        public String hotline;
        public String contactPhone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public int getKeyType() {
            return keyType;
        }

        public void setKeyType(int keyType) {
            this.keyType = keyType;
        }

        public int getElevatorControl() {
            return elevatorControl;
        }

        public void setElevatorControl(int elevatorControl) {
            this.elevatorControl = elevatorControl;
        }

        public int getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(int complaintType) {
            this.complaintType = complaintType;
        }

        public int getIsSynced() {
            return isSynced;
        }

        public void setIsSynced(int isSynced) {
            this.isSynced = isSynced;
        }

        public String getHotline() {
            return hotline;
        }

        public void setHotline(String hotline) {
            this.hotline = hotline;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }
    }
}
