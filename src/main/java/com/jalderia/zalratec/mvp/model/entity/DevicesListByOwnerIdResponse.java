/*
 * Device-list response with a code, a message, a pass string and a list of device entries. Each
 * entry is Parcelable, so a list can be passed between Android components. The entry's constructor
 * and writeToParcel must keep the same field order for the round trip to rebuild it.
 */
package com.jalderia.zalratec.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DevicesListByOwnerIdResponse {

    public int code;
    /**
     * Here Data resolves to the nested class below, which shadows the package's own Data class
     * inside this file; referring to the other one needs its full name.
     */
    public List<Data> data;
    public String message;
    public String pass;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPass() {
        return pass;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * Parcelable entry for one device that adds two selection flags, checked and selAllAreaDevice,
     * to the device fields.
     */
    public static class Data implements Parcelable{


        /**
         * The only constructor reads from a Parcel, so these true defaults are set first and then
         * overwritten by the parcel values.
         */
        public boolean checked = true;
        public boolean selAllAreaDevice = true;
        public String deviceType;
        public String deviceCode;
        public int childId;

        public int residentialId;
        public int parentId;
        public int deviceId;
        public String productionName;

        /**
         * Reads in exactly the order writeToParcel writes: two flag bytes, deviceType, deviceCode,
         * then childId, residentialId, parentId, deviceId, then productionName. A new field must
         * go at the same position in both methods, or every later value is read from the wrong
         * slot.
         */
        public Data(Parcel in) {
            // Each boolean travels as one byte and any non-zero byte reads as true; checked=false
            // and selAllAreaDevice=true are written as 0, 1 and restored as false, true.
            checked = in.readByte() != 0;
            selAllAreaDevice = in.readByte() != 0;
            deviceType = in.readString();
            deviceCode = in.readString();
            childId = in.readInt();
            residentialId = in.readInt();
            parentId = in.readInt();
            deviceId = in.readInt();
            productionName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the constructor's read order, writing each flag as byte 1 or 0; the flags
            // argument is not used.
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeByte((byte) (selAllAreaDevice ? 1 : 0));
            dest.writeString(deviceType);
            dest.writeString(deviceCode);
            dest.writeInt(childId);
            dest.writeInt(residentialId);
            dest.writeInt(parentId);
            dest.writeInt(deviceId);
            dest.writeString(productionName);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild entries, and createFromParcel
         * delegates to the Parcel constructor.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getChildId() {
            return childId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public int getParentId() {
            return parentId;
        }

        public String getProductionName() {
            return productionName;
        }

        public int getResidentialId() {
            return residentialId;
        }

        /**
         * Boolean getters use the is prefix, so bean-style mappers see the properties as checked
         * and selAllAreaDevice.
         */
        public boolean isChecked() {
            return checked;
        }

        public boolean isSelAllAreaDevice() {
            return selAllAreaDevice;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setSelAllAreaDevice(boolean selAllAreaDevice) {
            this.selAllAreaDevice = selAllAreaDevice;
        }
    }
}
