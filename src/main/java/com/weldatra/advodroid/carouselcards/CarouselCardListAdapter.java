/*
 * Feeds a multi-type data-bound list with channel cards built from feed items, plus an optional
 * leading header and, for the following short list, a trailing footer. The constructor records the
 * display options and injects the cache manager, which swapChannelList passes to the card
 * initializers. getItemLayoutId maps each item's class to its layout, and bindItem attaches the
 * shared click handler to every bound row.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodelInitializers.CarouselCardInitializer;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselHeaderCard;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Short List adapter class displays list of promoted channels or icon of the channels which user
 * follows
 *
 */
public class CarouselCardListAdapter extends MultiTypeDataBoundAdapter  {

    private BaseArticleCardClickHandler mCardClickHandler;
    private String mProfileId;
    private String mChannelId;
    private boolean isAddHeader;
    private boolean isProfileShortList;
    private String mLocation;
    private ApplicationConstants.ShortListType mShortLisType;

    public CarouselCardListAdapter( String profileId,
                                    String channelId,
                                    boolean isProfileShortList,
                                    boolean isAddHeader,
                                    ApplicationConstants.ShortListType shortListType,
                                    String location,
                                    BaseArticleCardClickHandler handler) {
        this.isAddHeader = isAddHeader;
        this.isProfileShortList = isProfileShortList;
        mShortLisType = shortListType;
        mProfileId = profileId;
        mChannelId = channelId;
        mLocation = location;
        mCardClickHandler = handler;
        // Only this call fills mCacheManager, and swapChannelList hands that manager to the card
        // initializers.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }


    @Override
    public int getItemLayoutId(int position) {
        Object objectItem = getItem(position);
        if (objectItem instanceof CarouselPromotedChannelCard) {
            return R.layout.promoted_channel_list_card;
        }
        if (objectItem instanceof CarouselHeaderCard) {
            return R.layout.carousel_header_card;
        }
        if (objectItem instanceof CarouselFollowingSLFooterModel) {
            return R.layout.carousel_following_footer_card;
        }
        // Any other item class gets 0 as its layout id, so the list is expected to hold only the
        // three card classes.
        return 0;
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // The same handler is bound to every row, whatever its layout.
        holder.binding.setVariable(62, mCardClickHandler);
    }

    /**
     * This method update the channel list recycler view based on the Feed Item update.
     *
     * @param channelList list of Feed Item with all channel type card
     */
    public void swapChannelList(List<Feed> channelList) {
        List<Object> channelListCards = new ArrayList<>();
        CarouselPromotedChannelCard channelListCard;
        int position = 0;

        // Only feeds of type cta with subtype channel_follow become cards; a null type, attributes
        // object or subtype throws.
        for (Feed channelFeedData : channelList) {
            channelListCard = null;
            if (channelFeedData.getType().equals("cta")
                    && (channelFeedData.getAttributes().getSubType().equals("channel_follow"))) {
                // The profile short list builds follow cards and any other list builds promoted
                // channel cards; both receive the feed's subject id.
                if (isProfileShortList) {
                    channelListCard = CarouselCardInitializer.initializeFollowChannelListCard(channelFeedData, mProfileId, String.valueOf(position), channelFeedData.getAttributes().getSubjectId(), mLocation, mCacheManager);
                } else {
                    channelListCard = CarouselCardInitializer.initializePromotedChannelCard(channelFeedData, mProfileId, String.valueOf(position), channelFeedData.getAttributes().getSubjectId(), mLocation, mCacheManager);
                }
            }
            if (channelListCard != null) {
                channelListCards.add(channelListCard);
            }
            // The counter advances for every feed, including skipped ones, so each card's position
            // is its index in the input list. For example, with [article, cta/channel_follow,
            // cta/channel_follow] the two cards get positions 1 and 2.
            position++;
        }
        if (isAddHeader) {
            // The header is inserted after the loop, so it sits before all channel cards without
            // shifting their recorded positions.
            channelListCards.add(0, new CarouselHeaderCard());
        }
        if(ApplicationConstants.ShortListType.FOLLOWING.equals(mShortLisType)) {
            // The footer is appended last, after any header and cards.
            channelListCards.add(new CarouselFollowingSLFooterModel());
        }

        swapItems(channelListCards);
    }

    /**
     * This field is package-private so the injector can assign it during the constructor's inject
     * call.
     */
    @Inject
    CacheManager mCacheManager;
}
