package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.userprofile.fragments.UserProfileFragment;

/**
 * Shows one user's profile (UserProfileFragment) for the profile id it is started with.
 */
public class UserProfileActivity extends AppCompatActivity {

    public static final String EXTRA_PROFILE_ID = "profile_id";

    public static Intent makeIntent(Context context, String profileId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnackBarEventsHandler.attach(this);
        // Only on first creation; after recreation the restored fragment is kept instead of adding
        // a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, UserProfileFragment.newInstance(getIntent().getStringExtra(EXTRA_PROFILE_ID)))
                    .commit();
        }
    }
}
