/*
 * Presents a bottom sheet for sharing an access pass. One action sends a webpage card to a WeChat
 * chat; the other sends an SMS or opens a general text share. The constructor copies the pass
 * details out of ShareDataEntity into fields, creates the WeChat API handle and builds the views,
 * whose wording depends on authorizationType and authorizationStatus. Only the text-message path
 * reports to the ResultCallback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.zalratec.R;
import com.jalderia.zalratec.entity.ShareDataEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import base.callback.ResultCallback;
import com.jalderia.common.app.config.AppConstants;
import com.jalderia.common.utils.AppInfo;
import app.core.base.utils.ImageUtils;

/**
 * 通行凭证分享对话框
 */
public class ShareDialog extends Dialog {
    public AppCompatActivity activity;
    public ShareDataEntity shareData;
    public Window window = null;

    //open door token
    public String authorizationCode = "";
    /**
     * This is the delivery mode: 3 sends an SMS to takeawayPhone, and any other value opens a
     * general text share.
     */
    public int takeawayType = 0;
    //授权类型：1、2 为常住人员，其余为来访人员
    public int authorizationType = 0;
    //授权人员状态，如 "101"、"200"
    public String authorizationStatus = "";

    //接收短信的手机号
    public String takeawayPhone = "";
    //未配置APP下载链接时的短信内容
    public String unlinkedHint = "【安途门禁】请点击短信链接内容，获取开门方式，可使用此种方式通行门禁设备";

    //已配置APP下载链接时的分享内容
    public String linkedHint = "【安途门禁】您已经被邀请成为住户，请点击链接下载APP，可使用APP远程开门、录入人脸，让开门更简便、更安全";
    public String downloadUrl = "";
    public ResultCallback callback;
    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI wxApi;

    /**
     * A null shareData leaves every field at its default, so type 0 selects the visitor wording
     * and the link ends with an empty authorization code.
     */
    public ShareDialog(AppCompatActivity activity, ShareDataEntity shareData) {
        super(activity, R.style.Dialog_Share);
        this.shareData = shareData;
        // wxApi is always null at this point, so each dialog creates its own handle; the false
        // argument turns off the SDK's signature check.
        if (wxApi == null)         // 通过WXAPIFactory工厂，获取IWXAPI的实例
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        if (this.shareData != null) {
            authorizationCode = this.shareData.getAuthorizationCode();
            takeawayType = this.shareData.getAuthorizationTakeawayType();
            takeawayPhone = this.shareData.getTakeawayPhoneNumber();
            downloadUrl = this.shareData.getDownloadAppUrl();
            authorizationStatus = this.shareData.getAuthorizationStatus();
            authorizationType = this.shareData.getAuthorizationType();

        }
        this.activity = activity;
        initViews();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Anchors the dialog full-width at the bottom of the screen on a white decor background.
     * Exceptions, such as one from a null window, are printed, and the dialog then keeps its
     * default window settings.
     */
    public void setupWindow(int x, int y) {
        try {
            if (window == null) {
                window = this.getWindow();
            }
            window.setBackgroundDrawableResource(R.color.vg_dialog_center_bg);
            // 用于消除dialog的四个内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        setContentView(R.layout.dialog_share);
        TextView tvContent = findViewById(R.id.tv_content);
        RelativeLayout llShareTxWx = findViewById(R.id.ll_share_tx_wx);
        RelativeLayout llShareSms = findViewById(R.id.ll_share_sms);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvClickTips = findViewById(R.id.tv_click_tips);
        //1、2 为常住人员
        if (authorizationType == 1 || authorizationType == 2) {
            tvTitle.setText("分享给常住人员如家人、租户等");
            tvClickTips.setText("常住人员点击打开内容链接，安装安途APP");
            // For a resident whose status is neither "101" nor "200", tvContent keeps the layout's
            // own text.
            if ("101".equals(authorizationStatus)) {
                tvContent.setText("常住人员在APP使用手机号验证登录，一旦物业管理人员审核通过，即可拥有该房屋的使用权利如远程开门、邀请访客等功能");
            } else if ("200".equals(authorizationStatus)) {
                tvContent.setText("常住人员在APP使用手机号验证登录，即可拥有该房屋的使用权利如远程开门、邀请访客等功能");
            }
        } else {
            tvTitle.setText("分享给来访人员");
            tvClickTips.setText("来访人员点击打开内容链接");
            StringBuffer str = new StringBuffer();
            str.append("根据通行设备，选择二维码开门或密码开门。如需使用人脸识别开门，请使用短信内容复制分享，访客可在链接中录入人脸信息");
            SpannableString spannableStr = new SpannableString(str.toString());
            // Characters 20 through 41 of the visitor text are colored and bolded, because the end
            // index 42 is exclusive. If the wording changes, these offsets must stay within the
            // string or setSpan throws.
            spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D3D3D")), 20, 42, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 20, 42, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableStr);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llShareTxWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder shareContent = new StringBuilder();
                // A set download URL wins over the pass link. Otherwise the link is the visitor share URL plus
                // the authorization code. The WeChat wording here differs from unlinkedHint, which
                // speaks of an SMS link.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    shareContent.append(linkedHint).append(downloadUrl);
                    shareWebpage(shareContent.toString(), downloadUrl);
                } else {
                    String url = AppConstants.VISITOR_SHARE_URL + authorizationCode;
                    shareContent.append("【安途门禁】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备").append(url);
                    shareWebpage(shareContent.toString(), url);
                }
            }
        });
        llShareSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendShortMessage();
            }
        });
    }

    /**
     * Reports true to the callback right after handing off the text, whatever the user then does,
     * and leaves the dialog open.
     */
    public void sendShortMessage() {
        StringBuilder shareContent = new StringBuilder();
        if (!TextUtils.isEmpty(downloadUrl)) {
            shareContent.append(linkedHint).append(downloadUrl);
        } else {
            String url = AppConstants.VISITOR_SHARE_URL + authorizationCode;
            shareContent.append(unlinkedHint).append(url);
        }
        // Example: with takeawayType 3 and a download URL set, the SMS body is linkedHint followed
        // directly by the URL, with no separator.
        if (takeawayType == 3) {//发短信到指定手机号
            AppInfo.sendSms(activity, takeawayPhone, shareContent.toString());
        } else {
            AppInfo.shareText(shareContent.toString(), activity);
        }
        if (callback != null) {
            callback.onResult(true);
        }
    }

    /**
     * setupWindow runs before show so the bottom gravity and full width apply when the window
     * first appears.
     */
    public void showDialog(int x, int y) {
        setupWindow(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * 分享网页
     *
     * @param text       分享描述
     * @param webPageUrl webpage url
     */
    public void shareWebpage(final String text, String webPageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "安途生活";
        msg.description = text;
        Bitmap thumbBmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_share_thumb);
        Bitmap targetThumbBitmap = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
        // The full-size source bitmap is released once the scaled 150 by 150 copy exists, and only
        // that copy is compressed into thumbData.
        thumbBmp.recycle();
        msg.thumbData = ImageUtils.compressThumb(targetThumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (wxApi != null)
            wxApi.sendReq(req);
    }

    /**
     * Returns an ID for matching the WeChat response, such as "webpage" followed by the current
     * epoch milliseconds; a null type yields the milliseconds alone.
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
