/*
 * Carries the data for adding a person to a room: name, phone, face image location and owner id.
 * The residential area, building and room are each given as an int id and as a display name.
 * Nothing ties each id to its name, so callers must fill both from the same record. Unset ids read
 * as 0 and unset Strings as null. The accessors only read and write the public fields.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class InsertFamilyRequest {
    public int buildingId;
    public String buildingName;
    public String faceUrl;
    /**
     * ownerId is the only id here without a matching name field.
     */
    public int ownerId;
    public int residentialId;
    public String residentialName;
    public int roomId;
    public String roomName;
    public String telephone;
    public String userName;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getOwnerId() {
        return ownerId;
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

    public String getTelephone() {
        return telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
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

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
