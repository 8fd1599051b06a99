// Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan:rxerrorhandler), which is not served.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error that an ErrorHandleSubscriber sees.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
