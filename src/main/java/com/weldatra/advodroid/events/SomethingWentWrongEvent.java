package com.weldatra.advodroid.events;

/**
 * Posted when an action failed for a reason the user can't fix.
 */
public class SomethingWentWrongEvent {
}
