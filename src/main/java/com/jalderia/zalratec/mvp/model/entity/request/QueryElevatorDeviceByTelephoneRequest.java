/*
 * Holds a phone number plus building, room and residential area ids for one device lookup. It is
 * built through one of three telescoping constructors or through the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryElevatorDeviceByTelephoneRequest {

    public String telephone;

    public int buildingId;

    public int roomId;

    public int residentialId;

    public QueryElevatorDeviceByTelephoneRequest() {
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Leaves roomId and residentialId at 0, so ("x", 4) gives building 4, room 0 and area 0.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
    }

    /**
     * Leaves residentialId at 0.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId, int roomId) {
        this.telephone = telephone;
        this.buildingId = buildingId;
        this.roomId = roomId;
    }

    /**
     * Takes residentialId last even though it is assigned first, so (t, 4, 9, 2) gives building 4,
     * room 9 and area 2.
     */
    public QueryElevatorDeviceByTelephoneRequest(String telephone, int buildingId, int roomId, int residentialId) {
        this.telephone = telephone;
        this.residentialId = residentialId;
        this.buildingId = buildingId;
        this.roomId = roomId;
    }
}
