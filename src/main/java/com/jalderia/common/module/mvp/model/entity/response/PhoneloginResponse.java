package com.jalderia.common.module.mvp.model.entity.response;

/**
 * Reply of the phone-number login: value is the access token, additionalInformation the user.
 */
public class PhoneloginResponse {
    public String value;
    public String message;
    public AdditionalInformation additionalInformation;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public static class AdditionalInformation {
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
