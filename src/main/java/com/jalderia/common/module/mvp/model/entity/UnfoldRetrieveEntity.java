/*
 * Carries a floor label, an int and a selection flag, and makes them Parcelable so Android can
 * hand the object between components and rebuild it, or an array of it, through CREATOR.
 */
package com.jalderia.common.module.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UnfoldRetrieveEntity implements Parcelable {

    public String floor;
    public int unfoldRetrieve;
    public boolean selectedFloor;

    /**
     * Leaves floor null, unfoldRetrieve 0 and selectedFloor false until the setters run; no
     * constructor sets selectedFloor.
     */
    public UnfoldRetrieveEntity() {

    }

    public UnfoldRetrieveEntity(String floor) {
        this.floor = floor;
    }

    public UnfoldRetrieveEntity(String floor, int unfoldRetrieve) {
        this.floor = floor;
        this.unfoldRetrieve = unfoldRetrieve;
    }

    public String getFloor() {
        return floor;
    }

    public int getUnfoldRetrieve() {
        return unfoldRetrieve;
    }

    public boolean isSelectedFloor() {
        return selectedFloor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setSelectedFloor(boolean selectedFloor) {
        this.selectedFloor = selectedFloor;
    }

    public void setUnfoldRetrieve(int unfoldRetrieve) {
        this.unfoldRetrieve = unfoldRetrieve;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.floor);
        dest.writeInt(this.unfoldRetrieve);
        // Parcel gets no boolean here, so true is stored as byte 1 and false as 0, and the reader
        // treats any nonzero byte as true.
        dest.writeByte(this.selectedFloor ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: string, int, byte; reordering one side alone
     * would shift every later value.
     */
    public UnfoldRetrieveEntity(Parcel in) {
        this.floor = in.readString();
        this.unfoldRetrieve = in.readInt();
        this.selectedFloor = in.readByte() != 0;
    }

    public static final Creator<UnfoldRetrieveEntity> CREATOR = new Creator<UnfoldRetrieveEntity>() {
        @Override
        public UnfoldRetrieveEntity createFromParcel(Parcel source) {
            return new UnfoldRetrieveEntity(source);
        }

        @Override
        public UnfoldRetrieveEntity[] newArray(int size) {
            return new UnfoldRetrieveEntity[size];
        }
    };
}
