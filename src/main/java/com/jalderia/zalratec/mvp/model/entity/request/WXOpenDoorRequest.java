/*
 * Describes a door-open request by device code, direction, door option and phone. Two full
 * constructors exist: the three-argument one leaves doorOption at its initial 0, and the
 * four-argument one sets it explicitly.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 微信开门参数类
 */
public class WXOpenDoorRequest {
    public String deviceCode;
    public int direction;//转向
    /**
     * The initialiser runs before either constructor body, so any constructor that does not assign
     * doorOption leaves it at 0.
     */
    public int doorOption = 0;//开门选项
    public String phone;

    public WXOpenDoorRequest() {
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDirection() {
        return direction;
    }

    public int getDoorOption() {
        return doorOption;
    }

    public String getPhone() {
        return phone;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDoorOption(int doorOption) {
        this.doorOption = doorOption;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Omits doorOption, so it keeps 0. For example, new WXOpenDoorRequest(code, 1, phone) gives
     * doorOption 0.
     */
    public WXOpenDoorRequest(String deviceCode, int direction, String phone) {
        this.deviceCode = deviceCode;
        this.direction = direction;
        this.phone = phone;
    }

    /**
     * Works like the three-argument form but overwrites the default doorOption with the given
     * value.
     */
    public WXOpenDoorRequest(String deviceCode, int direction, int doorOption, String phone) {
        this.deviceCode = deviceCode;
        this.direction = direction;
        this.doorOption = doorOption;
        this.phone = phone;
    }
}
