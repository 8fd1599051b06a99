package com.jalderia.common.integration;

import com.jess.arms.integration.IRepositoryManager;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

/**
 * Makes each Retrofit API interface once, from the application's Retrofit (base URL, OkHttp
 * client, Gson and RxJava2 adapters), and hands the same instance to every model.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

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
}
