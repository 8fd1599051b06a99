/*
 * Query for a device key list by telephone, optionally narrowed by room and residential ids. The
 * field userTelephone is written to JSON under the key telephone through @SerializedName. Four
 * constructors set progressively more fields, and any int left unset stays 0.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class QueryComKeysListResquest {

    /**
     * 联系方式
     */
    @SerializedName("telephone")
    public String userTelephone;
    public int roomId;
    public int residentialId;

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    /**
     * Order is telephone, roomId, residentialId; the two ints share a type, so swapping them
     * compiles but queries the wrong ids.
     */
    public QueryComKeysListResquest(String userTelephone, int roomId, int residentialId) {
        this.userTelephone = userTelephone;
        this.roomId = roomId;
        this.residentialId = residentialId;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public QueryComKeysListResquest() {
    }

    public QueryComKeysListResquest(String userTelephone){
        this.userTelephone = userTelephone;
    }

    public QueryComKeysListResquest(String userTelephone, int roomId) {
        this.userTelephone = userTelephone;
        this.roomId = roomId;
    }
}
