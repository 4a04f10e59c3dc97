/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Actions by name: the tag actions "add_tags_action" and "remove_tags_action". A push's action
 * runs through its entry's predicate; a tag change the predicate lets through would go to the
 * SDK's server, which this stand-in has not, so nothing more is done with it.
 */
public class ActionRegistry {

    /** Decides whether an action may run for the given arguments. */
    public interface Predicate {
        boolean apply(ActionArguments arguments);
    }

    public static class Entry {
        private Predicate predicate;

        public void setPredicate(Predicate predicate) {
            this.predicate = predicate;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public ActionRegistry() {
        entries.put("add_tags_action", new Entry());
        entries.put("remove_tags_action", new Entry());
    }

    public synchronized Entry getEntry(String name) {
        return entries.get(name);
    }

    /** Runs the named action with the value a push gave it; an unknown name runs nothing. */
    public void run(String name, ActionValue value) {
        Entry entry = getEntry(name);
        Predicate predicate = entry == null ? null : entry.predicate;
        if (predicate != null) {
            predicate.apply(new ActionArguments(value));
        }
    }
}
