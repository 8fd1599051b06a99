/*
 * Response to adding a work order, which adds a String data field to BaseResponse.
 */
package com.jalderia.common.entity;

public class AddWorkOrderResponse extends BaseResponse {

    /**
     * data : 工单编号
     */

    public String data;

    public String getData() {
        return data;
    }
}
