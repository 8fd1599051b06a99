/*
 * Plain holder for a report: a method code, a user's id and type, and a record's status, message
 * and id. Each accessor only reads or writes its matching field.
 */
package com.jalderia.zalratec.entity;

/*
 *@Describe:事件上报
 */
public class JoinChannelEntity {

    public int methodCode;
    public String userId;
    public int recordStatus;
    public String recordMsg;
    public String userType;
    public int recordId;

    public int getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(int methodCode) {
        this.methodCode = methodCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order. String values sit in single quotes and a null
        // one shows as 'null', while ints print bare; for example, recordId 7 prints as
        // recordId=7.
        return "{" +
                "methodCode=" + methodCode +
                ", userId='" + userId + '\'' +
                ", recordStatus=" + recordStatus +
                ", recordMsg='" + recordMsg + '\'' +
                ", userType='" + userType + '\'' +
                ", recordId=" + recordId +
                '}';
    }
}
