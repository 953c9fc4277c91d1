package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;
import com.weldatra.advodroid.util.EventQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The cards of a profile screen: the profile card, then short lists and carousels, each bound to
 * its layout through the data (59), profileClickHandler (42), buttonHandler (62) and
 * cardClickHandler (47) variables.
 */
public class UserProfileAdapter extends RecyclerView.Adapter<UserProfileAdapter.CardViewHolder> {

    public static final String LOCATION = "personal_profile";

    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;

    private final List<Object> mCards = new ArrayList<>();
    private final UserProfileClickHandler mProfileClickHandler;
    private final BaseArticleCardClickHandler mArticleClickHandler;
    private final ShortListCardModelClickHandler mShortListClickHandler;

    public UserProfileAdapter(Context context, UserProfileClickHandler profileClickHandler,
                              BaseArticleCardClickHandler articleClickHandler) {
        // This must run before the click handler below is built, because that handler takes the
        // injected mCacheManager and mEventQueue.
        WeldaTraApplication.get(context).component().inject(this);
        mProfileClickHandler = profileClickHandler;
        mArticleClickHandler = articleClickHandler;
        mShortListClickHandler = new ShortListCardModelClickHandler(mCacheManager, mEventQueue, LOCATION);
    }

    /**
     * Copies into the adapter's own list; null clears it. Every change redraws all rows.
     */
    public void setCards(List<?> cards) {
        mCards.clear();
        if (cards != null) {
            mCards.addAll(cards);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changing it from outside needs a notify call before the view shows
     * it.
     */
    public List<Object> getCards() {
        return mCards;
    }

    /**
     * The view type is the card's layout id, which onCreateViewHolder inflates directly. A card of
     * any other class throws, so each new card model needs a branch here.
     */
    @Override
    public int getItemViewType(int position) {
        Object card = mCards.get(position);
        if (card instanceof UserProfileCardModel) {
            return R.layout.user_profile_card;
        }
        if (card instanceof UserProfileCarouselCardModel) {
            return R.layout.user_profile_carousel_card;
        }
        if (card instanceof ShortListCardModel) {
            return R.layout.short_list_card;
        }
        throw new IllegalStateException("No layout for card " + card);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // All four variables are set on every layout. setVariable ignores a variable the layout
        // doesn't declare, so each card layout takes only what it uses.
        holder.binding.setVariable(59, mCards.get(position));
        holder.binding.setVariable(42, mProfileClickHandler);
        holder.binding.setVariable(62, mArticleClickHandler);
        holder.binding.setVariable(47, mShortListClickHandler);
        // Binds now so the row has its final content before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mCards.size();
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        CardViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
