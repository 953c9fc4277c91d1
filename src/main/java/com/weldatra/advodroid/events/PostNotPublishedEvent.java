package com.weldatra.advodroid.events;

/**
 * Posted when a tapped post is no longer published.
 */
public class PostNotPublishedEvent {
}
