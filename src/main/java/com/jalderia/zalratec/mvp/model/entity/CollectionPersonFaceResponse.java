package com.jalderia.zalratec.mvp.model.entity;

/**
 * Adds a single result string to the base response fields.
 */
public class CollectionPersonFaceResponse extends BaseResponse{
    public String result;
}
