package com.jalderia.zalratec.mvp.model.entity;

/**
 * Answer to activating a licence code. On success data holds the user's face and ID-card
 * correction flags.
 */
public class ActivationLicenceCodeResponse {

    public int code;
    public String message;
    public Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Code 0 is success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public static class Data {

        /**
         * 1 when the user's face is already on record.
         */
        public int faceCorrect;
        /**
         * 1 when the user's ID card is already on record.
         */
        public int identificationCorrect;

        public int getFaceCorrect() {
            return faceCorrect;
        }

        public void setFaceCorrect(int faceCorrect) {
            this.faceCorrect = faceCorrect;
        }

        public int getIdentificationCorrect() {
            return identificationCorrect;
        }

        public void setIdentificationCorrect(int identificationCorrect) {
            this.identificationCorrect = identificationCorrect;
        }
    }
}
