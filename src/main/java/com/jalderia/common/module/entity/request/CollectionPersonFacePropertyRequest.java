/*
 * Carries an owner id and a list of pictures, each picture being a name and URL pair held in the
 * nested Images class. The outer object stores the list reference it is given, so a null or empty
 * list passes through unchanged.
 */
package com.jalderia.common.module.entity.request;

import java.util.List;

public class CollectionPersonFacePropertyRequest {

    public String ownerId;
    public List<Images> images;

    public List<Images> getImages() {
        return images;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * This nested type is separate from the Images class in CollectionPersonFaceRequest, so
     * instances of one cannot be used where the other is expected.
     */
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
         * Takes the URL first and the name second, the reverse of the field declaration order.
         */
        public Images(String picUrl, String picName) {
            this.picUrl = picUrl;
            this.picName = picName;
        }
    }
}
