package com.jalderia.zalratec.entity;

/**
 * What the share dialog sends: the authorization code and kind, and the link to the app.
 */
public class ShareDataEntity {
    public String authorizationCode;
    public int authorizationType;
    public String authorizationStatus;
    public int authorizationTakeawayType;
    public String takeawayPhoneNumber;
    public String downloadAppUrl;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public String getAuthorizationStatus() {
        return authorizationStatus;
    }

    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public int getAuthorizationTakeawayType() {
        return authorizationTakeawayType;
    }

    public void setAuthorizationTakeawayType(int authorizationTakeawayType) {
        this.authorizationTakeawayType = authorizationTakeawayType;
    }

    public String getTakeawayPhoneNumber() {
        return takeawayPhoneNumber;
    }

    public void setTakeawayPhoneNumber(String takeawayPhoneNumber) {
        this.takeawayPhoneNumber = takeawayPhoneNumber;
    }

    public String getDownloadAppUrl() {
        return downloadAppUrl;
    }

    public void setDownloadAppUrl(String downloadAppUrl) {
        this.downloadAppUrl = downloadAppUrl;
    }
}
