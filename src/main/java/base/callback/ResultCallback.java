package base.callback;

/**
 * Reports whether an action (e.g. a share) went through.
 */
public interface ResultCallback {

    void onResult(boolean success);
}
