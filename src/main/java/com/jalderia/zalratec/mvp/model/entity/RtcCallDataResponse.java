/*
 * Extends BaseResponse with the identifiers, caller name, numeric status and channel of a call,
 * exposed both as public fields and through plain accessors.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.jalderia.common.entity.BaseResponse;

public class RtcCallDataResponse extends BaseResponse {

    public String callId;
    public int recordId;
    public String callerName;
    public int status;
    public String channel;


    public String getCallId() {
        return callId;
    }

    /**
     * The parameter is spelled call_id but the value goes into callId. setCallerName does the same
     * with caller_name.
     */
    public void setCallId(String call_id) {
        this.callId = call_id;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String caller_name) {
        this.callerName = caller_name;
    }

    /**
     * status is an int and defaults to 0 until set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
