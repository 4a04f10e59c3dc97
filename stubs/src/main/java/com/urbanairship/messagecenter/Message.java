/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.messagecenter;

/** One Message Center message: its id and its text (the alert of the push that brought it, if any). */
public class Message {

    private final String messageId;
    private final String title;
    private volatile boolean read;
    private volatile boolean deleted;

    Message(String messageId, String title) {
        this.messageId = messageId;
        this.title = title;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isDeleted() {
        return deleted;
    }

    void markRead() {
        read = true;
    }

    void markDeleted() {
        deleted = true;
    }
}
