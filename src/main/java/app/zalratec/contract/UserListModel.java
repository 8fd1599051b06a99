/*
 * Model contract whose query emits a list of users for an int since value and an isRefresh flag.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

import com.jalderia.zalratec.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserListModel extends BaseModel {

    Observable<List<User>> queryUserList(int since, boolean isRefresh);
}
