package com.weldatra.advodroid.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Debounces user events: trigger() lets an event through only when the same event did not pass
 * within the last 500 ms, so a double tap opens one screen.
 */
public class EventQueue {

    public static final String CLICK = "click";
    public static final String CARD_CLICK = "card_click";

    private static final long MIN_INTERVAL_MS = 500;
    private static EventQueue sInstance;

    private final Map<String, Long> mLastTriggered = new HashMap<>();

    public EventQueue() {
    }

    public static synchronized EventQueue getInstance() {
        if (sInstance == null) {
            sInstance = new EventQueue();
        }
        return sInstance;
    }

    public synchronized boolean trigger(String event) {
        long now = SystemClock.elapsedRealtime();
        Long last = mLastTriggered.get(event);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return false;
        }
        mLastTriggered.put(event, now);
        return true;
    }
}
