/*
 * Holds one entry of a device or key list as a set of public fields. It is filled from JSON by
 * Gson, where eight fields carry @SerializedName keys and the rest have no annotation, or by one
 * of the convenience constructors. It is then passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in lock-step: both walk the same 36 values,
 * in the same order and with the same types. CREATOR is the hook Android uses to reach that
 * constructor. Every field is public, so the getters and setters are plain aliases for direct
 * field access.
 */
package com.jalderia.zalratec.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteKeyListEntity implements Parcelable {
    /**
     * 设备连接状态
     */
    @SerializedName("connect_status")
    public int connectStatus;
    /**
     * 门口机名称
     */
    @SerializedName("production_name")
    public String communityDoorName;
    /**
     * Read from the JSON key production_status and kept as text, unlike the int connectStatus and
     * deviceStatus beside it. The parcel therefore moves it with writeString and readString rather
     * than writeInt and readInt.
     */
    @SerializedName("production_status")
    public String productionStatus;
    /**
     * 门口机编号
     */
    @SerializedName("production_sn")
    public String deviceCode;
    /**
     * 门口机id
     */
    @SerializedName("id")
    public String deviceId;
    /**
     * 住宅名称
     */
    @SerializedName("residential_name")
    public String residentialName;
    /**
     * 住宅id
     */
    @SerializedName("residential_id")
    public String residentialId;
    /**
     * 设备状态
     */
    @SerializedName("device_status")
    public int deviceStatus;
    /**
     * Declared here but parcelled much later, right after room_name. Its position in writeToParcel
     * does not follow declaration order, so the parcel sequence is the one to check when editing.
     */
    public int category;

    public String locationName;
    public String phone;
    /**
     * Starts false. In the parcel it is one byte, 1 for true and 0 for false, and any non-zero
     * byte reads back as true.
     */
    public boolean locationFlag = false;
    /**
     * Declared here but parcelled near the end, after appointment_call_ladder.
     */
    public int status;


    /**
     * Also stored as a single byte, written right after locationFlag. The two bytes must keep that
     * order in both writeToParcel and the Parcel constructor, or their values swap.
     */
    public boolean keyDevice = false;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    /**
     * Leaves ints at 0, strings null and booleans false, except for two fields. selRoomName starts
     * as "" and twoDoorType starts at 1. Gson uses a no-argument constructor when one exists, so
     * JSON that lacks those keys keeps the same defaults.
     */
    public RemoteKeyListEntity() {

    }

    /**
     * Sets only the residential name. deviceId, residentialId and every other field keep their
     * defaults.
     */
    public RemoteKeyListEntity(String residentialName) {
        this.residentialName = residentialName;
    }

    /**
     * Sets only the classification pair and leaves residentialName null. The fields it writes are
     * declared further down, which Java allows. All field initializers run before any constructor
     * body.
     */
    public RemoteKeyListEntity(String classificationName, int classificationId) {
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    public RemoteKeyListEntity(String residentialName, String classificationName, int classificationId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classificationId;
    }

    /**
     * The first String goes to deviceId, not to the int field id, which stays 0. roomId and
     * building_id are ints while residentialId is a String, so callers pass each in its own type.
     */
    public RemoteKeyListEntity(String deviceId, String residentialName, String residentialId, int roomId, int building_id) {
        this.deviceId = deviceId;
        this.residentialName = residentialName;
        this.residentialId = residentialId;
        this.roomId = roomId;
        this.building_id = building_id;
    }

    /**
     * The roomName argument lands in selRoomName, not in room_name, and classId lands in
     * classificationId. For example, ("A", "B", "101", 3) gives residentialName "A",
     * classificationName "B", selRoomName "101" and classificationId 3. The initializer
     * selRoomName = "" runs before this body, so the argument replaces that default.
     */
    public RemoteKeyListEntity(String residentialName, String classificationName, String roomName, int classId) {
        this.residentialName = residentialName;
        this.classificationName = classificationName;
        this.classificationId = classId;
        this.selRoomName = roomName;
    }

    public String classificationName;
    public int classificationId;

    public String channelName;
    public int channelStatus;

    public int channelId;
    public int key_type;
    public int roomId;

    public int id;
    public String userType;
    public String building_name;
    public String room_name;

    /**
     * Starts as the empty string rather than null, so a freshly built instance returns "". After a
     * Parcel round trip it holds whatever was written, which is null if a setter stored null.
     */
    public String selRoomName = "";

    public int building_id;

    public int getBuilding_id() {
        return building_id;
    }


    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public int getKey_type() {
        return key_type;
    }

    public void setKey_type(int key_type) {
        this.key_type = key_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getSelRoomName() {
        return selRoomName;
    }

    public void setSelRoomName(String selRoomName) {
        this.selRoomName = selRoomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getOne_button_elevator() {
        return one_button_elevator;
    }

    public void setOne_button_elevator(int one_button_elevator) {
        this.one_button_elevator = one_button_elevator;
    }

    public int getAppointment_call_ladder() {
        return appointment_call_ladder;
    }

    public void setAppointment_call_ladder(int appointment_call_ladder) {
        this.appointment_call_ladder = appointment_call_ladder;
    }

    public int one_button_elevator;
    public int appointment_call_ladder;

    public String getAccessLayer() {
        return accessLayer;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }


    public String ownerDefaultLayer;

    public String getOwnerDefaultLayer() {
        return ownerDefaultLayer;
    }

    public void setOwnerDefaultLayer(String ownerDefaultLayer) {
        this.ownerDefaultLayer = ownerDefaultLayer;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int ownerId;
    public String accessLayer;//楼层

    public String roomNumber;
    public int elevatorControl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getElevatorControl() {
        return elevatorControl;
    }

    public void setElevatorControl(int elevatorControl) {
        this.elevatorControl = elevatorControl;
    }

    public int getTwoDoorType() {
        return twoDoorType;
    }

    public void setTwoDoorType(int twoDoorType) {
        this.twoDoorType = twoDoorType;
    }

    /**
     * Starts at 1 instead of 0, so every constructor except the Parcel one yields 1 until a setter
     * changes it. The Parcel constructor overwrites it with the stored value.
     */
    public int twoDoorType = 1;

    public int complaintType;//投诉类型

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    /**
     * Not among the values writeToParcel writes. An instance rebuilt from a Parcel therefore
     * starts with this as false, whatever the sender held.
     */
    public boolean seletedResidential;

    public boolean isSeletedResidential() {
        return seletedResidential;
    }

    public void setSeletedResidential(boolean seletedResidential) {
        this.seletedResidential = seletedResidential;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * The Parcel holds no field names; the reader takes each value purely by position. Adding,
     * removing or reordering a write here without the same change in the Parcel constructor shifts
     * every later value onto the wrong field. Strings go through writeString, which accepts null,
     * and ints through writeInt. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.connectStatus);
        dest.writeString(this.communityDoorName);
        dest.writeString(this.productionStatus);
        dest.writeString(this.deviceCode);
        dest.writeString(this.deviceId);
        dest.writeString(this.residentialName);
        dest.writeString(this.residentialId);
        dest.writeInt(this.deviceStatus);
        dest.writeString(this.locationName);
        dest.writeString(this.phone);
        // Booleans have no direct slot here, so each becomes a byte: true as 1 and false as 0.
        dest.writeByte((byte) (this.locationFlag ? 1 : 0));
        dest.writeByte((byte) (this.keyDevice ? 1 : 0));
        dest.writeString(this.classificationName);
        dest.writeInt(this.classificationId);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelStatus);
        dest.writeInt(this.channelId);
        dest.writeInt(this.key_type);
        dest.writeInt(this.roomId);
        dest.writeInt(this.id);
        dest.writeString(this.userType);
        dest.writeString(this.building_name);
        dest.writeString(this.room_name);
        // category is written after room_name even though it is declared near the top. The reader
        // takes it at this same position.
        dest.writeInt(this.category);
        dest.writeString(this.selRoomName);
        dest.writeInt(this.building_id);
        dest.writeInt(this.one_button_elevator);
        dest.writeInt(this.appointment_call_ladder);
        // status follows appointment_call_ladder here, matching the read order, not its
        // declaration.
        dest.writeInt(this.status);
        dest.writeInt(this.ownerId);
        dest.writeString(this.ownerDefaultLayer);
        dest.writeString(this.accessLayer);
        dest.writeString(this.roomNumber);
        dest.writeInt(this.elevatorControl);
        dest.writeInt(this.twoDoorType);
        dest.writeInt(this.complaintType);
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote. For example, the
     * first readInt fills connectStatus and the next readString fills communityDoorName. Field
     * initializers run first, so twoDoorType holds 1 and selRoomName holds "" until the reads
     * below overwrite them.
     */
    public RemoteKeyListEntity(Parcel in) {
        this.connectStatus = in.readInt();
        this.communityDoorName = in.readString();
        this.productionStatus = in.readString();
        this.deviceCode = in.readString();
        this.deviceId = in.readString();
        this.residentialName = in.readString();
        this.residentialId = in.readString();
        this.deviceStatus = in.readInt();
        this.locationName = in.readString();
        this.phone = in.readString();
        // Any non-zero byte means true, mirroring the 1 or 0 written for locationFlag. The next
        // byte is keyDevice.
        this.locationFlag = in.readByte() != 0;
        this.keyDevice = in.readByte() != 0;
        this.classificationName = in.readString();
        this.classificationId = in.readInt();
        this.channelName = in.readString();
        this.channelStatus = in.readInt();
        this.channelId = in.readInt();
        this.key_type = in.readInt();
        this.roomId = in.readInt();
        this.id = in.readInt();
        this.userType = in.readString();
        this.building_name = in.readString();
        this.room_name = in.readString();
        this.category = in.readInt();
        // Reads whatever was written, so a null selRoomName on the sending side arrives as null,
        // not "".
        this.selRoomName = in.readString();
        this.building_id = in.readInt();
        this.one_button_elevator = in.readInt();
        this.appointment_call_ladder = in.readInt();
        this.status = in.readInt();
        this.ownerId = in.readInt();
        this.ownerDefaultLayer = in.readString();
        this.accessLayer = in.readString();
        this.roomNumber = in.readString();
        this.elevatorControl = in.readInt();
        this.twoDoorType = in.readInt();
        this.complaintType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special objects such as file descriptors are flagged in the parcelled
        // content.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<RemoteKeyListEntity> CREATOR = new Creator<RemoteKeyListEntity>() {
        @Override
        public RemoteKeyListEntity createFromParcel(Parcel source) {
            return new RemoteKeyListEntity(source);
        }

        @Override
        public RemoteKeyListEntity[] newArray(int size) {
            return new RemoteKeyListEntity[size];
        }
    };
}
