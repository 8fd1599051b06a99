/*
 * Models a reply for family invitations: a numeric code and message plus a Data block whose
 * dataList holds DataList entries. Each entry pairs one OwnerMap with a list of DeviceList
 * records. OwnerMap is the only Parcelable type here, so a single owner record can cross a Parcel
 * while the surrounding reply and its device records cannot. Fields are public and are also
 * exposed through plain getters and setters that neither copy nor check values.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QueryMyInviteByFamilyResponse {

    /**
     * 0 until assigned, so an unset code and a real 0 look the same.
     */
    public int code;
    /**
     * Null until set; getData returns this reference without any null check.
     */
    public Data data;
    public String message;

    /**
     * Setters assign the fields directly with no validation, matching the public fields.
     */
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
     * Wrapper around the list of entries; getDataList returns the stored list itself, so changes
     * made through it show up here.
     */
    public static class Data {

        /**
         * Null if never set; the getter returns this reference unchanged.
         */
        public List<DataList> dataList;

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }

        public List<DataList> getDataList() {
            return dataList;
        }

    }

    /**
     * Groups one owner record with its device list; either part may be null when not set, so
     * callers need to check both.
     */
    public static class DataList {

        /**
         * Null until set; it is paired only with the deviceList in the same entry.
         */
        public OwnerMap ownerMap;
        /**
         * Resolves to the plain DeviceList nested in this class, not the Parcelable DeviceList of
         * the elevator-device reply; the two share only a simple name.
         */
        public List<DeviceList> deviceList;

        public void setOwnerMap(OwnerMap ownerMap) {
            this.ownerMap = ownerMap;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public OwnerMap getOwnerMap() {
            return ownerMap;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

    }

    /**
     * Three plain fields with accessors; it does not implement Parcelable, so it cannot be written
     * to a Parcel the way OwnerMap can.
     */
    public static class DeviceList {

        public String productionSn;
        /**
         * An int, so an unset id reads as 0.
         */
        public int deviceId;
        public String productionName;

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getProductionName() {
            return productionName;
        }
    }

    /**
     * One owner record that can cross a Parcel. Its 27 fields, 7 ints and 20 Strings, are stored
     * by position with no names, so the Parcel constructor and writeToParcel must keep the same
     * order and types.
     */
    public static class OwnerMap implements Parcelable {

        public int ownerStatus;
        public String gender;
        public String telephone;
        public String telephoneType;
        public int ownerId;
        public String userName;
        public int residentialId;
        public int roomId;
        public String roomName;
        public int buildingId;
        public int applyId;
        public String buildingName;
        public String inviteOwnerName;
        public int inviteOwnerId;
        /**
         * Times are kept as Strings just as assigned; nothing here parses or compares them.
         */
        public String createTime;
        public String residentialName;
        public String closeTime;
        public String startTime;
        public String userType;
        public String endTime;
        public String openTime;
        public String remarks;
        public String faceUrl;
        public String ownerStartTime;
        public String ownerEndTime;
        public String roomNumber;
        public String ownerTypeName;

        /**
         * The only declared constructor, so Java code can create an OwnerMap only by passing a
         * Parcel. Reads follow writeToParcel exactly. For example, ownerStatus is written first as
         * an int and must be read first with readInt; a readString there would misread gender,
         * telephone and every later field.
         */
        public OwnerMap(Parcel in) {
            ownerStatus = in.readInt();
            gender = in.readString();
            telephone = in.readString();
            telephoneType = in.readString();
            ownerId = in.readInt();
            userName = in.readString();
            residentialId = in.readInt();
            roomId = in.readInt();
            roomName = in.readString();
            buildingId = in.readInt();
            applyId = in.readInt();
            buildingName = in.readString();
            inviteOwnerName = in.readString();
            inviteOwnerId = in.readInt();
            createTime = in.readString();
            residentialName = in.readString();
            closeTime = in.readString();
            startTime = in.readString();
            userType = in.readString();
            endTime = in.readString();
            openTime = in.readString();
            remarks = in.readString();
            faceUrl = in.readString();
            ownerStartTime = in.readString();
            ownerEndTime = in.readString();
            roomNumber = in.readString();
            ownerTypeName = in.readString();
        }

        /**
         * Required by Android to rebuild OwnerMap objects from a Parcel; createFromParcel just
         * calls the Parcel constructor, and newArray returns an array of the given size filled
         * with nulls.
         */
        public static final Creator<OwnerMap> CREATOR = new Creator<OwnerMap>() {
            @Override
            public OwnerMap createFromParcel(Parcel in) {
                return new OwnerMap(in);
            }

            @Override
            public OwnerMap[] newArray(int size) {
                return new OwnerMap[size];
            }
        };

        /**
         * The getters and setters below only read or assign their field; a setter changes this
         * object alone, not any copy already written to a Parcel.
         */
        public int getOwnerStatus() {
            return ownerStatus;
        }

        public String getGender() {
            return gender;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTelephoneType() {
            return telephoneType;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getUserName() {
            return userName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public int getApplyId() {
            return applyId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getInviteOwnerName() {
            return inviteOwnerName;
        }

        public int getInviteOwnerId() {
            return inviteOwnerId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserType() {
            return userType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getOwnerStartTime() {
            return ownerStartTime;
        }

        public String getOwnerEndTime() {
            return ownerEndTime;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getOwnerTypeName() {
            return ownerTypeName;
        }

        public void setOwnerStatus(int ownerStatus) {
            this.ownerStatus = ownerStatus;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTelephoneType(String telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setInviteOwnerName(String inviteOwnerName) {
            this.inviteOwnerName = inviteOwnerName;
        }

        public void setInviteOwnerId(int inviteOwnerId) {
            this.inviteOwnerId = inviteOwnerId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setOwnerStartTime(String ownerStartTime) {
            this.ownerStartTime = ownerStartTime;
        }

        public void setOwnerEndTime(String ownerEndTime) {
            this.ownerEndTime = ownerEndTime;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setOwnerTypeName(String ownerTypeName) {
            this.ownerTypeName = ownerTypeName;
        }

        /**
         * 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor's read order exactly and ignores flags. Null Strings survive the
         * round trip as null, while each int comes back as written, so an unset int arrives as 0.
         * A field added to OwnerMap must go into both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first, so the constructor must read it first with readInt.
            dest.writeInt(ownerStatus);
            dest.writeString(gender);
            dest.writeString(telephone);
            dest.writeString(telephoneType);
            dest.writeInt(ownerId);
            dest.writeString(userName);
            dest.writeInt(residentialId);
            dest.writeInt(roomId);
            dest.writeString(roomName);
            dest.writeInt(buildingId);
            dest.writeInt(applyId);
            dest.writeString(buildingName);
            dest.writeString(inviteOwnerName);
            dest.writeInt(inviteOwnerId);
            dest.writeString(createTime);
            dest.writeString(residentialName);
            dest.writeString(closeTime);
            dest.writeString(startTime);
            dest.writeString(userType);
            dest.writeString(endTime);
            dest.writeString(openTime);
            dest.writeString(remarks);
            dest.writeString(faceUrl);
            dest.writeString(ownerStartTime);
            dest.writeString(ownerEndTime);
            dest.writeString(roomNumber);
            dest.writeString(ownerTypeName);
        }
    }
}
