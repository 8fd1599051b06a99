/*
 * Holds a phone number, a room id and a category. They are set through either constructor or
 * through the setters.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 查询业主信息
 */
public class QueryMyRoomPeopleRequest {

    public int category;      //类型  2 代表业主端 3 代表蓝牙接口
    public String telephone;
    /**
     * roomId is a String here, though other requests use an int.
     */
    public String roomId;

    public QueryMyRoomPeopleRequest() {
    }

    public int getCategory() {
        return category;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Leaves category at 0, which is neither of the values 2 or 3 noted on the field. Use the
     * three-argument form to set it.
     */
    public QueryMyRoomPeopleRequest(String telephone, String roomId) {
        this.telephone = telephone;
        this.roomId = roomId;
    }

    public QueryMyRoomPeopleRequest(int category, String telephone, String roomId) {
        this.category = category;
        this.telephone = telephone;
        this.roomId = roomId;
    }
}
