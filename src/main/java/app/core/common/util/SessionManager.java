package app.core.common.util;

import android.content.Context;
import android.text.TextUtils;

import common.util.PreferenceUtils;

/**
 * The login session: access token, login status, privacy-agreement status, and the user fields the
 * session writes for the profile screens. Everything lives in PreferenceUtils' store under the
 * same keys that UserSessionStore reads.
 */
public class SessionManager {

    public static final String KEY_TOKEN = "access_token";
    public static final String KEY_LOGIN_STATUS = "login_status";
    public static final String KEY_AGREEMENT_STATUS = "agreement_status";

    private static volatile SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public void saveToken(Context context, String token) {
        PreferenceUtils.putString(context, KEY_TOKEN, token == null ? "" : token);
    }

    private String getToken(Context context) {
        return PreferenceUtils.getString(context, KEY_TOKEN);
    }

    /**
     * The Authorization header value: "Bearer " + token, or "" when no token is stored.
     */
    public String getAuthorization(Context context) {
        String token = getToken(context);
        return TextUtils.isEmpty(token) ? "" : "Bearer " + token;
    }

    /**
     * 1 logged in, -1 logged out.
     */
    public void setLoginStatus(Context context, int status) {
        PreferenceUtils.putInt(context, KEY_LOGIN_STATUS, status);
    }

    /**
     * 1 agreed, 0 refused; 0 as well while the user was never asked.
     */
    public void setAgreementState(Context context, int status) {
        PreferenceUtils.putInt(context, KEY_AGREEMENT_STATUS, status);
    }

    public int getAgreementStatus(Context context) {
        return PreferenceUtils.getInt(context, KEY_AGREEMENT_STATUS);
    }

    public String getCommunityName(Context context) {
        return PreferenceUtils.getString(context, "residential_name");
    }

    public int getResidentialId(Context context) {
        return PreferenceUtils.getInt(context, "residential_id");
    }

    /**
     * The stored "user_id" as a number; 0 when it is missing or not numeric.
     */
    public int getUserId(Context context) {
        String userId = PreferenceUtils.getString(context, "user_id");
        try {
            return TextUtils.isEmpty(userId) ? 0 : Integer.parseInt(userId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void saveSex(Context context, String sex) {
        PreferenceUtils.putString(context, "user_sex", sex);
    }

    public void saveBirthday(Context context, String birthday) {
        PreferenceUtils.putString(context, "user_birthday", birthday);
    }
}
