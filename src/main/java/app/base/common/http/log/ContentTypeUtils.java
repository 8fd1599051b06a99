package app.base.common.http.log;

import okhttp3.MediaType;

/**
 * What the http log prints, and how a body's content type is told apart.
 */
public final class ContentTypeUtils {

    public enum LogLevel {
        /** nothing is printed */
        NONE,
        /** requests only */
        REQUEST,
        /** responses only */
        RESPONSE,
        /** requests and responses */
        ALL
    }

    private ContentTypeUtils() {
    }

    /**
     * True for application/json and any "+json" subtype; false for null.
     */
    public static boolean isJson(MediaType mediaType) {
        if (mediaType == null) return false;
        String subtype = mediaType.subtype().toLowerCase();
        return subtype.equals("json") || subtype.endsWith("+json");
    }

    /**
     * True for text/*, json, xml, html and form bodies: those a log can print as text.
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) return false;
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || isJson(mediaType) || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
