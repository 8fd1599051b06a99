package com.jalderia.zalratec.entity;

/**
 * The door password typed twice in the password dialog.
 */
public class UpdatePassWordEntity {
    public String passWord;
    public String confirmPassWord;

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getConfirmPassWord() {
        return confirmPassWord;
    }

    public void setConfirmPassWord(String confirmPassWord) {
        this.confirmPassWord = confirmPassWord;
    }
}
