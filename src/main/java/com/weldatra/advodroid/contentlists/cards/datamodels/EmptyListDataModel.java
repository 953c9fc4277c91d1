/*
 * Observable model for the empty state of a content list, holding its texts, image resource,
 * image-hide flag, button text, location code and background resource. The bindable getters with
 * notifying setters drive bound views. The two static methods each take an ImageView and a model
 * and apply the image or background resource. openFeed and handleButtonClick record tracking and
 * start activities from the clicked view's context. Location code and background id have plain
 * setters that send no change notification.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.login.authentication.LoginActivity;

public class EmptyListDataModel  extends BaseObservable {

    protected String mPrimaryText;
    private String mSecondaryText;
    private String mPromoteText;
    private int mEmptyImage;
    private String mButtonText;
    private boolean mHideImage;
    /**
     * Not bindable, and its setter does not notify; only handleButtonClick reads it to choose
     * where a click goes.
     */
    private ApplicationConstants.LocationCode mLocationCode;
    /**
     * setBackgroundImage treats -1 as no background and loads any other value as a drawable
     * resource id.
     */
    private int mBackGroundResourceId;
    @Bindable
    public int getEmptyImage() {
        return mEmptyImage;
    }

    @Bindable
    public boolean getHideImage() {
        return mHideImage;
    }

    @Bindable
    public String getPrimaryText() {
        return mPrimaryText;
    }

    @Bindable
    public String getSecondaryText() {
        return mSecondaryText;
    }

    @Bindable
    public String getPromoteText() {
        return mPromoteText;
    }

    public void setEmptyImage(int emptyImage) {
        this.mEmptyImage = emptyImage;
        notifyPropertyChanged(78);
    }

    public void setHideImage(boolean hideImage) {
        this.mHideImage = hideImage;
        notifyPropertyChanged(64);
    }

    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        notifyPropertyChanged(4);
    }

    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        notifyPropertyChanged(117);
    }

    public void setPromoteText(String promoteText) {
        this.mPromoteText = promoteText;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
        notifyPropertyChanged(19);
    }

    public ApplicationConstants.LocationCode getLocationCode() {
        return mLocationCode;
    }

    public void setLocationCode(ApplicationConstants.LocationCode locationCode) {
        this.mLocationCode = locationCode;
    }

    public int getBackGroundResourceId() {
        return mBackGroundResourceId;
    }

    /**
     * No notifyPropertyChanged here, so a change after binding does not refresh views by itself.
     */
    public void setBackGroundResourceId(int mBackGroundResourceId) {
        this.mBackGroundResourceId = mBackGroundResourceId;
    }

    public static void setEmptyImage(ImageView imageView, EmptyListDataModel summaryModel) {
        // Cancels any Glide request still tied to this view first, so a remote load started for a
        // recycled view cannot later overwrite the resource image set below.
        Glide.with(imageView).clear(imageView);
        imageView.setImageResource(summaryModel.getEmptyImage());
    }

    public static void setBackgroundImage(ImageView imageView, EmptyListDataModel model) {
        // With -1 the view keeps whatever drawable it already had.
        if(model.getBackGroundResourceId()!=-1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),model.getBackGroundResourceId()));
        }
    }
    public void openFeed(TextView v, EmptyListDataModel model) {
        Context context = v.getContext();

        // The current profile id is read twice: once as the profile id and once to derive the
        // tracking location parameter.
        CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent()
                .setEventName("ADV:Channel:Empty:tap")
                .setProfileId(StateManager.getProfileId(WeldaTraApplication.getInstance()))
                .setLocation(BehaviorAnalytics.getProfileTrackingParameter(StateManager.getProfileId(WeldaTraApplication.getInstance())))
        );

        // Navigates to the main screen with the explore tab selected.
        context.startActivity(MainActivity.makeIntent(context, BottomNavigationManager.TAB_EXPLORE));
    }

    public void handleButtonClick(Button button, EmptyListDataModel model) {
        Context context = button.getContext();
        // The location code must be set before a click, because equals is called on it. Only LOGIN
        // and MY_FEED start an activity; any other code leaves the click without effect.
        if(model.getLocationCode().equals(ApplicationConstants.LocationCode.LOGIN)) {
            context.startActivity(LoginActivity.makeIntent(context));
        }else if(model.getLocationCode().equals(ApplicationConstants.LocationCode.MY_FEED)) {
            context.startActivity(MainActivity.makeIntent(context));
        }
    }
}
