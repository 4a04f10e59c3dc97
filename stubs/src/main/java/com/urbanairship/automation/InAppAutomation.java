/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.automation;

/**
 * In-app messages. This stand-in has no server to fetch messages from, so none are ever shown;
 * it keeps the paused flag that the app sets and reads.
 */
public class InAppAutomation {

    private static final InAppAutomation SHARED = new InAppAutomation();

    private volatile boolean paused;

    public static InAppAutomation shared() {
        return SHARED;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
