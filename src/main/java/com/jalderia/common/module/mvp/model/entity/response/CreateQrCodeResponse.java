package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to a QR-code request: data holds the QR text (secConten) and the owner and time it was
 * issued for, which the status query sends back.
 */
public class CreateQrCodeResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String secConten;
        public int ownerId;
        public String datetime;

        public String getSecConten() {
            return secConten;
        }

        public void setSecConten(String secConten) {
            this.secConten = secConten;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
