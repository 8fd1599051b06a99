package app.core.doorban.config;

import com.jalderia.common.app.config.AppConstants;

/**
 * Addresses of the door-access features.
 */
public class GlobalConstants {

    /**
     * Where the face-detection access token is fetched (the same address as AppConstants.TOKEN_REQUEST).
     */
    public static final String baidu_accessToken = AppConstants.TOKEN_REQUEST;
}
