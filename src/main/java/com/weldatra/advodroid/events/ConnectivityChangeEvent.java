package com.weldatra.advodroid.events;

/**
 * Posted when the network connection comes or goes.
 */
public class ConnectivityChangeEvent {

    /**
     * False means the connection went away; true means it came back.
     */
    private final boolean mIsReconnected;

    public ConnectivityChangeEvent(boolean isReconnected) {
        mIsReconnected = isReconnected;
    }

    /**
     * True when the device has just got a connection back.
     */
    public boolean isReconnected() {
        return mIsReconnected;
    }
}
