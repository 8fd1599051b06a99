/*
 * Gathers the values of a renovation filing update: the ids that locate the owner and room, the
 * renovation company and leader contact details, a start and end time, the id of the record to
 * update, and a user id. No constructor is declared, so Java's default one leaves int fields at 0
 * and String fields null until they are set. Each field is public and also has a getter and
 * setter.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 更新装修备案申请参数
 */
public class UpdateRenovationByOwnerRequest {
    // 业主id
    public int ownerId;
    // 小区id
    public int residentialId;
    /**
     * Like the other int ids here, the building id reads back as 0 if setBuildingId is never
     * called.
     */
    public int buildingId;
    public int roomId;
    // 装修公司名称
    public String renovationName;
    // 联系电话
    public String renovationTelephone;
    // 负责人
    public String leaderName;
    // 负责人手机号码
    public String leaderPhone;
    // 开始时间
    public String startTime;
    // 结束时间
    public String endTime;
    // 更新id
    public int id;
    //  用户id
    public int uid;

    public int getBuildingId() {
        return buildingId;
    }

    /**
     * Returns the end time as stored text. Nothing checks that it is well formed or that it falls
     * after the start time.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the id of the record to update, which is 0 if it was never set.
     */
    public int getId() {
        return id;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getRenovationName() {
        return renovationName;
    }

    public String getRenovationTelephone() {
        return renovationTelephone;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Returns the start time as raw text with no parsing.
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns uid, which is set separately from ownerId. Nothing here keeps the two in agreement.
     */
    public int getUid() {
        return uid;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRenovationName(String renovationName) {
        this.renovationName = renovationName;
    }

    public void setRenovationTelephone(String renovationTelephone) {
        this.renovationTelephone = renovationTelephone;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
