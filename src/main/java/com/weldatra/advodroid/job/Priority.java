package com.weldatra.advodroid.job;

/**
 * Priorities given to queued jobs; any int is allowed, these are just the shared levels.
 */
public class Priority {

    // The higher the number the higher the priority.
    public static int LOW = 0;
    public static int MID = 500;
    public static int HIGH = 1000;
}
