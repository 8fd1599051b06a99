package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply to submitting an owner application: code and message only.
 */
public class InsertOwnerApplyResponse extends BaseResponse {
}
