package com.weldatra.advodroid.userprofile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A user's profile as the profile API returns it and the profile table stores it (as JSON). The
 * edit screen writes its fields back through the setters.
 */
public class ProfileData implements Cloneable {

    /**
     * The annotation values are the JSON keys. Renaming a Java field is harmless, but changing a
     * key stops stored profiles and API replies from reading into it.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("first_name")
    private String mName;

    @SerializedName("last_name")
    private String mLastName;

    @SerializedName("display_name")
    private String mDisplayName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone_number")
    private String mPhone;

    @SerializedName("zip")
    private String mPostalCode;

    @SerializedName("job_title")
    private String mJobTitle;

    /**
     * A reply without this key leaves it false, the primitive's default.
     */
    @SerializedName("private_profile")
    private boolean mPrivateProfile;

    @SerializedName("birthdate")
    private String mBirthDate;

    @SerializedName("start_date")
    private String mStartDate;

    @SerializedName("location")
    private String mLocation;

    /**
     * This is null when the key is absent; clone and equals both allow for that.
     */
    @SerializedName("hidden_fields")
    private List<String> mHiddenFields;

    @SerializedName("user_avatar_info")
    private UserAvatarInfo mUserAvatarInfo;

    /**
     * The avatar: an image url, and the colour behind the initials when there is no image.
     */
    public static class UserAvatarInfo implements Cloneable {
        @SerializedName("url")
        private String mUrl;

        @SerializedName("color")
        private String mColor;

        public UserAvatarInfo() {
        }

        public UserAvatarInfo(String url, String color) {
            mUrl = url;
            mColor = color;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getColor() {
            return mColor;
        }

        public void setColor(String color) {
            mColor = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserAvatarInfo that = (UserAvatarInfo) o;
            return Objects.equals(mUrl, that.mUrl) && Objects.equals(mColor, that.mColor);
        }

        @Override
        public int hashCode() {
            return Objects.hash(mUrl, mColor);
        }

        /**
         * A shallow copy is enough because both fields are immutable Strings.
         */
        @Override
        protected UserAvatarInfo clone() throws CloneNotSupportedException {
            return (UserAvatarInfo) super.clone();
        }
    }

    public ProfileData() {
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public String getJobTitle() {
        return mJobTitle;
    }

    public void setJobTitle(String jobTitle) {
        mJobTitle = jobTitle;
    }

    public boolean isPrivateProfile() {
        return mPrivateProfile;
    }

    public void setPrivateProfile(boolean privateProfile) {
        mPrivateProfile = privateProfile;
    }

    public String getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(String birthDate) {
        mBirthDate = birthDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public List<String> getHiddenFields() {
        return mHiddenFields;
    }

    public void setHiddenFields(List<String> hiddenFields) {
        mHiddenFields = hiddenFields;
    }

    public UserAvatarInfo getUserAvatarInfo() {
        return mUserAvatarInfo;
    }

    public void setUserAvatarInfo(UserAvatarInfo userAvatarInfo) {
        mUserAvatarInfo = userAvatarInfo;
    }

    /**
     * The name to show: the display name, else first and last name.
     */
    public String getFullName() {
        // A display name of only spaces counts as none and falls back to the first and last names.
        if (mDisplayName != null && !mDisplayName.trim().isEmpty()) {
            return mDisplayName;
        }
        // Examples: first " Ann " and last "Lee" give "Ann Lee"; first null and last "Lee" give
        // "Lee"; all null give an empty string, never null.
        StringBuilder builder = new StringBuilder();
        // The first name is only null-checked. A blank one trims to nothing, so no leading space
        // appears before the last name.
        if (mName != null) {
            builder.append(mName.trim());
        }
        if (mLastName != null && !mLastName.trim().isEmpty()) {
            // The space goes in only between two non-empty parts.
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(mLastName.trim());
        }
        return builder.toString();
    }

    /**
     * A deep copy, so the cached profile can't be changed through what callers edit.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field. Only the two mutable ones are replaced below; the
        // Strings and the boolean can be shared.
        ProfileData copy = (ProfileData) super.clone();
        // A null list stays null in the copy rather than becoming empty.
        if (mHiddenFields != null) {
            copy.mHiddenFields = new ArrayList<>(mHiddenFields);
        }
        if (mUserAvatarInfo != null) {
            copy.mUserAvatarInfo = mUserAvatarInfo.clone();
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileData that = (ProfileData) o;
        // Every field is compared, so an edit to any field makes the profile differ from the
        // cached one. Hidden fields compare in list order.
        return mPrivateProfile == that.mPrivateProfile
                && Objects.equals(mId, that.mId)
                && Objects.equals(mName, that.mName)
                && Objects.equals(mLastName, that.mLastName)
                && Objects.equals(mDisplayName, that.mDisplayName)
                && Objects.equals(mEmail, that.mEmail)
                && Objects.equals(mPhone, that.mPhone)
                && Objects.equals(mPostalCode, that.mPostalCode)
                && Objects.equals(mJobTitle, that.mJobTitle)
                && Objects.equals(mBirthDate, that.mBirthDate)
                && Objects.equals(mStartDate, that.mStartDate)
                && Objects.equals(mLocation, that.mLocation)
                && Objects.equals(mHiddenFields, that.mHiddenFields)
                && Objects.equals(mUserAvatarInfo, that.mUserAvatarInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; keep the two in step when adding a field.
        return Objects.hash(mId, mName, mLastName, mDisplayName, mEmail, mPhone, mPostalCode, mJobTitle,
                mPrivateProfile, mBirthDate, mStartDate, mLocation, mHiddenFields, mUserAvatarInfo);
    }
}
