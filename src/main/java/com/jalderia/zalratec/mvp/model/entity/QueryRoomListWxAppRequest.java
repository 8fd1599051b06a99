package com.jalderia.zalratec.mvp.model.entity;

/**
 * Rooms of a building, optionally filtered by room number.
 */
public class QueryRoomListWxAppRequest {

    public int buildingId;
    /**
     * 房号; empty means every room of the building.
     */
    public String roomNumber = "";

    public QueryRoomListWxAppRequest() {
    }

    public QueryRoomListWxAppRequest(int buildingId) {
        this.buildingId = buildingId;
    }

    public QueryRoomListWxAppRequest(int buildingId, String roomNumber) {
        this.buildingId = buildingId;
        this.roomNumber = roomNumber;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
