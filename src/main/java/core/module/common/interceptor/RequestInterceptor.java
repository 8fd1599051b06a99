package core.module.common.interceptor;

import app.base.common.http.log.ContentTypeUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each http request and response through Timber, as far as printLevel says (the application
 * sets it from the configured log level). Text bodies are printed; others only by their type.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private static final long MAX_BODY = 64 * 1024;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public ContentTypeUtils.LogLevel printLevel = ContentTypeUtils.LogLevel.ALL;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ContentTypeUtils.LogLevel level = printLevel;
        boolean logRequest = level == ContentTypeUtils.LogLevel.ALL || level == ContentTypeUtils.LogLevel.REQUEST;
        boolean logResponse = level == ContentTypeUtils.LogLevel.ALL || level == ContentTypeUtils.LogLevel.RESPONSE;

        if (logRequest) {
            Timber.tag(TAG).d("--> %s %s\n%s%s", request.method(), request.url(), request.headers(), describe(request.body()));
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) Timber.tag(TAG).w("<-- HTTP FAILED: %s %s", request.url(), e);
            throw e;
        }
        if (logResponse) {
            long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            ResponseBody body = response.body();
            String text = "";
            if (body != null && ContentTypeUtils.isParseable(body.contentType())) {
                text = response.peekBody(MAX_BODY).string();
            } else if (body != null) {
                text = "(" + body.contentType() + " body)";
            }
            Timber.tag(TAG).d("<-- %d %s (%d ms)\n%s", response.code(), response.request().url(), ms, text);
        }
        return response;
    }

    private static String describe(RequestBody body) throws IOException {
        if (body == null) return "";
        MediaType type = body.contentType();
        if (!ContentTypeUtils.isParseable(type) || body.contentLength() > MAX_BODY) {
            return "(" + type + " body, " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        Charset charset = type != null && type.charset() != null ? type.charset() : UTF8;
        return buffer.readString(charset);
    }
}
