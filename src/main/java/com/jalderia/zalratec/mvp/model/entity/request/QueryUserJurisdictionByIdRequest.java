/*
 * Groups a room id, a telephone string and an int type for a permission query. Each field is
 * public and can also be reached through getters, setters and the all-argument constructor.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 查询用户权限
 */
public class QueryUserJurisdictionByIdRequest {
    public int roomId;
    public String telephone;
    /**
     * Kept as a raw int, and nothing here limits which codes it may hold.
     */
    public int type;

    public QueryUserJurisdictionByIdRequest() {
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType() {
        return type;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QueryUserJurisdictionByIdRequest(int roomId, String telephone, int type) {
        this.roomId = roomId;
        this.telephone = telephone;
        this.type = type;
    }
}
