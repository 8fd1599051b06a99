/*
 * Holds a paged query for one owner: page index and size, a notRead value, the user type and a
 * list of room entries. The six-argument constructor and the setters store the given values as
 * they are. The list reference is kept rather than copied, so later changes to the caller's list
 * show in this request.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

import com.jalderia.common.entity.SyncRoomIdEntity;

import java.util.List;

public class QueryNewestMessageByTypeRequest {


    public int pageIndex;
    public int pageSize;
    public int notRead;
    public int ownerId;
    public int userType;     //0：业主 ，1：访客
    public List<SyncRoomIdEntity> roomList;


    public QueryNewestMessageByTypeRequest() {
    }

    public int getNotRead() {
        return notRead;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<SyncRoomIdEntity> getRoomList() {
        return roomList;
    }

    public int getUserType() {
        return userType;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRoomList(List<SyncRoomIdEntity> roomList) {
        this.roomList = roomList;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Arguments run pageIndex, pageSize, notRead, ownerId, userType, roomList. The five ints are
     * adjacent, so swapping two of them still compiles.
     */
    public QueryNewestMessageByTypeRequest(int pageIndex, int pageSize, int notRead, int ownerId, int userType, List<SyncRoomIdEntity> roomList) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.notRead = notRead;
        this.ownerId = ownerId;
        this.userType = userType;
        this.roomList = roomList;
    }
}
