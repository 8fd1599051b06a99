package app.core.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP POST of a form body (call it off the main thread).
 */
public class HttpUtils {

    public static final int TIMEOUT_MS = 15000;

    /**
     * POSTs params (an already encoded "a=1&b=2" form body) to url and returns the response body.
     * accessToken, when given, is also sent as a Bearer Authorization header.
     *
     * @throws IOException on a network failure or a status of 400 and above
     */
    public static String post(String url, String accessToken, String params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Connection", "Keep-Alive");
            if (accessToken != null && accessToken.length() > 0) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write((params == null ? "" : params).getBytes("UTF-8"));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
