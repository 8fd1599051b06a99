/*
 * View contract for the owner's room screen, receiving room lists, the HeYuan power check,
 * residential configuration and a prepared list of mine entries.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.entity.MineListEntity;
import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import java.util.ArrayList;
import java.util.List;

import app.common.mvp.BaseView;

public interface OwnerRoomView extends BaseView {

    void showRoomListByPhone(QueryRoomListByPhoneResponse data);

    void showHeYuanPower(CheckHeYuanPowerByTelResponse data);

    void showResidentialConfig(QueryResidentialConfigByIdResponse data);

    void showMineList(ArrayList<MineListEntity> mineList);

    /**
     * Takes the nested DataList entries of the room-list response, while showRoomListByPhone takes
     * the whole response.
     */
    void showRoomDataList(List<QueryRoomListByPhoneResponse.DataList> dataList);
}
