package com.jalderia.common.app.config;

import android.media.SoundPool;

import java.util.HashMap;

/**
 * App-wide settings and shared objects. Each address is a setting (a system property) whose
 * default points at the local server stand-in.
 */
public final class AppConstants {
    /** Base address of the app's server, with the trailing slash Retrofit needs. */
    public static final String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:18080/");

    /** Where the app can be downloaded (shown as a QR code and shared). */
    public static final String DOWNLOAD_URL = System.getProperty("app.downloadUrl", baseUrl + "download/app");

    /** A visitor's share link: the authorization token is appended to it. */
    public static final String VISITOR_SHARE_URL = System.getProperty("app.visitorShareUrl", baseUrl + "visitor/share?token=");

    /** The server address that hands out the face-recognition access token. */
    public static final String TOKEN_REQUEST = System.getProperty("app.faceTokenUrl", baseUrl + "ownerapp/face/getAccessToken");

    /** The face-recognition web API (face detection and face matching). */
    public static final String FACE_API_URL = System.getProperty("app.faceApiUrl", baseUrl + "rest/2.0/face/v3/");
    public static final String FACE_DETECT_URL = FACE_API_URL + "detect";
    public static final String FACE_MATCH_URL = FACE_API_URL + "match";

    /** The ID-card text reading (OCR) web API. */
    public static final String ID_CARD_OCR_URL = System.getProperty("app.idCardOcrUrl", baseUrl + "rest/2.0/ocr/v1/idcard");

    /** Sounds of the call screens, loaded once at start (key "rtc_chat"). */
    public static SoundPool soundPool;
    public static HashMap<String, Integer> soundMap;

    private AppConstants() {
    }
}
