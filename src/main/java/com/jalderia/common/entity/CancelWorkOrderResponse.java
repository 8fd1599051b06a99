/*
 * Response to cancelling a work order, adding nothing to BaseResponse.
 */
package com.jalderia.common.entity;

public class CancelWorkOrderResponse extends BaseResponse {
}
