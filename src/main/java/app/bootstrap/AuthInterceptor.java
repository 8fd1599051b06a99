/*
 * Works as an HTTP response and request hook. handleRequest rebuilds the outgoing request with
 * AppName, AppPlatform and AppVersion headers. It also adds an Authorization value from
 * SessionManager unless the URL contains the token endpoint path. handleResponse runs when the
 * body string is non-empty and the content type is JSON. It parses the body as a UserProfile list
 * and logs the first entry's result and avatar URL, then returns the response unchanged. The
 * stored context is used only to reach the shared Gson instance.
 */
package app.bootstrap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.http.ResponseHook;
import app.base.common.http.log.ContentTypeUtils;
import app.base.common.model.entity.UserProfile;
import app.base.common.util.ActivityExtrasUtils;
import com.jalderia.common.utils.AppInfo;
import app.core.common.util.SessionManager;

import com.jalderia.common.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import timber.log.Timber;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : Token拦截器
 * </pre>
 */
public class AuthInterceptor implements ResponseHook{
    public Context context;
    public AuthInterceptor(Context context) {
        this.context = context;
    }
    //这里可以统一处理 Http 请求的响应
    @NonNull
    @Override
    public Response handleResponse(@Nullable String date, @NonNull Interceptor.Chain chain, @NonNull Response response) {

        // date holds the response body text, and the hook skips parsing when it is null or empty.
        if (!TextUtils.isEmpty(date) && ContentTypeUtils.isJson(response.body().contentType())) {

            try {

                Gson gson = ActivityExtrasUtils.getComponent(context).gson();

                //解析json数组
                List<UserProfile> userProfiles =gson.fromJson(date,new TypeToken<List<UserProfile>>(){}.getType());
                UserProfile userProfile= null;
                // An empty array throws IndexOutOfBoundsException here, and a JSON object instead
                // of an array makes fromJson throw. Both land in the catch block, so the response
                // still passes through untouched.
                userProfile = userProfiles.get(0);

                Timber.i("Result ------> "+userProfile.getResult()+"    ||   Avatar_url------> "+userProfile.getAvatarUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return response;

    }

    //这里可以在请求服务器之前可以统一处理 request 的信息
    @NonNull
    @Override
    public Request handleRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // The builder starts from chain.request(), not from the request argument.
        final Request.Builder builder = chain.request().newBuilder();
        String appName = AppInfo.getAppName(BaseApplication.getInstance().getApplicationContext());
        String appVersion = AppInfo.getAppVersion(BaseApplication.getInstance().getApplicationContext());
        builder.addHeader("AppName", appName);
        builder.addHeader("AppPlatform", "android");
        builder.addHeader("AppVersion", appVersion);
        if (builder != null && builder.build() != null) {
            HttpUrl httpUrl = builder.build().url();
            if (httpUrl != null && !TextUtils.isEmpty(httpUrl.toString())) {
                // the token request itself is sent without an Authorization header
                int index = httpUrl.toString().indexOf("/auth/oauth/token");
                if (index == -1) {
                    builder.addHeader("Authorization", SessionManager.getInstance().getAuthorization(BaseApplication.getInstance().getApplicationContext()));
                }

                return builder.build();
            }
        }
        // This fallback runs when the URL check above is skipped, and it adds Authorization with
        // no path check.
        builder.addHeader("Authorization", SessionManager.getInstance().getAuthorization(BaseApplication.getInstance().getApplicationContext()));
        return builder.build();
    }
}
