package com.jess.arms.integration;

/**
 * Where models get their Retrofit services from.
 */
public interface IRepositoryManager {

    /**
     * The Retrofit implementation of the given API interface; one instance per interface.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
