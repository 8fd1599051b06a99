/*
 * Mutable holder for an owner's invite: the visitor, the building, residential area and room the
 * visit targets, the visit window and the door-opening settings. Every field is public and also
 * has a plain getter and setter, so reading or writing either way touches the same state. Nothing
 * is validated or derived here. Ints default to 0, strings default to null, and times stay as
 * whatever strings the caller sets.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class InsertOwnerInviteResquest {
    /**
     * These five ints have no checks and no default beyond 0, so an unset value cannot be told
     * apart from an explicit 0.
     */
    public int days;
    public int visitsType;
    public int openNumber;
    public int openCall;
    public int ownerId;
    /**
     * 访客姓名
     */
    public String userName;
    /**
     *用户电话
     */
    public String telephone;
    /**
     *数据所属用户
     */
    public String userType;
    /**
     * 楼栋id
     */
    public int buildingId;
    /**
     * Each id is paired with a separate name field and nothing links the two, so changing
     * buildingId leaves buildingName as it was; the caller must set both.
     */
    public String buildingName;
    /**
     * 小区id
     */
    public int residentialId;
    public String residentialName;
    /**
     * 房间id
     */
    public int roomId;
    public String roomName;
    /**
     * 	访客开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;
    /**
     * 指定开门时间
     */
    public String openTime;
    /**
     * 指定关门时间
     */
    public String closeTime;
    /**
     * 访客邀请二维码
     */
    public String visitorInvite;
    /**
     * 可用设备(,分割)
     */
    public String devices;
    /**
     * 远程开门
     */
    public String remoteOpen;
    /**
     * 家人邀请权限
     */
    public String familyInvite;

    /**
     * Getters return the fields as stored, with no copying or null handling; a null string field
     * comes back as null.
     */
    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns the raw comma-joined string; splitting it into device entries is left to the caller,
     * and an empty or null value is passed back as is.
     */
    public String getDevices() {
        return devices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFamilyInvite() {
        return familyInvite;
    }

    public int getOpenCall() {
        return openCall;
    }

    public int getOpenNumber() {
        return openNumber;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getRemoteOpen() {
        return remoteOpen;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Start, end, open and close times are plain strings with no format or ordering check, so an
     * endTime earlier than startTime passes through unchanged.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getVisitorInvite() {
        return visitorInvite;
    }

    public int getVisitsType() {
        return visitsType;
    }

    /**
     * Setters assign without validation; because the fields are public, a direct field write has
     * the same effect and bypasses nothing.
     */
    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFamilyInvite(String familyInvite) {
        this.familyInvite = familyInvite;
    }

    public void setOpenCall(int openCall) {
        this.openCall = openCall;
    }

    public void setOpenNumber(int openNumber) {
        this.openNumber = openNumber;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemoteOpen(String remoteOpen) {
        this.remoteOpen = remoteOpen;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVisitorInvite(String visitorInvite) {
        this.visitorInvite = visitorInvite;
    }

    public void setVisitsType(int visitsType) {
        this.visitsType = visitsType;
    }



}
