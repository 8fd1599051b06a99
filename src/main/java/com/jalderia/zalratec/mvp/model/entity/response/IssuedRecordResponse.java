package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

/**
 * Face pictures pushed to devices for one owner.
 */
public class IssuedRecordResponse {

    public int code;
    public String message;
    public List<Data> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        public String createTime;
        public String deviceName;
        /**
         * 0 failed, 1 succeeded, 2 pushed, 3 no face picture.
         */
        public int pictureStatus;
        public String reason;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public int getPictureStatus() {
            return pictureStatus;
        }

        public void setPictureStatus(int pictureStatus) {
            this.pictureStatus = pictureStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
