/*
 * Adds no fields or methods and reuses BaseResponse as it is under its own type name.
 */
package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class AddForwardBean extends BaseResponse {

}
