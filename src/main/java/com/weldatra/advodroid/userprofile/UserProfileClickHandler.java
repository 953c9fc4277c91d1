package com.weldatra.advodroid.userprofile;

import android.view.View;

/**
 * Taps on the profile card (user_profile_card): the avatar, the edit button and the guest's
 * join / complete-registration button.
 */
public interface UserProfileClickHandler {

    void userAvatarClicked(View view, ProfileData.UserAvatarInfo avatarInfo, String profileId);

    void onEditProfile();

    /**
     * view is the tapped join or complete-registration button.
     */
    void onGuestLoginButtonClicked(View view);
}
