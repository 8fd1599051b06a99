package common.http.callback;

/**
 * Receives a file download into destDir/fileName. All methods run on the download thread.
 *
 * @param <T> what the finished download hands back beside the file (the response body)
 */
public abstract class DownloadCallback<T> {

    public final String destDir;
    public final String fileName;

    public DownloadCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    /**
     * The file is complete at path + name (path ends with a separator).
     */
    public abstract void onSuccess(T data, String path, String name);

    /**
     * total bytes of max written so far (max is the announced length, > 0).
     */
    public abstract void onProgress(long total, long max);

    public abstract void onError(Throwable error);
}
