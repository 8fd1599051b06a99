package core.module.main.config;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds common parameters to every request: headers, URL query parameters, and parameters that go
 * into a POST form body (or into the query of any other request).
 */
public class ParamsInterceptor implements Interceptor {
    private final Map<String, String> params;
    private final Map<String, String> queryParams;
    private final Map<String, String> headerParams;

    private ParamsInterceptor(Builder builder) {
        this.params = new LinkedHashMap<>(builder.params);
        this.queryParams = new LinkedHashMap<>(builder.queryParams);
        this.headerParams = new LinkedHashMap<>(builder.headerParams);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> query : queryParams.entrySet()) {
            url.addQueryParameter(query.getKey(), query.getValue());
        }
        RequestBody body = request.body();
        boolean formPost = "POST".equals(request.method()) && (body == null || body instanceof FormBody);
        if (formPost && !params.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (body != null) {
                FormBody old = (FormBody) body;
                for (int i = 0; i < old.size(); i++) {
                    form.addEncoded(old.encodedName(i), old.encodedValue(i));
                }
            }
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            requestBuilder.post(form.build());
        } else {
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(requestBuilder.url(url.build()).build());
    }

    public static class Builder {
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> queryParams = new LinkedHashMap<>();
        private final Map<String, String> headerParams = new LinkedHashMap<>();

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        public Builder addHeaderParam(String key, String value) {
            headerParams.put(key, value);
            return this;
        }

        /**
         * A whole header line, "Name: value"; a line without a colon is refused.
         */
        public Builder addHeaderLine(String headerLine) {
            int colon = headerLine.indexOf(':');
            if (colon <= 0) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }
            headerParams.put(headerLine.substring(0, colon).trim(), headerLine.substring(colon + 1).trim());
            return this;
        }

        public ParamsInterceptor build() {
            return new ParamsInterceptor(this);
        }
    }
}
