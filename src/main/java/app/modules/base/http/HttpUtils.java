package app.modules.base.http;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Requests made outside Retrofit, on a shared OkHttp client.
 */
public class HttpUtils {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static volatile HttpUtils instance;
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    private HttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * POSTs params as a JSON object to url; callback runs on OkHttp's worker thread.
     */
    public void post(String url, Map<String, Object> params, Callback callback) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(params));
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(callback);
    }
}
