/*
 * Describes one authorization type by a display name, an English name and an int code. Apart from
 * the two constructors, it only stores and returns these three values.
 */
package com.jalderia.zalratec.entity;

public class KeyAuthorizationListEntity {
    public String authorizationTypeName;
    public String authorizationTypeEnglishName;
    public int authorizationType;

    /**
     * Leaves both names null and authorizationType at 0.
     */
    public KeyAuthorizationListEntity() {
        super();
    }

    /**
     * The arguments go to the fields in declaration order: name, English name, then type code.
     */
    public KeyAuthorizationListEntity(String authorizationTypeName, String authorizationTypeEnglishName, int authorizationType) {
        this.authorizationTypeName = authorizationTypeName;
        this.authorizationTypeEnglishName = authorizationTypeEnglishName;
        this.authorizationType = authorizationType;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public String getAuthorizationTypeEnglishName() {
        return authorizationTypeEnglishName;
    }

    public void setAuthorizationTypeEnglishName(String authorizationTypeEnglishName) {
        this.authorizationTypeEnglishName = authorizationTypeEnglishName;
    }

    public String getAuthorizationTypeName() {
        return authorizationTypeName;
    }

    public void setAuthorizationTypeName(String authorizationTypeName) {
        this.authorizationTypeName = authorizationTypeName;
    }
}
