/*
 * Holds one entry of a work order's process history as public fields with getters and setters. It
 * implements neither Serializable nor Parcelable, so any transfer of it between components has to
 * go through some other mechanism.
 */
package com.jalderia.common.entity;

public class WorkOrderProcessBean {
    public String content;
    public String images;
    public String dateTime;
    public String name;
    /**
     * status is the only non-String field, so it defaults to 0 and never to null.
     */
    public int status;
    public String ownerId;
    public String sendId;

    public String getContent() {
        return content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSendId() {
        return sendId;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every String null and status at 0. This suits code that fills the fields one by one.
     */
    public WorkOrderProcessBean() {
    }

    /**
     * The parameters follow the field declaration order. Six of them are Strings, so passing them
     * in the wrong order still compiles and only shows up as swapped data.
     */
    public WorkOrderProcessBean(String content, String images, String dateTime, String name, int status, String ownerId, String sendId) {
        this.content = content;
        this.images = images;
        this.dateTime = dateTime;
        this.name = name;
        this.status = status;
        this.ownerId = ownerId;
        this.sendId = sendId;
    }
}
