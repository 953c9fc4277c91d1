package com.weldatra.advodroid;

/**
 * Constants and small enums shared across the app.
 */
public final class ApplicationConstants {

    private ApplicationConstants() {
    }

    /**
     * Which content list a ContentListActivity shows. Deep links carry the ordinal, so new values
     * go at the end.
     */
    public enum ContentListType {
        /**
         * Deep links carry the ordinal, so RECENT is 0 and SEARCH_VIEW_ALL is 4; reordering these
         * constants would change which list a link opens.
         */
        RECENT,
        BOOKMARK,
        LIKE,
        SUBMISSION_SUMMARY,
        SEARCH_VIEW_ALL
    }

    /**
     * Filter values of the bookmark list, sent as they are to the API.
     */
    public static final class ContentListFilterType {
        public static final String ALL = "all";
        public static final String UNREAD = "unread";

        private ContentListFilterType() {
        }
    }

    /**
     * Short lists (carousels) on the profile and summary screens. The lower-case name of a
     * submission list is the status the API filters on.
     */
    public enum ShortListType {
        DEFAULT,
        RECENT,
        BOOKMARK,
        FOLLOWING,
        /**
         * The API receives PUBLISHED as "published" and SCHEDULED as "scheduled", so renaming a
         * constant changes the filter that is sent.
         */
        PUBLISHED,
        PENDING,
        ARCHIVED,
        SCHEDULED
    }

    /**
     * Screens that an empty list's button leads to.
     */
    public enum LocationCode {
        LOGIN,
        MY_FEED
    }

    /**
     * What changed on a feed item, as posted in UpdateFeedItemEvent.
     */
    public enum UpdateEventType {
        LIKE,
        BOOKMARK,
        SHARE,
        LIKES_LIST
    }

    /**
     * Which bottom sheet ShareIntentBlankActivity opens.
     */
    public enum BottomSheetDialogType {
        SHARE_DRAWER,
        OVERFLOW_MENU
    }

    public enum ShareDialogEventType {
        CLOSE
    }

    public enum FingerprintRegistrationState {
        FINGERPRINT_SUCCESS,
        FINGERPRINT_CANCEL
    }

    /**
     * Stages of a video submission after the user posts it.
     */
    public enum VideoSubmissionState {
        UPLOADING_VIDEO,
        PROCESSING_VIDEO
    }
}
