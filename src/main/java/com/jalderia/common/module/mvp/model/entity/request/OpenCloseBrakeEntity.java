/*
 * Request object of eight String fields whose JSON keys fastjson annotations fix to capitalized
 * names; callers create it with the empty constructor and set each field they need.
 */
package com.jalderia.common.module.mvp.model.entity.request;

import com.alibaba.fastjson.annotation.JSONField;

public class OpenCloseBrakeEntity {

    @JSONField(name = "AccessCode")
    public String AccessCode;
    @JSONField(name = "BusinessCode")
    public String BusinessCode;
    @JSONField(name = "Command")
    public String Command;
    @JSONField(name = "CompanyID")
    public String CompanyID;
    @JSONField(name = "GateID")
    public String GateID;
    @JSONField(name = "ParkingID")
    public String ParkingID;
    /**
     * Sign and SignType are only stored; this class neither computes nor checks them, so whatever
     * the caller supplies is serialized as is.
     */
    @JSONField(name = "Sign")
    public String Sign;
    @JSONField(name = "SignType")
    public String SignType;

    public OpenCloseBrakeEntity() {
    }

    public String getAccessCode() {
        return AccessCode;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public String getCommand() {
        return Command;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getGateID() {
        return GateID;
    }

    public String getParkingID() {
        return ParkingID;
    }

    public String getSign() {
        return Sign;
    }

    public String getSignType() {
        return SignType;
    }

    public void setAccessCode(String AccessCode) {
        this.AccessCode = AccessCode;
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = BusinessCode;
    }

    public void setCommand(String Command) {
        this.Command = Command;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setGateID(String GateID) {
        this.GateID = GateID;
    }

    public void setParkingID(String ParkingID) {
        this.ParkingID = ParkingID;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public void setSignType(String SignType) {
        this.SignType = SignType;
    }
}
