package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to logging out: code and message only.
 */
public class LogoutResponse extends BaseResponse {
}
