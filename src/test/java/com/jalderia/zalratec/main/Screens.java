package com.jalderia.zalratec.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Steps the tests of the main screens share: signing in to the main screen, its pages, started screens and list rows. */
final class Screens {
    /** A resident of seed.json with a synced room in 星河花园 (owner 541) and a tenant's room in 天河公寓 (owner 542, room 301). */
    static final String RESIDENT = "13800000005";

    private Screens() {
    }

    /** Logs in through the login screen and opens the main screen the login started. */
    static MainCommonActivity signInToMain(String phone) {
        return TestSupport.open(TestSupport.signIn(phone), MainCommonActivity.class);
    }

    static <T extends Fragment> T page(MainCommonActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the main screen");
    }

    /** The next screen of the given class that the app started (other screens started meanwhile are passed over). */
    static Intent started(Activity from, Class<?> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        TestSupport.waitFor("the start of " + type.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found.set(i);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** The requests the server stand-in handled since it had handled `from` of them ("METHOD /path"). */
    static List<String> requestsSince(int from) {
        List<String> log = TestSupport.server().state().log;
        synchronized (log) {
            return new ArrayList<>(log.subList(from, log.size()));
        }
    }

    /** The dialog of the given class that is showing, or null. */
    static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** The next intent with the given action that the app started (from a screen or from the application). */
    static Intent startedFor(String action) {
        AtomicReference<Intent> found = new AtomicReference<>();
        TestSupport.waitFor("an intent " + action, () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (action.equals(i.getAction())) {
                    found.set(i);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** The item view of a list row, laid out as the screen would show it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /**
     * A record of the server stand-in's table by id. The server's JSON classes are not the
     * sandbox's, so records are read through their text and changed through reflection.
     */
    static Object record(String table, int id) {
        for (Object o : new ArrayList<Object>(TestSupport.server().state().table(table))) {
            JsonObject row = JsonParser.parseString(o.toString()).getAsJsonObject();
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " " + id);
    }

    static JsonObject read(Object record) {
        return JsonParser.parseString(record.toString()).getAsJsonObject();
    }

    static void put(Object record, String key, Number value) {
        try {
            record.getClass().getMethod("addProperty", String.class, Number.class).invoke(record, key, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The room link {roomId, isSynced ...} of a server owner record. */
    static Object roomLink(int ownerId, int roomId) {
        try {
            Object owner = record("owners", ownerId);
            Object rooms = owner.getClass().getMethod("getAsJsonArray", String.class).invoke(owner, "rooms");
            for (Object e : (Iterable<?>) rooms) {
                Object link = e.getClass().getMethod("getAsJsonObject").invoke(e);
                if (read(link).get("roomId").getAsInt() == roomId) {
                    return link;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("owner " + ownerId + " has no room " + roomId);
    }

    static int reads(int ownerId, int broadcastId) {
        int n = 0;
        for (Object o : new ArrayList<Object>(TestSupport.server().state().table("broadcastReads"))) {
            JsonObject r = read(o);
            n += r.get("ownerId").getAsInt() == ownerId && r.get("broadcastId").getAsInt() == broadcastId ? 1 : 0;
        }
        return n;
    }
}
