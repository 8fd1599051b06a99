/*
 * Holds one door-opening device as listed for a user: its residential area, community door,
 * classification, location and channel, its codes and ids, its binding and online states, and
 * three UI flags. Every field is public and each accessor only reads or writes its own field.
 * Nothing here checks or links values; for example, setting deviceStatus leaves connectStatus
 * unchanged.
 */
package com.jalderia.zalratec.entity;

public class KeyEntity {

    /**
     * Kept as a String here, unlike the int residentialId in KeyListEntity, so a value moved
     * between the two needs a conversion.
     */
    public String residentialId;
    public String residentialName;
    public String classificationName;//开门设备所属分类
    public String locationName;//开门设备位置 如门口机
    public String communityDoorName;//社区名称
    public String channelName;//两个开门设备中其中一个名称
    public String productionStatus;//是否锁定状态
    public String phone;//室内机调用开门号码  有此字段的为两个开门设备的室内机
    /**
     * classificationId, channelStatus and channelId are ints that stay 0 until a setter or direct
     * assignment changes them.
     */
    public int classificationId;
    public String deviceCode;//设备编号  如锁编号
    public String deviceId;    //设备Id
    public int channelStatus;
    public int channelId;
    /**
     * Only 0 and 1 have a stated meaning; any other int is stored as given, since the setter does
     * no check.
     */
    public int deviceStatus; //设备绑定状态  0:解绑  1：绑定

    public int connectStatus; //设备在线状态  0:离线  1在线

    /**
     * All three flags start false and neither constructor touches them, so an entry is unselected,
     * not a key device and not a door unit until a setter runs.
     */
    public boolean locationFlag = false;//门口机标识
    public boolean keyDevice = false;//钥匙设备标识
    public boolean checked = false;//是否选中

    /**
     * Backs the selection state only; toggling it changes no other field.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isKeyDevice() {
        return keyDevice;
    }

    public void setKeyDevice(boolean keyDevice) {
        this.keyDevice = keyDevice;
    }

    public boolean isLocationFlag() {
        return locationFlag;
    }

    public void setLocationFlag(boolean locationFlag) {
        this.locationFlag = locationFlag;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String  getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(int classificationId) {
        this.classificationId = classificationId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getProductionStatus() {
        return productionStatus;
    }

    public void setProductionStatus(String productionStatus) {
        this.productionStatus = productionStatus;
    }

    public String getCommunityDoorName() {
        return communityDoorName;
    }

    public void setCommunityDoorName(String communityDoorName) {
        this.communityDoorName = communityDoorName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    /**
     * Sets only residentialName; every other reference field stays null, the ints stay 0 and the
     * flags stay false.
     */
    public KeyEntity(String residentialName) {
        this.residentialName = residentialName;
    }
    public KeyEntity(){}
}
