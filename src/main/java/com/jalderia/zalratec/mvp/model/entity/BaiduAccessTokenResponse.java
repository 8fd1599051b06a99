/*
 * Response wrapper that adds to the fields of BaseResponse a nested data object holding one
 * access-token string.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.jalderia.common.entity.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class BaiduAccessTokenResponse extends BaseResponse{

    /**
     * Stays null when the payload has no data object, so callers of getData() must check for null
     * before reading the token.
     */
    public Data data;

    public static class Data{
        /**
         * Gson reads this field from the key named here, whose spelling differs from the field
         * name; the field can be renamed safely, the key cannot.
         */
        @SerializedName("BaiduAccesstoken")
        public String baiduAccessToken = "";

        public String getBaiduAccessToken() {
            return baiduAccessToken;
        }

        public void setBaiduAccessToken(String baiduAccessToken) {
            this.baiduAccessToken = baiduAccessToken;
        }
    }

    public Data getData() {
        return data;
    }
}
