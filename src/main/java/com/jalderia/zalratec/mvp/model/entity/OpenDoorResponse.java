package com.jalderia.zalratec.mvp.model.entity;

/**
 * Adds only result to what BaseResponse holds.
 */
public class OpenDoorResponse extends BaseResponse {
    public String result;
}
