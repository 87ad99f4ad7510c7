// Stand-in for Urban Airship's com.urbanairship.push.PushMessage (urbanairship-core): the push
// payload as string key/values, with the Airship keys the stand-in reads.
package com.urbanairship.push;

import android.os.Bundle;

import com.urbanairship.actions.ActionValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_PUSH_ID = "com.urbanairship.push.CANONICAL_PUSH_ID";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";
    public static final String EXTRA_METADATA = "com.urbanairship.metadata";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.notification_channel";
    public static final String EXTRA_PUBLIC_NOTIFICATION = "com.urbanairship.public_notification";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new LinkedHashMap<>(data == null ? new HashMap<>() : data);
    }

    public PushMessage(Bundle pushBundle) {
        this.data = new LinkedHashMap<>();
        if (pushBundle != null) {
            for (String key : pushBundle.keySet()) {
                Object value = pushBundle.get(key);
                if (value != null) data.put(key, String.valueOf(value));
            }
        }
    }

    /** True for messages sent through Airship (they carry com.urbanairship.* keys). */
    public boolean isAirshipPush() {
        // Any key with the com.urbanairship. prefix counts here, while the library looks only for
        // particular Airship keys such as the send id or the metadata.
        for (String key : data.keySet()) if (key.startsWith("com.urbanairship.")) return true;
        return false;
    }

    public Bundle getPushBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) bundle.putString(e.getKey(), e.getValue());
        return bundle;
    }

    public String getExtra(String key) { return data.get(key); }
    public String getAlert() { return data.get(EXTRA_ALERT); }
    public String getTitle() { return data.get(EXTRA_TITLE); }
    public String getSummary() { return data.get(EXTRA_SUMMARY); }
    public String getSendId() { return data.get(EXTRA_SEND_ID); }
    public String getCanonicalPushId() { return data.get(EXTRA_PUSH_ID); }
    public String getMetadata() { return data.get(EXTRA_METADATA); }
    public String getPublicNotificationPayload() { return data.get(EXTRA_PUBLIC_NOTIFICATION); }

    public String getNotificationChannel(String defaultChannel) {
        String channel = data.get(EXTRA_NOTIFICATION_CHANNEL);
        return channel == null || channel.isEmpty() ? defaultChannel : channel;
    }

    /** The actions payload: a JSON object of action name to value. */
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new LinkedHashMap<>();
        String json = data.get(EXTRA_ACTIONS);
        if (json == null || json.isEmpty()) return actions;
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String name = it.next();
                actions.put(name, new ActionValue(unwrap(object.get(name))));
            }
        } catch (JSONException e) {
            android.util.Log.e("UALib", "Unable to parse action payload: " + json, e);
        }
        return actions;
    }

    static Object unwrap(Object json) throws JSONException {
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, unwrap(o.get(k)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(unwrap(a.get(i)));
            return list;
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PushMessage && ((PushMessage) o).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
