package com.jalderia.zalratec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.entity.HomeListEntity;
import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.MessageActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AfficheRecordMessageActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AnnouncementDetailActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageDetailActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.MessageNoticeDetailActivity;
import com.jalderia.zalratec.mvp.ui.fragment.MsgContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.ArrayList;

@RunWith(AppTestRunner.class)
public class MessagesTest {

    private static RecyclerView filledList(android.app.Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        TestSupport.waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void residentReadsVisitorNoticeAndItsSendLog() {
        MainCommonActivity main = TestSupport.mainOnTab(2);
        TestSupport.click(main.findViewById(R.id.rl_mine_message));
        MessageNoticeActivity notices = TestSupport.follow(main, MessageNoticeActivity.class);
        assertEquals("消息通知", notices.tvTitleName.getText().toString());
        RecyclerView list = filledList(notices, R.id.rl_message_notice_list);
        assertEquals(3, notices.dataList.size());
        assertEquals(3, notices.dataList.get(0).getEventType());
        TextView content = ServiceSteps.row(list, 0).findViewById(2131232095);
        assertEquals("您的访客刘先生\t已于\t2024-05-06 18:20:00\t从\t星河花园南门\t进入，请知悉！", content.getText().toString());

        TestSupport.click(ServiceSteps.row(list, 0));
        MessageNoticeDetailActivity log = TestSupport.follow(notices, MessageNoticeDetailActivity.class);
        assertEquals("访客通知", log.tvTitleName.getText().toString());
        TestSupport.waitFor("the send log", () -> log.rows.size() == 1);
        assertEquals("刘先生", log.rows.get(0).getOwnerName());
        assertEquals(View.GONE, log.rl_not_data.getVisibility());
    }

    @Test
    public void residentOpensAnnouncementRecordAndReadsOne() {
        MainCommonActivity main = TestSupport.mainOnTab(0);
        filledList(main, R.id.rl_home_list); // the home page has its rooms (and their notices)
        TestSupport.click(main.findViewById(R.id.tv_affiche_record));
        AfficheRecordMessageActivity record = TestSupport.follow(main, AfficheRecordMessageActivity.class);
        RecyclerView list = filledList(record, R.id.rcv_message);
        // the residential's notice and the one for the resident's building, not the other building's
        assertEquals(2, list.getAdapter().getItemCount());
        View first = ServiceSteps.row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_putong).getVisibility());

        TestSupport.click(first);
        AnnouncementDetailActivity detail = TestSupport.follow(record, AnnouncementDetailActivity.class);
        assertEquals("公告详情页", detail.tvTitleName.getText().toString());
        assertEquals("因管道检修，本周六 9:00-15:00 小区停水，请提前储水。", detail.tvMessageContent.getText().toString());
        assertEquals("小区公告", detail.tvMsgType.getText().toString());
        assertEquals(View.VISIBLE, detail.tvUrgent.getVisibility());
    }

    @Test
    public void tappingHomeAnnouncementMarksItRead() {
        MainCommonActivity main = TestSupport.mainOnTab(0);
        RecyclerView home = filledList(main, R.id.rl_home_list);
        TestSupport.click(ServiceSteps.row(home, 0));
        AnnouncementDetailActivity detail = TestSupport.follow(main, AnnouncementDetailActivity.class);
        assertEquals("因管道检修，本周六 9:00-15:00 小区停水，请提前储水。", detail.tvMessageContent.getText().toString());
        assertEquals(1, ServiceSteps.rows("broadcastReads", "ownerId", 501).size());
        assertEquals(1, ServiceSteps.rows("broadcastReads", "ownerId", 501).get(0).getAsJsonObject().get("broadcastId").getAsInt());
    }

    @Test
    public void broadcastsOfOneTypeOpenTheirServerDetail() {
        TestSupport.signIn(TestSupport.PHONE);
        HomeListEntity type = new HomeListEntity();
        type.setMsgType(2);
        type.setMsgTypeTitle("温馨提示");
        ArrayList<SyncRoomIdEntity> rooms = new ArrayList<>();
        rooms.add(new SyncRoomIdEntity(101, 11));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("sync_room_list", rooms);
        extras.putParcelable("broadcast_data", type);
        AccordingTypeShowMessageActivity byType = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(),
                AccordingTypeShowMessageActivity.class).putExtras(extras), AccordingTypeShowMessageActivity.class);
        assertEquals("温馨提示", ((TextView) byType.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView list = filledList(byType, R.id.rcv_message);
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.click(ServiceSteps.row(list, 0));
        MessageDetailActivity detail = TestSupport.follow(byType, MessageDetailActivity.class);
        assertEquals("电梯保养", detail.tvTitleName.getText().toString());
        TestSupport.waitFor("the broadcast's detail", () -> detail.tvMessageContent.getText().length() > 0);
        assertEquals("1栋电梯将于下周一上午进行例行保养。", detail.tvMessageContent.getText().toString());
        assertEquals("星河物业服务中心", detail.tvMessageTitle.getText().toString());
        assertTrue(detail.rl_not_data.getVisibility() == View.GONE);
    }

    /** Nothing in the app starts these two; opened as a push would open them. */
    @Test
    public void messageScreenWakesTheDeviceAndShowsItsText() {
        MessageActivity wake = Robolectric.buildActivity(MessageActivity.class).setup().get();
        int flags = wake.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0 && (flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
        wake.onNewIntent(new Intent());
        assertTrue(ShadowPowerManager.getLatestWakeLock() != null);

        MsgContentFragment named = new MsgContentFragment();
        Bundle args = new Bundle();
        args.putString("name", "门口有快递");
        named.setArguments(args);
        MsgContentFragment unnamed = new MsgContentFragment();
        unnamed.setArguments(new Bundle());
        wake.getSupportFragmentManager().beginTransaction().add(android.R.id.content, named).add(android.R.id.content, unnamed).commitNow();
        assertEquals("门口有快递", named.tvContent.getText().toString());
        assertEquals("参数非法", unnamed.tvContent.getText().toString());
    }
}
