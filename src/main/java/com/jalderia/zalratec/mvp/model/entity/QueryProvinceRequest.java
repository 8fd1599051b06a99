package com.jalderia.zalratec.mvp.model.entity;

/**
 * 查询省级方法
 */
public class QueryProvinceRequest {
}
