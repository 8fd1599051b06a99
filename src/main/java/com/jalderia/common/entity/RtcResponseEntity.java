/*
 * Holds the state of a video call as returned by the server, extending BaseResponseEntity with a
 * channel, two record ids, caller fields and a numeric status whose codes are listed on that
 * field. Four string fields (code, receiveId, userType, callType) start as empty strings instead
 * of null, so reading them before they are set gives "".
 */
package com.jalderia.common.entity;

public class RtcResponseEntity extends BaseResponseEntity {

    public String channel;
    public String code = "";
    /**
     * chrecordId and recordId are separate ints; the five-argument constructor sets only
     * chrecordId, so recordId stays 0 there.
     */
    public int chrecordId;
    public String receiveId = "";
    public int recordId;
    /**
     * 31，申请呼叫中，32，呼叫对方，33，振铃中，34，通话中
     * 35，呼叫失败，36，视频录制中，37，云录制文件转码失败，38，视频拉流地址，39，视频拉流已过期
     */
    public int status;
    public String callId;
    public int recordStatus;
    public String callName;
    /**
     * 用户类型（0 公司平台  1 社区 2 SDK用户）
     */
    public String userType = "";

    /**
     * 沟通场景（1 融贯） 默认1
     */
    public String callType = "";

    /**
     * Field initialisers still run, so the four defaulted strings are "" and all other fields are
     * null or 0.
     */
    public RtcResponseEntity(){}

    /**
     * Initialisers run before this body, so the unset strings keep "" and recordId and
     * recordStatus stay 0. Example: new RtcResponseEntity("ch", 7, "u1", 34, "name") gives status
     * 34, which the list above names as in a call, chrecordId 7 and recordId 0.
     */
    public RtcResponseEntity(String channel, int chrecordId, String callId, int status, String callName){
        this.channel = channel;
        this.chrecordId = chrecordId;
        this.callId = callId;
        this.status = status;
        this.callName = callName;
    }

    public String getCallId() {
        return callId;
    }

    public String getCallName() {
        return callName;
    }

    public String getCallType() {
        return callType;
    }

    public String getChannel() {
        return channel;
    }

    public int getChrecordId() {
        return chrecordId;
    }

    public String getCode() {
        return code;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getUserType() {
        return userType;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChrecordId(int chrecordId) {
        this.chrecordId = chrecordId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * No range check; any int is stored, not only the listed codes 31 to 39.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
