/*
 * Lets greenDAO keep a list of FacePersonImage in one string column by storing it as JSON text and
 * parsing it back, with null mapping to null in both directions.
 */
package com.jalderia.zalratec.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GsonConverter implements PropertyConverter<List<FacePersonImage>, String> {
    @Override
    public List<FacePersonImage> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type that erasure would drop, so Gson builds
        // FacePersonImage items instead of generic maps.
        return gson.fromJson(databaseValue, new TypeToken<List<FacePersonImage>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<FacePersonImage> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
