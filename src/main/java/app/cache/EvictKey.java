package app.cache;

/**
 * Whether a cached entry is dropped before reading: true forces a fresh request (pull to
 * refresh), false reads the cache when it holds the entry.
 */
public class EvictKey {

    private final boolean evict;

    public EvictKey(boolean evict) {
        this.evict = evict;
    }

    public boolean isEvict() {
        return evict;
    }
}
