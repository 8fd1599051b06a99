/*
 * Declares no fields, so every instance carries no parameters at all.
 */
package com.jalderia.zalratec.mvp.model.entity.request;

public class QueryCityListResquest {

}
