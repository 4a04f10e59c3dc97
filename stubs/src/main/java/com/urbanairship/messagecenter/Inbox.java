/*
 * Stand-in for the Urban Airship SDK (push, message center, in-app automation): a small
 * in-memory replacement written from the app's calls, not the real SDK. No network.
 */
package com.urbanairship.messagecenter;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The inbox, kept in memory. Messages come in from pushes (see PushManager); deleted messages
 * leave the inbox. Listeners are told on the main thread after every change.
 */
public class Inbox {

    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();

    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages.values());
    }

    public synchronized Set<String> getMessageIds() {
        return new LinkedHashSet<>(messages.keySet());
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message message : messages.values()) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    public void deleteMessages(Set<String> messageIds) {
        boolean changed = false;
        synchronized (this) {
            for (String messageId : messageIds) {
                Message message = messages.remove(messageId);
                if (message != null) {
                    message.markDeleted();
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyListeners();
        }
    }

    public void markMessagesRead(Set<String> messageIds) {
        boolean changed = false;
        synchronized (this) {
            for (String messageId : messageIds) {
                Message message = messages.get(messageId);
                if (message != null && !message.isRead()) {
                    message.markRead();
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyListeners();
        }
    }

    /** Adds an unread message unless one with this id is already in the inbox. */
    public void addMessage(String messageId, String title) {
        synchronized (this) {
            if (messages.containsKey(messageId)) {
                return;
            }
            messages.put(messageId, new Message(messageId, title));
        }
        notifyListeners();
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InboxListener listener : listeners) {
                listener.onInboxUpdated();
            }
        });
    }
}
