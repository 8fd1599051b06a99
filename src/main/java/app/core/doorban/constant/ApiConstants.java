package app.core.doorban.constant;

import com.jalderia.common.app.config.AppConstants;

/**
 * Request addresses of the door-access screens.
 */
public class ApiConstants {

    /**
     * Where the face-detection access token is fetched (the same address as AppConstants.TOKEN_REQUEST).
     */
    public static final String FACE_TOKEN_PARAM = AppConstants.TOKEN_REQUEST;
}
