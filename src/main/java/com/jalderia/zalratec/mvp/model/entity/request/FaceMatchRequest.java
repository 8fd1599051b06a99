/*
 * Holds the parameters of a face-matching call as plain String fields for Gson to write as JSON.
 * The SerializedName annotations give most fields snake_case keys, and the getters and setters
 * only read and write those same public fields.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class FaceMatchRequest {

    @SerializedName("face_field")
    public String faceField;
    @SerializedName("face_type")
    public String faceType;
    /**
     * With no annotation, Gson writes this under the key image, which is the field's own name.
     */
    public String image;
    @SerializedName("image_type")
    public String imageType;
    @SerializedName("liveness_control")
    public String livenessControl;
    @SerializedName("max_face_num")
    public String maxFaceNum;
    /**
     * This field has no SerializedName, so Gson uses the field name itself, already snake_case, as
     * the JSON key. Renaming the field would change the key that is written.
     */
    public String quality_control;

    public String getFaceField() {
        return faceField;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getImage() {
        return image;
    }

    public String getImageType() {
        return imageType;
    }

    public String getLivenessControl() {
        return livenessControl;
    }

    public String getMaxFaceNum() {
        return maxFaceNum;
    }

    public String getQuality_control() {
        return quality_control;
    }

    public void setFaceField(String faceField) {
        this.faceField = faceField;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setLivenessControl(String livenessControl) {
        this.livenessControl = livenessControl;
    }

    public void setMaxFaceNum(String maxFaceNum) {
        this.maxFaceNum = maxFaceNum;
    }

    public void setQuality_control(String quality_control) {
        this.quality_control = quality_control;
    }
}
