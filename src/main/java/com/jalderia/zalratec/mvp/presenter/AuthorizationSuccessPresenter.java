/*
 * Builds a WeChat webpage share and sends it through the given IWXAPI to a chat session. The share
 * has a fixed title, the caller's description and link, and a thumbnail made from a bundled
 * drawable. The view's loading indicator is hidden right after the request is handed to sendReq,
 * and the boolean sendReq returns is ignored.
 */
package com.jalderia.zalratec.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.base.utils.ImageUtils;
import app.core.doorban.mvp.contract.AuthorizationSuccessView;
import app.zalratec.contract.CommonModel;

import com.jalderia.common.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jalderia.zalratec.R;

public class AuthorizationSuccessPresenter extends BasePresenter<CommonModel, AuthorizationSuccessView> {

    public RxErrorHandler errorHandler;

    public AuthorizationSuccessPresenter(CommonModel model, AuthorizationSuccessView view) {
        super(model, view);
    }

    /**
     * 分享链接
     *
     * @param context     上下文
     * @param iwxapi      微信接口
     * @param description 分享描述
     * @param webpageUrl  网页地址
     */
    public void shareWebpage(Context context, IWXAPI iwxapi, String description, String webpageUrl) {

        WXWebpageObject page = new WXWebpageObject();
        //设置跳转的网页地址
        page.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = "智慧社区";
        msg.description = description;
        // 缩略图的 drawable 资源 id
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share_thumb);
        // The thumbnail is scaled to 150 by 150 pixels with filtering, then converted to the byte
        // array the message carries as thumbData.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = ImageUtils.bitmapToBytes(thumbBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives the request an id made of the type text followed by the current millisecond count.
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        iwxapi.sendReq(req);

        view.showLoading(false, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final String createTransaction(String type) {
        // A null type yields only the millisecond count; otherwise the type is prepended, e.g.
        // "webpage" at 12345 ms gives "webpage12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
