/*
 * Carries one visitor registration. It names the target residential area, building and room by id
 * and name, and gives the owner and organization ids. It holds start, end, open and close times, a
 * devices value, a car number, remarks, and the openCall and openNumber door settings. No
 * constructor is declared, so Java's default one leaves every int at 0 and every String null.
 * Callers fill the fields through the setters or directly, and each accessor only reads or writes
 * its matching public field.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 新增访客请求request类
 */
public class InsertVisitorRequest {

    public int buildingId;
    public String buildingName;
    public String carNumber;
    /**
     * The times are kept as Strings. Nothing here parses them or checks that start precedes end,
     * so their format and order are up to the caller.
     */
    public String closeTime;
    /**
     * Held as one String rather than a list, so the caller decides how it is encoded.
     */
    public String devices;
    public String endTime;
    public String faceUrl;
    /**
     * Left unset, this reads as 0, which is the call mode in the note. Values other than 0 and 1
     * pass through unchecked.
     */
    public int openCall; //0：通话，1：不通话
    /**
     * Also defaults to 0, the single-open setting, when never assigned.
     */
    public int openNumber; //0：一次，1：两次
    public String openTime;
    public int organizationId;
    public int ownerId;
    public String remarks;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String startTime;
    public String telephone;
    /**
     * visitsType has no note and no check, and an unset value reads as 0.
     */
    public int visitsType;


    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDevices() {
        return devices;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceUrl() {
        return faceUrl;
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

    public int getOrganizationId() {
        return organizationId;
    }

    public int getOwnerId() {
        return ownerId;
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

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getVisitsType() {
        return visitsType;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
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

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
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

    public void setVisitsType(int visitsType) {
        this.visitsType = visitsType;
    }
}
