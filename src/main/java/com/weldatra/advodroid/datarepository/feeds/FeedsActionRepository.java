package com.weldatra.advodroid.datarepository.feeds;

import io.reactivex.Completable;

/**
 * The user actions on feed items that are mirrored into the local feed cache.
 */
public interface FeedsActionRepository {

    Completable setLikeStatus(String contentId, boolean isLiked);

    Completable setBookmarkStatus(String contentId, boolean isBookmarked);

    /**
     * Takes no boolean: a share is recorded and never reversed, unlike likes and bookmarks.
     */
    Completable setShareStatus(String contentId, String socialNetworkName);
}
