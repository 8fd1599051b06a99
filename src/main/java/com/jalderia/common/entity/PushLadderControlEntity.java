/*
 * Carries six string values (owner id, current, access and default layers, a time and a device
 * code) that can be handed between Android components as a Parcelable. Fields are public and the
 * accessors only read or assign them, with no checks. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: ownerId, currentLayer, accessLayer, currentTime,
 * deviceCode, defaultLayer.
 */
package com.jalderia.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushLadderControlEntity implements Parcelable {

    public String ownerId;

    public String currentLayer;

    public String accessLayer;

    public String currentTime;

    public String deviceCode;

    /**
     * Leaves every field null until the setters or direct field writes fill them.
     */
    public PushLadderControlEntity() {}

    public String getAccessLayer() {
        return accessLayer;
    }

    public String getCurrentLayer() {
        return currentLayer;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDefaultLayer() {
        return defaultLayer;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setAccessLayer(String accessLayer) {
        this.accessLayer = accessLayer;
    }

    public void setCurrentLayer(String currentLayer) {
        this.currentLayer = currentLayer;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setDefaultLayer(String defaultLayer) {
        this.defaultLayer = defaultLayer;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Declared after the accessors, yet it is the sixth and last value in the parcel, after
     * deviceCode.
     */
    public String defaultLayer;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(ownerId);
        parcel.writeString(currentLayer);
        parcel.writeString(accessLayer);
        parcel.writeString(currentTime);
        parcel.writeString(deviceCode);
        parcel.writeString(defaultLayer);
    }

    /**
     * Android rebuilds Parcelable objects through this public static field named CREATOR, so the
     * name and modifiers must stay as they are.
     */
    public static final Creator<PushLadderControlEntity> CREATOR = new Creator<PushLadderControlEntity>() {
        @Override
        public PushLadderControlEntity createFromParcel(Parcel parcel) {
            return new PushLadderControlEntity(parcel);
        }

        @Override
        public PushLadderControlEntity[] newArray(int size) {
            return new PushLadderControlEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; swapping two lines would put each value in
     * the other's field. A null string written with writeString comes back as null.
     */
    public PushLadderControlEntity(Parcel parcel) {
        ownerId = parcel.readString();
        currentLayer = parcel.readString();
        accessLayer = parcel.readString();
        currentTime = parcel.readString();
        deviceCode = parcel.readString();
        defaultLayer = parcel.readString();

    }
}
