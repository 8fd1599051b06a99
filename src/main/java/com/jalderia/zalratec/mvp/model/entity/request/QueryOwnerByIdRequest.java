/*
 * Holds userId, roomId and ownerId as ints for one owner lookup.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryOwnerByIdRequest {

    public int userId;
    public int roomId;
    public int ownerId;

    /**
     * Leaves all three ids at 0.
     */
    public QueryOwnerByIdRequest() {
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves ownerId at 0. The three-argument form appends it, so (3, 8, 5) sets userId 3, roomId
     * 8 and ownerId 5.
     */
    public QueryOwnerByIdRequest(int userId, int roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    public QueryOwnerByIdRequest(int userId, int roomId, int ownerId) {
        this.userId = userId;
        this.roomId = roomId;
        this.ownerId = ownerId;
    }
}
