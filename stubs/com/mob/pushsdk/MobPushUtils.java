// Stand-in for MobPush's MobPushUtils (com.mob:MobPush), which is not served.
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the push data that a tapped notification leaves in the launch intent: every String extra
 * holding a JSON object becomes one entry of the array.
 */
public final class MobPushUtils {

    private MobPushUtils() {
    }

    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return parseExtras(intent);
    }

    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        return parseExtras(intent);
    }

    private static JSONArray parseExtras(Intent intent) {
        JSONArray array = new JSONArray();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) return array;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!(value instanceof String)) continue;
            String text = ((String) value).trim();
            if (!text.startsWith("{")) continue;
            try {
                array.put(new JSONObject(text));
            } catch (JSONException e) {
                // not push data
            }
        }
        return array;
    }
}
