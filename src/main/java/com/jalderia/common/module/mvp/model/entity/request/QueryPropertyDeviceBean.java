/*
 * Holds three ints set by the constructor in order propertyId, type, residentialId; having no
 * accessors, it is used through its public fields.
 */
package com.jalderia.common.module.mvp.model.entity.request;

public class QueryPropertyDeviceBean {

    public int propertyId;
    public int type;
    public int residentialId;

    public QueryPropertyDeviceBean(int propertyId, int type, int residentialId) {
        this.propertyId = propertyId;
        this.type = type;
        this.residentialId = residentialId;
    }

    public QueryPropertyDeviceBean() {
    }
}
