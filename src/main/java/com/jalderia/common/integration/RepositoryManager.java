package com.jalderia.common.integration;

import com.jess.arms.integration.IRepositoryManager;

import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * Makes each Retrofit API interface once, from the application's Retrofit (base URL, OkHttp
 * client, Gson and RxJava2 adapters), and hands the same instance to every model.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Class<?>, Object> caches = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    /**
     * The same as obtainRetrofitService, under the name some models call.
     */
    public <T> T service(Class<T> service) {
        return obtainRetrofitService(service);
    }

    /**
     * The cache of the given cache interface; one instance per interface, kept for the process.
     * The instance is the interface's own implementation: a concrete class nested in it.
     */
    @SuppressWarnings("unchecked")
    public <T> T obtainCacheService(Class<T> cache) {
        return (T) caches.computeIfAbsent(cache, RepositoryManager::createCache);
    }

    private static Object createCache(Class<?> cache) {
        Class<?> implementation = cache.isInterface() ? null : cache;
        for (Class<?> nested : cache.getDeclaredClasses()) {
            if (implementation == null && cache.isAssignableFrom(nested)
                    && !nested.isInterface() && !Modifier.isAbstract(nested.getModifiers())) {
                implementation = nested;
            }
        }
        if (implementation == null) {
            throw new IllegalArgumentException("No implementation of " + cache.getName());
        }
        try {
            return implementation.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Unable to create " + implementation.getName(), e);
        }
    }
}
