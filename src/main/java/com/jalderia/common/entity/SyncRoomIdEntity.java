/*
 * Carries a room id and building id as ints and sends them through a Parcel. It follows the same
 * write and read pairing as the three-id room entity, with no residential id.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncRoomIdEntity implements Parcelable {
    public int roomId;
    public int buildingId;

    public int getBuildingId() {
        return buildingId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public int  describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is roomId, then buildingId, and it must match the reads in the Parcel
        // constructor. A mismatch would swap the two ids without any error.
        dest.writeInt(this.roomId);
        dest.writeInt(this.buildingId);
    }

    public SyncRoomIdEntity(int roomId, int buildingId) {
        this.roomId = roomId;
        this.buildingId = buildingId;
    }

    /**
     * Both ids default to 0 until they are assigned.
     */
    public SyncRoomIdEntity() {
    }

    public SyncRoomIdEntity(Parcel in) {
        this.roomId = in.readInt();
        this.buildingId = in.readInt();
    }

    /**
     * The platform looks up this field by name to rebuild instances, so its name and modifiers
     * must stay unchanged.
     */
    public static final Parcelable.Creator<SyncRoomIdEntity> CREATOR = new Parcelable.Creator<SyncRoomIdEntity>() {
        @Override
        public SyncRoomIdEntity createFromParcel(Parcel source) {
            return new SyncRoomIdEntity(source);
        }

        @Override
        public SyncRoomIdEntity[] newArray(int size) {
            return new SyncRoomIdEntity[size];
        }
    };
}
