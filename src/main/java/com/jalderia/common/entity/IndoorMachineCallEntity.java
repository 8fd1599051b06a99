/*
 * Plain holder for a room name, a device code, a room id and a call number, each with a getter and
 * setter that read or write the field unchanged.
 */
package com.jalderia.common.entity;

/**
 * Fields are public, so the setters are not the only way to change them; int fields start at 0 and
 * Strings at null.
 */
public class IndoorMachineCallEntity {
    /**
     * 房间名称
     */
    public String roomName;

    /**
     * 设备编号
     */
    public String deviceCode;

    /**
     * 房间Id
     */
    public int roomId;

    /**
     * 家居号
     */
    public int houseCallNumber;

    /**
     * 获取房间名称
     */
    public String getRoomName() {
        return roomName;
    }

    /**
     * 设置房间名称
     */
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * 获取设备编号
     */
    public String getDeviceCode() {
        return deviceCode;
    }

    /**
     * 设置设备编号
     */
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * 获取房间Id
     */
    public int getRoomId() {
        return roomId;
    }

    /**
     * 设置房间Id
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * 获取家居号
     */
    public int getHouseCallNumber() {
        return houseCallNumber;
    }

    /**
     * 设置家居号
     */
    public void setHouseCallNumber(int houseCallNumber) {
        // Stores any int, with no check against a negative or zero call number.
        this.houseCallNumber = houseCallNumber;
    }
}
