/*
 * Models a response with a numeric code, a message and a Data wrapper that holds a list of invite
 * records (DataList), each with its own list of devices (DeviceList). The @SerializedName
 * annotation shows Gson fills these classes from JSON, and it maps the JSON key deviceCode onto
 * productionSn. Only the two list element types are Parcelable, so single records and their
 * devices can be handed between Android components, while the outer response and Data cannot. In
 * each Parcelable type the Parcel constructor and writeToParcel must process fields in the same
 * order.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryMyInviteResponse {
    public int code;
    public String message;
    /**
     * Stays null when the body has no data object, so callers must check it before reading
     * dataList.
     */
    public Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One device attached to an invite record, parcelled as productionSn, then productionName,
     * then deviceId.
     */
    public static class DeviceList implements Parcelable{
        /**
         * Gson reads and writes this field under the JSON key deviceCode, so the JSON never
         * contains the name productionSn.
         */
        @SerializedName("deviceCode")
        public String productionSn;
        public String productionName;
        public int deviceId;

        /**
         * The only constructor; it reads in the order writeToParcel writes, two strings and then
         * one int.
         */
        public DeviceList(Parcel parcel){
            productionSn = parcel.readString();
            productionName = parcel.readString();
            deviceId = parcel.readInt();
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getProductionName() {
            return productionName;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(productionSn);
            parcel.writeString(productionName);
            parcel.writeInt(deviceId);
        }

        /**
         * Used by DataList through createTypedArrayList to rebuild each entry of its deviceList.
         */
        public static final Creator<DeviceList> CREATOR = new Creator<DeviceList>() {
            @Override
            public DeviceList createFromParcel(Parcel parcel) {
                return new DeviceList(parcel);
            }

            @Override
            public DeviceList[] newArray(int size) {
                return new DeviceList[size];
            }
        };
    }

    /**
     * Plain wrapper, not Parcelable; dataList stays null when the JSON has no such array.
     */
    public static class Data {
        public List<DataList> dataList;

        public List<DataList> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataList> dataList) {
            this.dataList = dataList;
        }
    }

    /**
     * One invite record: contact, visit, residence and timing fields plus the devices it covers.
     */
    public static class DataList implements Parcelable {
        public String telephone;
        public String licenceCode;
        /**
         * An int, so a missing JSON value leaves it at 0 and 0 cannot be told apart from an absent
         * value; the same holds for the other int fields.
         */
        public int telephoneType;
        public String visitsTypeName;
        public int visitsType;
        public int visitsOwnerUid;
        public String residentialName;
        public List<DeviceList> deviceList;

        /**
         * Reads the seven fields declared above first, then the ten declared after CREATOR, and
         * the device list last.
         */
        public DataList(Parcel parcel) {
            telephone = parcel.readString();
            licenceCode = parcel.readString();
            telephoneType = parcel.readInt();
            visitsTypeName = parcel.readString();
            visitsType = parcel.readInt();
            visitsOwnerUid = parcel.readInt();
            residentialName = parcel.readString();
            closeTime = parcel.readString();
            openNumber = parcel.readInt();
            visitsTime = parcel.readString();
            startTime = parcel.readString();
            id = parcel.readInt();
            endTime = parcel.readString();
            openTime = parcel.readString();
            visitsStatus = parcel.readInt();
            visitsName = parcel.readString();
            residentialId = parcel.readInt();
            // createTypedArrayList reads the count that writeTypedList stored and rebuilds each
            // element through DeviceList.CREATOR; a list written as null comes back as null, not
            // as an empty list.
            deviceList = parcel.createTypedArrayList(DeviceList.CREATOR);
        }

        /**
         * Lets Android and parent lists rebuild DataList objects from a parcel; name and modifiers
         * must stay as they are.
         */
        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel parcel) {
                return new DataList(parcel);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };

        /**
         * These ten fields are declared after CREATOR but are parcelled between residentialName
         * and deviceList, in this declaration order.
         */
        public String closeTime;
        public int openNumber;
        public String visitsTime;
        public String startTime;
        public int id;
        public String endTime;
        public String openTime;
        public int visitsStatus;
        public String visitsName;
        public int residentialId;


        /**
         * The accessors below only return or assign the public fields, with no checks or copies.
         */
        public String getCloseTime() {
            return closeTime;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getLicenceCode() {
            return licenceCode;
        }

        public int getOpenNumber() {
            return openNumber;
        }

        public String getOpenTime() {
            return openTime;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public int getTelephoneType() {
            return telephoneType;
        }

        public String getVisitsName() {
            return visitsName;
        }

        public int getVisitsOwnerUid() {
            return visitsOwnerUid;
        }

        public int getVisitsStatus() {
            return visitsStatus;
        }

        public String getVisitsTime() {
            return visitsTime;
        }

        public int getVisitsType() {
            return visitsType;
        }

        public String getVisitsTypeName() {
            return visitsTypeName;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLicenceCode(String licenceCode) {
            this.licenceCode = licenceCode;
        }

        public void setOpenNumber(int openNumber) {
            this.openNumber = openNumber;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTelephoneType(int telephoneType) {
            this.telephoneType = telephoneType;
        }

        public void setVisitsName(String visitsName) {
            this.visitsName = visitsName;
        }

        public void setVisitsOwnerUid(int visitsOwnerUid) {
            this.visitsOwnerUid = visitsOwnerUid;
        }

        public void setVisitsStatus(int visitsStatus) {
            this.visitsStatus = visitsStatus;
        }

        public void setVisitsTime(String visitsTime) {
            this.visitsTime = visitsTime;
        }

        public void setVisitsType(int visitsType) {
            this.visitsType = visitsType;
        }

        public void setVisitsTypeName(String visitsTypeName) {
            this.visitsTypeName = visitsTypeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(telephone);
            parcel.writeString(licenceCode);
            parcel.writeInt(telephoneType);
            parcel.writeString(visitsTypeName);
            parcel.writeInt(visitsType);
            parcel.writeInt(visitsOwnerUid);
            parcel.writeString(residentialName);
            parcel.writeString(closeTime);
            parcel.writeInt(openNumber);
            parcel.writeString(visitsTime);
            parcel.writeString(startTime);
            parcel.writeInt(id);
            parcel.writeString(endTime);
            parcel.writeString(openTime);
            parcel.writeInt(visitsStatus);
            parcel.writeString(visitsName);
            parcel.writeInt(residentialId);
            // Writes the element count and then each DeviceList through its own writeToParcel; the
            // list must stay last because the constructor reads it last.
            parcel.writeTypedList(deviceList);
        }
    }
}
