/*
 * Models a reply that lists elevator devices: an outer object holds a numeric code, a message and
 * a Data block, and Data holds a sort string and a list of DeviceList entries. Only DeviceList
 * implements Parcelable, so single entries can go into a Parcel but the whole reply cannot. For
 * that to work, DeviceList's Parcel constructor and writeToParcel must stay in step field by
 * field. Every field is public, so callers may read or assign it directly or through the plain
 * getters and setters.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryElevatorDeviceByTelephoneResponse {

    /**
     * Stays 0 when never assigned, so an unset code reads the same as a real code of 0.
     */
    public int code;
    /**
     * Null until set, and getData returns this same reference, so callers should check it before
     * reaching into the device list.
     */
    public Data data;
    public String message;

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner payload; getDeviceList returns the stored list itself rather than a copy, so changing
     * the returned list changes this object.
     */
    public static class Data {

        public String sort;
        /**
         * Null if never set, which is a different state from an empty list; callers iterating it
         * must handle both.
         */
        public List<DeviceList> deviceList;

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public String getSort() {
            return sort;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }
    }

    /**
     * One device entry that can cross a Parcel. All 27 fields are written and read by position
     * only, with no names or types stored alongside them, so the Parcel constructor must mirror
     * writeToParcel exactly.
     */
    public static class DeviceList implements Parcelable {

        /**
         * String fields may be null; writeString and readString carry a null across, so a null
         * here is still null in the rebuilt copy.
         */
        public String deviceType;
        public String deviceCode;
        /**
         * Int fields default to 0 and cannot hold null, so an unset value and a real 0 look the
         * same after a round trip.
         */
        public int childId;
        public int parentId;
        public int ownerId;
        public String commonFloors;
        public String roomAutoFloor;
        public String ownerDefaultLayer;
        public String accessLayer;
        public String defaultLayer;
        public int connectStatus;
        public String devicePosition;
        public String elevatorName;
        public int baseFloor;
        public int residentialId;
        public int roomId;
        public int deviceStatus;
        public int buildingId;
        public String elevatorCode;
        public String controlPanelCode;
        public String buildingName;
        public int status;
        public String residentialName;
        public int id;
        public String autoFloor;
        public int onekeyCallInterval;
        public int elevatorStatus;

        /**
         * Leaves Strings null and ints 0. It must be declared explicitly because declaring the
         * Parcel constructor removes the implicit no-argument one.
         */
        public DeviceList() {
        }

        /**
         * Rebuilds an entry by reading values in exactly the order writeToParcel wrote them, using
         * readString where a String was written and readInt where an int was. For example, if
         * childId 5 and parentId 9 are written in that order but read swapped, the copy gets
         * childId 9 and parentId 5. A String/int mismatch would throw off every read after it.
         */
        public DeviceList(Parcel in) {
            deviceType = in.readString();
            deviceCode = in.readString();
            childId = in.readInt();
            parentId = in.readInt();
            ownerId = in.readInt();
            commonFloors = in.readString();
            roomAutoFloor = in.readString();
            ownerDefaultLayer = in.readString();
            accessLayer = in.readString();
            defaultLayer = in.readString();
            connectStatus = in.readInt();
            devicePosition = in.readString();
            elevatorName = in.readString();
            baseFloor = in.readInt();
            residentialId = in.readInt();
            roomId = in.readInt();
            deviceStatus = in.readInt();
            buildingId = in.readInt();
            elevatorCode = in.readString();
            controlPanelCode = in.readString();
            buildingName = in.readString();
            status = in.readInt();
            residentialName = in.readString();
            id = in.readInt();
            autoFloor = in.readString();
            onekeyCallInterval = in.readInt();
            elevatorStatus = in.readInt();
        }

        /**
         * Android finds this public static final field by name to unmarshal DeviceList objects;
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array of nulls of the requested size.
         */
        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel in) {
                return new DeviceList(in);
            }

            @Override
            public DeviceList[] newArray(int size) {
                return new DeviceList[size];
            }
        };

        /**
         * The getters and setters below only read or assign their matching public field, with no
         * checks or conversion.
         */
        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getChildId() {
            return childId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getCommonFloors() {
            return commonFloors;
        }

        public String getRoomAutoFloor() {
            return roomAutoFloor;
        }

        public String getOwnerDefaultLayer() {
            return ownerDefaultLayer;
        }

        public String getAccessLayer() {
            return accessLayer;
        }

        public String getDefaultLayer() {
            return defaultLayer;
        }

        public int getConnectStatus() {
            return connectStatus;
        }

        public String getDevicePosition() {
            return devicePosition;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public int getBaseFloor() {
            return baseFloor;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getElevatorCode() {
            return elevatorCode;
        }

        public String getControlPanelCode() {
            return controlPanelCode;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getStatus() {
            return status;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public int getId() {
            return id;
        }

        public String getAutoFloor() {
            return autoFloor;
        }

        public int getOnekeyCallInterval() {
            return onekeyCallInterval;
        }

        public int getElevatorStatus() {
            return elevatorStatus;
        }

        /**
         * A setter changes only this object; an entry already written to a Parcel keeps the values
         * it had when it was written.
         */
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setCommonFloors(String commonFloors) {
            this.commonFloors = commonFloors;
        }

        public void setRoomAutoFloor(String roomAutoFloor) {
            this.roomAutoFloor = roomAutoFloor;
        }

        public void setOwnerDefaultLayer(String ownerDefaultLayer) {
            this.ownerDefaultLayer = ownerDefaultLayer;
        }

        public void setAccessLayer(String accessLayer) {
            this.accessLayer = accessLayer;
        }

        public void setDefaultLayer(String defaultLayer) {
            this.defaultLayer = defaultLayer;
        }

        public void setConnectStatus(int connectStatus) {
            this.connectStatus = connectStatus;
        }

        public void setDevicePosition(String devicePosition) {
            this.devicePosition = devicePosition;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setBaseFloor(int baseFloor) {
            this.baseFloor = baseFloor;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setElevatorCode(String elevatorCode) {
            this.elevatorCode = elevatorCode;
        }

        public void setControlPanelCode(String controlPanelCode) {
            this.controlPanelCode = controlPanelCode;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAutoFloor(String autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setOnekeyCallInterval(int onekeyCallInterval) {
            this.onekeyCallInterval = onekeyCallInterval;
        }

        public void setElevatorStatus(int elevatorStatus) {
            this.elevatorStatus = elevatorStatus;
        }

        /**
         * Returns 0 because no field is a file descriptor, the special content this bitmask would
         * flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in the same fixed order the Parcel constructor reads them, and never
         * consults flags. A new field must be added at the same position, with the same read/write
         * type, both here and in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first, so it must stay the first value read in the constructor.
            dest.writeString(deviceType);
            dest.writeString(deviceCode);
            dest.writeInt(childId);
            dest.writeInt(parentId);
            dest.writeInt(ownerId);
            dest.writeString(commonFloors);
            dest.writeString(roomAutoFloor);
            dest.writeString(ownerDefaultLayer);
            dest.writeString(accessLayer);
            dest.writeString(defaultLayer);
            dest.writeInt(connectStatus);
            dest.writeString(devicePosition);
            dest.writeString(elevatorName);
            dest.writeInt(baseFloor);
            dest.writeInt(residentialId);
            dest.writeInt(roomId);
            dest.writeInt(deviceStatus);
            dest.writeInt(buildingId);
            dest.writeString(elevatorCode);
            dest.writeString(controlPanelCode);
            dest.writeString(buildingName);
            dest.writeInt(status);
            dest.writeString(residentialName);
            dest.writeInt(id);
            dest.writeString(autoFloor);
            dest.writeInt(onekeyCallInterval);
            dest.writeInt(elevatorStatus);
        }
    }
}
