package com.jalderia.zalratec.entity;

/**
 * A stored picture: its URL and file name. Lists of these are kept as JSON arrays.
 */
public class RecordOssUrl {
    public String picUrl;
    public String picName;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
