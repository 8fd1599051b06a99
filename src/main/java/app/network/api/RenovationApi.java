/*
 * Retrofit service for renovation-registration endpoints: permission and admission checks by
 * phone, plus creating, listing, fetching, saving, deleting and status-updating registrations and
 * their materials. Every method, queries included, is a POST that sends its request object as the
 * body and returns an RxJava Observable of the matching response type. All paths sit under
 * /property/renovation/ and start with a slash, so Retrofit resolves them against the host of the
 * base URL.
 */
package app.network.api;

import com.jalderia.zalratec.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.zalratec.mvp.model.entity.request.DeleteRenovationRegisterRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryElectronicRegisterByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationByTelephoneRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationListByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.QueryRenovationRegisterListRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.request.UpdateRenovationStatusByOwnerRequest;
import com.jalderia.zalratec.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.DeleteRenovationRegisterResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationRegisterListResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.jalderia.zalratec.mvp.model.entity.response.UpdateRenovationStatusByOwnerResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each of the nine method names equals the last segment of its endpoint path, which maps a method
 * straight to its server route. The request and response type names also follow the method name,
 * except for checkUserIdentityByTelephone, which uses the CheckHeYuanPowerByTel types. With
 * Retrofit's RxJava adapter, the request is made on subscription, and HTTP or conversion failures
 * arrive through onError rather than being thrown by the method.
 */
public interface RenovationApi {
    /**
     * 通过手机查看是否有装修权限
     */
    @POST("/property/renovation/checkUserIdentityByTelephone")
    Observable<CheckHeYuanPowerByTelResponse> checkUserIdentityByTelephone(@Body CheckHeYuanPowerByTelRequest request);

    /**
     * 通过手机查看是否有电子登记准入证
     */
    @POST("/property/renovation/queryElectronicRegisterByTelephone")
    Observable<QueryElectronicRegisterByTelephoneResponse> queryElectronicRegisterByTelephone(@Body QueryElectronicRegisterByTelephoneRequest request);

    /**
     * 新建装修登记
     */
    @POST("/property/renovation/addRenovationByOwner")
    Observable<AddRenovationByOwnerResponse> addRenovationByOwner(@Body AddRenovationByOwnerRequest request);

    /**
     * 获取装修登记列表
     */
    @POST("/property/renovation/queryRenovationRegisterList")
    Observable<QueryRenovationRegisterListResponse> queryRenovationRegisterList(@Body QueryRenovationRegisterListRequest request);

    /**
     * 获取单个装修登记详情
     */
    @POST("/property/renovation/queryRenovationByTelephone")
    Observable<QueryRenovationByTelephoneResponse> queryRenovationByTelephone(@Body QueryRenovationByTelephoneRequest request);

    /**
     * 保存装修资料
     */
    @POST("/property/renovation/updateRenovationByOwner")
    Observable<UpdateRenovationByOwnerResponse> updateRenovationByOwner(@Body UpdateRenovationByOwnerRequest request);

    /**
     * 注销
     */
    @POST("/property/renovation/deleteRenovationRegister")
    Observable<DeleteRenovationRegisterResponse> deleteRenovationRegister(@Body DeleteRenovationRegisterRequest request);

    /**
     * 更新资料状态
     */
    @POST("/property/renovation/updateRenovationStatusByOwner")
    Observable<UpdateRenovationStatusByOwnerResponse> updateRenovationStatusByOwner(@Body UpdateRenovationStatusByOwnerRequest request);

    /**
     * 查询资料列表
     */
    @POST("/property/renovation/queryRenovationListByOwner")
    Observable<QueryRenovationListByOwnerResponse> queryRenovationListByOwner(@Body QueryRenovationListByOwnerRequest request);
}
