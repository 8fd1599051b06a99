package com.jalderia.zalratec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.widget.TextView;

import app.ui.dialog.CityLocationDialog;
import app.ui.dialog.OptionDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.entity.AddressSelBean;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.zalratec.mvp.ui.activity.search.SearchActivity;
import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing community, building and room: by the located city, from all communities, and by search. */
@RunWith(AppTestRunner.class)
public class SelectPlotTest {

    @After
    public void noLocation() {
        AMapLocationClient.setDeliveredLocation(null);
    }

    private static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static void locatedIn(String city, double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps(true);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("广东省");
        fix.setCity(city);
        fix.setDistrict("宝安区");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        AMapLocationClient.setDeliveredLocation(fix);
    }

    /** The name a row shows: communities and buildings in tv_name, rooms in tv. */
    private static String name(androidx.recyclerview.widget.RecyclerView list, int row) {
        android.view.View item = Screens.row(list, row);
        TextView name = item.findViewById(R.id.tv_name);
        return name.getText().length() > 0 ? name.getText().toString() : ((TextView) item.findViewById(R.id.tv)).getText().toString();
    }


    @Test
    public void communitiesOfTheLocatedCityThenBuildingThenRoomLeadToTheKeyApplication() {
        locatedIn("深圳市", 22.5560, 113.8840);
        MainCommonActivity main = Screens.signInToMain(TestSupport.PHONE);
        HomeFragment home = Screens.page(main, HomeFragment.class);
        TestSupport.waitFor("the residentials", () -> home.remoteKeyList.size() > 0);
        TestSupport.click(home.tvResidentialName);
        TestSupport.click(Screens.row(home.dropDownList, home.remoteKeyList.size()).findViewById(R.id.rl_add));
        SelectPlotActivity plot = TestSupport.open(Screens.started(main, SelectPlotActivity.class), SelectPlotActivity.class);

        TestSupport.waitFor("the city dialog", () -> Screens.showing(CityLocationDialog.class) != null);
        Dialog city = Screens.showing(CityLocationDialog.class);
        assertTrue(((TextView) city.findViewById(R.id.location_tip)).getText().toString().contains("深圳市"));
        TestSupport.click(city.findViewById(R.id.dialog_ok));
        TestSupport.waitFor("the communities of 深圳市", () -> plot.communityList.size() == 2);
        assertEquals("海湾小区", name(plot.cityRecyclerView, 0));
        assertEquals("星河花园", name(plot.cityRecyclerView, 1));

        TestSupport.click(Screens.row(plot.cityRecyclerView, 1));
        TestSupport.waitFor("the buildings", () -> plot.buildingList.size() == 2);
        assertEquals(1, plot.viewpagerLocation.getCurrentItem());
        assertEquals("1栋", name(plot.buildingRecyclerView, 0));
        TestSupport.click(Screens.row(plot.buildingRecyclerView, 0));
        TestSupport.waitFor("the rooms", () -> plot.roomList.size() == 2);
        assertEquals(2, plot.viewpagerLocation.getCurrentItem());
        assertEquals("1102", name(plot.roomRecyclerView, 1));

        TestSupport.click(Screens.row(plot.roomRecyclerView, 1));
        Intent apply = Screens.started(plot, ApplyKeyNewActivityActivity.class);
        assertEquals("星河花园>1栋>1102", apply.getStringExtra("sel_city"));
        assertEquals(1, apply.getIntExtra("residential_id", 0));
        assertEquals(11, apply.getIntExtra("building_id", 0));
        assertEquals(102, apply.getIntExtra("room_id", 0));
        assertEquals(10, apply.getIntExtra("organization_id", 0));
    }

    @Test
    public void withoutLocationAllCommunitiesAreListed() {
        // Location permission refused: nothing is looked up, the screen says how to allow it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps(true);
        SelectPlotActivity refused = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), SelectPlotActivity.class), SelectPlotActivity.class);
        refused.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.showedToast("未开启定位权限，请手动到设置去开去权限"));
        assertEquals(0, refused.communityList.size());

        // GPS off: the user declines to turn it on and gets every community, one page of them.
        gps(false);
        SelectPlotActivity plot = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), SelectPlotActivity.class), SelectPlotActivity.class);
        TestSupport.click(Screens.showing(OptionDialog.class).findViewById(R.id.dilog_cancel));
        TestSupport.waitFor("all communities", () -> plot.communityList.size() >= 3);
        assertTrue(plot.searchAllCommunities);
        assertEquals("星河花园", name(plot.cityRecyclerView, 0));
        plot.loadNextPageOrNotify();
        assertTrue(ShadowToast.showedToast("已是最新！"));
    }

    @Test
    public void searchingACommunityByNameSelectsItOnThePicker() {
        gps(false);
        SelectPlotActivity plot = TestSupport.open(new Intent(RuntimeEnvironment.getApplication(), SelectPlotActivity.class), SelectPlotActivity.class);
        TestSupport.click(Screens.showing(OptionDialog.class).findViewById(R.id.dilog_cancel));
        TestSupport.waitFor("all communities", () -> plot.communityList.size() >= 3);

        TestSupport.click(plot.tvSearch);
        Intent searchIntent = Screens.started(plot, SearchActivity.class);
        assertEquals(0, searchIntent.getIntExtra("search_type", -1));
        SearchActivity search = TestSupport.open(searchIntent, SearchActivity.class);
        search.etSearch.setText("花园");
        TestSupport.waitFor("the first search", () -> search.areaList.size() == 1);
        search.loadMore();
        search.etSearch.setText("海湾");
        TestSupport.waitFor("the search result", () -> search.areaList.size() == 1 && "宝安区海湾路8号".equals(search.areaList.get(0).getValue()));
        TestSupport.click(Screens.row(search.rlSearchList, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        AddressSelBean.AreaBean picked = result.getParcelableExtra("extra_result");
        assertEquals(0, picked.getType());
        assertEquals(2, picked.getResidentialId());
        assertTrue(search.isFinishing());

        plot.onActivityResult(101, Activity.RESULT_OK, result);
        TestSupport.waitFor("the buildings of 海湾小区", () -> plot.buildingList.size() == 1);
        assertEquals("A座", plot.buildingList.get(0).getCityname());
        assertEquals(2, plot.communityList.get(plot.selectedCommunityIndex).getResidentialId());
    }

    @Test
    public void searchingARoomByNumberLeadsToTheKeyApplication() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("search_type", 2).putExtra("residential_id", 1).putExtra("building_id", 11)
                .putExtra("residential_name", "星河花园").putExtra("buildingl_name", "1栋");
        SearchActivity search = TestSupport.open(intent, SearchActivity.class);
        assertEquals("搜索房屋", search.tvTitleName.getText().toString());
        search.etSearch.setText("1102");
        TestSupport.waitFor("the room found", () -> search.areaList.size() == 1);
        TestSupport.click(Screens.row(search.rlSearchList, 0));
        Intent apply = Screens.started(search, ApplyKeyNewActivityActivity.class);
        assertEquals("星河花园>1栋>1102", apply.getStringExtra("sel_city"));
        assertEquals(102, apply.getIntExtra("room_id", 0));
        assertEquals(10, apply.getIntExtra("organization_id", 0));
    }
}
