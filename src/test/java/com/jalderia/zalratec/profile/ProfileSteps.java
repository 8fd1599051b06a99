package com.jalderia.zalratec.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Steps the profile tests share: pictures picked through the app's picker, the date wheels. */
final class ProfileSteps {
    private ProfileSteps() {
    }

    /** The next intent started with the given action (one that names no screen, such as the dialer's). */
    static Intent nextWithAction(Activity from, String action) {
        Intent[] next = new Intent[1];
        TestSupport.waitFor("an intent " + action, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && action.equals(next[0].getAction()));
        return next[0];
    }

    /**
     * Puts a picture on the phone: a PNG of the given pattern (stripes every `stripe` pixels, 0 for plain grey),
     * listed by the media store; grants camera and storage.
     */
    static File pictureOnPhone(String name, int stripe) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++)
                img.setRGB(x, y, stripe == 0 ? 0x808080 : ((x / stripe + y / stripe) % 2 == 0 ? 0xFFFFFF : 0x000000));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", file);
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME});
                c.addRow(new Object[]{file.getAbsolutePath(), file.getName()});
                return c;
            }
            @Override public String getType(Uri uri) { return "image/png"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return file;
    }

    /** In the picker the screen started for a result, ticks the phone's picture, confirms, and hands the result back. */
    static void pickPicture(Activity from) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(SelImageActivity.class.getName(), request.getComponent().getClassName());
        SelImageActivity picker = TestSupport.open(request, SelImageActivity.class);
        TestSupport.waitFor("the phone's pictures", () -> picker.adapter.getItemCount() > 1);
        RecyclerView grid = picker.findViewById(R.id.rv);
        layout(grid);
        TestSupport.click(grid.getChildAt(1).findViewById(R.id.iv_selected));
        TestSupport.click(picker.findViewById(R.id.tv_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** In the date picker on top, turns the year, month and day wheels and confirms. */
    static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a date picker", dialog);
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        List<NumberPicker> wheels = new ArrayList<>();
        View confirm = null;
        for (View v : all) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) confirm = v;
        }
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        TestSupport.click(confirm);
    }

    /** The server stand-in's records of a table whose key equals value (copied across the sandbox as JSON text). */
    static JsonArray rows(String table, String key, Object value) {
        return JsonParser.parseString(TestSupport.server().state().where(table, key, value).toString()).getAsJsonArray();
    }

    /** How many requests "METHOD /path" the server stand-in has handled. */
    static int requests(String methodAndPath) {
        int n = 0;
        for (String e : new ArrayList<>(TestSupport.server().state().log)) if (e.equals(methodAndPath)) n++;
        return n;
    }

    /** The first such record, or null. */
    static JsonObject row(String table, String key, Object value) {
        JsonArray a = rows(table, key, value);
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    static View find(View root, String text) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        return null;
    }

    /** The first view of the given class under root, or null. */
    static View find(View root, Class<?> type) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (type.isInstance(v)) return v;
        return null;
    }

    static View textView(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view showing " + text);
        return v;
    }

    static boolean shows(Dialog d, String text) {
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), into);
    }
}
