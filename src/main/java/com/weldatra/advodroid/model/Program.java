/*
 * Gson model of a program's settings, read from JSON field names given by @SerializedName, with a
 * nested Theme for images and colors. Nearly every getter returns its field as parsed; the
 * nav-menu and icon getters go through Theme and return an empty string when no theme arrived.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

public class Program {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * A primitive, so a missing brand_id leaves 0 instead of null.
     */
    @Expose
    @SerializedName("brand_id")
    private int brandId;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("default_content_channel_id")
    private String defaultContentChannelId;

    /**
     * Missing boolean keys leave these flags false.
     */
    @Expose
    @SerializedName("auto_publish_submitted_content")
    private boolean autoPublishSubmittedContent;

    @Expose
    @SerializedName("allow_mobile_content_submission")
    private boolean allowMobileContentSubmission;

    @Expose
    @SerializedName("native_login")
    private boolean nativeLogin;

    @Expose
    @SerializedName("content_viewed_enabled")
    private boolean contentViewedEnabled;

    @Expose
    @SerializedName("biometric_login_enabled")
    private boolean biometricLoginEnabled;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    /**
     * The JSON key is root_url, but the field and its getter call it a comments root URL.
     */
    @Expose
    @SerializedName("root_url")
    private String commentsRootUrl;

    /**
     * Read from email_preference_url and returned by getEmailPreferenceUrl, whose name differs
     * from the field.
     */
    @Expose
    @SerializedName("email_preference_url")
    private String emailPrefsUrl;

    @Expose
    @SerializedName("theme")
    private Theme theme;

    @SerializedName("hidden_profile_values")
    private List<String> hiddenProfileFields;

    @SerializedName("note_card_colors")
    private List<String> noteCardColors;

    @Expose
    @SerializedName("gdpr_compliance_enabled")
    private boolean gdprComplianceEnabled;

    @Expose
    @SerializedName("hide_program_name_on_login")
    private boolean hideProgramNameOnLogin;

    @Expose
    @SerializedName("guest_login_button")
    private ApiButtonModel guestLoginButton;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getSlug() {
        return slug;
    }

    public String getDefaultContentChannelId() {
        return defaultContentChannelId;
    }

    public boolean getAutoPublishSubmittedContent() {
        return autoPublishSubmittedContent;
    }

    public boolean getAllowMobileContentSubmission() {
        return allowMobileContentSubmission;
    }

    public boolean getNativeLogin() {
        return nativeLogin;
    }

    public boolean getContentViewedEnabled() {
        return contentViewedEnabled;
    }

    public boolean getBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCommentsRootUrl() { return commentsRootUrl; }

    public String getEmailPreferenceUrl() { return emailPrefsUrl; }

    public Theme getTheme() {
        return theme;
    }

    public String getNavMenuUrl() {
        // Empty only when the whole theme is missing. A theme without a side-menu URL gives null
        // instead.
        return theme != null ? theme.getSideMenuImageUrl() : "";
    }

    public String getIconImageUrl() {
        // Same rule as getNavMenuUrl: empty string for no theme, but null for a theme without an
        // icon URL.
        return theme != null ? theme.getIconImage() : "";
    }

    public List<String> getNoteCardColors() {
        return noteCardColors;
    }

    public List<String> getHiddenProfileFields() { return hiddenProfileFields; }

    public boolean getGdprComplianceEnabled() {
        return gdprComplianceEnabled;
    }

    public boolean getHideProgramNameOnLogin() {
        return hideProgramNameOnLogin;
    }

    /** The login screen's guest button, when the program offers guest sign-in. */
    public ApiButtonModel getGuestLoginButton() {
        return guestLoginButton;
    }

    /**
     * A non-static inner class, so each Theme belongs to an enclosing Program instance.
     */
    public class Theme {

        @Expose
        @SerializedName("wallpaper_image_url")
        private String wallpaperImageUrl;

        @Expose
        @SerializedName("side_menu_header_image_url")
        private String sideMenuImageUrl;

        @Expose
        @SerializedName("primary_color")
        private String primaryColor;

        @Expose
        @SerializedName("secondary_color")
        private String secondaryColor;

        @Expose
        @SerializedName("icon_image_url")
        private String iconImage;

        public String getSecondaryColor() {
            return secondaryColor;
        }

        public String getPrimaryColor() { return primaryColor; }

        public String getIconImage() { return iconImage; }

        public String getWallpaperImageUrl() {
            return wallpaperImageUrl;
        }

        /**
         * Returns the same wallpaper URL as getWallpaperImageUrl, with no change.
         */
        public String getBlurredWallpaperImageUrl() {
            return wallpaperImageUrl;
        }

        public String getSideMenuImageUrl() {
            return sideMenuImageUrl;
        }
    }
}
