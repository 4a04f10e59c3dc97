/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.actions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A value given to an action, read from a push's JSON: a string, number, boolean, list or object. */
public class ActionValue {

    private final Object value;

    private ActionValue(Object value) {
        this.value = value;
    }

    /** Wraps a value read by org.json; arrays become lists of values. */
    public static ActionValue wrap(Object jsonValue) {
        if (jsonValue == null || jsonValue == JSONObject.NULL) {
            return new ActionValue(null);
        }
        if (jsonValue instanceof JSONArray) {
            JSONArray array = (JSONArray) jsonValue;
            List<ActionValue> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(wrap(array.opt(i)));
            }
            return new ActionValue(Collections.unmodifiableList(list));
        }
        return new ActionValue(jsonValue);
    }

    /** The list this value holds, or null when it is not a list. */
    @SuppressWarnings("unchecked")
    public List<ActionValue> getList() {
        return value instanceof List ? (List<ActionValue>) value : null;
    }

    /** The value as text: a string as it is, null as null, anything else in its JSON form. */
    public String coerceString() {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        return value.toString();
    }
}
