package com.weldatra.advodroid.activityfeed;

import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns feed items into the card models of a list at one location (feed, channel, profile...).
 * Each item gives exactly one card, so a paged list keeps its size.
 */
public class FeedModelConverter {

    private final String mCardLocation;
    private final String mProfileId;
    private final String mChannelId;

    public FeedModelConverter(String cardLocation, String profileId, String channelId) {
        mCardLocation = cardLocation;
        mProfileId = profileId;
        mChannelId = channelId;
    }

    public BaseCardModel convert(Feed feed) {
        return convert(feed, -1);
    }

    /**
     * The card for this item; an item that can't be shown gives a spinner placeholder.
     */
    public BaseCardModel convert(Feed feed, int position) {
        if (feed == null || feed.getAttributes() == null) {
            return new LoadingSpinnerModel();
        }
        Attributes attributes = feed.getAttributes();
        if (attributes.getReactionCounts() == null) {
            attributes.setReactionCounts(new ReactionCounts());
        }
        String cardPosition = String.valueOf(position);
        BaseCardModel card;
        if (StringUtils.equals("content_message", feed.getType())) {
            card = ArticleCardModelInitializer.initializeArticleMessageCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else if (StringUtils.equals("cta", feed.getType())
                && StringUtils.equals("channel_follow", attributes.getSubType())) {
            CtaPromotedChannelCardModel cta = new CtaPromotedChannelCardModel();
            cta.setFeedItem(feed);
            cta.setTitleText(attributes.getTitle());
            cta.setDescriptionText(feed.getDescription());
            cta.setCardLocation(mCardLocation);
            cta.setCardPosition(cardPosition);
            cta.setProfileId(mProfileId);
            cta.setChannelId(attributes.getSubjectId());
            card = cta;
        } else if (StringUtils.equals("question", feed.getType())) {
            QuestionTextAnswerCardModel question = new QuestionTextAnswerCardModel();
            question.setFeedItem(feed);
            question.setTitle(StringUtils.isNotBlank(attributes.getTitle()) ? attributes.getTitle() : feed.getDescription());
            question.setCardLocation(mCardLocation);
            question.setCardPosition(cardPosition);
            question.setProfileId(mProfileId);
            question.setChannelId(mChannelId);
            card = question;
        } else if (attributes.getVideo() != null) {
            card = ArticleCardModelInitializer.initializeVideoCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else {
            card = ArticleCardModelInitializer.initializeArticleCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        }
        return card != null ? card : new LoadingSpinnerModel();
    }
}
