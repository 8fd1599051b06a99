/*
 * Holds renovation records in an envelope with an int code, a message and a Data payload whose
 * renovationList holds RenovationList entries, each of which may carry a list of DeviceList
 * entries. RenovationList also implements Android's Parcelable so a single entry can be passed
 * between components. writeToParcel writes its fields into a Parcel in a fixed order, and CREATOR
 * rebuilds an entry through the Parcel constructor, which reads them back in the same order.
 * DeviceList uses Gson's SerializedName so two of its fields carry JSON keys that differ from
 * their Java names.
 */
package com.jalderia.zalratec.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope fields start at 0 and null; data stays null unless assigned, so callers must check it
 * before reading renovationList.
 */
public class QueryRenovationByTelephoneResponse {

    public int code;
    public String message;
    public Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is neither Parcelable nor Serializable, so only individual RenovationList entries, not
     * this wrapper, can be written to a Parcel.
     */
    public static class Data {
        public List<RenovationList> renovationList;

        public List<RenovationList> getRenovationList() {
            return renovationList;
        }

        public void setRenovationList(List<RenovationList> renovationList) {
            this.renovationList = renovationList;
        }
    }

    /**
     * Field values arrive unchecked through the public fields or setters; the int ids and codes
     * read 0 and the Strings null when never set.
     */
    public static class RenovationList implements Parcelable {

        public String city;
        public String leaderPhone;
        public int ownerId;
        public int type;
        public int residentialId;
        public int roomId;
        public String roomName;
        public int buildingId;
        public int fitterRegistrationType;
        public String renovationName;
        public String buildingName;
        public int decorationNumber;
        public String province;
        public String leaderName;
        public String createTime;
        public String residentialName;
        public String district;
        public String renovationTelephone;
        public String startTime;
        public int id;
        public String endTime;
        public int autoFloor;
        public int status;
        public int renovationId;
        public String picture;
        public String picUrl;
        public String ownerName;
        public String telephone;
        /**
         * deviceList is the one field that writeToParcel skips, so an entry rebuilt from a Parcel
         * has deviceList null even if the original had devices.
         */
        public List<DeviceList> deviceList;

