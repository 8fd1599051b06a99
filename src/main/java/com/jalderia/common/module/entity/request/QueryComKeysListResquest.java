/*
 * Holds a telephone plus three int ids: roomId, residentialId and positionId. The two filled
 * constructors set different subsets, one the room and residential ids and the other the position
 * id, and each leaves the remaining ids at 0.
 */
package com.jalderia.common.module.entity.request;

public class QueryComKeysListResquest {
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String telephone;

    public int roomId;

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public int residentialId;

    public int positionId;

    public QueryComKeysListResquest() {
    }

    /**
     * positionId stays 0 when an instance is built this way.
     */
    public QueryComKeysListResquest(String telephone, int roomId, int residentialId) {
        this.telephone = telephone;
        this.roomId = roomId;
        this.residentialId = residentialId;
    }

    /**
     * roomId and residentialId stay 0. A call with a String and one int selects this overload.
     */
    public QueryComKeysListResquest(String telephone, int positionId) {
        this.telephone = telephone;
        this.positionId = positionId;
    }
}
