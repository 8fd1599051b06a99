package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * A new renovation application (POST /property/renovation/addRenovationByOwner).
 */
public class AddRenovationByOwnerRequest {

    public int uid;
    public int ownerId;
    public int residentialId;
    public int buildingId;
    public int roomId;
    /**
     * 业主姓名
     */
    public String renovationName;
    /**
     * 业主电话
     */
    public String renovationTelephone;
    /**
     * 装修负责人
     */
    public String leaderName;
    public String leaderPhone;
    public String startTime;
    public String endTime;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRenovationName() {
        return renovationName;
    }

    public void setRenovationName(String renovationName) {
        this.renovationName = renovationName;
    }

    public String getRenovationTelephone() {
        return renovationTelephone;
    }

    public void setRenovationTelephone(String renovationTelephone) {
        this.renovationTelephone = renovationTelephone;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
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
}
