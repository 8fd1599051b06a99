package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Parking fees of one phone number.
 */
public class ParkingFeeRequest {

    public String phone;

    public ParkingFeeRequest() {
    }

    public ParkingFeeRequest(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
