/*
 * Pair of Strings holding a status and a licence code.
 */
package com.jalderia.common.entity;

public class AuthorizationHintEntity {
    /**
     * 消息明细
     */
    public String licenceCode;

    /**
     * 解锁解绑状态
     */
    public String status;

    /**
     * Arguments come status first, then licenceCode, which is the reverse of the field order; both
     * are Strings, so the compiler cannot catch a swap.
     */
    public AuthorizationHintEntity(String status,String licenceCode) {
        this.licenceCode = licenceCode;
        this.status = status;
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public String getStatus() {
        return status;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
