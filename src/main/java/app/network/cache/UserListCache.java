package app.network.cache;

import app.cache.EvictKey;
import app.cache.PageKey;

import com.jalderia.zalratec.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache in front of the user list request, one entry per page. The cache service of the
 * repository (obtainCacheService(UserListCache.class)) hands out an implementation; Memory is
 * the one kept in memory for the process.
 */
public interface UserListCache {

    /**
     * The page from the cache, or from users (the network request) when the cache lacks it or
     * evict asks for a fresh one; a fresh page is stored under page.
     */
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, PageKey page, EvictKey evict);

    /**
     * Cached data and where it came from.
     */
    class Reply<T> {
        private final T data;
        private final boolean fromCache;

        public Reply(T data, boolean fromCache) {
            this.data = data;
            this.fromCache = fromCache;
        }

        public T getData() {
            return data;
        }

        public boolean isFromCache() {
            return fromCache;
        }
    }

    /**
     * Pages kept in a map for the life of the process.
     */
    class Memory implements UserListCache {
        private final Map<PageKey, List<User>> pages = new HashMap<>();

        @Override
        public Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, final PageKey page, EvictKey evict) {
            synchronized (pages) {
                if (evict != null && evict.isEvict()) {
                    pages.remove(page);
                } else if (pages.containsKey(page)) {
                    return Observable.just(new Reply<>(pages.get(page), true));
                }
            }
            return users.map(list -> {
                synchronized (pages) {
                    pages.put(page, list);
                }
                return new Reply<>(list, false);
            });
        }
    }
}
