/*
 * Holds a residential id, a room id, a telephone and an owner id for a room key type update.
 * roomId has no getter or setter, so outside the four-argument constructor it is reached only
 * through the public field.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class UpdateRoomKeyTypeRequest {
    public int residentialId;
    public int roomId;
    public String telephone;
    public int ownerId;

    public UpdateRoomKeyTypeRequest() {
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getResidentialId() {
        return residentialId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setResidentialId(int residentialId) {
        this.residentialId = residentialId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The parameter order (roomId, telephone, ownerId, residentialId) differs from the field
     * order, with residentialId last. A misplaced int still compiles.
     */
    public UpdateRoomKeyTypeRequest(int roomId, String telephone, int ownerId,int residentialId) {
        this.residentialId = residentialId;
        this.roomId = roomId;
        this.telephone = telephone;
        this.ownerId = ownerId;
    }

    /**
     * Sets only the telephone and owner id, leaving roomId and residentialId at 0.
     */
    public UpdateRoomKeyTypeRequest(String telephone, int ownerId) {
        this.telephone = telephone;
        this.ownerId = ownerId;
    }
}
