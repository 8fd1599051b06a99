package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to a remote elevator call: code and message only.
 */
public class UserRemoteCallResponse extends BaseResponse {
}
