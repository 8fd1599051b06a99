package app.cache;

/**
 * Which page of a cached list: the value the page is requested by (e.g. the last id already
 * received).
 */
public class PageKey {

    private final Object key;

    public PageKey(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PageKey && (key == null ? ((PageKey) o).key == null : key.equals(((PageKey) o).key));
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(key);
    }
}
