package com.jalderia.common.module.entity.response;

import com.jalderia.common.entity.BaseResponse;

public class CollectionPersonFaceResponse extends BaseResponse {

    public String result;

}
