package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Profile changes of an owner (POST /owner/ownerInfo/updateOwnerInfoByType).
 */
public class EditPersonInfoRequest {

    public int ownerId;
    public String nikename;
    public String sex;
    public String email;
    public String birthday;
    public String headicon;

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHeadicon() {
        return headicon;
    }

    public void setHeadicon(String headicon) {
        this.headicon = headicon;
    }
}
