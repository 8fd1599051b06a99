/*
 * Holds one picture's address and name. toString renders both as a JSON-style object with each
 * value in double quotes, so a null value prints as the text null inside quotes.
 */
package com.jalderia.zalratec.entity;

public class FacePersonImage {

    public String picUrl;
    public String picName;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        return "{" +
                "\"picUrl\":\"" + picUrl + '\"' +
                ", \"picName\":\"" + picName + '\"' +
                '}';
    }
}
