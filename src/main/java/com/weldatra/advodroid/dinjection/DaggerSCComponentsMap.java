/*
 * Wires the app's shared objects and fills the fields of activities, fragments, jobs, adapters and
 * handlers. Builder collects four module objects and checks them, then the private constructor
 * runs initialize(), which links provider objects in dependency order so each one can build its
 * object from the providers assigned before it. Most providers are wrapped in DoubleCheck, so each
 * of those objects is built on its first get() and then shared for the life of this component. Two
 * plain factories and two private helper methods instead yield a new object on every call. Each
 * public inject overload forwards to a private helper that pushes these shared objects into an
 * already constructed target through its MembersInjector setters, and the first get() on a
 * provider builds its whole chain at that moment.
 */
package com.weldatra.advodroid.dinjection;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.WeldaTraApplication_MembersInjector;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.AssetsLoadingActivity_MembersInjector;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.MainActivity_MembersInjector;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.activity.SuperActivity_MembersInjector;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.activity.WelcomeActivity_MembersInjector;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper;
import com.weldatra.advodroid.activityfeed.FeedFetcherHelper_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel_MembersInjector;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment;
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment;
import com.weldatra.advodroid.activityfeed.fragments.FeedFragment_MembersInjector;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter;
import com.weldatra.advodroid.activityfeed.paginFeeds.ActivityFeedPagingPagingAdapter_MembersInjector;
import com.weldatra.advodroid.activityfeed.paginFeeds.FeedsLoadingManager;
import com.weldatra.advodroid.activityfeed.paginFeeds.FeedsLoadingManager_MembersInjector;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker_MembersInjector;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.network.ErrorHandler_Factory;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.assistant.AssistantFragment;
import com.weldatra.advodroid.assistant.AssistantFragment_MembersInjector;
import com.weldatra.advodroid.assistant.AssistantMessagesInteractor;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager_MembersInjector;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.CacheManager_Factory;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager_Factory;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.cache.JobCacheManager_Factory;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager_Factory;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter_MembersInjector;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment_MembersInjector;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment_MembersInjector;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver_MembersInjector;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.SCActionClickHandler_MembersInjector;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory_Factory;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository_Factory;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource_Factory;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource;
import com.weldatra.advodroid.datarepository.channels.datasource.RemoteChannelDataSource_Factory;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository_Factory;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.FeedDataSource_Factory;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource;
import com.weldatra.advodroid.datarepository.feeds.datasource.RemoteFeedDataSource_Factory;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository_Factory;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource_Factory;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository_Factory;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.ProfileDataSource_Factory;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource;
import com.weldatra.advodroid.datarepository.profile.datasource.RemoteProfileDataSource_Factory;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment;
import com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingFragment_MembersInjector;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager_MembersInjector;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment_MembersInjector;
import com.weldatra.advodroid.dinjection.modules.ApiModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule;
import com.weldatra.advodroid.dinjection.modules.AssistantModule_ProvideInteractorFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideApplicationDBFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideChannelRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideFeedsActionRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideJobRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.DataModule_ProvideProfileRepositoryFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAdminServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideApiJobManagerFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAssistantServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideAuthenticationServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideContentServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideFeedActivityServiceFactory;
import com.weldatra.advodroid.dinjection.modules.NetworkModule_ProvideUserActionServiceFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideAppContextFactory;
import com.weldatra.advodroid.dinjection.modules.UIModule_ProvideEventQueueFactory;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler_MembersInjector;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler_MembersInjector;
import com.weldatra.advodroid.explore.fragments.ExploreFragment;
import com.weldatra.advodroid.explore.fragments.ExploreFragment_MembersInjector;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.job.adminactions.LogoutJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob;
import com.weldatra.advodroid.job.useractions.BookmarkContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ContentViewedJob;
import com.weldatra.advodroid.job.useractions.ContentViewedJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.LikeContentJob;
import com.weldatra.advodroid.job.useractions.LikeContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.job.useractions.PostShareJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob;
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob_MembersInjector;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob_MembersInjector;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity_MembersInjector;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager_MembersInjector;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity_MembersInjector;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment_MembersInjector;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity_MembersInjector;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity_MembersInjector;
import com.weldatra.advodroid.preferences.SCPreferencesFragment;
import com.weldatra.advodroid.preferences.SCPreferencesFragment_MembersInjector;
import com.weldatra.advodroid.pushnotification.PushNotificationManager;
import com.weldatra.advodroid.pushnotification.PushNotificationManager_MembersInjector;
import com.weldatra.advodroid.service.GetSessionRunnable;
import com.weldatra.advodroid.service.GetSessionRunnable_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionHandler;
import com.weldatra.advodroid.submitcontent.SubmissionHandler_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment;
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment_MembersInjector;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity_MembersInjector;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler_MembersInjector;
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment;
import com.weldatra.advodroid.ui.common.ChannelSelectionDialogFragment_MembersInjector;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity_MembersInjector;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu_MembersInjector;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog_MembersInjector;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity_MembersInjector;
import com.weldatra.advodroid.userprofile.UserProfileAdapter;
import com.weldatra.advodroid.userprofile.UserProfileAdapter_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileEditFragment_MembersInjector;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment_MembersInjector;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.DeviceToken_MembersInjector;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager_MembersInjector;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory;
import com.weldatra.advodroid.util.submitcontent.contentPicker.ContentPickerFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSCComponentsMap implements SCComponentsMap {
  /**
   * Unlike most providers here it is not wrapped in DoubleCheck, so every get() builds a new
   * CardsModelFactory from the shared database instead of reusing one.
   */
  private CardsModelFactory_Factory cardsModelFactoryProvider;

  /**
   * Also unscoped, and used only as an input to CacheManager's factory, so CacheManager's profile
   * cache manager comes from here rather than from getProfileDataCacheManager().
   */
  private ProfileDataCacheManager_Factory profileDataCacheManagerProvider;

  /**
   * Kept as a module reference rather than a provider because getAssistantMessagesInteractor()
   * calls the module's provide method on each use. It is copied from the builder, which fills in a
   * default when none was set.
   */
  private AssistantModule assistantModule;

  /**
   * The single app Context from UIModule. The remote channel source, the profile and channel cache
   * managers and CacheManager are all built from this one instance.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Shared by the remote profile, feed and channel data sources and by the many targets that take
   * a user action service, so all of them talk through the same service object.
   */
  private Provider<UserActionService> provideUserActionServiceProvider;

  private Provider<FeedActivityService> provideFeedActivityServiceProvider;

  /**
   * One database for the component. It feeds the profile, feed, channel and job data sources and
   * CardsModelFactory, and is also set directly on WeldaTraApplication.
   */
  private Provider<ApplicationDataBase> provideApplicationDBProvider;

  private Provider<RemoteProfileDataSource> remoteProfileDataSourceProvider;

  private Provider<ProfileDataSource> profileDataSourceProvider;

  private Provider<ProfileDataRepository> profileDataRepositoryProvider;

  /**
   * The ProfileRepository interface as returned by DataModule from the scoped
   * ProfileDataRepository. Targets receive this interface type, not the concrete repository.
   */
  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<RemoteFeedDataSource> remoteFeedDataSourceProvider;

  private Provider<FeedDataSource> feedDataSourceProvider;

  private Provider<FeedDataRepository> feedDataRepositoryProvider;

  /**
   * FeedRepository as returned by DataModule. Jobs, card models and fragments take it, and it is
   * also the input from which the FeedsActionRepository is derived.
   */
  private Provider<FeedRepository> provideFeedRepositoryProvider;

  /**
   * Combines the context and the profile, channel and job cache managers. It is the object most
   * often injected below, and as a scoped provider every target gets the same instance.
   */
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<AdminService> provideAdminServiceProvider;

  private Provider<RemoteChannelDataSource> remoteChannelDataSourceProvider;

  private Provider<ChannelDataSource> channelDataSourceProvider;

  private Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private Provider<ChannelCacheManager> channelCacheManagerProvider;

  private Provider<JobDataSource> jobDataSourceProvider;

  private Provider<JobDataRepository> jobDataRepositoryProvider;

  private Provider<JobRepository> provideJobRepositoryProvider;

  private Provider<JobCacheManager> jobCacheManagerProvider;

  /**
   * Built by NetworkModule from the scoped JobCacheManager, so the job manager and CacheManager's
   * factory draw from the same JobCacheManager provider.
   */
  private Provider<ApiJobManager> provideApiJobManagerProvider;

  private Provider<EventQueue> provideEventQueueProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  /**
   * Has no inputs, but is still scoped, so ExploreFragment, ChannelFeedActivity and
   * UserProfileFragment share one ErrorHandler.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Derived by DataModule from the scoped FeedRepository, not from its own data source chain.
   */
  private Provider<FeedsActionRepository> provideFeedsActionRepositoryProvider;

  private Provider<ContentService> provideContentServiceProvider;

  /**
   * No inputs, scoped, and read only by ContentPickerManager's injection.
   */
  private Provider<ContentPickerFactory> contentPickerFactoryProvider;

  /**
   * Read only by getAssistantMessagesInteractor(); no other provider is built from it.
   */
  private Provider<AssistantService> provideAssistantServiceProvider;

  /**
   * Reached only through Builder.build(), which has already checked the three required modules and
   * defaulted the assistant module, so initialize() reads the builder's fields without null
   * checks.
   */
  private DaggerSCComponentsMap(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a builder with every module unset. UIModule, DataModule and NetworkModule must be
   * given before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh ProfileDataCacheManager on every call. WeldaTraApplication therefore gets
   * its own instance, separate from the one held inside CacheManager. The context and profile
   * repository passed in are still the shared cached ones.
   */
  private ProfileDataCacheManager getProfileDataCacheManager() {
    return new ProfileDataCacheManager(provideAppContextProvider.get(), provideProfileRepositoryProvider.get());
  }

  /**
   * Calls AssistantModule's provide method directly with the shared AssistantService, so each
   * call, one per AssistantFragment injection, yields a new interactor. It reads the module and
   * the service provider at call time, so it only works once initialize() has run.
   */
  private AssistantMessagesInteractor getAssistantMessagesInteractor() {
    return AssistantModule_ProvideInteractorFactory.proxyProvideInteractor(assistantModule, provideAssistantServiceProvider.get());
  }

  /**
   * Assigns every provider field in dependency order. Each create() captures the provider objects
   * handed to it at that moment, so a provider must be assigned before any line that passes it on.
   * For example, moving the RemoteProfileDataSource line above the UserActionService line would
   * give that factory a null provider. No object is built here; each is built on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck lets the first get() build the object and makes later calls return that same
    // object. The context comes from the UIModule instance held by the builder.
    this.provideAppContextProvider = DoubleCheck.provider(UIModule_ProvideAppContextFactory.create(builder.uIModule));
    // DataModule's factory takes only the module, so the database chain has no other provider
    // inputs. It must still come before the four data sources that capture it.
    this.provideApplicationDBProvider = DoubleCheck.provider(DataModule_ProvideApplicationDBFactory.create(builder.dataModule));
    // Assigned early because the remote profile, feed and channel sources below all capture it.
    this.provideUserActionServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserActionServiceFactory.create(builder.networkModule));
    // Profile chain: user action service to remote source, to data source (which also takes the
    // database), to concrete repository, to the ProfileRepository interface. A get() on the last
    // provider walks back up this chain.
    this.remoteProfileDataSourceProvider = DoubleCheck.provider(RemoteProfileDataSource_Factory.create(provideUserActionServiceProvider));
    this.profileDataSourceProvider = DoubleCheck.provider(ProfileDataSource_Factory.create(provideApplicationDBProvider, remoteProfileDataSourceProvider));
    this.profileDataRepositoryProvider = DoubleCheck.provider(ProfileDataRepository_Factory.create(profileDataSourceProvider));
    this.provideProfileRepositoryProvider = DoubleCheck.provider(DataModule_ProvideProfileRepositoryFactory.create(builder.dataModule, profileDataRepositoryProvider));
    // The feed activity service is needed by the remote feed source on the next line and is also
    // set directly on several feed fragments and jobs.
    this.provideFeedActivityServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFeedActivityServiceFactory.create(builder.networkModule));
    // The remote feed source takes two services. The user action service provider is the same one
    // the profile chain captured, so both chains use one service object.
    this.remoteFeedDataSourceProvider = DoubleCheck.provider(RemoteFeedDataSource_Factory.create(provideFeedActivityServiceProvider, provideUserActionServiceProvider));
    this.feedDataSourceProvider = DoubleCheck.provider(FeedDataSource_Factory.create(provideApplicationDBProvider, remoteFeedDataSourceProvider));
    // Assigned before the feed repository factory captures it, and captured again by the channel
    // repository factory further down.
    this.cardsModelFactoryProvider = CardsModelFactory_Factory.create(provideApplicationDBProvider);
    // The feed repository combines the cached data source with a CardsModelFactory obtained from
    // the unscoped provider above.
    this.feedDataRepositoryProvider = DoubleCheck.provider(FeedDataRepository_Factory.create(feedDataSourceProvider, cardsModelFactoryProvider));
    this.provideFeedRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeedRepositoryFactory.create(builder.dataModule, feedDataRepositoryProvider));
    // The admin service must exist before the remote channel source on the next line captures it.
    this.provideAdminServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAdminServiceFactory.create(builder.networkModule));
    // The remote channel source needs the admin service, the user action service and the context,
    // all assigned above.
    this.remoteChannelDataSourceProvider = DoubleCheck.provider(RemoteChannelDataSource_Factory.create(provideAdminServiceProvider, provideUserActionServiceProvider, provideAppContextProvider));
    this.channelDataSourceProvider = DoubleCheck.provider(ChannelDataSource_Factory.create(provideApplicationDBProvider, remoteChannelDataSourceProvider));
    // Like the feed repository, this takes the same unscoped CardsModelFactory provider.
    this.channelDataRepositoryProvider = DoubleCheck.provider(ChannelDataRepository_Factory.create(channelDataSourceProvider, cardsModelFactoryProvider));
    this.provideChannelRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChannelRepositoryFactory.create(builder.dataModule, channelDataRepositoryProvider));
    // A plain factory, not DoubleCheck, over the shared context and ProfileRepository. It is
    // captured only by CacheManager's factory.
    this.profileDataCacheManagerProvider = ProfileDataCacheManager_Factory.create(provideAppContextProvider, provideProfileRepositoryProvider);
    // Scoped, so CacheManager's factory and ChannelSelectionDialogFragment's injection both obtain
    // the same instance from it.
    this.channelCacheManagerProvider = DoubleCheck.provider(ChannelCacheManager_Factory.create(provideAppContextProvider, provideChannelRepositoryProvider));
    // The job chain starts from the database alone; no network service is involved.
    this.jobDataSourceProvider = DoubleCheck.provider(JobDataSource_Factory.create(provideApplicationDBProvider));
    this.jobDataRepositoryProvider = DoubleCheck.provider(JobDataRepository_Factory.create(jobDataSourceProvider));
    this.provideJobRepositoryProvider = DoubleCheck.provider(DataModule_ProvideJobRepositoryFactory.create(builder.dataModule, jobDataRepositoryProvider));
    // The JobCacheManager provider is captured both by CacheManager and by ApiJobManager below, so
    // it has to be assigned before either.
    this.jobCacheManagerProvider = DoubleCheck.provider(JobCacheManager_Factory.create(provideJobRepositoryProvider));
    // Must follow all four of its inputs: the context, the profile cache manager factory, the
    // channel cache manager and the job cache manager.
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(provideAppContextProvider, profileDataCacheManagerProvider, channelCacheManagerProvider, jobCacheManagerProvider));
    // NetworkModule builds ApiJobManager from the same scoped JobCacheManager provider that
    // CacheManager uses.
    this.provideApiJobManagerProvider = DoubleCheck.provider(NetworkModule_ProvideApiJobManagerFactory.create(builder.networkModule, jobCacheManagerProvider));
    // The EventQueue comes from UIModule and is scoped, so every fragment, adapter and handler
    // that takes it shares one queue.
    this.provideEventQueueProvider = DoubleCheck.provider(UIModule_ProvideEventQueueFactory.create(builder.uIModule));
    this.provideAuthenticationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticationServiceFactory.create(builder.networkModule));
    // A no-argument factory wrapped in DoubleCheck, so one ErrorHandler serves all targets.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create());
    // Depends on the FeedRepository provider assigned earlier in this method.
    this.provideFeedsActionRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeedsActionRepositoryFactory.create(builder.dataModule, provideFeedRepositoryProvider));
    this.provideContentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideContentServiceFactory.create(builder.networkModule));
    this.contentPickerFactoryProvider = DoubleCheck.provider(ContentPickerFactory_Factory.create());
    // The builder has already put a default AssistantModule in place if none was set, so this is
    // not null after build().
    this.assistantModule = builder.assistantModule;
    // Assigned last because nothing in this method captures it. Only
    // getAssistantMessagesInteractor() reads it, after initialization.
    this.provideAssistantServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAssistantServiceFactory.create(builder.networkModule));
  }

  /**
   * Each public overload forwards to its private helper. The helper's return value is dropped
   * because the fields are set on the passed object itself.
   */
  @Override
  public void inject(WeldaTraApplication weldaTraApplication) {
    injectWeldaTraApplication(weldaTraApplication);
  }

  @Override
  public void inject(LikeContentJob likeContentJob) {
    // A LikeContentJob receives the shared user action service and FeedRepository.
    injectLikeContentJob(likeContentJob);
  }

  @Override
  public void inject(FollowChannelJob followChannelJob) {
    injectFollowChannelJob(followChannelJob);
  }

  @Override
  public void inject(SubmitContentJob submitContentJob) {
    // Goes through the helper that sets the user action service and CacheManager on the job.
    injectSubmitContentJob(submitContentJob);
  }

  @Override
  public void inject(DeviceToken deviceToken) {
    injectDeviceToken(deviceToken);
  }

  @Override
  public void inject(SCPreferencesFragment scPreferencesFragment) {
    // Fills the preference fragment with the admin service, job manager and event queue.
    injectSCPreferencesFragment(scPreferencesFragment);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(GetSessionRunnable getSessionRunnable) {
    injectGetSessionRunnable(getSessionRunnable);
  }

  @Override
  public void inject(DeepLinkingFragment deepLinkingFragment) {
    injectDeepLinkingFragment(deepLinkingFragment);
  }

  @Override
  public void inject(SuperActivity superActivity) {
    // The base activity's three members. Subclasses such as MainActivity and ChannelFeedActivity
    // repeat these setters in their own helpers.
    injectSuperActivity(superActivity);
  }

  @Override
  public void inject(LogoutJob logoutJob) {
    injectLogoutJob(logoutJob);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    // Same four members that DeepLinkingFragment also receives before its own.
    injectFeedFragment(feedFragment);
  }

  @Override
  public void inject(SubmitAnswerJob submitAnswerJob) {
    injectSubmitAnswerJob(submitAnswerJob);
  }

  @Override
  public void inject(BaseQuestionCardModel baseQuestionCardModel) {
    injectBaseQuestionCardModel(baseQuestionCardModel);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    injectExploreFragment(exploreFragment);
  }

  @Override
  public void inject(ActivityFeedAdapter activityFeedAdapter) {
    // The adapter receives only CacheManager.
    injectActivityFeedAdapter(activityFeedAdapter);
  }

  @Override
  public void inject(OnboardingQuestionsCardDataModel onboardingQuestionsCardDataModel) {
    injectOnboardingQuestionsCardDataModel(onboardingQuestionsCardDataModel);
  }

  @Override
  public void inject(UpdateProgramMemberShipJob updateProgramMemberShipJob) {
    injectUpdateProgramMemberShipJob(updateProgramMemberShipJob);
  }

  @Override
  public void inject(OnboardingVideoCardDataModel onboardingVideoCardDataModel) {
    injectOnboardingVideoCardDataModel(onboardingVideoCardDataModel);
  }

  @Override
  public void inject(ShareIntentBlankActivity shareIntentBlankActivity) {
    injectShareIntentBlankActivity(shareIntentBlankActivity);
  }

  @Override
  public void inject(ContentViewedJob contentViewedJob) {
    injectContentViewedJob(contentViewedJob);
  }

  @Override
  public void inject(BottomSheetShareDialog bottomSheetShareDialog) {
    // The share dialog gets the event queue, the job manager and the FeedsActionRepository.
    injectBottomSheetShareDialog(bottomSheetShareDialog);
  }

  @Override
  public void inject(BottomSheetOverFlowMenu bottomSheetOverFlowMenu) {
    injectBottomSheetOverFlowMenu(bottomSheetOverFlowMenu);
  }

  @Override
  public void inject(BookmarkContentJob bookmarkContentJob) {
    injectBookmarkContentJob(bookmarkContentJob);
  }

  @Override
  public void inject(ChannelFeedActivity channelFeedActivity) {
    injectChannelFeedActivity(channelFeedActivity);
  }

  @Override
  public void inject(SCActionClickHandler sCActionClickHandler) {
    injectSCActionClickHandler(sCActionClickHandler);
  }

  @Override
  public void inject(LikesListFragment likesListFragment) {
    injectLikesListFragment(likesListFragment);
  }

  @Override
  public void inject(CustomTabBroadcastReceiver customTabBroadcastReceiver) {
    injectCustomTabBroadcastReceiver(customTabBroadcastReceiver);
  }

  @Override
  public void inject(BookmarkListFragment bookmarkListFragment) {
    injectBookmarkListFragment(bookmarkListFragment);
  }

  @Override
  public void inject(BaseArticleCardClickHandler baseArticleCardClickHandler) {
    injectBaseArticleCardClickHandler(baseArticleCardClickHandler);
  }

  @Override
  public void inject(UserProfileAdapter userProfileAdapter) {
    injectUserProfileAdapter(userProfileAdapter);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(RecentActivityListFragment recentActivityListFragment) {
    injectRecentActivityListFragment(recentActivityListFragment);
  }

  @Override
  public void inject(UserProfileEditFragment userProfileEditFragment) {
    injectUserProfileEditFragment(userProfileEditFragment);
  }

  @Override
  public void inject(CarouselCardListAdapter carouselCardListAdapter) {
    injectCarouselCardListAdapter(carouselCardListAdapter);
  }

  @Override
  public void inject(UploadProfileImageJob uploadProfileImageJob) {
    injectUploadProfileImageJob(uploadProfileImageJob);
  }

  @Override
  public void inject(ProgramListActivity programListActivity) {
    injectProgramListActivity(programListActivity);
  }

  @Override
  public void inject(FeedFetcherHelper feedFetcherHelper) {
    injectFeedFetcherHelper(feedFetcherHelper);
  }

  @Override
  public void inject(LoginBootStrapActivity loginBootStrapActivity) {
    injectLoginBootStrapActivity(loginBootStrapActivity);
  }

  @Override
  public void inject(MultiTenantLoginActivity multiTenantLoginActivity) {
    injectMultiTenantLoginActivity(multiTenantLoginActivity);
  }

  @Override
  public void inject(MultitenantProgamListActivity multitenantProgamListActivity) {
    injectMultitenantProgamListActivity(multitenantProgamListActivity);
  }

  @Override
  public void inject(MultitenantLoginRegistrationFragment multitenantLoginRegistrationFragment) {
    injectMultitenantLoginRegistrationFragment(multitenantLoginRegistrationFragment);
  }

  @Override
  public void inject(BaseAuthorizationManager baseAuthorizationManager) {
    injectBaseAuthorizationManager(baseAuthorizationManager);
  }

  @Override
  public void inject(AssetsLoadingActivity assetsLoadingActivity) {
    injectAssetsLoadingActivity(assetsLoadingActivity);
  }

  @Override
  public void inject(DeviceSessionGuardActivity deviceSessionGuardActivity) {
    injectDeviceSessionGuardActivity(deviceSessionGuardActivity);
  }

  @Override
  public void inject(BottomNavigationManager bottomNavigationManager) {
    injectBottomNavigationManager(bottomNavigationManager);
  }

  @Override
  public void inject(SnackBarEventsHandler snackBarEventsHandler) {
    injectSnackBarEventsHandler(snackBarEventsHandler);
  }

  @Override
  public void inject(ProfileEventsHandler profileEventsHandler) {
    injectProfileEventsHandler(profileEventsHandler);
  }

  @Override
  public void inject(PostShareJob postShareJob) {
    injectPostShareJob(postShareJob);
  }

  @Override
  public void inject(PasswordLoginIdentityFragment passwordLoginIdentityFragment) {
    injectPasswordLoginIdentityFragment(passwordLoginIdentityFragment);
  }

  @Override
  public void inject(DeviceSessionGuardManager deviceSessionGuardManager) {
    injectDeviceSessionGuardManager(deviceSessionGuardManager);
  }

  @Override
  public void inject(SwitchProgramEventHandler switchProgramEventHandler) {
    injectSwitchProgramEventHandler(switchProgramEventHandler);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity gets the base activity's members first, then its own.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(DeeplinkHandler deeplinkHandler) {
    injectDeeplinkHandler(deeplinkHandler);
  }

  @Override
  public void inject(SubmissionStatsFragment submissionStatsFragment) {
    injectSubmissionStatsFragment(submissionStatsFragment);
  }

  @Override
  public void inject(SubmissionHandler submissionHandler) {
    injectSubmissionHandler(submissionHandler);
  }

  @Override
  public void inject(UploadVideoJob uploadVideoJob) {
    injectUploadVideoJob(uploadVideoJob);
  }

  @Override
  public void inject(ConfirmIdentityActivity confirmIdentityActivity) {
    injectConfirmIdentityActivity(confirmIdentityActivity);
  }

  @Override
  public void inject(SubmitSummaryListFragment submitSummaryListFragment) {
    injectSubmitSummaryListFragment(submitSummaryListFragment);
  }

  @Override
  public void inject(ContentPickerManager contentPickerManager) {
    injectContentPickerManager(contentPickerManager);
  }

  @Override
  public void inject(SubmitContentActivity submitContentActivity) {
    injectSubmitContentActivity(submitContentActivity);
  }

  @Override
  public void inject(FeedsFragment feedsFragment) {
    injectFeedsFragment(feedsFragment);
  }

  @Override
  public void inject(FeedsLoadingManager feedsLoadingManager) {
    injectFeedsLoadingManager(feedsLoadingManager);
  }

  /**
   * No setters run for this type; the fragment is left exactly as passed in.
   */
  @Override
  public void inject(LoginRegistrationFragment loginRegistrationFragment) {
  }

  @Override
  public void inject(VisibilityTracker visibilityTracker) {
    injectVisibilityTracker(visibilityTracker);
  }

  @Override
  public void inject(ResetUnviewedCounterJob resetUnviewedCounterJob) {
    injectResetUnviewedCounterJob(resetUnviewedCounterJob);
  }

  @Override
  public void inject(AssistantFragment assistantFragment) {
    // Each injection receives its own new interactor, not a shared one.
    injectAssistantFragment(assistantFragment);
  }

  @Override
  public void inject(ContentDeepLinkDialogFragment contentDeepLinkDialogFragment) {
    injectContentDeepLinkDialogFragment(contentDeepLinkDialogFragment);
  }

  @Override
  public void inject(ActivityFeedPagingPagingAdapter activityFeedPagingPagingAdapter) {
    injectActivityFeedPagingPagingAdapter(activityFeedPagingPagingAdapter);
  }

  /**
   * No setters run for this type; the activity is left as passed in.
   */
  @Override
  public void inject(AuthorizationActivity authorizationActivity) {
  }

  @Override
  public void inject(ChannelSelectionDialogFragment channelSelectionDialogFragment) {
    // This dialog receives the channel cache manager directly rather than CacheManager.
    injectChannelSelectionDialogFragment(channelSelectionDialogFragment);
  }

  @Override
  public void inject(SearchViewAllListFragment searchViewAllListFragment) {
    injectSearchViewAllListFragment(searchViewAllListFragment);
  }

  @Override
  public void inject(PushNotificationManager pushNotificationManager) {
    // The push notification manager receives only the job manager.
    injectPushNotificationManager(pushNotificationManager);
  }

  /**
   * Two members: a new ProfileDataCacheManager from the helper above and the single database. If
   * this is the first get() on the database provider, the database is built here.
   */
  private WeldaTraApplication injectWeldaTraApplication(
      WeldaTraApplication instance) {
    WeldaTraApplication_MembersInjector.injectProfileDataCacheManager(instance, getProfileDataCacheManager());
    WeldaTraApplication_MembersInjector.injectMAppDb(instance, provideApplicationDBProvider.get());
    return instance;
  }

  private LikeContentJob injectLikeContentJob(LikeContentJob instance) {
    // If this is the first use of either provider, the feed chain is built on demand.
    // FeedRepository comes from FeedDataRepository, which comes from FeedDataSource (database plus
    // remote feed source, itself built from two services) and a new CardsModelFactory.
    LikeContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    LikeContentJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private FollowChannelJob injectFollowChannelJob(FollowChannelJob instance) {
    FollowChannelJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    // ChannelRepository's first get() builds the channel chain: the remote source from the admin
    // service, user action service and context, then the data source with the database, then the
    // repository.
    FollowChannelJob_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    return instance;
  }

  private SubmitContentJob injectSubmitContentJob(SubmitContentJob instance) {
    SubmitContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    // The first CacheManager get() anywhere builds the context, a ProfileDataCacheManager over the
    // profile chain, the ChannelCacheManager over the channel chain and the JobCacheManager over
    // the job chain. Later get() calls return that same CacheManager.
    SubmitContentJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private DeviceToken injectDeviceToken(DeviceToken instance) {
    // Only the admin service is needed for the device token.
    DeviceToken_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private SCPreferencesFragment injectSCPreferencesFragment(SCPreferencesFragment instance) {
    // All three values are scoped, so this fragment shares them with every other target.
    SCPreferencesFragment_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SCPreferencesFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    SCPreferencesFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // WelcomeActivity gets just the admin service, not the base activity's setters.
    WelcomeActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private GetSessionRunnable injectGetSessionRunnable(GetSessionRunnable instance) {
    // The session runnable takes only the admin service.
    GetSessionRunnable_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private DeepLinkingFragment injectDeepLinkingFragment(DeepLinkingFragment instance) {
    // FeedFragment's setters run first, then DeepLinkingFragment's own. The feed activity service
    // is set twice, but both calls return the same scoped instance.
    FeedFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    FeedFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    FeedFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    FeedFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    DeepLinkingFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  private SuperActivity injectSuperActivity(SuperActivity instance) {
    // Sets the job manager, admin service and CacheManager. Because these are scoped, activities
    // that share this setup see the same objects.
    SuperActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private LogoutJob injectLogoutJob(LogoutJob instance) {
    // The logout job needs only the admin service.
    LogoutJob_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // LoginActivity gets the authentication service alone.
    LoginActivity_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    return instance;
  }

  private FeedFragment injectFeedFragment(FeedFragment instance) {
    // Four members. The feed activity service is the same instance the remote feed source was
    // built from.
    FeedFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    FeedFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    FeedFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    FeedFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  private SubmitAnswerJob injectSubmitAnswerJob(SubmitAnswerJob instance) {
    // Three members: both services and the FeedRepository. The authentication service is shared
    // with the login screens.
    SubmitAnswerJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    SubmitAnswerJob_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    SubmitAnswerJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private BaseQuestionCardModel injectBaseQuestionCardModel(BaseQuestionCardModel instance) {
    // The card model receives the job manager and the FeedRepository.
    BaseQuestionCardModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    BaseQuestionCardModel_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private ExploreFragment injectExploreFragment(ExploreFragment instance) {
    // The channel repository and error handler are scoped, so this fragment shares them with
    // ChannelFeedActivity.
    ExploreFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    ExploreFragment_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    ExploreFragment_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  private ActivityFeedAdapter injectActivityFeedAdapter(ActivityFeedAdapter instance) {
    // Only CacheManager is set on the feed adapter.
    ActivityFeedAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private OnboardingQuestionsCardDataModel injectOnboardingQuestionsCardDataModel(
      OnboardingQuestionsCardDataModel instance) {
    // Same pair as the base question card model: the job manager and the FeedRepository.
    OnboardingQuestionsCardDataModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    OnboardingQuestionsCardDataModel_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private UpdateProgramMemberShipJob injectUpdateProgramMemberShipJob(
      UpdateProgramMemberShipJob instance) {
    // This job takes the admin service and the FeedRepository rather than the user action service.
    UpdateProgramMemberShipJob_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    UpdateProgramMemberShipJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private OnboardingVideoCardDataModel injectOnboardingVideoCardDataModel(
      OnboardingVideoCardDataModel instance) {
    // The video card model needs only the job manager.
    OnboardingVideoCardDataModel_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    return instance;
  }

  private ShareIntentBlankActivity injectShareIntentBlankActivity(ShareIntentBlankActivity instance) {
    // The share activity receives only the user action service.
    ShareIntentBlankActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private ContentViewedJob injectContentViewedJob(ContentViewedJob instance) {
    // Only the user action service is set on the viewed job.
    ContentViewedJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private BottomSheetShareDialog injectBottomSheetShareDialog(
      BottomSheetShareDialog instance) {
    // These setter names lack the M prefix used elsewhere; they are still the share dialog's own
    // MembersInjector methods.
    BottomSheetShareDialog_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BottomSheetShareDialog_MembersInjector.injectJobManager(instance, provideApiJobManagerProvider.get());
    BottomSheetShareDialog_MembersInjector.injectFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  private BottomSheetOverFlowMenu injectBottomSheetOverFlowMenu(
      BottomSheetOverFlowMenu instance) {
    // Four members, including the content service, which is scoped and also shared with the list
    // fragments.
    BottomSheetOverFlowMenu_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    BottomSheetOverFlowMenu_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    return instance;
  }

  private BookmarkContentJob injectBookmarkContentJob(BookmarkContentJob instance) {
    // The bookmark job takes the same pair as the like job.
    BookmarkContentJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    BookmarkContentJob_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private ChannelFeedActivity injectChannelFeedActivity(ChannelFeedActivity instance) {
    // The base activity's three setters run first, then ChannelFeedActivity's. The job manager is
    // set twice, and both calls return the one scoped instance.
    SuperActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ChannelFeedActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    ChannelFeedActivity_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    ChannelFeedActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  private SCActionClickHandler injectSCActionClickHandler(SCActionClickHandler instance) {
    // The click handler gets the job manager, CacheManager, event queue and FeedsActionRepository.
    SCActionClickHandler_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    SCActionClickHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SCActionClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    SCActionClickHandler_MembersInjector.injectMFeedsActionRepository(instance, provideFeedsActionRepositoryProvider.get());
    return instance;
  }

  private LikesListFragment injectLikesListFragment(LikesListFragment instance) {
    // The likes list takes only the content service.
    LikesListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    return instance;
  }

  private CustomTabBroadcastReceiver injectCustomTabBroadcastReceiver(
      CustomTabBroadcastReceiver instance) {
    // The broadcast receiver gets the job manager, CacheManager and event queue.
    CustomTabBroadcastReceiver_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    CustomTabBroadcastReceiver_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private BookmarkListFragment injectBookmarkListFragment(BookmarkListFragment instance) {
    // The bookmark list takes the content service and CacheManager.
    BookmarkListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    BookmarkListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private BaseArticleCardClickHandler injectBaseArticleCardClickHandler(
      BaseArticleCardClickHandler instance) {
    // Four members, including the ChannelRepository, which is also set on ExploreFragment and
    // ChannelFeedActivity.
    BaseArticleCardClickHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    BaseArticleCardClickHandler_MembersInjector.injectMChannelRepository(instance, provideChannelRepositoryProvider.get());
    return instance;
  }

  private UserProfileAdapter injectUserProfileAdapter(UserProfileAdapter instance) {
    // The profile adapter takes CacheManager and the event queue.
    UserProfileAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileAdapter_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    // Five members. ProfileRepository is the interface from the profile chain; the first get()
    // builds the remote and local profile sources and the concrete repository.
    UserProfileFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    UserProfileFragment_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    UserProfileFragment_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    UserProfileFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  private RecentActivityListFragment injectRecentActivityListFragment(
      RecentActivityListFragment instance) {
    // The recent activity list takes the content service and CacheManager.
    RecentActivityListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    RecentActivityListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private UserProfileEditFragment injectUserProfileEditFragment(
      UserProfileEditFragment instance) {
    // The edit fragment gets the job manager, CacheManager and user action service.
    UserProfileEditFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    UserProfileEditFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UserProfileEditFragment_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private CarouselCardListAdapter injectCarouselCardListAdapter(
      CarouselCardListAdapter instance) {
    // The carousel adapter takes only CacheManager.
    CarouselCardListAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private UploadProfileImageJob injectUploadProfileImageJob(UploadProfileImageJob instance) {
    // The upload job takes only the user action service.
    UploadProfileImageJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private ProgramListActivity injectProgramListActivity(ProgramListActivity instance) {
    // The program list receives just the admin service.
    ProgramListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private FeedFetcherHelper injectFeedFetcherHelper(FeedFetcherHelper instance) {
    // The fetcher helper gets the admin service and CacheManager.
    FeedFetcherHelper_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    FeedFetcherHelper_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private LoginBootStrapActivity injectLoginBootStrapActivity(LoginBootStrapActivity instance) {
    // The bootstrap activity takes only the admin service.
    LoginBootStrapActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private MultiTenantLoginActivity injectMultiTenantLoginActivity(
      MultiTenantLoginActivity instance) {
    // Two services: authentication and admin.
    MultiTenantLoginActivity_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    MultiTenantLoginActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private MultitenantProgamListActivity injectMultitenantProgamListActivity(
      MultitenantProgamListActivity instance) {
    // The admin service and the job manager are set on this program list.
    MultitenantProgamListActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    MultitenantProgamListActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    return instance;
  }

  private MultitenantLoginRegistrationFragment injectMultitenantLoginRegistrationFragment(
      MultitenantLoginRegistrationFragment instance) {
    // Only the event queue is set on this registration fragment.
    MultitenantLoginRegistrationFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private BaseAuthorizationManager injectBaseAuthorizationManager(
      BaseAuthorizationManager instance) {
    // Four members: three services and CacheManager. Because CacheManager is scoped, this manager
    // sees the same cached data as the activities.
    BaseAuthorizationManager_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    BaseAuthorizationManager_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private AssetsLoadingActivity injectAssetsLoadingActivity(AssetsLoadingActivity instance) {
    // The assets loading activity takes only the admin service.
    AssetsLoadingActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private DeviceSessionGuardActivity injectDeviceSessionGuardActivity(
      DeviceSessionGuardActivity instance) {
    // The guard activity gets the job manager and CacheManager.
    DeviceSessionGuardActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    DeviceSessionGuardActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private BottomNavigationManager injectBottomNavigationManager(BottomNavigationManager instance) {
    // The setter names here drop the M prefix; the value is still the shared admin service.
    BottomNavigationManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private SnackBarEventsHandler injectSnackBarEventsHandler(SnackBarEventsHandler instance) {
    // The snackbar handler receives only the job manager.
    SnackBarEventsHandler_MembersInjector.injectApiJobManager(instance, provideApiJobManagerProvider.get());
    return instance;
  }

  private ProfileEventsHandler injectProfileEventsHandler(ProfileEventsHandler instance) {
    // The profile events handler receives only the job manager as well.
    ProfileEventsHandler_MembersInjector.injectApiJobManager(instance, provideApiJobManagerProvider.get());
    return instance;
  }

  private PostShareJob injectPostShareJob(PostShareJob instance) {
    // The share job takes the user action service and CacheManager.
    PostShareJob_MembersInjector.injectUserActionService(instance, provideUserActionServiceProvider.get());
    PostShareJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private PasswordLoginIdentityFragment injectPasswordLoginIdentityFragment(
      PasswordLoginIdentityFragment instance) {
    // This fragment needs only the authentication service.
    PasswordLoginIdentityFragment_MembersInjector.injectMAuthenticationService(instance, provideAuthenticationServiceProvider.get());
    return instance;
  }

  private DeviceSessionGuardManager injectDeviceSessionGuardManager(
      DeviceSessionGuardManager instance) {
    // The guard manager takes only the admin service.
    DeviceSessionGuardManager_MembersInjector.injectAdminService(instance, provideAdminServiceProvider.get());
    return instance;
  }

  private SwitchProgramEventHandler injectSwitchProgramEventHandler(
      SwitchProgramEventHandler instance) {
    // The program switch handler gets the admin service and CacheManager.
    SwitchProgramEventHandler_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SwitchProgramEventHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The base activity's setters run first. CacheManager is then set again by MainActivity's own
    // setter, and both calls return the same scoped instance.
    SuperActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    SuperActivity_MembersInjector.injectMAdminService(instance, provideAdminServiceProvider.get());
    SuperActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    MainActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    MainActivity_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private DeeplinkHandler injectDeeplinkHandler(DeeplinkHandler instance) {
    // The deeplink handler takes only CacheManager.
    DeeplinkHandler_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private SubmissionStatsFragment injectSubmissionStatsFragment(
      SubmissionStatsFragment instance) {
    // Five members. The job manager and the JobRepository both come from the job chain over the
    // same database and JobCacheManager.
    SubmissionStatsFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMJobManager(instance, provideApiJobManagerProvider.get());
    SubmissionStatsFragment_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    return instance;
  }

  private SubmissionHandler injectSubmissionHandler(SubmissionHandler instance) {
    // The submission handler gets five shared objects, including the job manager and event queue.
    SubmissionHandler_MembersInjector.injectUserActionService(instance, provideUserActionServiceProvider.get());
    SubmissionHandler_MembersInjector.injectJobManager(instance, provideApiJobManagerProvider.get());
    SubmissionHandler_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    SubmissionHandler_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SubmissionHandler_MembersInjector.injectMEventQueue(instance, provideEventQueueProvider.get());
    return instance;
  }

  private UploadVideoJob injectUploadVideoJob(UploadVideoJob instance) {
    // The user action and content services, CacheManager and the JobRepository are set on the
    // video upload job.
    UploadVideoJob_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    UploadVideoJob_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    UploadVideoJob_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    UploadVideoJob_MembersInjector.injectMJobRepository(instance, provideJobRepositoryProvider.get());
    return instance;
  }

  private ConfirmIdentityActivity injectConfirmIdentityActivity(
      ConfirmIdentityActivity instance) {
    // The identity activity gets CacheManager, the job manager and the user action service.
    ConfirmIdentityActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    ConfirmIdentityActivity_MembersInjector.injectMUserActionService(instance, provideUserActionServiceProvider.get());
    return instance;
  }

  private SubmitSummaryListFragment injectSubmitSummaryListFragment(
      SubmitSummaryListFragment instance) {
    // The summary list takes the content service and CacheManager.
    SubmitSummaryListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SubmitSummaryListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private ContentPickerManager injectContentPickerManager(ContentPickerManager instance) {
    // ContentPickerFactory has no inputs and is scoped, so repeated injections get the same
    // factory.
    ContentPickerManager_MembersInjector.injectMContentPickerFactory(instance, contentPickerFactoryProvider.get());
    return instance;
  }

  private SubmitContentActivity injectSubmitContentActivity(SubmitContentActivity instance) {
    // The submit activity takes only CacheManager.
    SubmitContentActivity_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    // The feeds fragment gets the job manager and the FeedRepository.
    FeedsFragment_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    FeedsFragment_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private FeedsLoadingManager injectFeedsLoadingManager(FeedsLoadingManager instance) {
    // The loading manager takes only the FeedRepository.
    FeedsLoadingManager_MembersInjector.injectMFeedRepository(instance, provideFeedRepositoryProvider.get());
    return instance;
  }

  private VisibilityTracker injectVisibilityTracker(VisibilityTracker instance) {
    // The visibility tracker takes only CacheManager.
    VisibilityTracker_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private ResetUnviewedCounterJob injectResetUnviewedCounterJob(
      ResetUnviewedCounterJob instance) {
    // This job reads the feed activity service, not the user action service.
    ResetUnviewedCounterJob_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  private AssistantFragment injectAssistantFragment(AssistantFragment instance) {
    // Each injection builds a new interactor through the helper.
    AssistantFragment_MembersInjector.injectInteractor(instance, getAssistantMessagesInteractor());
    return instance;
  }

  private ContentDeepLinkDialogFragment injectContentDeepLinkDialogFragment(
      ContentDeepLinkDialogFragment instance) {
    // The deep link dialog takes only the feed activity service.
    ContentDeepLinkDialogFragment_MembersInjector.injectMFeedActivityService(instance, provideFeedActivityServiceProvider.get());
    return instance;
  }

  private ActivityFeedPagingPagingAdapter injectActivityFeedPagingPagingAdapter(
      ActivityFeedPagingPagingAdapter instance) {
    // The paging adapter takes only CacheManager.
    ActivityFeedPagingPagingAdapter_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private ChannelSelectionDialogFragment injectChannelSelectionDialogFragment(
      ChannelSelectionDialogFragment instance) {
    // The dialog is given the ChannelCacheManager itself rather than CacheManager.
    ChannelSelectionDialogFragment_MembersInjector.injectMChannelManager(instance, channelCacheManagerProvider.get());
    return instance;
  }

  private SearchViewAllListFragment injectSearchViewAllListFragment(
      SearchViewAllListFragment instance) {
    // The search list takes the content service and CacheManager.
    SearchViewAllListFragment_MembersInjector.injectMContentService(instance, provideContentServiceProvider.get());
    SearchViewAllListFragment_MembersInjector.injectMCacheManager(instance, cacheManagerProvider.get());
    return instance;
  }

  private PushNotificationManager injectPushNotificationManager(
      PushNotificationManager instance) {
    // Only the job manager is set.
    PushNotificationManager_MembersInjector.injectMApiJobManager(instance, provideApiJobManagerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component is built. Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private UIModule uIModule;

    private DataModule dataModule;

    private AssistantModule assistantModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Checks the required modules in a fixed order, so only the first missing one is reported.
     * With no UIModule, for example, it throws IllegalStateException
     * "com.weldatra.advodroid.dinjection.modules.UIModule must be set" even if the others are
     * missing too.
     */
    public SCComponentsMap build() {
      if (uIModule == null) {
        throw new IllegalStateException(UIModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // A missing assistant module is replaced by a default one stored on the builder, so later
      // build() calls on this builder reuse it.
      if (assistantModule == null) {
        this.assistantModule = new AssistantModule();
      }
      // Each call yields a new component with its own scoped objects; two components built here
      // would hold two databases and two CacheManagers.
      return new DaggerSCComponentsMap(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Stored after the null check; build() fails until this has been called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Still throws on null even though the module is not kept.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder uIModule(UIModule uIModule) {
      // Required by build(); the context and event queue providers come from this module.
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Required by build(); the database and all four repository interfaces come from this
      // module.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder assistantModule(AssistantModule assistantModule) {
      // Optional; when it is set, build() keeps this instance instead of creating a default.
      this.assistantModule = Preconditions.checkNotNull(assistantModule);
      return this;
    }
  }
}