        public String getCity() {
            return city;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getType() {
            return type;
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

        public int getFitterRegistrationType() {
            return fitterRegistrationType;
        }

        public String getRenovationName() {
            return renovationName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getDecorationNumber() {
            return decorationNumber;
        }

        public String getProvince() {
            return province;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getDistrict() {
            return district;
        }

        public String getRenovationTelephone() {
            return renovationTelephone;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getId() {
            return id;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getAutoFloor() {
            return autoFloor;
        }

        public int getStatus() {
            return status;
        }

        public int getRenovationId() {
            return renovationId;
        }

        public String getPicture() {
            return picture;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getTelephone() {
            return telephone;
        }

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setType(int type) {
            this.type = type;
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

        public void setFitterRegistrationType(int fitterRegistrationType) {
            this.fitterRegistrationType = fitterRegistrationType;
        }

        public void setRenovationName(String renovationName) {
            this.renovationName = renovationName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setDecorationNumber(int decorationNumber) {
            this.decorationNumber = decorationNumber;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setRenovationTelephone(String renovationTelephone) {
            this.renovationTelephone = renovationTelephone;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setAutoFloor(int autoFloor) {
            this.autoFloor = autoFloor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRenovationId(int renovationId) {
            this.renovationId = renovationId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only content flag
         * describeContents reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 28 parcelled fields as a bare sequence with no names or tags; the reader in
         * the Parcel constructor relies purely on position, so this order and the read order must
         * match call for call. Adding a field means adding one write here and one read at the same
         * position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, city goes first as a String and ownerId third as an int; if ownerId
            // were written before leaderPhone, the reader would take an int where it expects
            // leaderPhone's String and every later field would shift.
            dest.writeString(this.city);
            dest.writeString(this.leaderPhone);
            dest.writeInt(this.ownerId);
            dest.writeInt(this.type);
            dest.writeInt(this.residentialId);
            dest.writeInt(this.roomId);
            dest.writeString(this.roomName);
            dest.writeInt(this.buildingId);
            dest.writeInt(this.fitterRegistrationType);
            dest.writeString(this.renovationName);
            dest.writeString(this.buildingName);
            dest.writeInt(this.decorationNumber);
            dest.writeString(this.province);
            dest.writeString(this.leaderName);
            dest.writeString(this.createTime);
            dest.writeString(this.residentialName);
            dest.writeString(this.district);
            dest.writeString(this.renovationTelephone);
            dest.writeString(this.startTime);
            // id sits in the middle of the sequence, after startTime; its place here, not its
            // name, is what the constructor keys on.
            dest.writeInt(this.id);
            dest.writeString(this.endTime);
            dest.writeInt(this.autoFloor);
            dest.writeInt(this.status);
            dest.writeInt(this.renovationId);
            dest.writeString(this.picture);
            dest.writeString(this.picUrl);
            dest.writeString(this.ownerName);
            dest.writeString(this.telephone);
        }

        /**
         * Rebuilds an entry from a Parcel written by writeToParcel, reading each value with the
         * matching readString or readInt in the same order. Declaring this constructor removes
         * Java's implicit no-argument constructor, so new RenovationList() does not compile.
         */
        public RenovationList(Parcel in) {
            this.city = in.readString();
            this.leaderPhone = in.readString();
            this.ownerId = in.readInt();
            this.type = in.readInt();
            this.residentialId = in.readInt();
            this.roomId = in.readInt();
            this.roomName = in.readString();
            this.buildingId = in.readInt();
            this.fitterRegistrationType = in.readInt();
            this.renovationName = in.readString();
            this.buildingName = in.readString();
            this.decorationNumber = in.readInt();
            this.province = in.readString();
            this.leaderName = in.readString();
            this.createTime = in.readString();
            this.residentialName = in.readString();
            this.district = in.readString();
            this.renovationTelephone = in.readString();
            this.startTime = in.readString();
            this.id = in.readInt();
            this.endTime = in.readString();
            this.autoFloor = in.readInt();
            this.status = in.readInt();
            this.renovationId = in.readInt();
            this.picture = in.readString();
            this.picUrl = in.readString();
            this.ownerName = in.readString();
            // Reading stops after telephone, matching the last write, and deviceList is left at
            // its default null.
            this.telephone = in.readString();
        }

        /**
         * Android requires a public static CREATOR of this type to turn Parcel data back into
         * RenovationList objects; removing or renaming it breaks unparcelling with a runtime
         * error.
         */
        public static final Creator<RenovationList> CREATOR = new Creator<RenovationList>() {
            @Override
            public RenovationList createFromParcel(Parcel source) {
                return new RenovationList(source);
            }

            // Returns a RenovationList array of length size with every slot null; it creates no
            // entries.
            @Override
            public RenovationList[] newArray(int size) {
                return new RenovationList[size];
            }
        };
    }

    /**
     * One device attached to a renovation. Only the two annotated fields have JSON keys different
     * from their Java names, and productionName uses its field name as its key.
     */
    public static class DeviceList {

        /**
         * Gson reads and writes this field under the key deviceId, so a JSON object with key id
         * would leave it at 0; getId and setId still use the Java name.
         */
        @SerializedName("deviceId")
        public int id;
        /**
         * Gson maps the deviceCode key to productionSn; a key named productionSn in the JSON would
         * be ignored, and serializing writes deviceCode.
         */
        @SerializedName("deviceCode")
        public String productionSn;
        /**
         * productionName has no annotation, so its JSON key is the field name itself; renaming the
         * field changes the key.
         */
        public String productionName;

        public int getId() {
            return id;
        }

        public String getProductionSn() {
            return productionSn;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductionSn(String productionSn) {
            this.productionSn = productionSn;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }
    }

}
