// Stand-in for MobPush's MobPushCustomMessage (com.mob:MobPush), which is not served.
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * A pass-through (custom) message: content and extras, as MobPush delivers it.
 */
public class MobPushCustomMessage {
    private String content;
    private HashMap<String, String> extrasMap;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content='" + content + "', extrasMap=" + extrasMap + '}';
    }
}
