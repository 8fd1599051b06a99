package com.jalderia.zalratec.doors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.manager.UserSessionStore;
import app.ui.dialog.MessageDialog;

import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Steps the door and key tests share: the main screen of a signed-in resident, and list rows. */
final class Doors {
    private Doors() {
    }

    /** The main screen after sign-in, once its home page has chosen the resident's room (as a user sees it settle before tapping on). */
    static MainCommonActivity signInToMain() {
        return signInToMain(TestSupport.PHONE);
    }

    static MainCommonActivity signInToMain(String phone) {
        MainCommonActivity main = TestSupport.open(TestSupport.signIn(phone), MainCommonActivity.class);
        TestSupport.waitFor("the home page's room", () -> UserSessionStore.getInstance().getRoomId(main) != 0);
        return main;
    }

    static <T extends Fragment> T fragment(MainCommonActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the list shows at least n rows, and returns the count. */
    static int rows(RecyclerView rv, int n) {
        TestSupport.waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv.getAdapter().getItemCount();
    }

    /** The last dialog of the type the app shows, once it shows. */
    static <T extends Dialog> T dialog(Class<T> type) {
        final Object[] found = new Object[1];
        TestSupport.waitFor("a " + type.getSimpleName(), () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int k = shown.size() - 1; k >= 0; k--)
                if (type.isInstance(shown.get(k)) && shown.get(k).isShowing()) {
                    found[0] = shown.get(k);
                    return true;
                }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Confirms the MessageDialog the app shows ("请您确认是否开门？" and the like). */
    static void confirm() {
        TestSupport.click(dialog(MessageDialog.class).confirmButton);
    }

    /** The item view of a row, laid out as the screen shows it. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** Rows of a table of the server stand-in (its JSON classes live outside the sandbox, so they are read back as text). */
    static List<JsonObject> table(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (Object o : new ArrayList<Object>(TestSupport.server().state().table(name)))
            out.add(JsonParser.parseString(o.toString()).getAsJsonObject());
        return out;
    }

    /** Adds a record to a table of the server stand-in (as a reader or the property office would). */
    static void insert(String table, String json) {
        Object st = TestSupport.server().state();
        try {
            ClassLoader cl = st.getClass().getClassLoader();
            Object tree = cl.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
            Object rec = tree.getClass().getMethod("getAsJsonObject").invoke(tree);
            st.getClass().getMethod("insert", String.class, cl.loadClass("com.google.gson.JsonObject")).invoke(st, table, rec);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start a screen of the given type (skipping others it started) and returns its intent. */
    static Intent started(Class<? extends Activity> type) {
        final Intent[] found = new Intent[1];
        TestSupport.waitFor(type.getSimpleName() + " started", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            return false;
        });
        return found[0];
    }

    /** The first view showing the text inside root (a dialog's or a screen's). */
    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view with " + text, found.isEmpty());
        return found.get(0);
    }

    static int count(String name) {
        return TestSupport.server().state().table(name).size();
    }
}
