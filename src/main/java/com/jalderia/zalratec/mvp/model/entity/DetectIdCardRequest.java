/*
 * Request body for ID card detection that holds the image plus three option strings; fastjson
 * writes each field under the snake_case name in its annotation.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DetectIdCardRequest {

    /**
     * Field and key already share a name, so this annotation only matters if the field is renamed.
     */
    @JSONField(name = "image")
   public String image;
    /**
     * Every option is a String, so each value is sent in whatever text form the caller supplies.
     */
    @JSONField(name = "id_card_side")
   public String idCardSide;
    @JSONField(name = "detect_direction")
   public String detectDirection;
    @JSONField(name = "detect_risk")
   public String detectRisk;

    /**
     * Argument order follows the key order image, id_card_side, detect_direction, detect_risk; all
     * four are Strings, so a swap compiles silently.
     */
    public DetectIdCardRequest(String image, String idCardSide, String detectDirection, String detectRisk) {
        this.image = image;
        this.idCardSide = idCardSide;
        this.detectDirection = detectDirection;
        this.detectRisk = detectRisk;
    }

    /**
     * Leaves every field null; fastjson's default serialization omits fields that are null.
     */
    public DetectIdCardRequest() {

    }

    public String getDetectDirection() {
        return detectDirection;
    }

    public String getDetectRisk() {
        return detectRisk;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public String getImage() {
        return image;
    }

    public void setDetectDirection(String detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setDetectRisk(String detectRisk) {
        this.detectRisk = detectRisk;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
