/*
 * Message object carrying a type code with optional text, a payload and a notification id. Each
 * constructor sets a subset of these and leaves the rest at null or 0.
 */
package com.jalderia.common.entity;

public class EventBusEntity {
    public int type;
    public String content;
    public Object object;
    public int mobNotifyId;

    /**
     * Leaves type at 0 for events that carry only text.
     */
    public EventBusEntity(String content) {
        this.content = content;
    }

    /**
     * object is untyped, so readers must cast it back to whatever the sender put in.
     */
    public EventBusEntity(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public EventBusEntity(int type) {
        this.type = type;
    }

    public EventBusEntity(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public EventBusEntity(int type, String content, int mobNotifyId) {
        this.type = type;
        this.content = content;
        this.mobNotifyId = mobNotifyId;
    }

    /**
     * All fields start at 0 or null and are set later through setters or directly.
     */
    public EventBusEntity() {
    }

    public String getContent() {
        return content;
    }

    public int getMobNotifyId() {
        return mobNotifyId;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobNotifyId(int mobNotifyId) {
        this.mobNotifyId = mobNotifyId;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }
}
