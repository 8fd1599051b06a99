package core.module.common.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.http.ResponseHook;
import app.base.common.http.log.ContentTypeUtils;
import core.module.common.image.loader.ImageLoaderConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The framework options that the ConfigModules of the manifest set through {@link Builder}: the
 * http log level, the image loader, the interceptors, the request/response hook, the error
 * listener and the Gson, Retrofit, OkHttp and cache configurations. The application builds its
 * Gson, OkHttpClient and Retrofit from it.
 */
public final class ConfigBuilder {
    public final ContentTypeUtils.LogLevel printHttpLogLevel;
    public final ImageLoaderConfig imageLoader;
    public final List<Interceptor> interceptors;
    public final ResponseHook authHandler;
    public final ResponseErrorListener errorHandler;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final CacheConfiguration cacheConfiguration;

    public ConfigBuilder(Builder builder) {
        this.printHttpLogLevel = builder.printHttpLogLevel;
        this.imageLoader = builder.imageLoader;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.authHandler = builder.authHandler;
        this.errorHandler = builder.errorHandler;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.cacheConfiguration = builder.cacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A Gson from a GsonBuilder that the Gson configuration (if any) has adjusted.
     */
    public Gson gson(Context context) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (gsonConfiguration != null) {
            gsonConfiguration.configGson(context, gsonBuilder);
        }
        return gsonBuilder.create();
    }

    /**
     * An OkHttpClient with the added interceptors, then the request/response hook, then what the
     * OkHttp configuration sets (timeouts, progress and url managers).
     */
    public OkHttpClient okHttpClient(Context context) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        if (authHandler != null) {
            clientBuilder.addInterceptor(new HookInterceptor(authHandler));
        }
        if (okhttpConfiguration != null) {
            okhttpConfiguration.configOkhttp(context, clientBuilder);
        }
        return clientBuilder.build();
    }

    /**
     * A Retrofit for baseUrl on the given client, with Gson conversion and RxJava2 calls, then what
     * the Retrofit configuration sets.
     */
    public Retrofit retrofit(Context context, String baseUrl, OkHttpClient client, Gson gson) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (retrofitConfiguration != null) {
            retrofitConfiguration.configRetrofit(context, retrofitBuilder);
        }
        return retrofitBuilder.build();
    }

    /**
     * The cache settings after the cache configuration; a configuration returning null keeps the
     * settings it was handed.
     */
    public CacheSettings cacheSettings(Context context) {
        CacheSettings settings = new CacheSettings();
        if (cacheConfiguration != null) {
            CacheSettings configured = cacheConfiguration.configCache(context, settings);
            if (configured != null) {
                return configured;
            }
        }
        return settings;
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface CacheConfiguration {
        /**
         * Returns the settings to use, or null to keep the given ones.
         */
        @Nullable
        CacheSettings configCache(@NonNull Context context, @NonNull CacheSettings builder);
    }

    /**
     * Options of the response cache: whether an expired entry may be served when the network
     * call fails.
     */
    public static final class CacheSettings {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public CacheSettings useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }

    /**
     * Lets the hook rewrite each request, then hands it the response with its body text (the body
     * is read once and put back, so later readers still get it).
     */
    public static final class HookInterceptor implements Interceptor {
        public final ResponseHook hook;

        public HookInterceptor(ResponseHook hook) {
            this.hook = hook;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = hook.handleRequest(chain, chain.request());
            Response response = chain.proceed(request);
            ResponseBody body = response.body();
            String text = null;
            if (body != null) {
                MediaType type = body.contentType();
                text = body.string();
                response = response.newBuilder().body(ResponseBody.create(type, text)).build();
            }
            return hook.handleResponse(text, chain, response);
        }
    }

    public static final class Builder {
        public ContentTypeUtils.LogLevel printHttpLogLevel;
        public ImageLoaderConfig imageLoader;
        public final List<Interceptor> interceptors = new ArrayList<>();
        public ResponseHook authHandler;
        public ResponseErrorListener errorHandler;
        public GsonConfiguration gsonConfiguration;
        public RetrofitConfiguration retrofitConfiguration;
        public OkhttpConfiguration okhttpConfiguration;
        public CacheConfiguration cacheConfiguration;

        public Builder printHttpLogLevel(ContentTypeUtils.LogLevel level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoader(ImageLoaderConfig imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder authHandler(ResponseHook authHandler) {
            this.authHandler = authHandler;
            return this;
        }

        public Builder errorHandler(ResponseErrorListener errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder cacheConfiguration(CacheConfiguration configuration) {
            this.cacheConfiguration = configuration;
            return this;
        }

        public ConfigBuilder build() {
            return new ConfigBuilder(this);
        }
    }
}
