/*
 * Collects the values read from both sides of an identity card, plus a phone number, a user id and
 * a name, for one application. The dates and the card number are Strings, so nothing here checks
 * their format. The getters and setters only read and write the public fields, which callers may
 * also assign directly.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class IdCardInputRequest {

    //身份证开始时间
    public String activeFrom;
    //身份证结束时间
    public String activeTo;
    //申请id
    public int applyId;
    //生日
    public String birthday;
    //住址
    public String censusAddr;
    //性别
    public String gender;
    //身份证号
    public String idenNumber;
    //发证机关
    public String police;
    //身份证正面
    public String positiveUrl;
    //民族
    public String race;
    //身份证反面
    public String reverseUrl;
    //电话号码
    public String telephone;
    /**
     * Unlike the fields above, uid and userName carry no note. Because uid is an int, an unset
     * value reads as 0 rather than null.
     */
    public int uid;
    public String userName;

    public String getActiveFrom() {
        return activeFrom;
    }

    public String getActiveTo() {
        return activeTo;
    }

    /**
     * Returns 0, not null, when the application id was never set, so an unset id cannot be told
     * apart from an id of 0.
     */
    public int getApplyId() {
        return applyId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCensusAddr() {
        return censusAddr;
    }

    public String getGender() {
        return gender;
    }

    public String getIdenNumber() {
        return idenNumber;
    }

    public String getPolice() {
        return police;
    }

    public String getPositiveUrl() {
        return positiveUrl;
    }

    public String getRace() {
        return race;
    }

    public String getReverseUrl() {
        return reverseUrl;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public void setActiveTo(String activeTo) {
        this.activeTo = activeTo;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCensusAddr(String censusAddr) {
        this.censusAddr = censusAddr;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdenNumber(String idenNumber) {
        this.idenNumber = idenNumber;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    /**
     * Stores only the given text. Nothing here uploads or checks the image of the front side.
     */
    public void setPositiveUrl(String positiveUrl) {
        this.positiveUrl = positiveUrl;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setReverseUrl(String reverseUrl) {
        this.reverseUrl = reverseUrl;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
