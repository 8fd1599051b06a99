/*
 * Request object with an int roomId, a telephone String and an int type; the three-argument
 * constructor takes them in that order, and the empty one leaves them 0, null and 0.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryUserJurisdictionByIdRequest {

    public int roomId;
    public String telephone;
    public int type;

    public QueryUserJurisdictionByIdRequest() {
    }

    public QueryUserJurisdictionByIdRequest(int roomId, String telephone, int type) {
        this.roomId = roomId;
        this.telephone = telephone;
        this.type = type;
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
}
