/*
 * Holds a phone number and a code; Gson maps them to the lowercase JSON keys phonenumber and
 * phonecode instead of the camel-case field names.
 */
package com.jalderia.common.module.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class PhoneloginRequest {

    @SerializedName("phonenumber")
    public String phoneNumber;
    @SerializedName("phonecode")
    public String phoneCode;

    public PhoneloginRequest() {
    }

    /**
     * Takes the number first, then the code; both are Strings, so swapped arguments still compile.
     */
    public PhoneloginRequest(String phoneNumber, String phoneCode) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
