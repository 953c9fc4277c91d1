package com.weldatra.advodroid.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Contract for the WeldaTra content provider.
 */
public final class WeldaTraContract {

    /**
     * The base URI of the content provider
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://com.weldatra.hef.android.googleplay.provider");

    /**
     * Definition of the feed table
     */
    public static final class Feed implements BaseColumns {

        /**
         * The content URI for this table.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "feed");

        /**
         * Private so the class only serves as a holder for the table constants.
         */
        private Feed() {
        }
    }
}
