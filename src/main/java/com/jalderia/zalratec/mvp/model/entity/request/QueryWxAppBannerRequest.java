package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 描述: 获取banner接口
 */
public class QueryWxAppBannerRequest {
}
