/*
 * Request body listing face images for one phone number, where each Images entry pairs a picture
 * URL with a picture name.
 */
package com.jalderia.zalratec.mvp.model.entity;

import java.util.List;

public class CollectionPersonFaceRequest {

    /**
     * Starts null, not as an empty list, and stays null until setImages is called, because no
     * constructor here sets it.
     */
    public List<Images> images;
    public String phone;

    /**
     * Static nested class, so entries are built without an enclosing request; the two-arg
     * constructor takes the URL first and the name second.
     */
    public static class Images{
        public String picUrl;
        public String picName;

        public Images() {
        }

        public Images(String picUrl, String picName) {
            this.picUrl = picUrl;
            this.picName = picName;
        }

        public String getPicName() {
            return picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public List<Images> getImages() {
        return images;
    }

    public String getPhone() {
        return phone;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
