package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * Whether the phone's user may register a renovation.
 */
public class CheckHeYuanPowerByTelRequest {

    public String telephone;

    public CheckHeYuanPowerByTelRequest() {
    }

    public CheckHeYuanPowerByTelRequest(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
