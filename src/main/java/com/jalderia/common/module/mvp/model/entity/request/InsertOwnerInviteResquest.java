/*
 * Mutable request object with twenty-two public fields: building, residential area and room each
 * as an int id plus a String name, four time values held as Strings, several int counts and codes,
 * String options, and user details such as telephone, name and type. There is no explicit
 * constructor, so callers create it empty and fill it through the setters or the public fields.
 * Nothing here validates any value or keeps related fields consistent with one another.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class InsertOwnerInviteResquest {

    /**
     * Each location level comes as an int id and a String name; they are independent fields, so
     * changing one does not update the other.
     */
    public int buildingId;
    public String buildingName;
    /**
     * closeTime, endTime, openTime and startTime are plain Strings with no format enforced here;
     * whatever text is set is exactly what the object holds.
     */
    public String closeTime;
    /**
     * days, like openCall, openNumber, ownerId and visitsType, defaults to 0 when never set, which
     * cannot be told apart from an explicit 0.
     */
    public int days;
    /**
     * devices, familyInvite, remoteOpen, visitorInvite and userType are Strings rather than ints
     * or booleans, so the encoding of their values is up to the caller; unset they stay null.
     */
    public String devices;
    public String endTime;
    public String familyInvite;
    public int openCall;
    public int openNumber;
    public String openTime;
    public int ownerId;
    public String remoteOpen;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String startTime;
    public String telephone;
    public String userName;
    public String userType;
    public String visitorInvite;
    public int visitsType;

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
     * Setters only assign; none checks ranges, nulls or agreement with other fields.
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
