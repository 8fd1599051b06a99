package app.base.common.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every http call: it may rewrite each request before it is sent and look at
 * each response (with its body text) before the caller gets it.
 */
public interface ResponseHook {

    @NonNull
    Response handleResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    @NonNull
    Request handleRequest(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
