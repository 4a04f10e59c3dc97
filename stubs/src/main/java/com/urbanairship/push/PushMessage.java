/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A push as this stand-in reads it from the FCM data map: "alert" is the text to show,
 * "actions" a JSON object of action name to value, "inbox_message_id" the id of a Message Center
 * message that the push brings. A push with none of these is not for this SDK.
 */
public class PushMessage {

    private static final String ALERT_KEY = "alert";
    private static final String ACTIONS_KEY = "actions";
    private static final String INBOX_MESSAGE_ID_KEY = "inbox_message_id";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getAlert() {
        return data.get(ALERT_KEY);
    }

    /** The push's actions by name; empty when it has none or they are not a JSON object. */
    public Map<String, ActionValue> getActions() {
        String json = data.get(ACTIONS_KEY);
        if (json == null) {
            return Collections.emptyMap();
        }
        Map<String, ActionValue> actions = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, ActionValue.wrap(object.get(name)));
            }
        } catch (JSONException e) {
            return Collections.emptyMap();
        }
        return actions;
    }

    Map<String, String> getData() {
        return data;
    }

    String getInboxMessageId() {
        return data.get(INBOX_MESSAGE_ID_KEY);
    }

    public boolean isAirshipPush() {
        return data.containsKey(ALERT_KEY) || data.containsKey(INBOX_MESSAGE_ID_KEY) || data.containsKey(ACTIONS_KEY);
    }
}
