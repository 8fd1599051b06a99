/*
 * Callback delivering an int code and a list of UserViewInfo entries.
 */
package app.core.doorban.listener;

import com.jalderia.common.entity.UserViewInfo;

import java.util.ArrayList;

public interface UserViewListener {
    void onUserViewInfoLoaded(int code, ArrayList<UserViewInfo> userInfoList);
}
