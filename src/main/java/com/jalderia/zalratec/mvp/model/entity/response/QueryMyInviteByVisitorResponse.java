package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Grants made by the user: visitor passes (visitorMap) or resident grants (ownerMap), each with
 * its devices. Both invite queries answer in this shape.
 */
public class QueryMyInviteByVisitorResponse {

    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The resident grant of a row. It is the family answer's OwnerMap (same keys, Parcelable), so a
     * row's owner map can be handed to screens that read QueryMyInviteByFamilyResponse.OwnerMap.
     */
    public static class OwnerMap extends QueryMyInviteByFamilyResponse.OwnerMap {

        public OwnerMap(Parcel in) {
            super(in);
        }
    }

    public static class Data {

        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    public static class DataList {

        public VisitorMap visitorMap;
        public OwnerMap ownerMap;
        public List<DeviceList> deviceList;
        public VisitsTypeMap visitsTypeMap;

        public VisitorMap getVisitorMap() {
            return visitorMap;
        }

        public void setVisitorMap(VisitorMap visitorMap) {
            this.visitorMap = visitorMap;
        }

        public OwnerMap getOwnerMap() {
            return ownerMap;
        }

        public void setOwnerMap(OwnerMap ownerMap) {
            this.ownerMap = ownerMap;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public VisitsTypeMap getVisitsTypeMap() {
            return visitsTypeMap;
        }

        public void setVisitsTypeMap(VisitsTypeMap visitsTypeMap) {
            this.visitsTypeMap = visitsTypeMap;
        }
    }

    public static class DeviceList {

        public String productionSn;
        public int deviceId;
        public String productionName;

        public String getProductionSn() {
            return productionSn;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }
    }

    public static class VisitsTypeMap {

        public String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * A visitor pass; passed whole to the visitor screen when it is re-issued.
     */
    public static class VisitorMap implements Parcelable {

        public int id;
        public int visitsOwnerUid;
        public String licenceCode;
        public int residentialId;
        public String residentialName;
        public int buildingId;
        public String buildingName;
        public int roomId;
        public String roomName;
        public String roomNumber;
        public String startTime;
        public String endTime;
        public String openTime;
        public String closeTime;
        public int openNumber;
        /**
         * 0/4 under review, 1 in force, 2 expired, 3 not yet in force, 5 refused, 6 cancelled, 7 void.
         */
        public int visitsStatus;

        public VisitorMap() {
        }

        protected VisitorMap(Parcel in) {
            id = in.readInt();
            visitsOwnerUid = in.readInt();
            licenceCode = in.readString();
            residentialId = in.readInt();
            residentialName = in.readString();
            buildingId = in.readInt();
            buildingName = in.readString();
            roomId = in.readInt();
            roomName = in.readString();
            roomNumber = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            openTime = in.readString();
            closeTime = in.readString();
            openNumber = in.readInt();
            visitsStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(visitsOwnerUid);
            dest.writeString(licenceCode);
            dest.writeInt(residentialId);
            dest.writeString(residentialName);
            dest.writeInt(buildingId);
            dest.writeString(buildingName);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeString(roomNumber);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(openTime);
            dest.writeString(closeTime);
            dest.writeInt(openNumber);
            dest.writeInt(visitsStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VisitorMap> CREATOR = new Creator<VisitorMap>() {
            @Override
            public VisitorMap createFromParcel(Parcel in) {
                return new VisitorMap(in);
            }

            @Override
            public VisitorMap[] newArray(int size) {
                return new VisitorMap[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVisitsOwnerUid() {
            return visitsOwnerUid;
        }

        public void setVisitsOwnerUid(int visitsOwnerUid) {
            this.visitsOwnerUid = visitsOwnerUid;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public void setLicenceCode(String licenceCode) {
            this.licenceCode = licenceCode;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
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

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public void setVisitsStatus(int visitsStatus) {
            this.visitsStatus = visitsStatus;
        }
    }
}
