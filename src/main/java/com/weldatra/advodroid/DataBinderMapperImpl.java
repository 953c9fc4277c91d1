package com.weldatra.advodroid;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.databinding.ArticleAttributionSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleCardPortraitViewModelV2Impl;
import com.weldatra.advodroid.databinding.ArticleCardSquareViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.AssetLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantBotCategoriesViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotErrorMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemChannelViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemFeedViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemProfileViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewAllViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotProgressViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDateViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantUserMessageViewModelImpl;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.BaseViewModelImpl;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselCardViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselFooterViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselHeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.ChannelActivityViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.CommonEmptyViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonErrorViewBindingImpl;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModelImpl;
import com.weldatra.advodroid.databinding.ContentListActivityViewBindingImpl;
import com.weldatra.advodroid.databinding.ContentListViewBindingImpl;
import com.weldatra.advodroid.databinding.CtaFollowChannelViewModelImpl;
import com.weldatra.advodroid.databinding.ExploreFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FeedFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FeedWebViewViewModelImpl;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FilteredFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FingerPrintViewModelImpl;
import com.weldatra.advodroid.databinding.HeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.LikeListRowBindingImpl;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBindingImpl;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModelImpl;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModelImpl;
import com.weldatra.advodroid.databinding.LoginNotificationBindingImpl;
import com.weldatra.advodroid.databinding.LoginRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.LoginSSOBindingImpl;
import com.weldatra.advodroid.databinding.LoginViewModelImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.NavigationDrawerViewModelImpl;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModelImpl;
import com.weldatra.advodroid.databinding.OnboardingVideoCardVieModelImpl;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModelImpl;
import com.weldatra.advodroid.databinding.PasswordLoginViewModelImpl;
import com.weldatra.advodroid.databinding.PermissionDialogViewModelImpl;
import com.weldatra.advodroid.databinding.PillViewBindingImpl;
import com.weldatra.advodroid.databinding.PlayerActivityViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProgramListBindingImpl;
import com.weldatra.advodroid.databinding.ProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.PromotedChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDatePickerViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsTextInputVieModelImpl;
import com.weldatra.advodroid.databinding.RecentActivityBottomSheetViewModelImpl;
import com.weldatra.advodroid.databinding.ScActionLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ScImageViewModelImpl;
import com.weldatra.advodroid.databinding.SessionGuardViewModelImpl;
import com.weldatra.advodroid.databinding.ShareListBindingImpl;
import com.weldatra.advodroid.databinding.ShareListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.StatsListAdditionalRowBindingImpl;
import com.weldatra.advodroid.databinding.StatsListMainRowBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionLoadingBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivityImpl;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModelImpl;
import com.weldatra.advodroid.databinding.ToolbarBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortListBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.UploadingShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.UrlEntryDataBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileCardViewModelImpl;
import com.weldatra.advodroid.databinding.UserProfileLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileViewModelImpl;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModelImpl;
import com.weldatra.advodroid.databinding.VideoCardViewModelImpl;
import com.weldatra.advodroid.databinding.VideoTrimViewModelImpl;
import com.weldatra.advodroid.databinding.YouTubeViewModelImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this app to their generated binding classes. Each layout is looked up two
 * ways: by its resource id through INTERNAL_LAYOUT_ID_LOOKUP, and by its tag string through
 * InnerLayoutIdLookup. The two tables and the switch cases must list the same 101 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an Android layout resource id to a small internal id from 1 to 101, and getDataBinder
   * switches on that internal id. The capacity of 101 matches the number of entries. Each internal
   * id must be unique and must have a matching case in one of the internalGetViewDataBinding
   * methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // The internal ids follow the alphabetical order of the layout names. Adding a layout in the
    // middle shifts every id after it, so the cases in the switch methods, and the block of 50
    // each id falls in, must be renumbered to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_assets_loading, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_channel_feeds, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_confirm_identity, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_content_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_feed_webview, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_main_bottom_nav, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.activity_submit_content, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_attribution_section, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_bubble_text_section, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_card, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_card_portrait_v2, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_card_square, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_message_card, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.article_text_section, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.assistant_fragment, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.base_feeds_list_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.base_fragment_container, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.carousel_card, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.carousel_following_footer_card, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.carousel_header_card, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.channel_explore_card, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.channels_feeds_fragment, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.common_multi_state_empty_view, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.common_multi_state_error_view, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.content_list_fragment, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.cta_channel_follow, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.custom_share_drawer, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.explore_fragment, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.feed_fragment, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.feeds_fragment, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.filtered_feeds_fragment, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.fragment_dialog_url_entry, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.fragment_edit_user_profile, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.fragment_submission_container, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.fragment_trim_video, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.header_card, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_bot_categories, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_bot_items, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_bot_message, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_bot_progress, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_carousel_channel, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_carousel_feed, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_carousel_profile, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_carousel_view_all, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_date, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_error_message, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.item_assistant_user_message, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.like_list_row, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.loading_spinner_card, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_bootstrap, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_input_collector_fragment, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_multi_state_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_multitenant_input_collector_view, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_multitenant_view, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_notification_fragment, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_pill_layout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.login_sso_fragment, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.multitenant_program_list_activity, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.multitenant_program_list_row, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.navigation_drawer_content_view, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.onboarding_question_card, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.onboarding_video_card, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.overflow_menu_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.permission_dialog, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.player_activity, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.program_list_activity, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.program_list_row, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.promoted_channel_list_card, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.question_date_picker, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.question_drop_down_card, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.question_dropdown, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.question_text, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.question_text_input_card, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.sc_action_layout, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.sc_image_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.session_guard_activity, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.session_guard_fragment, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.session_guard_password_fragment, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.share_row, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.short_list_card, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.short_list_row, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.shortlist_loading_state, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.stats_list_additional_row, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.stats_list_main_row, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.submission_no_recent_activity_view, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.submission_recent_activity_bottom_sheet, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.submission_resent_activity_shortlist_card, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.submission_stats_loading_state, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.toolbar, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.upload_content_shortlist_card, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.uploading_short_list_card, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.uploading_short_list_row, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.user_profile, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.user_profile_card, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.user_profile_carousel_card, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.user_profile_loading_state, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.user_profile_shortlist_card, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.verify_fingerprint, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.video_card, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.view_submission, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldatra.advodroid.R.layout.youtube_full_screen_activity, 101);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case makes its binding only when the view's
   * tag is exactly the expected string, for example "layout/article_card_0" for internal id 10. A
   * different non-null tag throws IllegalArgumentException and puts the received tag in the
   * message. An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 1: {
        // Calling equals on the string literal means a null tag gives false and never a
        // NullPointerException. getDataBinder has already thrown on null before this point.
        if ("layout/activity_assets_loading_0".equals(tag)) {
          return new AssetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_loading is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_channel_feeds_0".equals(tag)) {
          // The name of the binding class does not have to follow the layout name. Here
          // activity_channel_feeds builds ChannelActivityViewModelImpl, so the layout name alone
          // does not tell you which class a case creates.
          return new ChannelActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          return new ConfirmIdentityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_content_list_0".equals(tag)) {
          return new ContentListActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_feed_webview_0".equals(tag)) {
          return new FeedWebViewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_main_bottom_nav_0".equals(tag)) {
          return new BottomNavigationActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_submit_content_0".equals(tag)) {
          return new SubmitContentNewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/article_attribution_section_0".equals(tag)) {
          return new ArticleAttributionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_attribution_section is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/article_bubble_text_section_0".equals(tag)) {
          return new ArticleBubbleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_bubble_text_section is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/article_card_0".equals(tag)) {
          return new ArticleCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/article_card_portrait_v2_0".equals(tag)) {
          return new ArticleCardPortraitViewModelV2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_portrait_v2 is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/article_card_square_0".equals(tag)) {
          return new ArticleCardSquareViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_square is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/article_message_card_0".equals(tag)) {
          return new ArticleMessageCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_message_card is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/article_text_section_0".equals(tag)) {
          return new ArticleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_text_section is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/assistant_fragment_0".equals(tag)) {
          return new AssistantFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_fragment is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/base_feeds_list_layout_0".equals(tag)) {
          return new BaseFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/base_fragment_container_0".equals(tag)) {
          return new BaseViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/carousel_card_0".equals(tag)) {
          return new CarouselCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_card is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/carousel_following_footer_card_0".equals(tag)) {
          return new CarouselFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/carousel_header_card_0".equals(tag)) {
          return new CarouselHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/channel_explore_card_0".equals(tag)) {
          return new ChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_explore_card is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/channels_feeds_fragment_0".equals(tag)) {
          return new ChannelsFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_feeds_fragment is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/common_multi_state_empty_view_0".equals(tag)) {
          return new CommonEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/common_multi_state_error_view_0".equals(tag)) {
          return new CommonErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/content_list_fragment_0".equals(tag)) {
          return new ContentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/cta_channel_follow_0".equals(tag)) {
          return new CtaFollowChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_channel_follow is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/custom_share_drawer_0".equals(tag)) {
          return new ShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/explore_fragment_0".equals(tag)) {
          return new ExploreFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/feed_fragment_0".equals(tag)) {
          return new FeedFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/feeds_fragment_0".equals(tag)) {
          return new FeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/filtered_feeds_fragment_0".equals(tag)) {
          return new FilteredFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtered_feeds_fragment is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
          return new UrlEntryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_edit_user_profile_0".equals(tag)) {
          return new ProfileEditFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_profile is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_submission_container_0".equals(tag)) {
          return new SubmissionContainerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_container is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_trim_video_0".equals(tag)) {
          return new VideoTrimViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/header_card_0".equals(tag)) {
          return new HeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_card is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_assistant_bot_categories_0".equals(tag)) {
          return new AssistantBotCategoriesViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_categories is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_assistant_bot_items_0".equals(tag)) {
          return new AssistantBotItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_assistant_bot_message_0".equals(tag)) {
          return new AssistantBotMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_assistant_bot_progress_0".equals(tag)) {
          return new AssistantBotProgressViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
          return new AssistantBotItemChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
          return new AssistantBotItemFeedViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
          return new AssistantBotItemProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
          return new AssistantBotItemViewAllViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_assistant_date_0".equals(tag)) {
          return new AssistantDateViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_date is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_assistant_error_message_0".equals(tag)) {
          return new AssistantBotErrorMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_assistant_user_message_0".equals(tag)) {
          return new AssistantUserMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/like_list_row_0".equals(tag)) {
          return new LikeListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_row is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/loading_spinner_card_0".equals(tag)) {
          return new LoadingSpinnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/login_bootstrap_0".equals(tag)) {
          return new LoginBootStrapViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bootstrap is invalid. Received: " + tag);
      }
    }
    // Only reached when the id has no case in this block. That cannot happen if the ids were split
    // correctly by getDataBinder.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. The rules are the same as in
   * internalGetViewDataBinding0: an exact tag match builds the binding, any other tag throws, and
   * an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 51: {
        if ("layout/login_input_collector_fragment_0".equals(tag)) {
          return new LoginRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/login_multi_state_view_0".equals(tag)) {
          return new LoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
          return new MultitenantRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/login_multitenant_view_0".equals(tag)) {
          return new LoginMultitenantViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/login_notification_fragment_0".equals(tag)) {
          return new LoginNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/login_pill_layout_0".equals(tag)) {
          return new PillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/login_sso_fragment_0".equals(tag)) {
          return new LoginSSOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/multitenant_program_list_activity_0".equals(tag)) {
          return new MultitenantProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_activity is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/multitenant_program_list_row_0".equals(tag)) {
          return new MultitenantProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_row is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/navigation_drawer_content_view_0".equals(tag)) {
          return new NavigationDrawerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_content_view is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/onboarding_question_card_0".equals(tag)) {
          return new OnboardingQuestionCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_question_card is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/onboarding_video_card_0".equals(tag)) {
          return new OnboardingVideoCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_video_card is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/overflow_menu_fragment_0".equals(tag)) {
          return new OverFlowMenuViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overflow_menu_fragment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/permission_dialog_0".equals(tag)) {
          return new PermissionDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/program_list_activity_0".equals(tag)) {
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/program_list_row_0".equals(tag)) {
          return new ProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/promoted_channel_list_card_0".equals(tag)) {
          return new PromotedChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/question_date_picker_0".equals(tag)) {
          return new QuestionsCardDatePickerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/question_drop_down_card_0".equals(tag)) {
          return new QuestionsDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_drop_down_card is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionsCardDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/question_text_0".equals(tag)) {
          return new QuestionsCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/question_text_input_card_0".equals(tag)) {
          return new QuestionsTextInputVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text_input_card is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/sc_action_layout_0".equals(tag)) {
          return new ScActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_action_layout is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/sc_image_view_0".equals(tag)) {
          return new ScImageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/session_guard_activity_0".equals(tag)) {
          return new SessionGuardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/session_guard_fragment_0".equals(tag)) {
          return new FingerPrintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/session_guard_password_fragment_0".equals(tag)) {
          return new PasswordLoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/share_row_0".equals(tag)) {
          return new ShareListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/short_list_card_0".equals(tag)) {
          return new ShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/short_list_row_0".equals(tag)) {
          return new ShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/shortlist_loading_state_0".equals(tag)) {
          return new ShortlistLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/stats_list_additional_row_0".equals(tag)) {
          return new StatsListAdditionalRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_additional_row is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/stats_list_main_row_0".equals(tag)) {
          return new StatsListMainRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_main_row is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/submission_no_recent_activity_view_0".equals(tag)) {
          return new SubmissionNoRecentActivityImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_no_recent_activity_view is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/submission_recent_activity_bottom_sheet_0".equals(tag)) {
          return new RecentActivityBottomSheetViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_recent_activity_bottom_sheet is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          return new SubmissionStatsShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/submission_stats_loading_state_0".equals(tag)) {
          return new SubmissionLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_stats_loading_state is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/upload_content_shortlist_card_0".equals(tag)) {
          return new UploadContentShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_content_shortlist_card is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/uploading_short_list_card_0".equals(tag)) {
          return new UploadContentShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_card is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/uploading_short_list_row_0".equals(tag)) {
          return new UploadingShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_row is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/user_profile_0".equals(tag)) {
          return new UserProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/user_profile_card_0".equals(tag)) {
          return new UserProfileCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_card is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/user_profile_carousel_card_0".equals(tag)) {
          return new ProfileCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/user_profile_loading_state_0".equals(tag)) {
          return new UserProfileLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/user_profile_shortlist_card_0".equals(tag)) {
          return new ProfileShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/verify_fingerprint_0".equals(tag)) {
          return new VerifyFingerprintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_fingerprint is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/video_card_0".equals(tag)) {
          return new VideoCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_card is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/view_submission_0".equals(tag)) {
          return new SubmissionMediaViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for internal id 101, the only id in the third block of 50. Any other id
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The third block holds only one case because 101 is one more than 2 × 50.
      case 101: {
        if ("layout/youtube_full_screen_activity_0".equals(tag)) {
          return new YouTubeViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_full_screen_activity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that has no entry, so a layout id missing from the
    // table gives 0. That is why every internal id starts at 1: the value 0 can only mean an
    // unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table returns null here and throws nothing. That null lets other
    // mappers, such as the ones from collectDependencies, try the layout instead.
    if(internalId > 0) {
      // The tag is the string that marks which layout and which variant a view came from. Every
      // case checks it against a fixed string before it builds a binding.
      Object tag = view.getTag();
      // A view from a mapped layout that has no tag cannot be matched to a binding class, so this
      // fails right away instead of returning null.
      if(tag == null) {
        // RuntimeException here is not IllegalArgumentException, unlike a tag that does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids run from 1 to 101 and the cases are split into blocks of 50, so (internalId -
      // 1) / 50 picks the block. For example, id 50 gives 49 / 50 = 0 and goes to the first
      // method, id 51 gives 50 / 50 = 1 and goes to the second, and id 101 gives 100 / 50 = 2 and
      // goes to the third. Ids 1 to 50 must stay in internalGetViewDataBinding0, ids 51 to 100 in
      // internalGetViewDataBinding1, and id 101 in internalGetViewDataBinding2. If an id is
      // renumbered without being moved to the method that matches its block, it falls through to a
      // null return.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  /**
   * The version for a layout whose root is made of several views. It reads the tag from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout in the table, a missing tag still throws, just as in the single-view version.
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, because no layout in this table builds a
    // binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, which matches the 0 that a missing key gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR ids of this app are known only by number, so there is no name to give.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call. The fully qualified name is needed because that class
    // has the same simple name as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the map from tag to layout id is only filled on the first call to
   * getLayoutId and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 101 with the default load factor of 0.75 resizes once as the 101 entries go
     * in, but the contents stay the same.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Each key is "layout/" plus the layout name plus "_0". These strings must match exactly the
      // ones checked in the switch cases, or getLayoutId and getDataBinder would disagree about
      // the same tag.
      sKeys.put("layout/activity_assets_loading_0", com.weldatra.advodroid.R.layout.activity_assets_loading);
      sKeys.put("layout/activity_channel_feeds_0", com.weldatra.advodroid.R.layout.activity_channel_feeds);
      sKeys.put("layout/activity_confirm_identity_0", com.weldatra.advodroid.R.layout.activity_confirm_identity);
      sKeys.put("layout/activity_content_list_0", com.weldatra.advodroid.R.layout.activity_content_list);
      sKeys.put("layout/activity_feed_webview_0", com.weldatra.advodroid.R.layout.activity_feed_webview);
      sKeys.put("layout/activity_main_bottom_nav_0", com.weldatra.advodroid.R.layout.activity_main_bottom_nav);
      sKeys.put("layout/activity_submit_content_0", com.weldatra.advodroid.R.layout.activity_submit_content);
      sKeys.put("layout/article_attribution_section_0", com.weldatra.advodroid.R.layout.article_attribution_section);
      sKeys.put("layout/article_bubble_text_section_0", com.weldatra.advodroid.R.layout.article_bubble_text_section);
      sKeys.put("layout/article_card_0", com.weldatra.advodroid.R.layout.article_card);
      sKeys.put("layout/article_card_portrait_v2_0", com.weldatra.advodroid.R.layout.article_card_portrait_v2);
      sKeys.put("layout/article_card_square_0", com.weldatra.advodroid.R.layout.article_card_square);
      sKeys.put("layout/article_message_card_0", com.weldatra.advodroid.R.layout.article_message_card);
      sKeys.put("layout/article_text_section_0", com.weldatra.advodroid.R.layout.article_text_section);
      sKeys.put("layout/assistant_fragment_0", com.weldatra.advodroid.R.layout.assistant_fragment);
      sKeys.put("layout/base_feeds_list_layout_0", com.weldatra.advodroid.R.layout.base_feeds_list_layout);
      sKeys.put("layout/base_fragment_container_0", com.weldatra.advodroid.R.layout.base_fragment_container);
      sKeys.put("layout/carousel_card_0", com.weldatra.advodroid.R.layout.carousel_card);
      sKeys.put("layout/carousel_following_footer_card_0", com.weldatra.advodroid.R.layout.carousel_following_footer_card);
      sKeys.put("layout/carousel_header_card_0", com.weldatra.advodroid.R.layout.carousel_header_card);
      sKeys.put("layout/channel_explore_card_0", com.weldatra.advodroid.R.layout.channel_explore_card);
      sKeys.put("layout/channels_feeds_fragment_0", com.weldatra.advodroid.R.layout.channels_feeds_fragment);
      sKeys.put("layout/common_multi_state_empty_view_0", com.weldatra.advodroid.R.layout.common_multi_state_empty_view);
      sKeys.put("layout/common_multi_state_error_view_0", com.weldatra.advodroid.R.layout.common_multi_state_error_view);
      sKeys.put("layout/content_list_fragment_0", com.weldatra.advodroid.R.layout.content_list_fragment);
      sKeys.put("layout/cta_channel_follow_0", com.weldatra.advodroid.R.layout.cta_channel_follow);
      sKeys.put("layout/custom_share_drawer_0", com.weldatra.advodroid.R.layout.custom_share_drawer);
      sKeys.put("layout/explore_fragment_0", com.weldatra.advodroid.R.layout.explore_fragment);
      sKeys.put("layout/feed_fragment_0", com.weldatra.advodroid.R.layout.feed_fragment);
      sKeys.put("layout/feeds_fragment_0", com.weldatra.advodroid.R.layout.feeds_fragment);
      sKeys.put("layout/filtered_feeds_fragment_0", com.weldatra.advodroid.R.layout.filtered_feeds_fragment);
      sKeys.put("layout/fragment_dialog_url_entry_0", com.weldatra.advodroid.R.layout.fragment_dialog_url_entry);
      sKeys.put("layout/fragment_edit_user_profile_0", com.weldatra.advodroid.R.layout.fragment_edit_user_profile);
      sKeys.put("layout/fragment_submission_container_0", com.weldatra.advodroid.R.layout.fragment_submission_container);
      sKeys.put("layout/fragment_trim_video_0", com.weldatra.advodroid.R.layout.fragment_trim_video);
      sKeys.put("layout/header_card_0", com.weldatra.advodroid.R.layout.header_card);
      sKeys.put("layout/item_assistant_bot_categories_0", com.weldatra.advodroid.R.layout.item_assistant_bot_categories);
      sKeys.put("layout/item_assistant_bot_items_0", com.weldatra.advodroid.R.layout.item_assistant_bot_items);
      sKeys.put("layout/item_assistant_bot_message_0", com.weldatra.advodroid.R.layout.item_assistant_bot_message);
      sKeys.put("layout/item_assistant_bot_progress_0", com.weldatra.advodroid.R.layout.item_assistant_bot_progress);
      sKeys.put("layout/item_assistant_carousel_channel_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_channel);
      sKeys.put("layout/item_assistant_carousel_feed_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_feed);
      sKeys.put("layout/item_assistant_carousel_profile_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_profile);
      sKeys.put("layout/item_assistant_carousel_view_all_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_view_all);
      sKeys.put("layout/item_assistant_date_0", com.weldatra.advodroid.R.layout.item_assistant_date);
      sKeys.put("layout/item_assistant_error_message_0", com.weldatra.advodroid.R.layout.item_assistant_error_message);
      sKeys.put("layout/item_assistant_user_message_0", com.weldatra.advodroid.R.layout.item_assistant_user_message);
      sKeys.put("layout/like_list_row_0", com.weldatra.advodroid.R.layout.like_list_row);
      sKeys.put("layout/loading_spinner_card_0", com.weldatra.advodroid.R.layout.loading_spinner_card);
      sKeys.put("layout/login_bootstrap_0", com.weldatra.advodroid.R.layout.login_bootstrap);
      sKeys.put("layout/login_input_collector_fragment_0", com.weldatra.advodroid.R.layout.login_input_collector_fragment);
      sKeys.put("layout/login_multi_state_view_0", com.weldatra.advodroid.R.layout.login_multi_state_view);
      sKeys.put("layout/login_multitenant_input_collector_view_0", com.weldatra.advodroid.R.layout.login_multitenant_input_collector_view);
      sKeys.put("layout/login_multitenant_view_0", com.weldatra.advodroid.R.layout.login_multitenant_view);
      sKeys.put("layout/login_notification_fragment_0", com.weldatra.advodroid.R.layout.login_notification_fragment);
      sKeys.put("layout/login_pill_layout_0", com.weldatra.advodroid.R.layout.login_pill_layout);
      sKeys.put("layout/login_sso_fragment_0", com.weldatra.advodroid.R.layout.login_sso_fragment);
      sKeys.put("layout/multitenant_program_list_activity_0", com.weldatra.advodroid.R.layout.multitenant_program_list_activity);
      sKeys.put("layout/multitenant_program_list_row_0", com.weldatra.advodroid.R.layout.multitenant_program_list_row);
      sKeys.put("layout/navigation_drawer_content_view_0", com.weldatra.advodroid.R.layout.navigation_drawer_content_view);
      sKeys.put("layout/onboarding_question_card_0", com.weldatra.advodroid.R.layout.onboarding_question_card);
      sKeys.put("layout/onboarding_video_card_0", com.weldatra.advodroid.R.layout.onboarding_video_card);
      sKeys.put("layout/overflow_menu_fragment_0", com.weldatra.advodroid.R.layout.overflow_menu_fragment);
      sKeys.put("layout/permission_dialog_0", com.weldatra.advodroid.R.layout.permission_dialog);
      sKeys.put("layout/player_activity_0", com.weldatra.advodroid.R.layout.player_activity);
      sKeys.put("layout/program_list_activity_0", com.weldatra.advodroid.R.layout.program_list_activity);
      sKeys.put("layout/program_list_row_0", com.weldatra.advodroid.R.layout.program_list_row);
      sKeys.put("layout/promoted_channel_list_card_0", com.weldatra.advodroid.R.layout.promoted_channel_list_card);
      sKeys.put("layout/question_date_picker_0", com.weldatra.advodroid.R.layout.question_date_picker);
      sKeys.put("layout/question_drop_down_card_0", com.weldatra.advodroid.R.layout.question_drop_down_card);
      sKeys.put("layout/question_dropdown_0", com.weldatra.advodroid.R.layout.question_dropdown);
      sKeys.put("layout/question_text_0", com.weldatra.advodroid.R.layout.question_text);
      sKeys.put("layout/question_text_input_card_0", com.weldatra.advodroid.R.layout.question_text_input_card);
      sKeys.put("layout/sc_action_layout_0", com.weldatra.advodroid.R.layout.sc_action_layout);
      sKeys.put("layout/sc_image_view_0", com.weldatra.advodroid.R.layout.sc_image_view);
      sKeys.put("layout/session_guard_activity_0", com.weldatra.advodroid.R.layout.session_guard_activity);
      sKeys.put("layout/session_guard_fragment_0", com.weldatra.advodroid.R.layout.session_guard_fragment);
      sKeys.put("layout/session_guard_password_fragment_0", com.weldatra.advodroid.R.layout.session_guard_password_fragment);
      sKeys.put("layout/share_row_0", com.weldatra.advodroid.R.layout.share_row);
      sKeys.put("layout/short_list_card_0", com.weldatra.advodroid.R.layout.short_list_card);
      sKeys.put("layout/short_list_row_0", com.weldatra.advodroid.R.layout.short_list_row);
      sKeys.put("layout/shortlist_loading_state_0", com.weldatra.advodroid.R.layout.shortlist_loading_state);
      sKeys.put("layout/stats_list_additional_row_0", com.weldatra.advodroid.R.layout.stats_list_additional_row);
      sKeys.put("layout/stats_list_main_row_0", com.weldatra.advodroid.R.layout.stats_list_main_row);
      sKeys.put("layout/submission_no_recent_activity_view_0", com.weldatra.advodroid.R.layout.submission_no_recent_activity_view);
      sKeys.put("layout/submission_recent_activity_bottom_sheet_0", com.weldatra.advodroid.R.layout.submission_recent_activity_bottom_sheet);
      sKeys.put("layout/submission_resent_activity_shortlist_card_0", com.weldatra.advodroid.R.layout.submission_resent_activity_shortlist_card);
      sKeys.put("layout/submission_stats_loading_state_0", com.weldatra.advodroid.R.layout.submission_stats_loading_state);
      sKeys.put("layout/toolbar_0", com.weldatra.advodroid.R.layout.toolbar);
      sKeys.put("layout/upload_content_shortlist_card_0", com.weldatra.advodroid.R.layout.upload_content_shortlist_card);
      sKeys.put("layout/uploading_short_list_card_0", com.weldatra.advodroid.R.layout.uploading_short_list_card);
      sKeys.put("layout/uploading_short_list_row_0", com.weldatra.advodroid.R.layout.uploading_short_list_row);
      sKeys.put("layout/user_profile_0", com.weldatra.advodroid.R.layout.user_profile);
      sKeys.put("layout/user_profile_card_0", com.weldatra.advodroid.R.layout.user_profile_card);
      sKeys.put("layout/user_profile_carousel_card_0", com.weldatra.advodroid.R.layout.user_profile_carousel_card);
      sKeys.put("layout/user_profile_loading_state_0", com.weldatra.advodroid.R.layout.user_profile_loading_state);
      sKeys.put("layout/user_profile_shortlist_card_0", com.weldatra.advodroid.R.layout.user_profile_shortlist_card);
      sKeys.put("layout/verify_fingerprint_0", com.weldatra.advodroid.R.layout.verify_fingerprint);
      sKeys.put("layout/video_card_0", com.weldatra.advodroid.R.layout.video_card);
      sKeys.put("layout/view_submission_0", com.weldatra.advodroid.R.layout.view_submission);
      sKeys.put("layout/youtube_full_screen_activity_0", com.weldatra.advodroid.R.layout.youtube_full_screen_activity);
    }
  }
}
