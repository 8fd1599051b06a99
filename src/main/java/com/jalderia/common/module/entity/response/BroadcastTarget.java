/*
 * Holds one broadcast target: a broadcast id plus residential, building and room ids and names,
 * flattened to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor walk
 * the eight fields in the same order, mixing String and int calls. CREATOR exposes that
 * constructor both to the platform and to BroadcastDetailsMap, which nests a list of these
 * targets.
 */
package com.jalderia.common.module.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BroadcastTarget implements Parcelable {

    public String buildingName;
    public int broadcastId;
    public String residentialName;
    public int residentialId;
    public int roomId;
    public String roomName;
    public String roomNumber;
    public int buildingId;

    public String getBuildingName() {
        return buildingName;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public String getResidentialName() {
        return residentialName;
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

    public String getRoomNumber() {
        return roomNumber;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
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

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Unlike BroadcastDetailsMap, this class has a no-argument constructor, which leaves Strings
     * null and ints 0 until they are set.
     */
    public BroadcastTarget() {
    }

    /**
     * Each read must pair with the write at the same position in writeToParcel. Swapping the
     * roomName and roomNumber reads would still run, since both are Strings, but would silently
     * exchange their values.
     */
    public BroadcastTarget(Parcel in) {
        buildingName = in.readString();
        broadcastId = in.readInt();
        residentialName = in.readString();
        residentialId = in.readInt();
        roomId = in.readInt();
        roomName = in.readString();
        roomNumber = in.readString();
        buildingId = in.readInt();
    }

    /**
     * createFromParcel builds each target through the Parcel constructor, which is also how
     * BroadcastDetailsMap rebuilds its list entries. newArray only allocates null slots.
     */
    public static final Creator<BroadcastTarget> CREATOR = new Creator<BroadcastTarget>() {
        @Override
        public BroadcastTarget createFromParcel(Parcel in) {
            return new BroadcastTarget(in);
        }

        @Override
        public BroadcastTarget[] newArray(int size) {
            return new BroadcastTarget[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written is a file descriptor, so the content flags are 0.
        return 0;
    }

    /**
     * flags is not consulted, and all eight fields are written on every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingName);
        dest.writeInt(broadcastId);
        dest.writeString(residentialName);
        dest.writeInt(residentialId);
        dest.writeInt(roomId);
        dest.writeString(roomName);
        dest.writeString(roomNumber);
        dest.writeInt(buildingId);
    }
}
