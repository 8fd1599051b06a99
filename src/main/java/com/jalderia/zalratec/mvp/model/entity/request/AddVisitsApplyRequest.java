package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * A visitor's request to visit a resident (POST /owner/visitor/apply/addVisitsApply).
 */
public class AddVisitsApplyRequest {

    public String visitsName;
    public String telephone;
    public String visitsCause;
    public String visitsTime;
    public String carNumber;
    public int residentialId;
    public String residentialName;
    public int buildingId;
    public String buildingName;
    public int roomId;
    public String roomName;
    /**
     * The visited owner.
     */
    public int ownerId;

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

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }
}
