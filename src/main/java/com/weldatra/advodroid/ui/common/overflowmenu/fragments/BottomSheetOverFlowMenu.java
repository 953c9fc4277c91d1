/*
 * Shows a bottom-sheet menu for one feed item, looked up by id in the shared LRU cache, with a
 * horizontal row of users who liked it. Its ids and location come from the fragment arguments on
 * first creation, or from the saved state after a restore. When the sheet is shown, it either
 * requests the likes list or redraws the saved one. Each response syncs the item's like count,
 * clears the row and works out how many avatars fit the screen. It then adds that many avatar
 * views plus an optional "more" item. Taps on an avatar, on "more" or on the channel send a
 * tracking event and start another activity.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers.OverFlowModelInitializer;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.JsonUtil;
import com.weldatra.advodroid.util.ToastUtil;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;

import java.util.Random;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@Instrumented
public class BottomSheetOverFlowMenu extends BottomSheetDialogFragment implements TraceFieldInterface {

    /**
     * Both sizes are read from application resources when the class loads, so the application
     * instance must exist by then. Together they make up the width of one slot in the likes row:
     * the image plus the gap after it.
     */
    public static final int SPACE_BETWEEN_ELEMENTS = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_padding);
    public static final int MAX_WIDTH_ITEM = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.like_drawer_image);

    /**
     * Binding for the sheet layout, created in setupDialog; every view update in this class goes
     * through it.
     */
    private OverFlowMenuViewModel mViewBinder;
    /**
     * The pending likes request, kept so onDetach can pass it to ApiUtils.finishApiRequest.
     */
    private ApiRequest likeRequest;
    /**
     * The last likes response, whether received or restored; onSaveInstanceState writes it as JSON
     * so a restored sheet can redraw without a new request.
     */
    private ReactionsResponse responseReactions;

    private String mFeedItemId;
    private String mLocation;
    private String mProfileId;
    /**
     * Last bottom sheet state reported to the callback in setupDialog, reset to 0 each time the
     * dialog is set up.
     */
    private int state;

    @Inject ContentService mContentService;
    @Inject ApiJobManager mApiJobManager;
    @Inject EventQueue mEventQueue;
    @Inject CacheManager mCacheManager;

    /**
     * True when onCreateDialog received a saved state; the show listener uses it to choose between
     * redrawing and requesting.
     */
    private boolean restored;
    private String mPosition;
    private String mChannelId;

    public static BottomSheetOverFlowMenu getInstance() {
        return new BottomSheetOverFlowMenu();
    }

    public BottomSheetOverFlowMenu() {

    }

    /**
     * Required by the tracing interface; the trace passed in is ignored.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    /**
     * Reads the same saved keys again after the view state is restored, so the fields match
     * onSaveInstanceState.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        restoreData(savedInstanceState);
    }

    /**
     * Fills the fields before the dialog exists, because setupDialog runs after this method
     * returns and needs mFeedItemId. The menu-open event is tracked only on a fresh creation, so a
     * restore after rotation is not counted twice. Injection happens before super.onCreateDialog,
     * so mContentService is set by the time the show listener calls requestLikesList.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle;
        this.restored = savedInstanceState != null;

        if (restored) {
            restoreData(savedInstanceState);
        } else {
            bundle = this.getArguments();
            mFeedItemId = (String) bundle.get("feed_item_id");
            mLocation = (String) bundle.get("location");
            mChannelId = (String) bundle.get("content_channel_id");
            mProfileId = (String) bundle.get("profile_id");
            mPosition = (String) bundle.get("position");
            trackMenuOpen();
        }

        WeldaTraApplication.get(getActivity()).component().inject(this);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Mirrors the keys written by onSaveInstanceState; the reactions are parsed back from the JSON
     * string stored under "reactions".
     */
    private void restoreData(Bundle savedInstanceState) {
        responseReactions = JsonUtil.parseJSON(savedInstanceState.getString("reactions"), ReactionsResponse.class);
        mFeedItemId = savedInstanceState.getString("feed_item_id");
        mLocation = savedInstanceState.getString("location");
        mChannelId = savedInstanceState.getString("content_channel_id");
        mPosition = savedInstanceState.getString("position");
        mProfileId = savedInstanceState.getString("profile_id");
    }

    /**
     * Inflates the layout without attaching it, then sets it as the dialog content. The bound data
     * model is built from the cached feed item. The binding also gets this fragment as its button
     * handler, so the layout can reach methods such as onChannelClicked.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        state = 0;
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.overflow_menu_fragment, (ViewGroup) dialog.getCurrentFocus(), false);


        // The feed item must already be in the LRU cache under mFeedItemId. A menu restored after
        // it has left the cache has nothing to show, so it closes.
        Feed feedItem = (Feed) Cache.getInstance().getLru().get(mFeedItemId);
        if (feedItem == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The data model wraps the cached feed item; processLikesCount later reads it back through
        // mViewBinder.getData().mFeedItem.
        OverFlowMenuDataModel dataModel = OverFlowModelInitializer.initializeOverflowModel(feedItem, feedItem.getChannelAttributionText());
        mViewBinder.setData(dataModel);
        mViewBinder.setButtonHandler(this);

        dialog.setContentView(mViewBinder.getRoot());

        // The bottom sheet view and its behaviour exist only once the dialog is shown, so the
        // callback and the likes loading are both set up here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                final BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);

                behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_DRAGGING:
                                // keep an expanded sheet from being dragged down
                                if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_SETTLING)
                                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                                break;
                            case BottomSheetBehavior.STATE_EXPANDED:
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                break;
                            case BottomSheetBehavior.STATE_SETTLING:
                                break;
                            // Swiping the sheet fully away closes the dialog.
                            case BottomSheetBehavior.STATE_HIDDEN:
                                dialog.dismiss();
                                break;
                        }

                        // A reported state of -1 is not stored, so the previous state stays as the
                        // reference for the dragging check.
                        if(newState != -1) {
                            state = newState;
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });

                // After a restore the saved reactions, if any, are drawn again instead of being
                // requested.
                if (!restored || responseReactions == null) {
                    requestLikesList(mFeedItemId);
                } else {
                    displayLikeList(responseReactions);
                }
            }
        });
    }

    /**
     * Fetches up to 10 "like" reactions for the item, using the current session id and program id.
     * Sessions that are not active get the locked notice and send no request. On success the
     * response is stored and drawn. The empty image is shown instead of the list when the reaction
     * list is null or empty.
     */
    private void requestLikesList(String feedItemId){
        if (SessionManager.isSessionActive(getActivity())) {
            likeRequest = mContentService.getReactionForContent(StateManager.getSessionId(getActivity()),feedItemId,StateManager.getCurrentProgramId(getActivity()),
                    "like",null,String.valueOf(10),
                    new Response.Listener<ReactionsResponse>() {
                        @Override
                        public void onResponse(ReactionsResponse response) {

                            responseReactions = response;

                            mViewBinder.contentListMultistate.setViewState(SCMultiStateView.STATE_CONTENT);
                            displayLikeList(responseReactions);
                            if(responseReactions!= null
                                    &&  responseReactions.getReactions() !=null
                                    &&  responseReactions.getReactions().size() > 0) {
                                mViewBinder.emptyImageView.setVisibility(View.GONE);
                                mViewBinder.contentListMultistate.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                                mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                            }
                        }
                    },
                    new ApiErrorListener(){
                        @Override
                        protected void handleServerError(ApiErrorResponse error){
                            super.handleServerError(error);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                        }
                        @Override
                        protected void handleNoNetwork(ApiErrorResponse error){
                            super.handleNoNetwork(error);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        protected void handleTimeOut(ApiErrorResponse error) {
                            super.handleTimeOut(error);
                            mViewBinder.emptyImageView.setVisibility(View.VISIBLE);
                            mViewBinder.contentListMultistate.setVisibility(View.INVISIBLE);
                        }
                    });
        }else{
            displayLikeListBlockedInfo();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * The null check lets a restore without saved reactions pass through harmlessly. Any exception
     * while building the row is printed and swallowed, so a malformed response leaves the sheet
     * open with a partial or empty row.
     */
    private void displayLikeList(ReactionsResponse responseReactions){

        if( responseReactions == null) {
            return;
        }

        if (SessionManager.isSessionActive(getActivity())) {
            try{
                processLikesCount(responseReactions);
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            displayLikeListBlockedInfo();
        }
    }

    /**
     * Runs four steps in order. The server total, with 0 when reaction info is missing, is
     * compared against the cached like count. The row is cleared so repeated calls do not stack
     * views. The number of slots is computed, and the row is rebuilt.
     */
    private void processLikesCount(ReactionsResponse responseReactions){
        if( responseReactions == null) {
            return;
        }
        Feed feedItem = mViewBinder.getData().mFeedItem;
        int totalReactions = responseReactions.getReactionInfo() == null?0:responseReactions.getReactionInfo().getTotal();
        int currentReactionsCount = feedItem.getReactionCounts()==null?0:feedItem.getReactionCounts().getLikes();
        updateGlobalListCount(totalReactions,feedItem,currentReactionsCount);
        cleanLikeListHolder();
        displayLikeList(responseReactions,totalReactions,feedItem, processCountAndPadding());
    }

    /**
     * Only when the server total differs from the item's like count does this write the new total
     * into the item, creating ReactionCounts if it has none. It then posts an UpdateFeedItemEvent
     * carrying the item as JSON, so other screens can refresh the count.
     */
    private void updateGlobalListCount(int totalReactions, Feed feedItem, int currentReactionsCount) {
        if(totalReactions != currentReactionsCount ) {
            if (feedItem.getReactionCounts() == null) {
                ReactionCounts reactionCounts = new ReactionCounts(totalReactions);
                feedItem.setReactionCounts(reactionCounts);
            } else {
                feedItem.getReactionCounts().setLikes(totalReactions);
            }

            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(feedItem), true));
        }
    }

    private void cleanLikeListHolder() {
        if(mViewBinder.contentList.getChildCount() > 0) {
            mViewBinder.contentList.removeAllViewsInLayout();
        }
    }


    /**
     * Computes how many slots fit across the screen minus the sheet padding on both sides, and how
     * large the leftover space is. The leftover is expressed as a percentage of 80% of one slot.
     * Example: with 1100 px usable and a 200 px slot, 5 slots fit and 100 px is left over. That
     * gives percent = round(10000 / 160) = round(62.5) = 63.
     */
    private BottomSheetOverFlowMenu.UiData processCountAndPadding(){
        int padding = Math.round(WeldaTraApplication.getInstance().getResources().getDimension( R.dimen.bottom_sheet_right_padding));

        int widthScreen = Math.round(UIUtil.getScreenWidthInPixels(getActivity())) - (padding * 2);

        int widthItem = MAX_WIDTH_ITEM + SPACE_BETWEEN_ELEMENTS;

        BottomSheetOverFlowMenu.UiData ui = new BottomSheetOverFlowMenu.UiData ( widthScreen / widthItem, 0
                                                                   ) ;

        // The leftover is stored as a float so the percentage division below is not truncated
        // before rounding.
        float leftover = widthScreen % widthItem;
        ui.percent  = Math.round((leftover*100)/(widthItem * 0.8f));

        return ui;
    }

    /**
     * Shows a lock icon with a notice in place of avatars. Guest and registering sessions get
     * their own texts; any other inactive session gets the icon with no text.
     */
    private void displayLikeListBlockedInfo() {
        mViewBinder.contentListMultistate.setViewState(SCMultiStateView.STATE_CONTENT);
        TextView txv = new TextView(getActivity());
        txv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.lock),null,null,null);
        txv.setCompoundDrawablePadding( (int)getActivity().getResources().getDimension(R.dimen.mini_half_padding));
        txv.setPadding( 0, (int)getActivity().getResources().getDimension(R.dimen.medium_padding), 0, (int)getActivity().getResources().getDimension(R.dimen.standard_padding));
        txv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bottom_menu_item_details_channel_text));
        txv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.text_size_extra_small));
        mViewBinder.contentList.addView(txv);
        if (SessionManager.isSessionGuest(getActivity())) {
            txv.setText(R.string.guest_mode_likes_list);
        } else if (SessionManager.isSessionRegistering(getActivity())) {
            txv.setText(R.string.registering_mode_likes_list);
        }
    }

    /**
     * The last slot is kept for "more" whenever the total exceeds the slots minus one. Example:
     * with 5 slots and total 12, extraPadding is 1, 4 avatars are drawn and "more" shows 12 - 4 =
     * 8. With total 3 there is no "more" link and up to 3 avatars appear. A single seeded Random
     * is shared by all items, so placeholder avatars in one row can differ.
     */
    private void displayLikeList(final ReactionsResponse reactionsResponse, int total, final Feed feedItem, BottomSheetOverFlowMenu.UiData uiData){

        int extraPadding = total > uiData.amountWithPaddings - 1 ? 1 : 0;
        boolean moreLink = (extraPadding == 1);
        int realAmount = total > uiData.amountWithPaddings - 1 ? uiData.amountWithPaddings - 1 :total;
        int compensation = getCompensationPadding(uiData);

        Random rn = new Random(System.currentTimeMillis());

        if(moreLink || reactionsResponse.getReactions().size() > 0) {
            // No more avatars are drawn than the returned list holds, even when the server total
            // is larger.
            int amount = Math.min(extraPadding == 1 ? realAmount : total, reactionsResponse.getReactions().size());
            for (int i = 0; i < amount; i++) {
                mViewBinder.contentList.addView(generateLinearLayout(reactionsResponse, i, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is the reaction set in generateLinearLayout; without one, a
                        // not-found toast is shown instead of opening a profile.
                        ReactionsResponse.Reaction reaction = (ReactionsResponse.Reaction) view.getTag();

                        if (reaction != null) {
                            FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, "ADV:ContentCard:Likes:Profile:tap", reaction.getUserId());
                            trackEvent.setFeedItemId(feedItem.getFeedItemId());

                            trackEvent.setContentId(feedItem.getId());
                            trackEvent.setPosition(mPosition);

                            // The channel id is reported only where displayChannelIdForAnalytics
                            // allows it.
                            String contentChannelId = (displayChannelIdForAnalytics()) ? mChannelId : null;
                            trackEvent.setContentChannelId(contentChannelId);

                            CommonTrackingUtil.trackCardMenu(trackEvent);

                            Intent userProfileIntent = UserProfileActivity.makeIntent(getActivity(), reaction.getUserId());
                            startActivity(userProfileIntent);
                        } else {
                            ToastUtil.show(getActivity(), getString(R.string.api_404_error), Toast.LENGTH_SHORT);
                        }
                    }
                }, total, realAmount, compensation, rn));
            }
        }

        if (moreLink) {
            // -1009 marks the "see all" item
            mViewBinder.contentList.addView(generateLinearLayout(reactionsResponse, -1009, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full likes list, passing the item's current like count.
                    // updateGlobalListCount has already synced that count to the server total.
                    FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, "ADV:ContentCard:Likes:seeall", mProfileId);

                    trackEvent.setFeedItemId(feedItem.getFeedItemId());

                    trackEvent.setContentId(feedItem.getId());
                    trackEvent.setPosition(mPosition);
                    String contentChannelId = (displayChannelIdForAnalytics()) ? mChannelId : null;
                    trackEvent.setContentChannelId(contentChannelId);

                    CommonTrackingUtil.trackCardMenu(trackEvent);

                    startActivity(ContentListActivity.makeIntent(getActivity(), feedItem.getFeedItemId(),
                            feedItem.getId(),
                            ApplicationConstants.ContentListType.LIKE, String.valueOf(feedItem.getReactionCounts().getLikes()),
                            StateManager.getProfileId(getActivity())));
                }

            }, total, realAmount, compensation, rn));
        }
    }

    /**
     * Channel ids are left out of analytics for the bookmarks and recent activity locations. They
     * are also left out when the channel is the user's home channel.
     */
    private boolean displayChannelIdForAnalytics() {
        return !StringUtils.equals(mLocation, "bookmarks") &&
               !StringUtils.equals(mLocation, "recent_activity") &&
                !StringUtils.equals(mChannelId, StateManager.getHomeChannelId(getActivity()));
    }

    /**
     * Maps the leftover percentage to extra dp of right padding per item, so the row spreads to
     * fill the spare width. Example: percent 63 falls in the over 50 to 75 band and gives 4 dp.
     * Anything at 33 or below gives 0, and 90 or more gives 6.
     */
    private int getCompensationPadding(BottomSheetOverFlowMenu.UiData uiData){
        int dp = 0;

        if (uiData.percent >= 90) {
            dp = 6;
        } else if (uiData.percent  > 75 && uiData.percent  < 90) {
            dp = 5;
        } else if (uiData.percent  > 50 && uiData.percent  <= 75) {
            dp = 4;
        } else if (uiData.percent  > 40 && uiData.percent  <= 50) {
            dp = 3;
        } else if (uiData.percent  > 33 && uiData.percent  <= 40) {
            dp = 2;
        } else {
            dp = 0;
        }
        return dp;
    }

    /**
     * Builds one row item. The index -1009 produces the "more" item, showing the number of likes
     * beyond the drawn avatars; any other index is the reaction to draw. Each item's right padding
     * is the gap between elements plus the compensation dp converted to pixels.
     */
    private View generateLinearLayout(final ReactionsResponse reactionsResponse, int i, View.OnClickListener clickListener, int total, int realAmount, int dp, Random rn){

        View container;

        if (i == -1009) {
            container = getLayoutInflater().inflate(R.layout.item_like_more, null);
            int more = total - realAmount;
            TextView name = (TextView) container.findViewById(R.id.name);
            name.setText(String.format(getString(R.string.format_like_more), more + ""));

        } else {
            container = getLayoutInflater().inflate(R.layout.item_like_drawer, null);
            final ImageView avatar = (ImageView) container.findViewById(R.id.image);
            final ReactionsResponse.Reaction reaction = reactionsResponse.getReactions().get(i);

            // Avatar source, in order: a non-blank, valid URL loaded with rounded corners (radius
            // 10, margin 0), falling back to a drawable in the user's avatar colour if loading
            // fails. Next comes the colour drawable directly when no usable URL exists. Without
            // avatar info, a placeholder is picked using the shared Random.
            if (reaction.getUserAvatarInfo() != null) {
                if (StringUtils.isNotBlank(reaction.getUserAvatarInfo().getUrl()) && Util.isValidUrl(reaction.getUserAvatarInfo().getUrl())) {
                    GlideLoader.load(getActivity(), reaction.getUserAvatarInfo().getUrl(), new BaseRequestListener<Drawable>() {
                                @Override
                                public void onLoadFailed() {
                                    avatar.setImageDrawable(UserUtils.getAvatarDrawable(getActivity(), Color.parseColor(reaction.getUserAvatarInfo().getColor())));
                                }
                            })
                            .transform(new RoundedCornersTransformation(10,0))
                            .into(avatar);
                } else {
                    avatar.setImageDrawable(UserUtils.getAvatarDrawable(getActivity(), Color.parseColor(reaction.getUserAvatarInfo().getColor())));
                }
            } else {
                Drawable placeholder = UserUtils.getAvatarDrawable(getActivity(), rn);
                avatar.setImageDrawable(placeholder);
            }

            String userName = UserUtils.getUserName(reaction, true);
            // The reaction is stored as the tag so the shared click listener can tell which user
            // was tapped.
            container.setTag(reaction);
            TextView name = (TextView) container.findViewById(R.id.name);
            name.setText(userName);
        }

        container.setOnClickListener(clickListener);
        container.setPadding(0, 0, SPACE_BETWEEN_ELEMENTS + UIUtil.convertDpToPixel(dp, getActivity()), 0);
        return container;
    }

    /**
     * Posts a close event for listeners of the share dialog and hands the likes request to
     * ApiUtils before the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.CLOSE));
        ApiUtils.finishApiRequest(likeRequest);
        super.onDetach();
    }

    /**
     * Commits with state loss allowed, so showing the menu after the activity has saved its state
     * does not throw. Any IllegalStateException from the transaction is printed and the menu is
     * not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }



    /**
     * Opens the channel through the deep link handler with an explore URI built from the channel
     * id, then tracks the tap. The feed item is read from the LRU cache again for the event
     * fields. The later setContentId call is the one that takes effect.
     */
    public void onChannelClicked(Context context, ContentChannelInfo contentChannelInfo) {
        Intent deepLinkIntent = new Intent(context,DeeplinkHandler.class);

        String url = "sc://explore/" + contentChannelInfo.getId();
        deepLinkIntent.setData(Uri.parse(url));

        context.startActivity(deepLinkIntent);

        Feed feedItem = (Feed) Cache.getInstance().getLru().get(mFeedItemId);
        FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, "ADV:ContentCard:Menu:Channel:tap", mPosition);
        trackEvent.setLocation(mLocation);
        trackEvent.setContentChannelId(contentChannelInfo.getId());
        trackEvent.setContentChannelName(contentChannelInfo.getName());
        trackEvent.setContentId(null);
        trackEvent.setFeedItemId(feedItem.getFeedItemId());
        trackEvent.setFeatured(feedItem.isFeatured());
        trackEvent.setPosition(mPosition);
        trackEvent.setContentId(feedItem.getId());
        trackEvent.setProfileId(mProfileId);
        CommonTrackingUtil.trackCardMenu(trackEvent);
    }

    /**
     * Writes every value restoreData reads, including the last reactions as JSON, so a recreated
     * menu keeps its context and its list.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("reactions", JsonUtil.objToString(responseReactions));
        outState.putString("feed_item_id", mFeedItemId);
        outState.putString("location", mLocation);
        outState.putString("content_channel_id", mChannelId);
        outState.putString("position", mPosition);
        outState.putString("profile_id", mProfileId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Sends the menu-open event only when the feed item is still cached. It includes the channel
     * id only when the menu was opened from the channel location.
     */
    private void trackMenuOpen() {
        FeedTrackEvent trackEvent = new FeedTrackEvent(mLocation, "ADV:ContentCard:Menu:tap", mProfileId);
        Feed feedItem = (Feed) Cache.getInstance().getLru().get(mFeedItemId);

        if (feedItem != null) {
            trackEvent.setFeedItemId(feedItem.getFeedItemId());
            trackEvent.setContentId(feedItem.getId());
            trackEvent.setPosition(mPosition);
            trackEvent.setContentChannelId(StringUtils.equals(mLocation,"channel") ? mChannelId : null);
            CommonTrackingUtil.trackCardMenu(trackEvent);
        }
    }

    /**
     * Result of processCountAndPadding: how many slots fit in the row, and the leftover width as a
     * percentage of 80% of one slot. getCompensationPadding reads the percentage.
     */
    private class UiData{
        public UiData(int amountWithPaddings, int percent){
            this.amountWithPaddings = amountWithPaddings;
            this.percent = percent;
        }
        public int amountWithPaddings;
        public int percent;
    }

    /**
     * onStart and onStop report a start and a stop to ApplicationStateMonitor, so the dialog's
     * visibility is counted like an activity's.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
