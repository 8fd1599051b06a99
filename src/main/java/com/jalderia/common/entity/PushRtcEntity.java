/*
 * Holds seven string values for a call push (call and record ids, call type and name, a video
 * link, a receive id and a receive type) as a Serializable bean, so Java serialization can carry
 * it, for example inside an Intent or Bundle. Every field is public and not transient, so all
 * seven are serialized.
 */
package com.jalderia.common.entity;

import java.io.Serializable;

public class PushRtcEntity implements Serializable{

    /**
     * 用户ID
     */
    public String callId;

    /**
     * 通话ID
     */
    public String recordId;

    /**
     * Plain string with no set of allowed values checked here; any value, including null, is kept
     * as given.
     */
    public String callType;

    /**
     * 聊天名称
     * String
     */
    public String callName;

    /**
     * 视频链接
     */
    public String videoUrl;

    /**
     * 消息存储接收ID
     * String
     */
    public String receiveId;


    /**
     * 沟通类型
     * String
     */
    public String receiveType;


    /**
     * The accessors below only return or assign the public fields, so null and empty strings pass
     * through unchanged.
     */
    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public String getCallType() {
        return callType;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
