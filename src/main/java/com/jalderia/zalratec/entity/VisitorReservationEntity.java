package com.jalderia.zalratec.entity;

/**
 * A choice in the visitor reservation pickers: a person to visit (userType 4 is left out of the
 * visitor list) or the residential, building or room.
 */
public class VisitorReservationEntity {
    public int userType;
    public String userName;
    public String residentialName;
    public String buildingName;
    public String roomName;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
}
