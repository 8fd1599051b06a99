/*
 * Receives callbacks from the WeChat Open SDK in a window shrunk to one pixel. onCreate and
 * onNewIntent both pass the current intent to a fresh IWXAPI, which calls back onReq or onResp.
 * onResp logs a result label, posts an event on the default EventBus and closes the activity.
 */
package com.jalderia.common.module.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Left gravity with a 1x1 size at offset 0,0 keeps the window hardly visible while the SDK
        // result is handled.
        window.setGravity(Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);
        registerWxApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because registerWxApi reads getIntent(); without it the
        // previous intent would be handled again.
        setIntent(intent);
        registerWxApi();
    }
    public final void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
    }
    @Override
    public void onReq(BaseReq baseReq) {
    }
    @Override
    public void onResp(BaseResp baseResp) {
        String result = "";
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            default:
                result = "分享返回";
                break;
        }
        Log.v("WXEntryActivity", "==分享回调==" + result);
        // The same event string is posted for every errCode, denial and cancel included, so
        // subscribers cannot tell the outcome from it.
        EventBus.getDefault().post("wechat_share_success");
        finish();
    }
}
