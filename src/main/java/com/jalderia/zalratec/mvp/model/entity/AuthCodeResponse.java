package com.jalderia.zalratec.mvp.model.entity;

import com.jalderia.common.entity.BaseResponse;

/**
 * @title 获取验证码实体类
 */
public class AuthCodeResponse extends BaseResponse {
}
