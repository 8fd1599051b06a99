package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * The stored face photos of a person: data.rows is a JSON array of {picUrl, picName}.
 */
public class GetFaceImgUrlResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String msg;

    /**
     * msg when the server sent one, else message.
     */
    public String getMsg() {
        return msg != null ? msg : message;
    }

    public static class Data {
        public String rows;

        public String getRows() {
            return rows;
        }

        public void setRows(String rows) {
            this.rows = rows;
        }
    }
}
