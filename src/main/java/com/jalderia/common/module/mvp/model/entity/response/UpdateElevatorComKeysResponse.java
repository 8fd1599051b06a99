package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to saving the user's elevator order: code and message only.
 */
public class UpdateElevatorComKeysResponse extends BaseResponse {
}
