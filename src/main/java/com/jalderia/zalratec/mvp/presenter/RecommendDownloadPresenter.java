package com.jalderia.zalratec.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.base.utils.ImageUtils;
import app.zalratec.contract.PlainZalratecApi;
import app.zalratec.contract.PlainZalratecView;

import com.jalderia.common.integration.AppManager;
import com.jalderia.common.mvp.BasePresenter;
import com.jalderia.zalratec.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import core.lib.common.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 推荐下载: shares the app's download link to a WeChat chat as a webpage message.
 */
public class RecommendDownloadPresenter extends BasePresenter<PlainZalratecApi, PlainZalratecView> {

    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager messageCache;
    public ImageLoader messageHelper;

    public RecommendDownloadPresenter(PlainZalratecApi model, PlainZalratecView view) {
        super(model, view);
    }

    /**
     * 分享下载链接到微信
     *
     * @param context     上下文
     * @param iwxapi      微信接口
     * @param description 分享的文字
     * @param webpageUrl  下载地址
     */
    public void shareToWechat(Context context, IWXAPI iwxapi, String description, String webpageUrl) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = "推荐下载";
        msg.description = description;
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app_logo);
        if (bmp != null) {
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = ImageUtils.bitmapToBytes(thumbBitmap, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.messageCache = null;
        this.messageHelper = null;
    }
}
