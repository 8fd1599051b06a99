package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

/**
 * Reply of the residential and door look-ups: code and message.
 */
public class CommunityResponse extends BaseResponse {
}
