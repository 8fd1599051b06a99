package com.jalderia.zalratec.calls;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.business.config.MqttConfig;
import app.manager.UserSessionStore;

import com.jalderia.zalratec.TestSupport;
import com.jalderia.zalratec.mvp.ui.activity.MainCommonActivity;
import com.jalderia.zalratec.service.BSGMqttService;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Steps the call tests share: the resident signed in on the main screen, the app's MQTT service
 * running against the broker, the other side of the broker (the door panel and call server), and
 * pushes.
 */
final class Calls {
    private static ServiceController<BSGMqttService> mqtt;
    private static ServiceController<MqttService> paho;
    private static MqttClient panel;

    private Calls() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in as the seeded resident and returns the main screen the login opened. */
    static MainCommonActivity signedInMain() {
        trackTopActivity();
        return TestSupport.open(TestSupport.signIn(TestSupport.PHONE), MainCommonActivity.class);
    }

    /**
     * Ends the test: destroys the screens it opened (their timers and event subscriptions stop, as
     * they would when the user leaves them), stops the MQTT service, and lets the next test's new
     * application install again (AppUpdater and FileProvider keep state for the process).
     */
    static void close() {
        TestSupport.closeScreens();
        stopMqtt();
        app.manager.AppUpdater.getInstance().installing = false;
        try { // FileProvider keeps the first application's directories for the process
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric's ActivityManager lists no running task; as Android does, it now reports the
     * resumed screen as the top of the app's task (the call screens ask which screen is on top).
     */
    static void trackTopActivity() {
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) {
                ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                task.topActivity = a.getComponentName();
                task.baseActivity = a.getComponentName();
                shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
            }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Grants what the call screens ask for (camera, storage, microphone). */
    static void grantCallPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** The owner ids the service subscribes for (set at login). */
    static String[] ownerIds() {
        return UserSessionStore.getInstance().getOwnerIdStr(app()).split(",");
    }

    /**
     * Runs the MQTT service as Android would after the app asked for it: paho's MqttService answers
     * the binding (Robolectric runs no bound service by itself), and BSGMqttService connects and
     * subscribes. Returns once a message on the last owner topic reaches the app.
     */
    static BSGMqttService startMqtt() {
        paho = Robolectric.buildService(MqttService.class).create();
        Intent bind = new Intent().setClassName(app(), MqttService.class.getName());
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app(), MqttService.class), paho.get().onBind(bind));
        mqtt = Robolectric.buildService(BSGMqttService.class).create().startCommand(0, 1);
        TestSupport.waitFor("the MQTT connection", () -> BSGMqttService.mqttClient != null && BSGMqttService.mqttClient.isConnected());
        if (!probe(20)) throw new AssertionError("the app did not subscribe to its owner topics");
        return mqtt.get();
    }

    /** Returns once the app has handled every message published before this (the broker keeps their order). */
    static void sync() {
        if (!probe(1)) throw new AssertionError("the app did not receive a message on its owner topic");
    }

    /** Publishes a harmless message on the last owner topic up to the given times, until the app posts it on. */
    private static boolean probe(int tries) {
        String[] ids = ownerIds();
        Probe probe = new Probe("probe");
        EventBus.getDefault().register(probe);
        try {
            for (int t = 0; t < tries && !probe.seen; t++) {
                publish("/smartCloud/owner/" + ids[ids.length - 1] + "/msg", "{\"methodCode\":\"0\",\"recordMsg\":\"probe\"}");
                for (int i = 0; i < 20 && !probe.seen; i++) idle(50);
            }
            return probe.seen;
        } finally {
            EventBus.getDefault().unregister(probe);
        }
    }

    /** Runs the main looper for the given time, letting other threads work. */
    static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stops the MQTT service and paho's service (each test starts its own). */
    static void stopMqtt() {
        if (mqtt != null) mqtt.destroy();
        if (paho != null) paho.destroy();
        mqtt = null;
        paho = null;
        BSGMqttService.mqttClient = null;
        try {
            if (panel != null && panel.isConnected()) panel.disconnect();
        } catch (MqttException ignored) {
        }
        panel = null;
    }

    /** The other side of the broker: the door panel and the call server. */
    static MqttClient panel() {
        try {
            if (panel == null) {
                panel = new MqttClient(MqttConfig.brokerUri, "panel-" + System.nanoTime(), new MemoryPersistence());
                panel.connect();
            }
            return panel;
        } catch (MqttException e) {
            throw new AssertionError("no MQTT broker at " + MqttConfig.brokerUri, e);
        }
    }

    static void publish(String topic, String json) {
        try {
            panel().publish(topic, new MqttMessage(json.getBytes(StandardCharsets.UTF_8)));
        } catch (MqttException e) {
            throw new AssertionError(e);
        }
    }

    /** Collects what the app publishes on the topic from now on. */
    static List<String> listen(String topic) {
        List<String> got = new CopyOnWriteArrayList<>();
        try {
            panel().subscribe(topic, 0, (t, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        } catch (MqttException e) {
            throw new AssertionError(e);
        }
        return got;
    }

    /** The next screen of the given type the app started (from any context), skipping others started before it. */
    static Intent started(Class<?> type) {
        return started(type.getName());
    }

    /** The next screen started whose class name or action is the given one. */
    static Intent started(String classOrAction) {
        final Intent[] found = new Intent[1];
        TestSupport.waitFor(classOrAction + " started", () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null ? classOrAction.equals(i.getComponent().getClassName()) : classOrAction.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view of the list's row at the position, once the list is laid out on a phone-sized screen. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return row.itemView;
    }

    /** The first list on the screen. */
    static RecyclerView list(Activity screen) {
        return firstList(screen.getWindow().getDecorView());
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when no screen of the given type was started since the last look. */
    static boolean noneStarted(Class<?> type) {
        TestSupport.waitFor("the main thread", () -> true);
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return false;
        }
        return true;
    }

    /** Delivers a notification push whose extra "pushData" is the given JSON, as MobPush does. */
    static void push(String pushData) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pushData", pushData);
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setExtrasMap(extras);
        MobPush.deliver(app(), message);
        TestSupport.waitFor("the push", () -> true);
    }

    /** The server stand-in's records of a table, as JSON text. */
    static String table(String name) {
        List<?> rows = TestSupport.server().state().tables.get(name);
        return rows == null ? "[]" : String.valueOf(rows);
    }

    /** The names of the services the app asked to start since the last look. */
    static List<String> servicesStarted() {
        TestSupport.waitFor("the main thread", () -> true);
        List<String> names = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null) names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** Notes when a String event containing its text is posted. */
    public static final class Probe {
        final String text;
        volatile boolean seen;

        Probe(String text) {
            this.text = text;
        }

        @Subscribe
        public void on(String message) {
            if (message.contains(text)) seen = true;
        }
    }
}
