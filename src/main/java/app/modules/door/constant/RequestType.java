package app.modules.door.constant;

import com.jalderia.common.app.config.AppConstants;

/**
 * Request addresses of the room-person screens.
 */
public class RequestType {

    /**
     * Where the face-detection access token is fetched (the same address as AppConstants.TOKEN_REQUEST).
     */
    public static final String PERSON_REQUEST = AppConstants.TOKEN_REQUEST;
}
