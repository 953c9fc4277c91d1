package com.weldatra.advodroid.dinjection;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.activityfeed.paginFeeds.FeedsLoadingManager;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.assistant.AssistantFragment;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.service.GetSessionRunnable;
import com.weldatra.advodroid.submitcontent.SubmissionHandler;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's object graph: one inject method for each class that gets fields from it.
 * DaggerSCComponentsMap is the implementation; WeldaTraApplication builds it once.
 */
@Singleton
@Component(modules = {UIModule.class, DataModule.class, NetworkModule.class, ApiModule.class,
        AssistantModule.class})
public interface SCComponentsMap {
    // @Singleton bindings live as long as this component instance; building a second component
    // produces a second, separate set of singletons.
    void inject(WeldaTraApplication weldaTraApplication);

    // Every type requested by a class listed here must be bound by one of the five modules or have
    // an @Inject constructor, otherwise the graph does not compile.
    void inject(LikeContentJob likeContentJob);

    void inject(FollowChannelJob followChannelJob);

    void inject(SubmitContentJob submitContentJob);

    void inject(DeviceToken deviceToken);

    void inject(SCPreferencesFragment scPreferencesFragment);

    // Activities and fragments are created by Android, not by Dagger, so their @Inject fields are
    // filled only through a call to the matching method here.
    void inject(WelcomeActivity welcomeActivity);

    void inject(GetSessionRunnable getSessionRunnable);

    void inject(DeepLinkingFragment deepLinkingFragment);

    // Overloads are picked by the argument's static type at compile time: an object held as
    // SuperActivity gets only SuperActivity's members injected, even when its runtime class has
    // its own method here.
    void inject(SuperActivity superActivity);

    // Jobs are filled by passing the job instance here; a job that skips this call keeps null
    // dependencies.
    void inject(LogoutJob logoutJob);

    void inject(LoginActivity loginActivity);

    void inject(FeedFragment feedFragment);

    void inject(SubmitAnswerJob submitAnswerJob);

    // Injecting through a base class fills the members declared in that class and its supertypes;
    // fields added in a subclass need their own method here.
    void inject(BaseQuestionCardModel baseQuestionCardModel);

    void inject(ExploreFragment exploreFragment);

    void inject(ActivityFeedAdapter activityFeedAdapter);

    void inject(OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel);

    void inject(UpdateProgramMemberShipJob updateProgramMemberShipJob);

    void inject(OnboardingVideoCardDataModel onboardingVideoCardDataModel);

    void inject(ShareIntentBlankActivity shareIntentBlankActivity);

    void inject(ContentViewedJob contentViewedJob);

    void inject(BottomSheetShareDialog bottomSheetShareDialog);

    void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu);

    void inject(BookmarkContentJob bookmarkContentJob);

    void inject(ChannelFeedActivity channelFeedActivity);

    void inject(SCActionClickHandler sCActionClickHandler);

    void inject(LikesListFragment likesListFragment);

    void inject(CustomTabBroadcastReceiver customTabBroadcastReceiver);

    void inject(BookmarkListFragment bookmarkListFragment);

    void inject(BaseArticleCardClickHandler baseArticleCardClickHandler);

    void inject(UserProfileAdapter userProfileAdapter);

    void inject(UserProfileFragment userProfileFragment);

    void inject(RecentActivityListFragment recentActivityListFragment);

    void inject(UserProfileEditFragment userProfileEditFragment);

    void inject(CarouselCardListAdapter carouselCardListAdapter);

    void inject(UploadProfileImageJob uploadProfileImageJob);

    void inject(ProgramListActivity programListActivity);

    void inject(FeedFetcherHelper feedFetcherHelper);

    void inject(LoginBootStrapActivity loginBootStrapActivity);

    void inject(MultiTenantLoginActivity multiTenantLoginActivity);

    void inject(MultitenantProgamListActivity multitenantProgamListActivity);

    void inject(MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment);

    // Same rule as for BaseQuestionCardModel: only members reachable from
    // BaseAuthorizationManager's declared type are filled.
    void inject(BaseAuthorizationManager baseAuthorizationManager);

    void inject(AssetsLoadingActivity assetsLoadingActivity);

    void inject(DeviceSessionGuardActivity deviceSessionGuardActivity);

    void inject(BottomNavigationManager bottomNavigationManager);

    void inject(SnackBarEventsHandler snackBarEventsHandler);

    void inject(ProfileEventsHandler profileEventsHandler);

    void inject(PostShareJob postShareJob);

    // Filled through PasswordLoginIdentityFragment_MembersInjector, which sets only
    // mAuthenticationService.
    void inject(PasswordLoginIdentityFragment passwordLoginIdentityFragment);

    void inject(DeviceSessionGuardManager deviceSessionGuardManager);

    void inject(SwitchProgramEventHandler switchProgramEventHandler);

    void inject(MainActivity mainActivity);

    void inject(DeeplinkHandler deeplinkHandler);

    void inject(SubmissionStatsFragment submissionStatsFragment);

    void inject(SubmissionHandler submissionHandler);

    void inject(UploadVideoJob uploadVideoJob);

    void inject(ConfirmIdentityActivity confirmIdentityActivity);

    void inject(SubmitSummaryListFragment submitSummaryListFragment);

    void inject(ContentPickerManager contentPickerManager);

    void inject(SubmitContentActivity submitContentActivity);

    void inject(FeedsFragment feedsFragment);

    void inject(FeedsLoadingManager feedsLoadingManager);

    void inject(LoginRegistrationFragment loginRegistrationFragment);

    void inject(VisibilityTracker visibilityTracker);

    void inject(ResetUnviewedCounterJob resetUnviewedCounterJob);

    void inject(AssistantFragment assistantFragment);

    void inject(ContentDeepLinkDialogFragment contentDeepLinkDialogFragment);

    void inject(ActivityFeedPagingPagingAdapter activityFeedPagingPagingAdapter);

    void inject(AuthorizationActivity authorizationActivity);

    void inject(ChannelSelectionDialogFragment channelSelectionDialogFragment);

    void inject(SearchViewAllListFragment searchViewAllListFragment);

    // Method order carries no meaning; Dagger binds by parameter type, and two methods with the
    // same parameter type would not compile. A class with @Inject members and no method here is
    // never filled unless passed to a method for one of its supertypes.
    void inject(PushNotificationManager pushNotificationManager);
}
