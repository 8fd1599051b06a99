/*
 * Empty type with no fields or methods, so an instance carries no data.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class LoginEntity {
}
