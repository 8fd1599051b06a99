package com.jalderia.zalratec.mvp.model.entity;

/**
 * @title 获取验证码实体类
 */
public class AuthCodeResponse extends BaseResponse {
}
