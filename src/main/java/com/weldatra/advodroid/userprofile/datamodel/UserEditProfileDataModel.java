package com.weldatra.advodroid.userprofile.datamodel;

import android.app.DatePickerDialog;
import android.databinding.BaseObservable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.ProfileData;

import org.apache.commons.lang3.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The profile edit form (fragment_edit_user_profile): a working copy of the ProfileData, which the
 * form's text fields write into, plus the two date fields, picked through a date dialog.
 */
public class UserEditProfileDataModel extends BaseObservable {

    /** The request codes the layout passes to launchDatePicker. */
    public static final int START_DATE_PICKER = 1000;
    public static final int BIRTHDAY_PICKER = 1001;

    /** How dates are stored in the profile. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private final ProfileData mProfileData;

    /**
     * A null profile becomes an empty ProfileData, so the getters below never dereference null.
     */
    public UserEditProfileDataModel(ProfileData profileData) {
        mProfileData = profileData != null ? profileData : new ProfileData();
    }

    public ProfileData getProfileData() {
        return mProfileData;
    }

    /**
     * The form fields not to show ("email", "job_title", "birthdate", "phone_number", "start_date",
     * "zip"), or null when all show.
     */
    public Set<String> getHiddenFields() {
        List<String> hidden = mProfileData.getHiddenFields();
        // The LinkedHashSet keeps the list's order and drops duplicates; it is a new set, so
        // changing it does not change the profile.
        return hidden != null ? new LinkedHashSet<>(hidden) : null;
    }

    public void setHiddenFields(Collection<String> hiddenFields) {
        // Stored as a new list, so later changes to the caller's collection do not reach the
        // profile.
        mProfileData.setHiddenFields(hiddenFields != null ? new ArrayList<>(hiddenFields) : null);
        notifyPropertyChanged(65);
    }

    public String getStartDate() {
        return mProfileData.getStartDate();
    }

    public void setStartDate(String startDate) {
        mProfileData.setStartDate(startDate);
        notifyPropertyChanged(30);
    }

    public String getBirthDay() {
        return mProfileData.getBirthDate();
    }

    public void setBirthDay(String birthDay) {
        mProfileData.setBirthDate(birthDay);
        notifyPropertyChanged(109);
    }

    /**
     * Opens a date dialog on the field's current date (today when unset) and stores the pick in
     * the start date (START_DATE_PICKER) or the birthday (BIRTHDAY_PICKER).
     */
    public void launchDatePicker(View view, int requestCode, FragmentManager fragmentManager) {
        final boolean startDate = requestCode == START_DATE_PICKER;
        // Locale.US keeps the digits ASCII whatever the device language, so the stored text always
        // matches DATE_FORMAT.
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        Calendar calendar = Calendar.getInstance();
        String current = startDate ? getStartDate() : getBirthDay();
        if (StringUtils.isNotBlank(current)) {
            try {
                // A date that does not parse leaves the calendar at today.
                calendar.setTime(format.parse(current));
            } catch (ParseException ignored) {
                // start from today
            }
        }
        // Calendar.MONTH and the dialog's month are both 0-based, so they pass through unchanged:
        // picking 5 March 2020 gives month 2 and stores "2020-03-05".
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), (picker, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Clearing first drops the current time of day, so only the picked date is held, at
            // midnight.
            picked.clear();
            picked.set(year, month, dayOfMonth);
            String value = format.format(picked.getTime());
            if (startDate) {
                setStartDate(value);
            } else {
                setBirthDay(value);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // No day after today can be picked, for either field.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Binding adapter: the avatar being edited, or the default avatar.
     */
    public static void setAvatarImage(ImageView imageView, UserEditProfileDataModel data) {
        String url = null;
        if (data != null && data.getProfileData().getUserAvatarInfo() != null) {
            url = data.getProfileData().getUserAvatarInfo().getUrl();
        }
        // A null model, no avatar info or a blank URL all show the default avatar; the return
        // keeps Glide from loading anything then.
        if (StringUtils.isBlank(url)) {
            imageView.setImageResource(R.drawable.default_avatar);
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
