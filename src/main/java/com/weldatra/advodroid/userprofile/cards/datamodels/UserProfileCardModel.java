package com.weldatra.advodroid.userprofile.cards.datamodels;

import android.databinding.BaseObservable;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.userprofile.ProfileData;

import org.apache.commons.lang3.StringUtils;

/**
 * The head card of a profile (user_profile_card): name, position, location, birthday and avatar
 * of a ProfileData. The notify ids are those the card binding listens to.
 */
public class UserProfileCardModel extends BaseObservable {

    /** SCMultiStateView states the profile cards use. */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 3;

    private ProfileData mProfileData;
    private boolean mIsCurrentUser;
    private boolean mStopLoadingAnimation;

    public UserProfileCardModel(ProfileData profileData, boolean isCurrentUser) {
        mProfileData = profileData;
        mIsCurrentUser = isCurrentUser;
        // Without data the card starts in the loading state.
        mStopLoadingAnimation = profileData != null;
    }

    public ProfileData getProfileData() {
        return mProfileData;
    }

    /**
     * Shows another profile (or the fresh copy of this one) and ends the loading state.
     */
    public void setProfileData(ProfileData profileData) {
        // Passing null puts the card back into loading. notifyChange refreshes every bound
        // property, the derived getters included.
        mProfileData = profileData;
        mStopLoadingAnimation = profileData != null;
        notifyChange();
    }

    public boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        mIsCurrentUser = isCurrentUser;
        notifyPropertyChanged(63);
    }

    public boolean getStopLoadingAnimation() {
        return mStopLoadingAnimation;
    }

    public void setStopLoadingAnimation(boolean stopLoadingAnimation) {
        mStopLoadingAnimation = stopLoadingAnimation;
        notifyPropertyChanged(21);
    }

    /**
     * The derived getters return null or false without data, so the card can bind before the
     * profile arrives.
     */
    public String getName() {
        return mProfileData != null ? mProfileData.getFullName() : null;
    }

    public boolean getPrivateProfile() {
        return mProfileData != null && mProfileData.isPrivateProfile();
    }

    public String getPhotoUrl() {
        if (mProfileData == null || mProfileData.getUserAvatarInfo() == null) {
            return null;
        }
        return mProfileData.getUserAvatarInfo().getUrl();
    }

    public String getPosition() {
        return mProfileData != null ? mProfileData.getJobTitle() : null;
    }

    /** Since when the user has been with the organisation (the profile's start date). */
    public String getDuration() {
        return mProfileData != null ? mProfileData.getStartDate() : null;
    }

    public String getLiving() {
        return mProfileData != null ? mProfileData.getLocation() : null;
    }

    public String getBday() {
        return mProfileData != null ? mProfileData.getBirthDate() : null;
    }

    /**
     * Binding adapter: the edit button in the program's accent colour.
     */
    public static void initEditProfileColors(View button, UserProfileCardModel model) {
        GradientDrawable background = new GradientDrawable();
        // Corners are 4dp and the stroke is 1dp rounded, never under 1px. Example: density 2.625
        // gives a 10.5px radius and a 3px stroke; density 0.4 rounds to 0, which is raised to 1.
        background.setCornerRadius(4 * button.getResources().getDisplayMetrics().density);
        background.setStroke(Math.max(1, Math.round(button.getResources().getDisplayMetrics().density)),
                AssetManager.getProgramAccentColor(button.getContext()));
        // The fill is transparent, so only the accent outline shows.
        background.setColor(Color.TRANSPARENT);
        button.setBackground(background);
    }

    /**
     * Binding adapter: "position · since" with whichever parts exist; hidden when both are blank.
     */
    public static void initPosition(TextView textView, String position, String duration, UserProfileCardModel model) {
        // Examples: "Engineer" and "5 years" give "Engineer · 5 years"; "5 years" alone gives "5
        // years" with no dot; both blank hide the view.
        StringBuilder text = new StringBuilder();
        if (StringUtils.isNotBlank(position)) {
            text.append(position.trim());
        }
        if (StringUtils.isNotBlank(duration)) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(duration.trim());
        }
        textView.setText(text.toString());
        // GONE so an empty line takes no space.
        textView.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Binding adapter: the user's name, with a lock mark for a private profile.
     */
    public static void initUserName(TextView textView, String name, boolean privateProfile) {
        textView.setText(name);
        // A resource id of 0 means no drawable, so a public profile also clears a mark left on a
        // reused view.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, privateProfile ? R.drawable.private_mark : 0, 0);
    }

    /**
     * Binding adapter: the avatar image, or the default avatar on the avatar's colour.
     */
    public static void loadAvatar(ImageView imageView, UserProfileCardModel model, String photoUrl) {
        if (StringUtils.isNotBlank(photoUrl)) {
            // Clears a colour left over from an earlier default-avatar bind, so it doesn't show
            // around the photo.
            imageView.setBackground(null);
            Glide.with(imageView.getContext()).load(photoUrl).into(imageView);
            return;
        }
        // Colour order: the avatar's own colour when it parses, else the program accent.
        int color = AssetManager.getProgramAccentColor(imageView.getContext());
        if (model != null && model.getProfileData() != null && model.getProfileData().getUserAvatarInfo() != null
                && StringUtils.isNotBlank(model.getProfileData().getUserAvatarInfo().getColor())) {
            try {
                // parseColor throws IllegalArgumentException for text it can't read; the accent
                // colour then stays.
                color = Color.parseColor(model.getProfileData().getUserAvatarInfo().getColor());
            } catch (IllegalArgumentException ignored) {
                // keep the accent colour
            }
        }
        imageView.setBackgroundColor(color);
        imageView.setImageResource(R.drawable.default_avatar);
    }

    /**
     * Binding adapter: the loading state until the data has come, then the content.
     */
    public static void stopLoadingAnimation(SCMultiStateView multiStateView, boolean stopLoadingAnimation) {
        // Without data the loading state shows; the content appears only once stopLoadingAnimation
        // is true.
        multiStateView.setViewState(stopLoadingAnimation ? STATE_CONTENT : STATE_LOADING);
    }
}
