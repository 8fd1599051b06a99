/*
 * Result of ID card detection: image direction, card type, log id, image and edit-tool status
 * strings, a field count and the recognised fields as an IdCardResult. The fields carry no name
 * annotations, so the snake_case field names are the keys that a name-based JSON mapper matches.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class DetectIdCardResponse {

    /**
     * 图像方向
     */
    public int direction;

    /**
     * 证件类型
     */
    public String idcard_type;

    /**
     * log id
     */
    public long log_id;

    /**
     * 图像状态
     */
    public String image_status;

    /**
     * 是否存在篡改痕迹
     */
    public String edit_tool;

    /**
     * 识别到的字段结果数量
     */
    public int words_result_num;

    /**
     * 识别到的字段集合
     */
    public IdCardResult words_result;

    /**
     * Accessors keep the underscores of the fields, so mappers that derive property names from get
     * and set methods reach the same snake_case keys.
     */
    public int getDirection() {
        return direction;
    }

    public String getEdit_tool() {
        return edit_tool;
    }

    public String getIdcard_type() {
        return idcard_type;
    }

    public String getImage_status() {
        return image_status;
    }

    public long getLog_id() {
        return log_id;
    }

    /**
     * words_result_num is a separate field; nothing here derives it from words_result.
     */
    public IdCardResult getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    /**
     * Setters only assign and check no range, so direction and the count hold whatever the payload
     * or the caller supplied.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEdit_tool(String edit_tool) {
        this.edit_tool = edit_tool;
    }

    public void setIdcard_type(String idcard_type) {
        this.idcard_type = idcard_type;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(IdCardResult words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }
}
