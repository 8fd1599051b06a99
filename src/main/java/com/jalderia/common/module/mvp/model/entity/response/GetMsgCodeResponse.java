package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to an SMS code request: success (isSuccess) and message only.
 */
public class GetMsgCodeResponse extends BaseResponse {
}
