/*
 * Turns a Feed item from the API into the observable card models the activity feed binds to, with
 * one static factory per card kind: article, video, portrait article, square article and message
 * cards. Each factory returns null when there is nothing to build. Otherwise it creates the model
 * and copies in the item's text, attribution, publish-time text, viewed flag and like count. It
 * also stores the caller's position, location, profile and channel ids. Attribution comes from the
 * shared getAttributionText, and the viewed flag and time text read app-wide state through
 * WeldaTraApplication.getInstance().
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.Util;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless helper: every member is static, so no instance is ever needed.
 */
public class ArticleCardModelInitializer {

    /**
     * Initializer for ArticleCardModel
     *
     * @return model, or null if there is no feed item
     */
    public static ArticleCardModel initializeArticleCard(Feed feedItem,
                                                         String cardPosition,
                                                         String cardLocation,
                                                         String profileId,
                                                         String channelId) {
        ArticleCardModel model = null;
        if (feedItem != null) {
            model = new ArticleCardModel();
            model.setFeedItem(feedItem);
            model.setCardLocation(cardLocation);
            // A non-blank title becomes the title with the description below it. Otherwise the
            // description is used as the title and the description text is left null. E.g. title "
            // " with description "New rules" gives title "New rules" and no description.
            if (StringUtils.isNotBlank(feedItem.getAttributes().getTitle())) {
                model.setTitleText(feedItem.getAttributes().getTitle());
                model.setDescriptionText(feedItem.getDescription());
            } else {
                model.setTitleText(feedItem.getDescription());
            }
            model.setFeedSourceText(feedItem.getFeedSourceText());
            model.setAttributionText(getAttributionText(feedItem));
            // The publish time is turned into text here by Util.timeDiffAsString, but
            // ArticleCardModel.getPublishedAtText still returns "" unless the item's publication
            // state is "published".
            model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));

            // A card counts as viewed only when both the app-wide content-viewed flag from
            // StateManager and the item's own flag are true; if the global flag is false, every
            // card shows as unviewed.
            model.setIsViewed(StateManager.getContentViewedFlag(WeldaTraApplication.getInstance())
                    && feedItem.getAttributes().getIsViewed());

