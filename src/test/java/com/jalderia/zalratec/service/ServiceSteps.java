package com.jalderia.zalratec.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.jalderia.common.module.mvp.ui.activity.selimage.PreviewImageActivity;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.zalratec.R;
import com.jalderia.zalratec.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Steps the tests of this area share: a picture on the phone picked through the app's picker. */
final class ServiceSteps {
    private ServiceSteps() {
    }

    /** Puts one picture on the phone (a file the media store lists) and grants camera and storage. */
    static File pictureOnPhone(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME});
                c.addRow(new Object[]{file.getAbsolutePath(), file.getName()});
                return c;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return file;
    }

    /**
     * In the picker the screen started (for a result), ticks the phone's first picture, previews it and confirms;
     * hands the picker's result back to the screen and returns it.
     */
    static Intent pickFirstPicture(Activity from) {
        Intent request = TestSupport.nextStarted(from);
        assertEquals(SelImageActivity.class.getName(), request.getComponent().getClassName());
        SelImageActivity picker = TestSupport.open(request, SelImageActivity.class);
        TestSupport.waitFor("the phone's pictures", () -> picker.adapter.getItemCount() > 1);
        View cell = row(picker.findViewById(R.id.rv), 1);
        TestSupport.click(cell.findViewById(R.id.iv_selected));
        TestSupport.click(picker.findViewById(R.id.tv_preview));
        PreviewImageActivity preview = TestSupport.follow(picker, PreviewImageActivity.class);
        assertEquals("1/1", preview.mCount.getText().toString());
        TestSupport.click(picker.findViewById(R.id.tv_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, result);
        return result;
    }

    /**
     * The server stand-in's records of a table whose key has the value, read as JSON in the test's own classes (the
     * stand-in's Gson classes live outside the sandbox).
     */
    static JsonArray rows(String table, String key, Object value) {
        return JsonParser.parseString(TestSupport.server().state().where(table, key, value).toString()).getAsJsonArray();
    }

    /** Lets the app's background calls land for the given time (for checks that nothing more happens). */
    static void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        TestSupport.waitFor("time to pass", () -> System.currentTimeMillis() > until);
    }

    /** The requests the server stand-in handled since the log had the given size. */
    static List<String> requestsSince(int logSize) {
        List<String> log = new ArrayList<>(TestSupport.server().state().log);
        return log.subList(Math.min(logSize, log.size()), log.size());
    }

    /** The view of a list's row, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }
}
