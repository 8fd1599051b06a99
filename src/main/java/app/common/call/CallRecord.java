package app.common.call;

/**
 * One carousel (banner) item: an image given either as a drawable resource id or as a URL, and a
 * title. getImage() returns whichever was given (Integer or String), so an image loader can take
 * it as it is.
 */
public class CallRecord {
    public int imageRes;
    public String imageUrl;
    public String title;

    public CallRecord(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public CallRecord(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * The URL when one was given, else the resource id as an Integer.
     */
    public Object getImage() {
        return imageUrl != null ? imageUrl : (Object) imageRes;
    }

    public String getTitle() {
        return title;
    }
}
