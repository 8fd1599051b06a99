package app.core.common.data.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Data a screen keeps between requests, in memory, by key.
 */
public class DataCache {

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public void clear() {
        values.clear();
    }
}
