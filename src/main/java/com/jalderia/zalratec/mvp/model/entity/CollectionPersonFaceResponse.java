/*
 * Adds a single result string to the status fields that BaseResponse supplies.
 */
package com.jalderia.zalratec.mvp.model.entity;

import com.jalderia.common.entity.BaseResponse;

public class CollectionPersonFaceResponse extends BaseResponse{
    public String result;
}
