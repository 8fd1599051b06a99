package com.jalderia.zalratec.mvp.model.entity.response;

import java.util.List;

public class ParkingFeeResponse {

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

        public String licenseLateSn;
        public String phone;
        public String startTime;
        public String stopTime;
        public double parkingFee;

        public String getLicenseLateSn() {
            return licenseLateSn;
        }

        public void setLicenseLateSn(String licenseLateSn) {
            this.licenseLateSn = licenseLateSn;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public double getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(double parkingFee) {
            this.parkingFee = parkingFee;
        }
    }
}
