package common.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import common.http.callback.DownloadCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File downloads on a shared OkHttp client.
 */
public class HttpManager {

    private static volatile HttpManager instance;
    private final OkHttpClient client;

    private HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Downloads url into callback.destDir/callback.fileName (the directory is created), reporting
     * progress as it writes. A failed or non-2xx response ends in onError and leaves no partial
     * file.
     */
    public void download(String url, final DownloadCallback<ResponseBody> callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                File dir = new File(callback.destDir);
                File target = new File(dir, callback.fileName);
                boolean writing = false;
                try {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + call.request().url());
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir.getAbsolutePath());
                    }
                    long max = body.contentLength();
                    long total = 0;
                    InputStream in = body.byteStream();
                    writing = true;
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            total += read;
                            if (max > 0) {
                                callback.onProgress(total, max);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    String path = dir.getAbsolutePath() + File.separator;
                    callback.onSuccess(body, path, callback.fileName);
                } catch (Exception e) {
                    if (writing) {
                        target.delete();
                    }
                    callback.onError(e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
