/*
 * Request object with two Strings, comkeys and telephone; the constructor takes telephone first,
 * the reverse of declaration order, so swapped arguments compile without error.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class UpdateElevatorComKeysRequest {

    public String comkeys;
    public String telephone;

    public UpdateElevatorComKeysRequest() {
    }

    public UpdateElevatorComKeysRequest(String telephone, String comkeys) {
        this.telephone = telephone;
        this.comkeys = comkeys;
    }

    public String getComkeys() {
        return comkeys;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setComkeys(String comkeys) {
        this.comkeys = comkeys;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
