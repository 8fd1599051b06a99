package com.jalderia.zalratec.doors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.model.Image;
import com.jalderia.zalratec.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.zalratec.AppTestRunner;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanOpenDoorActivity;
import com.jalderia.zalratec.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.zalratec.mvp.ui.fragment.KeyFragment;

import app.core.common.widget.picker.view.OptionsPickerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Scanning a code: the scan screen reads a QR picture, and the main screen acts on what the code says. */
@RunWith(AppTestRunner.class)
public class ScanTest {

    static File qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        File f = File.createTempFile("code", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void aDoorsQrPictureReadOnTheScanScreenOpensThatDoor() throws Exception {
        MainCommonActivity main = Doors.signInToMain();
        main.tabLayout.getTabAt(1).select();
        KeyFragment keys = Doors.fragment(main, KeyFragment.class);
        TestSupport.click(keys.ivScan);
        Intent scan = Doors.started(ScanerCodeActivity.class);
        assertEquals(1201, scan.getIntExtra("ui_type", 0));
        ScanerCodeActivity scanner = TestSupport.open(scan, ScanerCodeActivity.class);
        TestSupport.click(Doors.withText(scanner.getWindow().getDecorView(), "相册"));
        Intent album = Doors.started(SelImageActivity.class);
        File qr = qrPicture("https://open.example/app?action=open&pointId=DC0002&2");
        ArrayList<Image> chosen = new ArrayList<>();
        chosen.add(new Image(qr.getPath(), qr.getName()));
        int before = Doors.count("openLogs");
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", chosen));
        assertTrue(scanner.isFinishing());
        TestSupport.waitFor("door opened", () -> Doors.count("openLogs") > before);
        JsonObject log = Doors.table("openLogs").get(before);
        assertEquals("DC0002", log.get("deviceCode").getAsString());
        assertEquals(2, log.get("direction").getAsInt());
        assertTrue(log.get("success").getAsBoolean());
    }

    @Test
    public void scannedCodesLeadWhereTheirActionSays() {
        MainCommonActivity main = Doors.signInToMain();
        // an open code without a direction opens inwards (1)
        int before = Doors.count("openLogs");
        EventBus.getDefault().post(new ScanCodeResultEntity(1201, "action=open&pointId=DC0001"));
        TestSupport.waitFor("door opened", () -> Doors.count("openLogs") > before);
        assertEquals(1, Doors.table("openLogs").get(before).get("direction").getAsInt());

        // a community's application code opens the room picker on that community
        EventBus.getDefault().post(new ScanCodeResultEntity(1201, "action=application&communityId=2&communityName=海湾小区"
                + "&province=广东省&provinceId=440000&city=深圳市&cityId=440300&district=宝安区&districtId=440306"));
        Intent plot = Doors.started(SelectPlotActivity.class);
        QueryResidentiallistByNameResponse.Rows community = plot.getParcelableExtra("apply_key_scan_data");
        assertEquals(2, community.getResidentialId());
        assertEquals("海湾小区", community.getResidentialName());
        assertEquals("440306", community.getDistrictId());

        // a channel's code opens the channel with the owner and the people chosen
        EventBus.getDefault().post(new ScanCodeResultEntity(1201, "action=multipass&id=604&channelPosition=南门人行通道&direction=2"));
        Intent channel = Doors.started(ScanOpenDoorActivity.class);
        assertEquals("604", channel.getStringExtra("channel_id"));
        ScanOpenDoorActivity pass = TestSupport.open(channel, ScanOpenDoorActivity.class);
        TestSupport.click(pass.peopleText);
        OptionsPickerView picker = Doors.dialog(OptionsPickerView.class);
        picker(picker.getWindow().getDecorView()).setValue(2);
        TestSupport.click(Doors.withText(picker.getWindow().getDecorView(), "确定"));
        assertEquals("带入人数：2人", pass.peopleText.getText().toString());
        int opened = Doors.count("openLogs");
        TestSupport.click(Doors.withText(pass.getWindow().getDecorView(), "确认开门"));
        TestSupport.waitFor("channel opened", () -> Doors.count("openLogs") > opened);
        JsonObject log = Doors.table("openLogs").get(opened);
        assertEquals("channel", log.get("mode").getAsString());
        assertEquals(2, log.get("number").getAsInt());
        assertEquals(2, log.get("direction").getAsInt());
        TestSupport.waitFor("the channel screen closed", pass::isFinishing);

        // a code of another kind, or a scan for the community picker, does nothing here
        while (shadowOf(main).getNextStartedActivity() != null) ;
        EventBus.getDefault().post(new ScanCodeResultEntity(1201, "hello"));
        EventBus.getDefault().post(new ScanCodeResultEntity(1202, "action=open&pointId=DC0001"));
        TestSupport.waitFor("nothing", () -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(opened + 1, Doors.count("openLogs"));
    }

    static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                NumberPicker p = picker(((ViewGroup) v).getChildAt(k));
                if (p != null) return p;
            }
        return null;
    }
}
