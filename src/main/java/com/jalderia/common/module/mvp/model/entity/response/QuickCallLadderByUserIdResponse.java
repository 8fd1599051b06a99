package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to a QR-code elevator call to a floor: code and message only.
 */
public class QuickCallLadderByUserIdResponse extends BaseResponse {
}
