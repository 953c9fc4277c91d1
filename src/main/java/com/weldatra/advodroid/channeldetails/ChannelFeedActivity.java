/*
 * Shows one content channel's feed: a collapsing header with a follow button, a feed fragment in
 * the body, and a toolbar title and follow icon that take over once the header is nearly
 * collapsed. Channel data comes either from intent extras written by makeIntent or, for deep
 * links, from the channel repository's LiveData, with a network fetch as fallback. Both paths fill
 * the shared ChannelFeedDataModel and then call initializeUi. After that, onOffsetChanged drives
 * toolbar visibility and tint. The data model's follow status is what the toolbar icon, the
 * repository write and the follow job all read.
 */
package com.weldatra.advodroid.channeldetails;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.SuperActivity;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ToastUtil;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ChannelFeedActivity extends SuperActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * ALPHA_INCREMENT and TOOLBAR_TINT_CHANGE_RATIO both feed tintToolbar; collapse fractions here
     * run from 0 (expanded) to 1 (fully collapsed).
     */
    private static final float ALPHA_INCREMENT = 0.50f;
    private static final float TOOLBAR_TINT_CHANGE_RATIO = 0.5f;
    /**
     * Collapse fraction at or above which the toolbar title and follow icon are shown; below it
     * the header follow button is shown instead.
     */
    private static final float CHANNEL_NAME_ALPHA_THRESHOLD = 0.91f;

    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    ChannelRepository mChannelRepository;
    @Inject
    ErrorHandler mErrorHandler;

    private ChannelFeedDataModel mChannelDataModel;
    /**
     * Latch that makes onOffsetChanged act once per threshold crossing rather than on every
     * offset: it becomes true after the toolbar items are hidden and false after they are shown.
     */
    private boolean mIsHideToolbarView = false;
    private ChannelActivityViewModel mViewBinder;
    private ImageView mToolbarActionButton;
    private String mProfileId;
    private Animation mSlideOutBottomAnimation;
    private Animation mSlidingUpAnimation;
    /**
     * Set in onPrepareOptionsMenu; the show and hide helpers skip their menu work while it is
     * still null.
     */
    private MenuItem mFollowMenuItem;
    private TextView mToolbarTextView;
    private String mChannelId;
    /**
     * Read only for the tracking event in onFollowButtonClicked; on the deep-link path it is
     * filled from the loaded channel.
     */
    private String mChannelName;

    /**
     * Writes the extras that onCreate, getActivityTitle, getChannelDescription and
     * getIsFollowingChannel read back. It never sets the deep-link flag, so activities started
     * through it take the regular path.
     */
    public static Intent makeIntent(Context context, ContentChannel contentChannel, String profileId) {
        Intent intent = new Intent(context, ChannelFeedActivity.class);
        intent.putExtra("id", contentChannel.getId());
        intent.putExtra("profile_id", profileId);
        intent.putExtra("name", contentChannel.getName());
        intent.putExtra("description", contentChannel.getDescription());
        intent.putExtra("follow_status", contentChannel.getIsFollowingChannel());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Injection must run before anything below touches mChannelRepository, mApiJobManager or
        // mErrorHandler.
        WeldaTraApplication.get(WeldaTraApplication.getInstance())
                .component()
                .inject(this);

        mIsHideToolbarView = false;

        mChannelDataModel = new ChannelFeedDataModel();
        // The binding is created before either path because initializeUi, which both paths end in,
        // uses it.
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_channel_feeds);

        Intent intent = getIntent();
        if (intent != null) {
            // Deep-link path: only the id is taken from the intent; name, description and follow
            // status come later from the repository.
            if(intent.getBooleanExtra("is_deep_link_flag", false)){
                mChannelId = intent.getStringExtra("id");
                // The channel is looked up only when the id is non-blank and a session is active.
                if(!StringUtils.isBlank(mChannelId) && SessionManager.isSessionActive(this)) {
                    initChannelObserver();
                }
            } else {
                mChannelId = intent.getStringExtra("id");
                mChannelName = intent.getStringExtra("name");
                mProfileId = intent.getStringExtra("profile_id");
                initializeDataModel();
                initializeUi();
            }
        } else {
            // Without an intent there is nothing to show, so the failure path leaves the screen.
            handleChannelLoadFailure();
        }
    }

    private void initializeUi() {
        mViewBinder.setData(mChannelDataModel);
        mViewBinder.setButtonHandler(this);

        // The built-in title is disabled because the layout's own title view is shown and faded by
        // alpha instead.
        Toolbar toolbar = mViewBinder.collapsingToolbar.findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // From here on each app bar scroll calls onOffsetChanged.
        mViewBinder.appbar.addOnOffsetChangedListener(this);
        mToolbarTextView = toolbar.findViewById(R.id.tv_title);

        Bundle arguments = new Bundle();
        arguments.putString("profile_id", mProfileId);
        arguments.putString("channel_id", mChannelId);

        ChannelFeedFragment channelFeedFragment = new ChannelFeedFragment();
        channelFeedFragment.setArguments(arguments);
        // commitAllowingStateLoss lets this run from the LiveData and Rx callbacks even if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.body, channelFeedFragment)
                .commitAllowingStateLoss();

        // Loads the slide animations that showToolbarFollowImg and hideToolbarFollowImg use, so it
        // must run before the first offset callback needs them.
        initializeMenuAnimation();
    }

    @Override
    protected String getActivityTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    public int getContentView() {
        return 1100;
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.follow_channel_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        mFollowMenuItem = menu.findItem(R.id.follow_channel_menu_item);
        // The action view is replaced with a custom layout, and its image view gets the click
        // handler.
        mFollowMenuItem.setActionView(R.layout.layout_follow_channel_menu);
        mToolbarActionButton = (ImageView) mFollowMenuItem.getActionView();
        mToolbarActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                final Animation animFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                // The follow status is toggled before the fade starts, so onAnimationEnd picks the
                // icon for the new status.
                onFollowButtonClicked(mChannelDataModel);
                mToolbarActionButton.startAnimation(animFadeOut);
                animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        //unused
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if(mChannelDataModel.getFollowStatus()) {
                            mToolbarActionButton.setImageResource(R.drawable.follow_on_color);
                        } else {
                            mToolbarActionButton.setImageResource(R.drawable.follow_off_color);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        //unused
                    }
                });
            }
        });
        // Hidden until the header collapses past the threshold and showToolbarFollowImg makes it
        // visible.
        mFollowMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled here; it behaves like Back, including the back stack
        // handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Shows or hides the toolbar title and follow button and tints the toolbar
     * according to how far the app bar is collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset is zero or negative while collapsing. For example, an offset of -455 with
        // a range of 500 gives alpha 0.91.
        float alpha = (float) Math.abs(verticalOffset) / (float) totalScrollRange;

        // Example: from latch false, alpha 0.3 hides the toolbar items and sets the latch true;
        // scrolling to 0.95 shows them and sets it false. Further offsets above 0.91 change
        // nothing until alpha drops below it again.
        if(alpha >= CHANNEL_NAME_ALPHA_THRESHOLD && mIsHideToolbarView) {
            animateChannelHeaderText(1.0f);
            showToolbarFollowImg();
            mIsHideToolbarView = !mIsHideToolbarView;
        } else if(alpha < CHANNEL_NAME_ALPHA_THRESHOLD && !mIsHideToolbarView) {
            hideToolbarFollowImg();
            animateChannelHeaderText(0.0f);
            if(mToolbarActionButton != null) {
                mToolbarActionButton.setVisibility(View.INVISIBLE);
            }
            mIsHideToolbarView = !mIsHideToolbarView;
        }

        // The tint is recomputed on every offset, not only at threshold crossings.
        tintToolbar(alpha);
    }

    public void emptyFeedViewClick(View view) {
        finish();
    }

    public String getChannelDescription() {
        return getIntent().getStringExtra("description");
    }

    /**
     * Defaults to not following when the extra is absent.
     */
    public boolean getIsFollowingChannel() {
        return getIntent().getBooleanExtra("follow_status", false);
    }

    private void initializeDataModel() {
        mChannelDataModel.setChannelName(getActivityTitle());
        mChannelDataModel.setChannelDescription(getChannelDescription());
        mChannelDataModel.setFollowStatus(getIsFollowingChannel());
        mChannelDataModel.setId(mChannelId);
        // The banner URL is empty on both the extras path and the deep-link path.
        mChannelDataModel.setBannerUrl("");
    }

    private void initializeDeeplinkData(ContentChannel contentChannel) {
        mChannelName = contentChannel.getName();
        mChannelDataModel.setChannelName(contentChannel.getName());
        mChannelDataModel.setChannelDescription(contentChannel.getDescription());
        mChannelDataModel.setFollowStatus(contentChannel.getIsFollowingChannel());
        mChannelDataModel.setId(mChannelId);
        mChannelDataModel.setBannerUrl("");
    }

    private void initializeMenuAnimation() {
        mSlidingUpAnimation = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
        mSlidingUpAnimation.setDuration(getResources().getInteger(R.integer.animation_duration_medium));
        // The overshoot interpolator makes the slide-in briefly pass its end before settling.
        mSlidingUpAnimation.setInterpolator(this, android.R.anim.overshoot_interpolator);

        mSlideOutBottomAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        mSlideOutBottomAnimation.setDuration(getResources().getInteger(R.integer.animation_duration_medium));
        mSlideOutBottomAnimation.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);
    }

    private void tintToolbar(float alpha) {
        if(alpha > TOOLBAR_TINT_CHANGE_RATIO) {
            // The expression simplifies to 2 × (alpha − 0.5). For example, alpha 0.75 gives 0.5
            // and alpha 1.0 gives 1.0, so the tint ramps from clear at half collapse to opaque
            // when fully collapsed.
            mViewBinder.toolbarTintView.setAlpha((1.0f/((1/(alpha - ALPHA_INCREMENT)) * ALPHA_INCREMENT)));
        } else {
            mViewBinder.toolbarTintView.setAlpha(0);
        }
    }

    private void animateChannelHeaderText(float alpha) {
        mToolbarTextView.setAlpha(alpha);
    }

    private void showToolbarFollowImg() {
        if(mFollowMenuItem != null) {
            if(mChannelDataModel.getFollowStatus()) {
                mToolbarActionButton.setImageResource(R.drawable.follow_on_color);
            } else {
                mToolbarActionButton.setImageResource(R.drawable.follow_off_color);
            }
            // The header button is hidden while the toolbar icon stands in for it;
            // hideToolbarFollowImg reverses this.
            mViewBinder.followButton.setVisibility(View.INVISIBLE);
            mFollowMenuItem.setVisible(true);
            mToolbarActionButton.setVisibility(View.VISIBLE);
            // Clearing first restarts the slide even if an earlier animation is still running; the
            // same Animation object is shared by both views.
            mToolbarActionButton.clearAnimation();
            mToolbarActionButton.startAnimation(mSlidingUpAnimation);
            mToolbarTextView.clearAnimation();
            mToolbarTextView.startAnimation(mSlidingUpAnimation);
        }
    }

    private void hideToolbarFollowImg() {
        if(mFollowMenuItem != null) {
            mToolbarActionButton.clearAnimation();
            mToolbarActionButton.startAnimation(mSlideOutBottomAnimation);
            mToolbarTextView.clearAnimation();
            mToolbarTextView.startAnimation(mSlideOutBottomAnimation);
        }
        // The header button is made visible even when the menu has not been prepared yet.
        mViewBinder.followButton.setVisibility(View.VISIBLE);
    }

    public void onFollowButtonClicked(ChannelFeedDataModel dataModel) {
        boolean followStatus = dataModel.getFollowStatus();
        // The event name comes from the status before the toggle: a channel already followed logs
        // an unfollow.
        final FeedTrackEvent trackEvent = new FeedTrackEvent("channel",
                followStatus ? "ADV:Channel:unfollow" :
                        "ADV:Channel:follow", mProfileId);
        trackEvent.setContentChannelId(mChannelId);
        trackEvent.setViewed(true);
        trackEvent.setContentChannelName(mChannelName);
        trackEvent.setPosition("0");
        // Example: status false logs a follow event, flips the model to true, and then stores true
        // locally and sends true in the job.
        dataModel.setFollowStatus(!followStatus);
        // The local repository write runs off the main thread and is tied to the activity's
        // disposables; a failed write is logged.
        mCompositeDisposable.add(Completable.fromAction(()-> mChannelRepository
                .setFollowStatus(dataModel.getId(), !followStatus))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Timber.e(throwable, "Follow status not stored")));
        // The server update is queued as a background job carrying the new status and the tracking
        // event.
        mApiJobManager.addJobInBackground(new FollowChannelJob(dataModel.getId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getCurrentProgramMembershipId(WeldaTraApplication.getInstance()),
                dataModel.getFollowStatus(), true, trackEvent));
    }


    @Override
    public void onBackPressed() {
        // The back stack is adjusted with the explore tab before the default Back handling runs.
        DeeplinkBackstackManagment.manageBackstack(this, BottomNavigationManager.TAB_EXPLORE);
        super.onBackPressed();
    }

    private void handleChannelLoadFailure() {
        // The not-found toast appears only with an active session; leaving the screen happens
        // either way.
        if(SessionManager.isSessionActive(getApplication())) {
            ToastUtil.show(getApplication(),
                    getString(R.string.channel_not_found),
                    Toast.LENGTH_LONG);
        }
        onBackPressed();
    }

    private void initChannelObserver() {
        LiveData<ContentChannel> channelData = mChannelRepository.getChannelLiveData(mChannelId);
        channelData.observe(this, contentChannel -> {
            // Observers are removed on the first emission, so only one value is ever handled.
            channelData.removeObservers(this);
            if(contentChannel == null) {
                // A null value means the channel is not stored locally, so it is fetched from the
                // network.
                fetchChannel();
            } else {
                initializeDeeplinkData(contentChannel);
                initializeUi();
            }
        });
    }

    private void fetchChannel() {
        // The result is delivered on the main thread because initializeUi changes views and
        // commits a fragment.
        mCompositeDisposable.add( mChannelRepository.fetchChannelById(mChannelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( contentChannel -> {
                    initializeDeeplinkData(contentChannel);
                    initializeUi();
                }, throwable -> {
                    // A missing channel shows a toast and finishes the activity; the error is
                    // still passed to mErrorHandler afterwards.
                    if(throwable instanceof NoSuchElementException) {
                        ToastUtil.showShort(R.string.channel_not_found);
                        finish();
                    }
                    mErrorHandler.handle(throwable, errorResponse -> {
                        Timber.d("Update channels error");
                        switch (errorResponse.errorCode) {
                            // With no network, a NoNetworkEvent is posted and the screen is left
                            // without a toast.
                            case ApiErrorResponse.NO_NETWORK:
                                EventBus.getDefault().post(new NoNetworkEvent());
                                onBackPressed();
                                break;
                            // A timeout takes the same path as a missing intent: a toast if signed
                            // in, then Back.
                            case ApiErrorResponse.TIMEOUT:
                                handleChannelLoadFailure();
                                break;
                            default:
                        }
                    });
        }));
    }
}
