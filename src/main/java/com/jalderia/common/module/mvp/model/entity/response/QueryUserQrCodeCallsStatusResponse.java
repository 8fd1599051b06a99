package com.jalderia.common.module.mvp.model.entity.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.jalderia.common.entity.BaseResponse;

/**
 * Whether the owner's QR code has been used at an elevator: code 0 with data when it has.
 * Data goes to the QR elevator-call screen in an Intent.
 */
public class QueryUserQrCodeCallsStatusResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Parcelable {
        public int callId;
        public int deviceId;
        public String floor;
        public String commonFloors;

        public Data() {
        }

        public int getCallId() {
            return callId;
        }

        public void setCallId(int callId) {
            this.callId = callId;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getCommonFloors() {
            return commonFloors;
        }

        public void setCommonFloors(String commonFloors) {
            this.commonFloors = commonFloors;
        }

        protected Data(Parcel in) {
            callId = in.readInt();
            deviceId = in.readInt();
            floor = in.readString();
            commonFloors = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(callId);
            dest.writeInt(deviceId);
            dest.writeString(floor);
            dest.writeString(commonFloors);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
    }
}
