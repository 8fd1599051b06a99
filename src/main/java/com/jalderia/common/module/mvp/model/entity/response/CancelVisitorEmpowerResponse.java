package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to cancelling a visitor's authorization: code and message only.
 */
public class CancelVisitorEmpowerResponse extends BaseResponse {
}
