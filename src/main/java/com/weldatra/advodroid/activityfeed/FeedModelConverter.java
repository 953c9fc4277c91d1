package com.weldatra.advodroid.activityfeed;

import android.support.v4.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DropDownQuestionModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.QuestionModel;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns feed items into the card models of a list at one location (feed, channel, profile...).
 * Each item gives exactly one card, so a paged list keeps its size.
 */
public class FeedModelConverter {

    private final String mCardLocation;
    private final String mProfileId;
    private final String mChannelId;
    /**
     * Not final and not required by the constructor. Date questions built before
     * setFragmentManager is called get a null fragment manager.
     */
    private FragmentManager mFragmentManager;

    public FeedModelConverter(String cardLocation, String profileId, String channelId) {
        mCardLocation = cardLocation;
        mProfileId = profileId;
        mChannelId = channelId;
    }

    /**
     * The fragment manager that a date question's picker opens in.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Without a position the card position becomes "-1".
     */
    public BaseCardModel convert(Feed feed) {
        return convert(feed, -1);
    }

    /**
     * The card for this item; an item that can't be shown gives a spinner placeholder.
     */
    public BaseCardModel convert(Feed feed, int position) {
        // An item without attributes still yields a card, a spinner, so the list stays the same
        // length as the feed.
        if (feed == null || feed.getAttributes() == null) {
            return new LoadingSpinnerModel();
        }
        Attributes attributes = feed.getAttributes();
        // Fills in empty counts on the item itself, so later readers of this feed item, such as
        // the adapter's like count, see a non-null value.
        if (attributes.getReactionCounts() == null) {
            attributes.setReactionCounts(new ReactionCounts());
        }
        String cardPosition = String.valueOf(position);
        BaseCardModel card;
        String type = feed.getType();
        String subType = attributes.getSubType();
        List<Questions> questions = attributes.getQuestions() != null ? attributes.getQuestions() : new ArrayList<>();
        // Order matters: type checks come before the video check. A typed item that also carries a
        // video keeps its typed card.
        if (StringUtils.equals("content_message", type)) {
            card = ArticleCardModelInitializer.initializeArticleMessageCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else if (StringUtils.equals("cta", type) && StringUtils.equals("channel_follow", subType)) {
            CtaPromotedChannelCardModel cta = new CtaPromotedChannelCardModel();
            cta.setFeedItem(feed);
            cta.setTitleText(attributes.getTitle());
            cta.setDescriptionText(feed.getDescription());
            cta.setCardLocation(mCardLocation);
            cta.setCardPosition(cardPosition);
            cta.setProfileId(mProfileId);
            // The CTA's channel is the item's subject, not this list's channel. The final block
            // keeps it unless it is null.
            cta.setChannelId(attributes.getSubjectId());
            cta.setFollowerCount(attributes.getFollowerCount());
            // Shows as not following when the cache manager is not yet available.
            cta.setFollowStatus(CacheManager.getInstance() != null
                    && CacheManager.getInstance().isFollowingChannel(attributes.getSubjectId()));
            card = cta;
        } else if (StringUtils.equals("carousel", type)) {
            CarouselCardModel carousel = new CarouselCardModel();
            carousel.setFeedItem(feed);
            carousel.setTitle(attributes.getTitle());
            carousel.setCarouselItems(attributes.getCarouselItems());
            carousel.setCardLocation(mCardLocation);
            carousel.setCardPosition(cardPosition);
            carousel.setProfileId(mProfileId);
            carousel.setChannelId(mChannelId);
            card = carousel;
        } else if (StringUtils.equals("question", type) && StringUtils.equals("onboarding", subType)) {
            OnboardingQuestionsCardDataModel onboarding = new OnboardingQuestionsCardDataModel();
            onboarding.setFeedItem(feed);
            for (Questions question : questions) {
                // dropdown and date_picker get their own models; any other question type, null
                // included, becomes a plain QuestionModel.
                onboarding.mQuestionCardModels.add(StringUtils.equals("dropdown", question.getQuestionType())
                        ? new DropDownQuestionModel(question)
                        : StringUtils.equals("date_picker", question.getQuestionType())
                        ? new DatePickerQuestionModel(question, mFragmentManager) : new QuestionModel(question));
            }
            card = onboarding;
        } else if (StringUtils.equals("question", type)) {
            BaseQuestionCardModel question;
            // Only the first question is used; with none, a text-answer card is built.
            Questions asked = questions.isEmpty() ? null : questions.get(0);
            if (asked != null && StringUtils.equals("dropdown", asked.getQuestionType())) {
                QuestionDropDownCardModel dropDown = new QuestionDropDownCardModel();
                dropDown.setHelpText(asked.getHelpText());
                dropDown.setChoices(asked.getChoices());
                question = dropDown;
            } else {
                question = new QuestionTextAnswerCardModel();
                question.setHelpText(asked != null ? asked.getHelpText() : null);
            }
            question.setFeedItem(feed);
            question.setRequiredQuestion(true);
            // Title fallback: the question's text first, then a non-blank item title, else the
            // item description.
            question.setTitle(asked != null ? asked.getQuestionText()
                    : StringUtils.isNotBlank(attributes.getTitle()) ? attributes.getTitle() : feed.getDescription());
            card = question;
        } else if (StringUtils.equals("onboarding_video", type)) {
            OnboardingVideoCardDataModel video = new OnboardingVideoCardDataModel();
            video.setFeedItem(feed);
            video.setTitleText(attributes.getTitle());
            video.setDescriptionText(feed.getDescription());
            // Only the first button's text is shown; with no buttons it is null.
            video.setButton1Text(attributes.getButtons() != null && !attributes.getButtons().isEmpty()
                    ? attributes.getButtons().get(0).getButtonText() : null);
            card = video;
        } else if (attributes.getVideo() != null) {
            card = ArticleCardModelInitializer.initializeVideoCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else if (StringUtils.equals("portrait", subType)) {
            card = ArticleCardModelInitializer.initializePortraitArticleCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else if (StringUtils.equals("square", subType)) {
            card = ArticleCardModelInitializer.initializeSquareArticleCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        } else {
            card = ArticleCardModelInitializer.initializeArticleCard(feed, cardPosition, mCardLocation, mProfileId, mChannelId);
        }
        // Location, position and profile are set for every card, overriding whatever the
        // initializers set. The channel falls back to this list's channel only when the card has
        // none.
        if (card != null) {
            card.setCardLocation(mCardLocation);
            card.setCardPosition(cardPosition);
            card.setProfileId(mProfileId);
            if (card.getChannelId() == null) {
                card.setChannelId(mChannelId);
            }
        }
        // A null from an initializer becomes a spinner, keeping one card per item.
        return card != null ? card : new LoadingSpinnerModel();
    }
}
