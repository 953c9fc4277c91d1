package com.weldatra.advodroid.events;

/**
 * Posted when an action could not be done because there is no network connection.
 */
public class NoNetworkEvent {
}
