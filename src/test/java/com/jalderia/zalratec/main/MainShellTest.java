package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.manager.UserSessionStore;

import com.jalderia.common.entity.SyncRoomIdEntity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.entity.MessageListEntity;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.authorization.RenterAndVisitorActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AfficheRecordMessageActivity;
import com.jalderia.zalratec.mvp.ui.activity.message.AnnouncementDetailActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.zalratec.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The main screen's tabs filled from the server: home (residentials, notices, menu, banner) and mine
 * (profile, menu, residential config). The resident's tenant room in 天河公寓 is unsynced, as seeded.
 */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeTabShowsTheResidentialItsNoticesAndMenu() {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        HomeFragment home = Screens.page(main, HomeFragment.class);
        TestSupport.waitFor("the notices", () -> home.homeList.size() == 2);

        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals("星河花园", home.tvResidentialName.getText().toString());
        assertEquals(1, home.remoteKeyList.size());
        assertEquals(1, UserSessionStore.getInstance().getResidentialId(main));
        assertEquals("541", UserSessionStore.getInstance().getOwnerId(main));
        assertEquals("停水通知", home.homeList.get(0).getMsgTypeTitle());
        assertEquals("2栋外墙清洗", home.homeList.get(1).getMsgTypeTitle());
        assertEquals(View.GONE, home.tv_not_data.getVisibility());
        assertEquals(6, home.rl_center_list.getAdapter().getItemCount());
        TestSupport.waitFor("the banners", () -> home.bannerList.size() == 2);
        assertTrue(home.bannerList.get(0).getImage().endsWith("files/banner_1.png"));
        // On a 1080×1920 phone the banner leaves the notices and the service grid on the screen, each with a height.
        int screen = main.getWindow().getDecorView().getHeight();
        for (View list : new View[] {home.rlHomeList, home.rl_center_list}) {
            int[] at = new int[2];
            list.getLocationOnScreen(at);
            assertTrue(list.getHeight() > 0 && at[1] + list.getHeight() <= screen);
        }

        // Menu: visitor authorization for the resident's residential, and the notice history of its rooms.
        TestSupport.click(Screens.row(home.rl_center_list, 1));
        assertEquals(2, Screens.started(main, RenterAndVisitorActivity.class).getIntExtra("authorization_type", 0));
        TestSupport.click(home.tv_affiche_record);
        ArrayList<SyncRoomIdEntity> rooms = Screens.started(main, AfficheRecordMessageActivity.class).getParcelableArrayListExtra("sync_room_list");
        assertEquals(1, rooms.size());
        assertEquals(103, rooms.get(0).getRoomId());
    }

    @Test
    public void readingANoticeMarksItReadAndOpensIt() {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        HomeFragment home = Screens.page(main, HomeFragment.class);
        TestSupport.waitFor("the notices", () -> home.homeList.size() == 2);

        TestSupport.click(Screens.row(home.rlHomeList, 0));
        Intent detail = Screens.started(main, AnnouncementDetailActivity.class);
        MessageListEntity shown = detail.getParcelableExtra("broadcast_data");
        assertEquals("因管道检修，本周六 9:00-15:00 小区停水，请提前储水。", shown.getContent());
        assertEquals(1, Screens.reads(541, 1));

        // A notice read is no longer among the newest.
        home.onRefresh();
        TestSupport.waitFor("the refreshed notices", () -> home.homeList.size() == 1);
        assertEquals("2栋外墙清洗", home.homeList.get(0).getMsgTypeTitle());
    }

    @Test
    public void switchingResidentialLoadsItsRoomsAndNotices() {
        Screens.put(Screens.roomLink(542, 301), "isSynced", 1);
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        HomeFragment home = Screens.page(main, HomeFragment.class);
        TestSupport.waitFor("two residentials", () -> home.remoteKeyList.size() == 2 && home.homeList.size() == 2);

        TestSupport.click(home.tvResidentialName);
        TestSupport.click(Screens.row(home.dropDownList, 1).findViewById(R.id.rl_item));
        TestSupport.waitFor("the notices of 天河公寓", () -> home.homeList.size() == 1);
        assertEquals("物业费缴纳提醒", home.homeList.get(0).getMsgTypeTitle());
        assertEquals("天河公寓", home.tvResidentialName.getText().toString());
        assertEquals(3, UserSessionStore.getInstance().getResidentialId(main));
        assertEquals(301, UserSessionStore.getInstance().getRoomId(main));
        assertEquals("542", UserSessionStore.getInstance().getOwnerId(main));
        assertEquals(301, home.syncRoomList.get(0).getRoomId());
    }

    @Test
    public void mineTabShowsProfileConfigAndMenu() {
        MainCommonActivity main = Screens.signInToMain(Screens.RESIDENT);
        MineFragment mine = Screens.page(main, MineFragment.class);
        TestSupport.waitFor("the residential chosen", () -> UserSessionStore.getInstance().getResidentialId(main) == 1);
        Object residential = Screens.record("residentials", 1);
        Screens.put(residential, "complaintType", 0);
        main.tabLayout.getTabAt(2).select();
        TestSupport.waitFor("the complaint entry hidden", () -> mine.rl_property_complaint.getVisibility() == View.GONE);
        Screens.put(residential, "complaintType", 1);
        main.tabLayout.getTabAt(0).select();
        main.tabLayout.getTabAt(2).select();
        TestSupport.waitFor("the complaint entry shown", () -> mine.rl_property_complaint.getVisibility() == View.VISIBLE);
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals("敏敏", mine.tvMineName.getText().toString());
        assertEquals("138****0005", ((TextView) mine.tvUserPhone).getText().toString());
        assertEquals(View.VISIBLE, mine.view_contact_property.getVisibility());
        assertEquals(103, mine.syncRoomList.get(0).getRoomId());
        assertTrue(TestSupport.server().state().log.contains("POST /property/renovation/checkUserIdentityByTelephone"));

        TestSupport.click(mine.rlMyHouse);
        Screens.started(main, MineRoomActivity.class);
        TestSupport.click(mine.llSet);
        Screens.started(main, AboutAppActivity.class);
    }
}
