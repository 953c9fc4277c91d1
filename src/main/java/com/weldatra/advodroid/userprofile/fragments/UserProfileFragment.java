package com.weldatra.advodroid.userprofile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.UserProfileViewModel;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SomethingWentWrongEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * A user's profile (layout user_profile): the profile card and the user's short lists, from the
 * profile repository. Without a profile id argument it shows the signed-in user.
 */
public class UserProfileFragment extends Fragment implements UserProfileClickHandler {

    public static final String ARG_PROFILE_ID = "profile_id";
    /**
     * Items asked for per short list; the services take it as text.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    CacheManager mCacheManager;
    @Inject
    ContentService mContentService;
    @Inject
    UserActionService mUserActionService;
    @Inject
    ProfileRepository mProfileRepository;
    @Inject
    ErrorHandler errorHandler;

    private UserProfileViewModel mViewBinder;
    private UserProfileAdapter mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private String mProfileId;
    private boolean mIsCurrentUser;
    private UserProfileCardModel mProfileCardModel;
    private ShortListCardModel mRecentCard;
    private ShortListCardModel mBookmarkCard;
    private UserProfileCarouselCardModel mFollowingCard;

    public static UserProfileFragment newInstance(String profileId) {
        Bundle args = new Bundle();
        args.putString(ARG_PROFILE_ID, profileId);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String ownId = StateManager.getProfileId(getContext());
        // A missing or blank argument means the signed-in user.
        mProfileId = getArguments() != null ? getArguments().getString(ARG_PROFILE_ID) : null;
        if (StringUtils.isBlank(mProfileId)) {
            mProfileId = ownId;
        }
        // Decides whether the bookmark card is shown and editing opens; when both ids are null,
        // StringUtils.equals gives true.
        mIsCurrentUser = StringUtils.equals(mProfileId, ownId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.user_profile, container, false);
        RecyclerView list = mViewBinder.profileList;
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        BaseArticleCardClickHandler articleClickHandler = new BaseArticleCardClickHandler(getActivity(), null,
                UserProfileAdapter.LOCATION, mProfileId, mDisposables);
        mAdapter = new UserProfileAdapter(inflater.getContext(), this, articleClickHandler);
        list.setAdapter(mAdapter);
        mAdapter.setCards(buildCards());
        return mViewBinder.getRoot();
    }

    private List<Object> buildCards() {
        // Card order is list order: profile card, recent activity, bookmarks only for the own
        // profile, then followed channels. For other users mBookmarkCard stays null, which
        // loadLists checks.
        List<Object> cards = new ArrayList<>();
        // The profile card starts without data; onProfileLoaded fills it.
        mProfileCardModel = new UserProfileCardModel(null, mIsCurrentUser);
        cards.add(mProfileCardModel);
        mRecentCard = new ShortListCardModel(ShortListType.RECENT, mProfileId);
        cards.add(mRecentCard);
        if (mIsCurrentUser) {
            mBookmarkCard = new ShortListCardModel(ShortListType.BOOKMARK, mProfileId);
            cards.add(mBookmarkCard);
        }
        mFollowingCard = new UserProfileCarouselCardModel(ShortListType.FOLLOWING, mProfileId);
        cards.add(mFollowingCard);
        return cards;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no profile id at all nothing is loaded and the cards stay empty.
        if (StringUtils.isBlank(mProfileId)) {
            return;
        }
        // The card is fed only by the cached profile observed here; the fetch below only refreshes
        // that cache, so its success callback does nothing.
        mProfileRepository.getProfileInfo(mProfileId).observe(this, this::onProfileLoaded);
        mDisposables.add(mProfileRepository.fetchProfileAndUpdateCache(mProfileId)
                .subscribe(() -> { }, this::onProfileError));
        loadLists();
    }

    /**
     * The short lists (recent activity, own bookmarks) and the followed-channels carousel.
     */
    private void loadLists() {
        String sessionId = StateManager.getSessionId(getContext());
        String programId = StateManager.getCurrentProgramId(getContext());
        String pageSize = String.valueOf(PAGE_SIZE);
        mContentService.getRecentActivity(sessionId, programId, mProfileId, null, pageSize,
                response -> mRecentCard.setFeedItems(response.getFeedItems(), size(response.getFeedItems())),
                new ApiErrorListener());
        if (mBookmarkCard != null) {
            // Here the profile id comes before the program id, unlike in the other two calls.
            mContentService.getBookmarks(sessionId, mProfileId, programId, null, pageSize, null, "all",
                    response -> mBookmarkCard.setFeedItems(response.getFeedItems(), size(response.getFeedItems())),
                    new ApiErrorListener());
        }
        mContentService.getFollowedChannels(sessionId, programId, mProfileId,
                response -> mFollowingCard.setFeedItem(response.getFeedItems()), new ApiErrorListener());
    }

    /**
     * A null list counts as zero items.
     */
    private static int size(List<?> list) {
        return list != null ? list.size() : 0;
    }

    private void onProfileError(Throwable error) {
        // The loading animation stops whatever the error; the handler's answer then picks the
        // no-network or the general event.
        mProfileCardModel.setStopLoadingAnimation(true);
        errorHandler.handle(error, response -> EventBus.getDefault().post(
                response.isNoNetwork() ? new NoNetworkEvent() : new SomethingWentWrongEvent()));
    }

    private void onProfileLoaded(ProfileData profileData) {
        // A null profile leaves the card as it is.
        if (profileData != null && mProfileCardModel != null) {
            mProfileCardModel.setProfileData(profileData);
        }
    }

    @Override
    public void onDestroyView() {
        // clear(), not dispose(), so the same composite takes new work when the view is recreated;
        // a fetch still running no longer reaches onProfileError.
        mDisposables.clear();
        super.onDestroyView();
    }

    public String getProfileId() {
        return mProfileId;
    }

    @Override
    public void userAvatarClicked(View view, ProfileData.UserAvatarInfo avatarInfo, String profileId) {
        // Only the own avatar leads to the edit form; taps on other avatars do nothing.
        if (mIsCurrentUser) {
            onEditProfile();
        }
    }

    @Override
    public void onEditProfile() {
        // Only the own profile is editable, and only while this view sits in a parent container.
        if (!mIsCurrentUser || getFragmentManager() == null || getView() == null || getView().getParent() == null) {
            return;
        }
        // The edit form replaces whatever fragment occupies the container holding this view; a
        // container without an id cannot be targeted.
        int containerId = ((View) getView().getParent()).getId();
        if (containerId == View.NO_ID) {
            return;
        }
        // Being on the back stack, back, or the edit form's popBackStack after saving, returns
        // here.
        getFragmentManager().beginTransaction()
                .replace(containerId, UserProfileEditFragment.newInstance())
                .addToBackStack(UserProfileEditFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onGuestLoginButtonClicked(View view) {
        if (getActivity() != null) {
            startActivity(LoginActivity.makeIntent(getActivity()));
        }
    }
}
