package com.jalderia.zalratec.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;

import org.robolectric.shadows.ShadowActivity;

import app.manager.UserSessionStore;

/** Steps the authorization tests share: the main screen of a signed-in resident, screens started, list rows. */
final class Auth {
    private Auth() {
    }

    /** Signs the resident (TestSupport.PHONE, or the given one) in and opens the main screen, once its home page has chosen the current residential. */
    static MainCommonActivity mainScreen() {
        return mainScreen(TestSupport.PHONE);
    }

    static MainCommonActivity mainScreen(String phone) {
        MainCommonActivity main = TestSupport.open(TestSupport.signIn(phone), MainCommonActivity.class);
        TestSupport.waitFor("the current residential", () -> UserSessionStore.getInstance().getResidentialId(main) != 0);
        drain();
        return main;
    }

    /** Forgets the screens started so far (system settings and the like the main screen asks for). */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** Waits until the list holds n rows, lays it out and returns row i. */
    static View row(RecyclerView rv, int n, int i) {
        TestSupport.waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    /**
     * The rows of a table of the server stand-in, copied as this sandbox's JSON objects (the stand-in's own
     * JsonObject is of the test class loader, not the sandbox's, so its rows are read through their text).
     */
    static List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        List<?> rows = TestSupport.server().state().table(table);
        synchronized (rows) {
            for (Object row : rows) out.add(JsonParser.parseString(row.toString()).getAsJsonObject());
        }
        return out;
    }

    /** The first row of the table whose field has the given text, or null. */
    static JsonObject find(String table, String key, String value) {
        for (JsonObject row : rows(table)) if (row.has(key) && value.equals(row.get(key).getAsString())) return row;
        return null;
    }

    /** In the picker dialog shown last, turns its wheels to the given values and taps "确定". */
    static void pick(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        int w = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE && w < values.length) {
                NumberPicker wheel = (NumberPicker) v;
                wheel.setValue(values[w++]);
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                TestSupport.click(v);
                return;
            }
        }
        throw new AssertionError("no 确定 in the picker");
    }

    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /**
     * A photo file: a light face on a dark ground. Photos with the same pose look alike (a little
     * noise aside); the other pose turns the picture on its side.
     */
    static File photo(String name, boolean otherPose, int noise) {
        try {
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(40, 40, 40));
            g.fillRect(0, 0, 160, 160);
            g.setColor(new Color(230, 200, 170));
            if (otherPose) g.fillRect(0, 0, 160, 60);
            else g.fillOval(40, 20, 80, 120);
            g.setColor(new Color(noise, noise, noise));
            g.fillRect(0, 150, 4, 4);
            g.dispose();
            File f = File.createTempFile(name, ".png");
            ImageIO.write(img, "png", f);
            return f;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the image picker the activity opened last with the given photo. */
    static void choosePhoto(Activity a, File f) {
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelImageActivity.class.getName(), picker.intent.getComponent().getClassName());
        drain();
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(f.getPath(), f.getName()));
        Intent data = new Intent();
        data.putParcelableArrayListExtra("EXTRA_RESULT", picked);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    /** The body of a GET of the address (a link the app hands out). */
    static String get(String address) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
            return body(c);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a submit button, once the app's one-second guard against repeated submits (ClickUtils) lets it through. */
    static void submit(View button) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TestSupport.click(button);
    }

    /** POSTs a JSON body to a path of the server stand-in (setting up what a test needs) and returns the answer. */
    static String post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    com.jalderia.common.app.config.AppConstants.baseUrl + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return body(c);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String body(java.net.HttpURLConnection c) throws IOException {
        try (java.io.InputStream in = c.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The texts a dialog shows, joined by spaces. */
    static String texts(Dialog dialog) {
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        StringBuilder sb = new StringBuilder();
        for (View v : views) if (v instanceof TextView) sb.append(((TextView) v).getText()).append(' ');
        return sb.toString().trim();
    }

    /** The wheels of a picker dialog, in order. */
    static List<View> wheels(Dialog picker) {
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<View> wheels = new ArrayList<>();
        for (View v : views) if (v instanceof NumberPicker) wheels.add(v);
        return wheels;
    }
}
