package app.zalratec.contract;

import com.jalderia.common.entity.QueryWxAppBannerRequest;
import com.jalderia.common.entity.QueryWxAppBannerResponse;
import com.jalderia.common.module.mvp.model.entity.request.CreateQrCodeRequest;
import com.jalderia.common.module.mvp.model.entity.request.QueryUserQrCodeCallsStatusRequest;
import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryOwnerActiveScanCodeRequest;
import com.jalderia.zalratec.mvp.model.entity.request.WXOpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

import io.reactivex.Observable;

import app.common.mvp.BaseModel2;

/**
 * 二维码
 */
public interface QrCodeModel extends BaseModel2 {
    //获取钥匙列表
    Observable<QueryComKeysListResponse> queryComKeys(QueryComKeysListResquest request);

    //查询电梯设备
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevice(QueryElevatorDeviceByTelephoneRequest request);

    //微信小程序二维码开门
    Observable<OpenDoorResponse> openDoorWx(WXOpenDoorRequest request);

    //判断某人对某房屋是否激活.
    Observable<QueryOwnerActiveScanCodeResponse> queryOwnerActiveScanCode(QueryOwnerActiveScanCodeRequest request);

    //创建二维码
    Observable<CreateQrCodeResponse> createQrCode(CreateQrCodeRequest request);

    //查询二维码呼叫状态
    Observable<QueryUserQrCodeCallsStatusResponse> queryQrCodeCallsStatus(QueryUserQrCodeCallsStatusRequest request);

    //广告板块
    Observable<QueryWxAppBannerResponse> queryWxAppBanner(QueryWxAppBannerRequest build);
}
