/*
 * Has the same shape as the owner-keyed face request but is keyed by a phone String: a phone plus
 * a list of picture name and URL pairs. The setter stores the caller's list reference, so later
 * changes to that list show up here.
 */
package com.jalderia.common.module.entity.request;

import java.util.List;

public class CollectionPersonFaceRequest {

    public String phone;
    public List<Images> images;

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

    public static class Images {

        public String picName;
        public String picUrl;

        public Images() {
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

        /**
         * The URL comes before the name. Both are Strings, so a call with them swapped still
         * compiles.
         */
        public Images(String picUrl, String picName) {
            this.picUrl = picUrl;
            this.picName = picName;
        }
    }
}
