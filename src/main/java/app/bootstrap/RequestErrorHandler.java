/*
 * Turns a network or parsing failure into a short user-facing message and shows it as a centred
 * toast. The message depends on the throwable's type. HTTP errors are passed to describeHttpError,
 * which maps status codes 500, 404, 403, 307, 401 and 426 to fixed texts. Any other code falls
 * back to the server's message.
 */
package app.bootstrap;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;
import android.view.Gravity;

import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.utils.ToastUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <pre>
 *     desc   : Http错误消息的处理
 * </pre>
 */
public class RequestErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Every error is logged under the Catch-Error tag, even when no toast follows.
        Timber.tag("Catch-Error").i(t.getMessage());
        String errorMessage = "";
        if (t instanceof UnknownHostException) {
            errorMessage = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = "请求服务器超时";
        } else if (t instanceof HttpException) {
            errorMessage = describeHttpError((HttpException)t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMessage = "数据解析错误";
        }else {
            errorMessage = "未知错误";
        }

        // Only the 426 branch returns an empty string, so only that status produces no toast.
        if (!TextUtils.isEmpty(errorMessage)){
            ToastUtils.show(errorMessage, Gravity.CENTER);

        }
    }
    public final String describeHttpError(HttpException e){
        if (e.code() == 500 ){
            return "服务器发生错误";
        }else if (e.code() == 404 ){
            return "请求地址不存在";
        }
        else if (e.code() == 403 ){
            return "请求被服务器拒绝";
        }
        else if (e.code() == 307 ){
            return "请求被重定向到其他页面";
        }
        else if (e.code() == 401 ){
            return "服务器异常：HTTP " + e.code() + " " + e.message();
        }
        else if (e.code() == 426 ){
            // no message is shown for this code: the main screen logs the user out
            EventBus.getDefault().post(new EventBusEntity(426));
            return "";
        }
        else{
            // For example, a 502 with an empty reason phrase gives the text followed by "HTTP
            // 502"; a 502 with a reason phrase shows that phrase alone.
            if (TextUtils.isEmpty(e.message())){
                return "服务器异常：HTTP " + e.code();
            }
            return e.message();
        }
    }
}
