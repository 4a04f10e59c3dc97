/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Actions by name. This stand-in runs no actions of its own, so the registry starts empty and
 * {@link #getEntry} answers null for every name.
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

    public synchronized Entry getEntry(String name) {
        return entries.get(name);
    }
}
