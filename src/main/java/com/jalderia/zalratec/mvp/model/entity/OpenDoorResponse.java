/*
 * Adds a single result string to the fields inherited from BaseResponse.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.jalderia.common.entity.BaseResponse;

public class OpenDoorResponse extends BaseResponse {
    public String result;
}
