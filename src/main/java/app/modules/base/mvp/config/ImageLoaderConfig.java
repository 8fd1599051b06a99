package app.modules.base.mvp.config;

import com.jalderia.common.app.config.AppConstants;

/**
 * Base address of the requests made outside Retrofit (phone login); the app server's, as
 * AppConstants.baseUrl.
 */
public class ImageLoaderConfig {

    public static String baseUrl = AppConstants.baseUrl;
}
