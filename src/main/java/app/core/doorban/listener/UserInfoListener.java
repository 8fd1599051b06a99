/*
 * Callback delivering an int code with a list of UserViewInfo entries.
 */
package app.core.doorban.listener;

import com.jalderia.common.entity.UserViewInfo;

import java.util.ArrayList;

public interface UserInfoListener {
    void onUserInfoLoaded(int code, ArrayList<UserViewInfo> userInfoList);
}
