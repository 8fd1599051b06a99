/*
 * Holds a city name and a coordinate pair. No accessors exist, so values are set only through the
 * constructor or the public fields.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

/**
 * 根据城市名称经纬度查询经纬度所在小区
 */
public class QueryListByCityNameEntity {

    public String  cityName;
    public double latitude;
    public double longitud;

    public QueryListByCityNameEntity(String cityName, double latitude, double longitud) {
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitud = longitud;
    }
}
