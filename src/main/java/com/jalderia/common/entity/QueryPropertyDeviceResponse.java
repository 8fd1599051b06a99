/*
 * Models a device-list response that extends BaseResponse with one DataBean, which holds a sort
 * string and a list of DataListBean device entries. Both inner types are Parcelable, so the
 * payload can be handed between Android components, and DataBean parcels its list through
 * DataListBean.CREATOR. DataListBean also has fields with Java defaults (twoDoorType 1, addKey and
 * checked false) that travel in the parcel with the rest. Each Parcel constructor must read in
 * exactly the order its writeToParcel writes.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryPropertyDeviceResponse extends BaseResponse {
    /**
     * Has a getter but no setter; it is filled by deserialization or by direct assignment to the
     * public field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Wrapper for the list and its sort string; its only constructor takes a Parcel.
     */
    public static class DataBean implements Parcelable {
        public List<DataListBean> dataList;
        public String sort;

        /**
         * Reads the list first and the sort string second, matching writeToParcel; a list written
         * as null comes back as null.
         */
        public DataBean(Parcel in) {
            dataList = in.createTypedArrayList(DataListBean.CREATOR);
            sort = in.readString();
        }

        /**
         * Android rebuilds a DataBean through this public static CREATOR field.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getSort() {
            return sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(dataList);
            dest.writeString(sort);
        }

        /**
         * One device entry with 24 fields: device, door, elevator, building and ownership values
         * plus the twoDoorType, addKey and checked values.
         */
        public static class DataListBean implements Parcelable {

            public String deviceType;
            public String doorB;
            public int connectStatus;
            public String doorA;
            public String devicePosition;
            public String elevatorName;
            public String deviceCode;
            public int ownerId;
            public int childId;
            public int residentialId;
            public int buildingId;
            public String buildingName;
            public int parentId;
            public int deviceStatus;
            public String controlPanelCode;
            public int productionStatus;
            public int elevatorStatus;
            public int id;
            public int deviceId;
            public int category;
            /**
             * Starts at 1, so an object built with the no-arg constructor reports 1 until set; the
             * Parcel constructor replaces it with the parcelled value.
             */
            public int twoDoorType = 1;
            public String productionName;
            /**
             * addKey and checked both start false and are parcelled as single bytes.
             */
            public boolean addKey = false;
            public boolean checked = false;

            public int getBuildingId() {
                return buildingId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public int getCategory() {
                return category;
            }

            public int getChildId() {
                return childId;
            }

            public int getConnectStatus() {
                return connectStatus;
            }

            public String getControlPanelCode() {
                return controlPanelCode;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public String getDevicePosition() {
                return devicePosition;
            }

            public int getDeviceStatus() {
                return deviceStatus;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public String getDoorA() {
                return doorA;
            }

            public String getDoorB() {
                return doorB;
            }

            public String getElevatorName() {
                return elevatorName;
            }

            public int getElevatorStatus() {
                return elevatorStatus;
            }

            public int getId() {
                return id;
            }

            public int getOwnerId() {
                return ownerId;
            }

            public int getParentId() {
                return parentId;
            }

            public String getProductionName() {
                return productionName;
            }

            public int getProductionStatus() {
                return productionStatus;
            }

            public int getResidentialId() {
                return residentialId;
            }

            public boolean isAddKey() {
                return addKey;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setAddKey(boolean addKey) {
                this.addKey = addKey;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setChildId(int childId) {
                this.childId = childId;
            }

            public void setConnectStatus(int connectStatus) {
                this.connectStatus = connectStatus;
            }

            public void setControlPanelCode(String controlPanelCode) {
                this.controlPanelCode = controlPanelCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public void setDevicePosition(String devicePosition) {
                this.devicePosition = devicePosition;
            }

            public void setDeviceStatus(int deviceStatus) {
                this.deviceStatus = deviceStatus;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public void setDoorA(String doorA) {
                this.doorA = doorA;
            }

            public void setDoorB(String doorB) {
                this.doorB = doorB;
            }

            public void setElevatorName(String elevatorName) {
                this.elevatorName = elevatorName;
            }

            public void setElevatorStatus(int elevatorStatus) {
                this.elevatorStatus = elevatorStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOwnerId(int ownerId) {
                this.ownerId = ownerId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setProductionName(String productionName) {
                this.productionName = productionName;
            }

            public void setProductionStatus(int productionStatus) {
                this.productionStatus = productionStatus;
            }

            public void setResidentialId(int residentialId) {
                this.residentialId = residentialId;
            }

            public int getTwoDoorType() {
                return twoDoorType;
            }

            public void setTwoDoorType(int twoDoorType) {
                this.twoDoorType = twoDoorType;
            }

            /**
             * Keeps the field defaults: twoDoorType 1, addKey and checked false, other ints 0 and
             * strings null.
             */
            public DataListBean() {
            }

            /**
             * Reads in the same order writeToParcel writes, which is not the declaration order:
             * twoDoorType is declared before productionName but read last.
             */
            public DataListBean(Parcel in) {
                deviceType = in.readString();
                doorB = in.readString();
                connectStatus = in.readInt();
                doorA = in.readString();
                devicePosition = in.readString();
                elevatorName = in.readString();
                deviceCode = in.readString();
                ownerId = in.readInt();
                childId = in.readInt();
                residentialId = in.readInt();
                buildingId = in.readInt();
                buildingName = in.readString();
                parentId = in.readInt();
                deviceStatus = in.readInt();
                controlPanelCode = in.readString();
                productionStatus = in.readInt();
                elevatorStatus = in.readInt();
                id = in.readInt();
                deviceId = in.readInt();
                category = in.readInt();
                productionName = in.readString();
                // A boolean is stored as one byte, and any non-zero byte reads as true; the write
                // side stores 1 for true and 0 for false.
                addKey = in.readByte() != 0;
                checked = in.readByte() != 0;
                // Read last to match the last write in writeToParcel; moving it in only one method
                // would shift it into another field.
                twoDoorType = in.readInt();
            }

            /**
             * Used by DataBean's createTypedArrayList to rebuild each list element.
             */
            public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
                @Override
                public DataListBean createFromParcel(Parcel in) {
                    return new DataListBean(in);
                }

                @Override
                public DataListBean[] newArray(int size) {
                    return new DataListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(deviceType);
                dest.writeString(doorB);
                dest.writeInt(connectStatus);
                dest.writeString(doorA);
                dest.writeString(devicePosition);
                dest.writeString(elevatorName);
                dest.writeString(deviceCode);
                dest.writeInt(ownerId);
                dest.writeInt(childId);
                dest.writeInt(residentialId);
                dest.writeInt(buildingId);
                dest.writeString(buildingName);
                dest.writeInt(parentId);
                dest.writeInt(deviceStatus);
                dest.writeString(controlPanelCode);
                dest.writeInt(productionStatus);
                dest.writeInt(elevatorStatus);
                dest.writeInt(id);
                dest.writeInt(deviceId);
                dest.writeInt(category);
                dest.writeString(productionName);
                // Encodes addKey and checked as 1 or 0, which the constructor turns back into
                // booleans with != 0.
                dest.writeByte((byte) (addKey ? 1 : 0));
                dest.writeByte((byte) (checked ? 1 : 0));
                dest.writeInt(twoDoorType);
            }
        }


    }
}
