/*
 * Holds one device entry for a key list. It mixes elevator details (floors, layers, codes, call
 * interval) with building, residential, owner and device status data, plus two UI flags. Gson's
 * SerializedName fixes the JSON names of productionSn, productionName and deviceId, while
 * snake_case fields such as connect_status and production_status keep their own names. Field
 * declarations are spread among the accessors, and several similar-looking pairs are separate
 * fields with separate getters, so a maintainer must pick the right one.
 */
package com.jalderia.zalratec.entity;

import com.google.gson.annotations.SerializedName;

public class KeyListEntity {
    /**
     * A String, like most floor and layer values here, while baseFloor is an int.
     */
    public String accessLayer;

    public boolean isAddKey() {
        return addKey;
    }

    public void setAddKey(boolean addKey) {
        this.addKey = addKey;
    }

    /**
     * Both addKey and checked start false in every new object, and only their setters or direct
     * assignment change them.
     */
    public boolean addKey = false;

    public String getAccessLayer() {
        return accessLayer;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    /**
     * An int, whereas accessLayer, roomAutoFloor, autoFloor, defaultLayer and commonFloors are
     * Strings, so they cannot be compared with it directly without conversion.
     */
    public int baseFloor;

    public int status;

    public String roomAutoFloor;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean checked=false;//是否选中

    public String getRoomAutoFloor() {
        return roomAutoFloor;
    }

    public void setRoomAutoFloor(String roomAutoFloor) {
        this.roomAutoFloor = roomAutoFloor;
    }

    public int getBaseFloor() {
        return baseFloor;
    }

    public void setBaseFloor(int baseFloor) {
        this.baseFloor = baseFloor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * SerializedName makes Gson read and write this field under the JSON key production_sn instead
     * of productionSn.
     */
    @SerializedName("production_sn")
    public String productionSn;
    @SerializedName("production_name")
    public String productionName;
    /**
     * Annotated with the JSON key id, yet deviceId and the int field id are distinct fields:
     * getDeviceId and setDeviceId touch deviceId, while getId and setId touch id.
     */
    @SerializedName("id")
    public int deviceId;

    /**
     * connect_status is a String, separate from the int connectStatus declared further down; each
     * getter returns only its own field.
     */
    public String getConnect_status() {
        return connect_status;
    }

    public void setConnect_status(String connect_status) {
        this.connect_status = connect_status;
    }

    public String getProduction_status() {
        return production_status;
    }

    public void setProduction_status(String production_status) {
        this.production_status = production_status;
    }

    /**
     * These carry no SerializedName, so under Gson's default naming their JSON keys are the field
     * names themselves.
     */
    public String connect_status ;
    public String production_status;



    public String devicePosition;
    public int residentialId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int id;
    public String buildingName;
    public String controlPanelCode;
    public int category;
    public int ownerId;
    public int connectStatus;
    public String residentialName;
    public int buildingId;
    public String elevatorName;
    public String defaultLayer;
    public String autoFloor;
    public int elevatorStatus;

    /**
     * An int with no unit shown; it is 0 until set.
     */
    public int onekeyCallInterval;

    public String getCommonFloors() {
        return commonFloors;
    }

    public void setCommonFloors(String commonFloors) {
        this.commonFloors = commonFloors;
    }

    public String commonFloors;

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    /**
     * deviceStatus and device_status are two separate ints; setting one leaves the other as it
     * was.
     */
    public int deviceStatus;

    public int getDevice_status() {
        return device_status;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    public int device_status;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String deviceType;

    public String getProductionSn() {
        return productionSn;
    }

    public void setProductionSn(String productionSn) {
        this.productionSn = productionSn;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    /**
     * The parameter is named id, but it writes deviceId, not the id field.
     */
    public void setDeviceId(int id) {
        this.deviceId = id;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getControlPanelCode() {
        return controlPanelCode;
    }

    public void setControlPanelCode(String controlPanelCode) {
        this.controlPanelCode = controlPanelCode;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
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

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getDefaultLayer() {
        return defaultLayer;
    }

    public void setDefaultLayer(String defaultLayer) {
        this.defaultLayer = defaultLayer;
    }

    public String getAutoFloor() {
        return autoFloor;
    }

    public void setAutoFloor(String autoFloor) {
        this.autoFloor = autoFloor;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public void setElevatorStatus(int elevatorStatus) {
        this.elevatorStatus = elevatorStatus;
    }

    public String getElevatorCode() {
        return elevatorCode;
    }

    public void setElevatorCode(String elevatorCode) {
        this.elevatorCode = elevatorCode;
    }

    public String getOwnerDefaultLayer() {
        return ownerDefaultLayer;
    }

    public void setOwnerDefaultLayer(String ownerDefaultLayer) {
        this.ownerDefaultLayer = ownerDefaultLayer;
    }

    public int getOnekeyCallInterval() {
        return onekeyCallInterval;
    }

    public void setOnekeyCallInterval(int onekeyCallInterval) {
        this.onekeyCallInterval = onekeyCallInterval;
    }

    /**
     * Declared after their accessors; Java allows fields anywhere in the class body, so this
     * placement has no effect on access.
     */
    public String elevatorCode;
    public String ownerDefaultLayer;

    public int getTwoDoorType() {
        return twoDoorType;
    }

    public void setTwoDoorType(int twoDoorType) {
        this.twoDoorType = twoDoorType;
    }

    /**
     * The only field with a non-zero default: a new object reports 1 until setTwoDoorType changes
     * it.
     */
    public int twoDoorType = 1;
}
