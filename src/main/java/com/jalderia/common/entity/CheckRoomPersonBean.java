package com.jalderia.common.entity;

/**
 * Reply of the room-person check. code 0: the room may take the person; code 2: data holds the
 * residential id whose room list has to be loaded again.
 */
public class CheckRoomPersonBean extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
