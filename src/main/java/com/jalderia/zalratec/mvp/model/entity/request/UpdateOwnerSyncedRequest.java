/*
 * Holds an owner id and a list of integer room ids. When built with only the owner id, the room
 * list stays null until setRoomList is called. The list reference is stored as given rather than
 * copied, so later changes to the caller's list show through here.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

import java.util.List;

public class UpdateOwnerSyncedRequest {
    public int ownerId;
    public List<Integer> roomList;

    public UpdateOwnerSyncedRequest() {
    }

    public int getOwnerId() {
        return ownerId;
    }

    public List<Integer> getRoomList() {
        return roomList;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoomList(List<Integer> roomList) {
        this.roomList = roomList;
    }

    public UpdateOwnerSyncedRequest(int ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Stores the caller's list object itself. Passing null leaves roomList null, just as the
     * one-argument constructor does.
     */
    public UpdateOwnerSyncedRequest(int ownerId, List<Integer> roomList) {
        this.ownerId = ownerId;
        this.roomList = roomList;
    }
}
