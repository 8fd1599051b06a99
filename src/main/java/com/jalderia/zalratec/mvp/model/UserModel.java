/*
 * Returns a page of users by combining a network request with a cache layer. The UserListApi call
 * builds a request Observable, and that Observable is passed to UserListCache.getUsers along with
 * a page key and an evict key. The cached reply is then unwrapped to a plain List of User. A pause
 * hook only logs.
 */
package com.jalderia.zalratec.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.zalratec.contract.UserListModel;
import app.network.api.UserListApi;
import app.network.cache.UserListCache;

import com.jalderia.common.integration.RepositoryManager;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.zalratec.mvp.model.entity.User;

import app.cache.EvictKey;
import app.cache.PageKey;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import util.log.Logger;

public class UserModel extends BaseModel implements UserListModel {

    public UserModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Invoked on ON_PAUSE when this object is a registered Lifecycle observer, and only logs.
        Logger.log("Release Resource", new Object[0]);
    }

    @Override
    public Observable<List<User>> queryUserList(int position,boolean requestType) {
        // listUsers is called eagerly, with position and a fixed 10, whenever queryUserList runs.
        // Observable.just wraps the resulting Observable so flatMap can hand it to the cache. For
        // example, queryUserList(20, true) builds listUsers(20, 10), then PageKey(20) and
        // EvictKey(true).
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserListApi.class).listUsers(position,10))
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    @Override
                    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> listObservable) throws Exception {

                        // Whether the network Observable is subscribed depends on the cache's
                        // getUsers. PageKey separates entries by position, and EvictKey carries
                        // requestType. Each reply is reduced to getData(), so callers see only the
                        // List of User.
                        return mRepositoryManager
                                .obtainCacheService(UserListCache.class)
                                .getUsers(listObservable,
                                        new PageKey(position),
                                        new EvictKey(requestType))
                                .map(listReply -> listReply.getData());
                    }
                });
    }
}
