/*
 * Paged query request with four int filters, page index and size as Strings, and a list of
 * SyncRoomIdEntity items; with only the implicit constructor, every value comes from setters or
 * the public fields.
 */
package com.jalderia.common.module.mvp.model.entity.request;

import com.jalderia.common.entity.SyncRoomIdEntity;

import java.util.List;

public class QueryBroadcastByUserIdListRequest {
    public int isEmergency;
    /**
     * pageIndex and pageSize are Strings, so callers convert numbers themselves; unset they stay
     * null rather than 0.
     */
    public String pageIndex;
    public String pageSize;
    public List<SyncRoomIdEntity> roomList;
    public int type;
    public int userId;
    public int userType;

    public int getIsEmergency() {
        return isEmergency;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public List<SyncRoomIdEntity> getRoomList() {
        return roomList;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setIsEmergency(int isEmergency) {
        this.isEmergency = isEmergency;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show through here;
     * unset, roomList is null.
     */
    public void setRoomList(List<SyncRoomIdEntity> roomList) {
        this.roomList = roomList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
