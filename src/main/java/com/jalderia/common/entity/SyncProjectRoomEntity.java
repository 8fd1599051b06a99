/*
 * Carries a room id, building id and residential id as plain ints, and lets Android pass them
 * between components through a Parcel. writeToParcel and the Parcel constructor work as a pair,
 * and CREATOR is what the platform calls to rebuild instances or arrays from a parcel.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SyncProjectRoomEntity implements Parcelable {

    public int roomId;
    public int buildingId;
    public int residentialId;

    public int getBuildingId() {
        return buildingId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public int  describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. All three values are
        // ints, so swapping the order would not throw; it would silently mix up the ids.
        dest.writeInt(this.roomId);
        dest.writeInt(this.buildingId);
        dest.writeInt(this.residentialId);
    }

    public SyncProjectRoomEntity(int roomId, int buildingId, int residentialId) {
        this.roomId = roomId;
        this.buildingId = buildingId;
        this.residentialId = residentialId;
    }

    /**
     * With this constructor all three ids stay 0 until they are set.
     */
    public SyncProjectRoomEntity() {
    }

    public SyncProjectRoomEntity(Parcel in) {
        this.roomId = in.readInt();
        this.buildingId = in.readInt();
        this.residentialId = in.readInt();
    }

    /**
     * Android finds this through reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<SyncProjectRoomEntity> CREATOR = new Parcelable.Creator<SyncProjectRoomEntity>() {
        @Override
        public SyncProjectRoomEntity createFromParcel(Parcel source) {
            return new SyncProjectRoomEntity(source);
        }

        @Override
        public SyncProjectRoomEntity[] newArray(int size) {
            return new SyncProjectRoomEntity[size];
        }
    };
}
