package com.jalderia.zalratec.mvp.model.entity.face;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the face detect web API (v3 detect). The JSON keys are snake_case.
 */
public class DetectFaceRequest {

    public String image;
    /**
     * "URL" when image holds an address.
     */
    @SerializedName("image_type")
    public String imageType;
    /**
     * Comma-separated attributes to return, e.g. "quality,mask".
     */
    @SerializedName("face_field")
    public String faceField;
    /**
     * Sent as text, e.g. "10".
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getFaceField() {
        return faceField;
    }

    public void setFaceField(String faceField) {
        this.faceField = faceField;
    }

    public String getMaxFaceNum() {
        return maxFaceNum;
    }

    public void setMaxFaceNum(String maxFaceNum) {
        this.maxFaceNum = maxFaceNum;
    }
}
