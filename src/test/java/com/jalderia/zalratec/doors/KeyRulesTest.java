package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;

import app.zalratec.contract.AccessApi;
import app.zalratec.contract.CommonKeysModel;
import app.zalratec.contract.CommonKeysView;
import app.zalratec.contract.QrCodeModel;
import app.zalratec.contract.QrCodeView;
import app.zalratec.contract.RoomKeyTypeApi;
import app.zalratec.contract.RoomKeyTypeView;
import app.zalratec.contract.ZalraTecResultView;

import com.jalderia.common.module.entity.response.QueryRoomListByPhoneResponse;
import com.jalderia.common.module.mvp.model.entity.response.QueryUserQrCodeCallsStatusResponse;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.entity.KeyListEntity;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.zalratec.mvp.model.entity.QueryComKeysListResponse.DataList;
import com.jalderia.zalratec.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.zalratec.mvp.presenter.DoorBearPresenter;
import com.jalderia.zalratec.mvp.presenter.KeyFragmentPresenter;
import com.jalderia.zalratec.mvp.presenter.MineRoomPresenter;
import com.jalderia.zalratec.mvp.presenter.OftenKeySettingPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the key screens rest on: turning devices into keys, ordering common keys, dropping duplicates. */
@RunWith(AppTestRunner.class)
public class KeyRulesTest {
    /** Calls of a stand-in view or model: [method name, arguments...]. */
    final List<Object[]> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "recorder";
            List<Object> c = new ArrayList<>();
            c.add(m.getName());
            if (a != null) c.addAll(Arrays.asList(a));
            calls.add(c.toArray());
            return null;
        });
    }

    Object[] last(String method) {
        for (int k = calls.size() - 1; k >= 0; k--) if (method.equals(calls.get(k)[0])) return calls.get(k);
        throw new AssertionError("no call of " + method);
    }

    static DataList device(int id, int category, String type, String name) {
        DataList d = new DataList();
        d.setDeviceId(id);
        d.setCategory(category);
        d.setDeviceType(type);
        d.setProductionName(name);
        d.setProductionSn("SN" + id);
        d.setConnectStatus("1");
        d.setDeviceStatus(1);
        return d;
    }

    @Test
    public void devicesBecomeKeysWithTwoDoorDevicesSplitIntoTheirDoors() {
        KeyFragmentPresenter keys = new KeyFragmentPresenter(recorder(QrCodeModel.class), recorder(QrCodeView.class));
        DataList gate = device(1, 1, "a1-b4", "北门");
        gate.setDoorA("北门进口");
        DataList channel = device(2, 3, "a3-b4", "通道");
        List<KeyListEntity> list = keys.convertComKeys(Arrays.asList(gate, channel, device(3, 3, "a1", "单通道"), device(4, 2, null, "梯控")));
        List<String> names = new ArrayList<>();
        List<Integer> doors = new ArrayList<>();
        for (KeyListEntity k : list) {
            names.add(k.getProductionName());
            doors.add(k.getTwoDoorType());
        }
        assertEquals(Arrays.asList("北门进口", "B门", "通道A门", "通道B门", "单通道", "梯控"), names);
        assertEquals(Arrays.asList(1, 2, 1, 2, 1, 1), doors);
        assertEquals("SN1", list.get(1).getProductionSn());
        assertEquals(1, list.get(1).getDeviceId());

        // the floors a QR call may light: empty entries stay, a trailing comma adds none
        QueryUserQrCodeCallsStatusResponse.Data call = new QueryUserQrCodeCallsStatusResponse.Data();
        call.setFloor("3,,8,");
        assertEquals(3, keys.splitFloors(call).size());
        assertTrue(keys.splitFloors(null).isEmpty());
    }

    @Test
    public void commonKeysComeFirstInTheirSavedOrderAndTheDoorTabShowsAtMostSix() {
        OftenKeySettingPresenter setting = new OftenKeySettingPresenter(recorder(CommonKeysModel.class), recorder(CommonKeysView.class));
        ArrayList<DataList> all = new ArrayList<>(Arrays.asList(device(3, 1, "a1", "c"), device(5, 1, "a1", "e"), device(7, 1, "a1", "g"), device(3, 1, "a1", "c")));
        setting.sortAndSplitDevices(Arrays.asList("7", "3", "9"), all);
        Object[] pages = last("showComKeysPages");
        assertEquals(Arrays.asList(7, 3), ids((List<DataList>) pages[1]));
        assertEquals(Arrays.asList(5), ids((List<DataList>) pages[2]));
        assertTrue(((List<DataList>) pages[1]).get(0).isChecked());

        DoorBearPresenter tab = new DoorBearPresenter(recorder(AccessApi.class), recorder(ZalraTecResultView.class));
        QueryComKeysListResponse response = new QueryComKeysListResponse();
        QueryComKeysListResponse.Data data = new QueryComKeysListResponse.Data();
        List<DataList> nine = new ArrayList<>();
        for (int k = 1; k <= 9; k++) nine.add(device(k, 1, "a1", "门" + k));
        data.setDataList(nine);
        response.setData(data);
        tab.showKeyList(response);
        Object[] shown = last("showComKeysData");
        assertEquals(7, ((List<DataList>) shown[2]).size()); // the fragment keeps six of them and turns the sixth into "more"

        data.setSort("8,2");
        tab.showKeyList(response);
        shown = last("showComKeysData");
        assertEquals("8,2", shown[1]);
        assertEquals(Arrays.asList(8, 2), ids((List<DataList>) shown[3]));
    }

    static List<Integer> ids(List<DataList> l) {
        List<Integer> out = new ArrayList<>();
        for (DataList d : l) out.add(d.getDeviceId());
        return out;
    }

    static QueryRoomListByPhoneResponse.DataList room(String residential, String building, String number) {
        QueryRoomListByPhoneResponse.DataList r = new QueryRoomListByPhoneResponse.DataList();
        r.setResidentialName(residential);
        r.setBuildingName(building);
        r.setRoomNumber(number);
        return r;
    }

    static RemoteKeyListEntity residence(String name, int roomId) {
        RemoteKeyListEntity e = new RemoteKeyListEntity(name);
        e.setRoomId(roomId);
        return e;
    }

    @Test
    public void duplicateRoomsAndResidencesAreDroppedKeepingTheFirst() {
        MineRoomPresenter rooms = new MineRoomPresenter(recorder(RoomKeyTypeApi.class), recorder(RoomKeyTypeView.class));
        List<QueryRoomListByPhoneResponse.DataList> list = new ArrayList<>(Arrays.asList(room("星河花园", "1栋", "1101"),
                room("海湾小区", "A座", "0502"), room("星河花园", "1栋", "1101"), room("星河花园", "1栋", "1102"), room("星河花园", "1栋", "1101")));
        QueryRoomListByPhoneResponse.DataList first = list.get(0);
        rooms.removeDuplicateRooms(list);
        assertEquals(3, list.size());
        assertSame(first, list.get(0));
        assertEquals("1102", list.get(2).getRoomNumber());

        // the door tab's drop-down: one entry per residential, whatever the number of rooms in it
        DoorBearPresenter tab = new DoorBearPresenter(recorder(AccessApi.class), recorder(ZalraTecResultView.class));
        List<RemoteKeyListEntity> residences = new ArrayList<>(Arrays.asList(residence("星河花园", 101), residence("海湾小区", 201),
                residence("星河花园", 102), residence("星河花园", 103)));
        tab.removeDuplicateResidences(residences);
        assertEquals(2, residences.size());
        assertEquals(101, residences.get(0).getRoomId());
        assertEquals("海湾小区", residences.get(1).getResidentialName());
    }
}