            // Only the likes figure of the reaction counts is copied into the model.
            model.setReactionCounts(feedItem.getAttributes().getReactionCounts().getLikes());
            // These ids are not used to build the card; ArticleCardModel.initReadMore reads them
            // back when it builds tracking events.
            model.setProfileId(profileId);
            model.setCardPosition(cardPosition);
            model.setChannelId(channelId);
        }

        return model;
    }

    /**
     * Attribution comes only from the first button, and only when its type is exactly "label"
     * (case-sensitive). A null or empty button list, or any other type, yields "". E.g. buttons
     * [label "Sponsored", link "Open"] give "Sponsored", while [link "Open", label "Sponsored"]
     * give "".
     */
    private static String getAttributionText(Feed feedItem) {
        return feedItem.getAttributes().getButtons() != null && feedItem.getAttributes().getButtons().size() > 0 &&
                StringUtils.equals(feedItem.getAttributes().getButtons().get(0).getType(), "label") ?
                feedItem.getAttributes().getButtons().get(0).getButtonText() : "";
    }

    /**
     * Same mapping as the article card plus the video duration. It also returns null when the item
     * has no video attributes, because the duration is read from them.
     */
    public static VideoCardModel initializeVideoCard(Feed feedItem,
                                                     String cardPosition,
                                                     String cardLocation,
                                                     String profileId,
                                                     String channelId) {
        VideoCardModel model = null;
        if (feedItem != null && feedItem.getAttributes().getVideo() != null) {
            model = new VideoCardModel();
            model.setFeedItem(feedItem);
            if (StringUtils.isNotBlank(feedItem.getAttributes().getTitle())) {
                model.setTitleText(feedItem.getAttributes().getTitle());
                model.setDescriptionText(feedItem.getDescription());
            } else {
                model.setTitleText(feedItem.getDescription());
            }
            model.setCardLocation(cardLocation);
            model.setCardPosition(cardPosition);
            model.setFeedSourceText(feedItem.getFeedSourceText());
            model.setAttributionText(getAttributionText(feedItem));
            model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));
            // Safe to dereference because the video attributes were checked for null in the guard
            // above.
            model.setVideoDurationText(feedItem.getAttributes()
                    .getVideo()
                    .getDuration());

            model.setIsViewed(StateManager.getContentViewedFlag(WeldaTraApplication.getInstance()) &&
                    feedItem.getAttributes().getIsViewed());

            model.setReactionCounts(feedItem.getAttributes()
                    .getReactionCounts()
                    .getLikes());

            model.setProfileId(profileId);
            model.setChannelId(channelId);
        }

        return model;
    }

    /**
     * Builds an ArticleCardPortraitModel but returns it typed as ArticleCardModel, so callers that
     * need portrait-specific members must cast.
     */
    public static ArticleCardModel initializePortraitArticleCard(Feed feedItem,
                                                                 String cardPosition,
                                                                 String cardLocation,
                                                                 String profileId,
                                                                 String channelId) {
        ArticleCardModel model = null;
        if (feedItem != null) {
            model = new ArticleCardPortraitModel();
            model.setFeedItem(feedItem);
            if (StringUtils.isNotBlank(feedItem.getAttributes().getTitle())) {
                model.setTitleText(feedItem.getAttributes().getTitle());
                model.setDescriptionText(feedItem.getDescription());
            } else {
                model.setTitleText(feedItem.getDescription());
            }
            model.setCardLocation(cardLocation);
            model.setCardPosition(cardPosition);
            model.setFeedSourceText(feedItem.getFeedSourceText());
            model.setAttributionText(getAttributionText(feedItem));
            model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));


            model.setIsViewed(StateManager.getContentViewedFlag(WeldaTraApplication.getInstance()) &&
                    feedItem.getAttributes().getIsViewed());

            model.setReactionCounts(feedItem.getAttributes()
                    .getReactionCounts()
                    .getLikes());

            model.setProfileId(profileId);
            model.setChannelId(channelId);
        }

        return model;
    }

    /**
     * Unlike the other article factories, the square card takes the title as it is, even when
     * blank, and always sets the description too; there is no description-as-title fallback.
     */
    public static ArticleCardSquareModel initializeSquareArticleCard(Feed feedItem,
                                                                     String cardPosition,
                                                                     String cardLocation,
                                                                     String profileId,
                                                                     String channelId) {
        ArticleCardSquareModel model = null;
        if (feedItem != null) {
            model = new ArticleCardSquareModel();
            model.setFeedItem(feedItem);
            model.setTitleText(feedItem.getAttributes().getTitle());
            model.setDescriptionText(feedItem.getDescription());
            model.setFeedSourceText(feedItem.getFeedSourceText());
            model.setAttributionText(getAttributionText(feedItem));
            model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));


            model.setIsViewed(StateManager.getContentViewedFlag(WeldaTraApplication.getInstance())
                    &&feedItem.getAttributes().getIsViewed());

            model.setReactionCounts(feedItem.getAttributes()
                    .getReactionCounts()
                    .getLikes());
            model.setCardLocation(cardLocation);
            model.setCardPosition(cardPosition);
            model.setProfileId(profileId);
            model.setChannelId(channelId);
        }

        return model;
    }
    /**
     * Message cards read the item-level title rather than the attributes title. This is the only
     * factory that checks attributes for null, and it returns null in that case.
     */
    public static ArticleMessageModel initializeArticleMessageCard(Feed feedItem,
                                                                     String cardPosition,
                                                                     String cardLocation,
                                                                     String profileId,
                                                                     String channelId) {
        ArticleMessageModel model = null;
        if (feedItem != null && feedItem.getAttributes()!= null) {
            model = new ArticleMessageModel();
            model.setFeedItem(feedItem);
            // A blank or null title or description becomes "" rather than null; e.g. a title of "
            // " becomes "".
            model.setTitleText(StringUtils.isNotBlank(feedItem.getTitle())
                    ? feedItem.getTitle() : "");
            model.setDescriptionText(StringUtils.isNotBlank(feedItem.getDescription())
                    ? feedItem.getDescription() : "");
            model.setFeedSourceText(feedItem.getFeedSourceText());
            model.setAttributionText(getAttributionText(feedItem));
            model.setPublishedAtText(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));


            model.setIsViewed(StateManager.getContentViewedFlag(WeldaTraApplication.getInstance())
                    && feedItem.getAttributes().getIsViewed());

            model.setReactionCounts(feedItem.getAttributes()
                    .getReactionCounts()
                    .getLikes());
            model.setCardLocation(cardLocation);
            model.setCardPosition(cardPosition);
            model.setProfileId(profileId);
            model.setChannelId(channelId);
        }

        return model;
    }
}
