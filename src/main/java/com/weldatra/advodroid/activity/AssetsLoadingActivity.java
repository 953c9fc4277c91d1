package com.weldatra.advodroid.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.JobIntentService;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.AssetLoadingBinding;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.service.WeldaTraIntentService;
import com.weldatra.advodroid.userprofile.SessionManager;

import javax.inject.Inject;

/**
 * The launcher screen (activity_assets_loading). It shows while the app starts and then goes on
 * to the main screen when a session is active, or to sign-in when there is none.
 */
public class AssetsLoadingActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    private AssetLoadingBinding mViewBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads mAdminService.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_assets_loading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so that the screen is drawn once before it is left.
        mViewBinder.getRoot().post(this::goToNextScreen);
    }

    private void goToNextScreen() {
        // The posted runnable can run after the activity has begun finishing. In that case it must
        // start no second screen.
        if (isFinishing()) {
            return;
        }
        Intent intent;
        if (SessionManager.isSessionActive(this)) {
            // The stored session is refreshed from the server in the background.
            JobIntentService.enqueueWork(this, WeldaTraIntentService.class, WeldaTraIntentService.JOB_ID,
                    new Intent("com.weldatra.get_session"));
            // The launching intent's tab is passed on; a null or blank tab makes MainActivity open
            // on the feed.
            intent = MainActivity.makeIntent(this, getIntent().getStringExtra(MainActivity.EXTRA_TAB_NAME));
        } else {
            intent = new Intent(this, LoginBootStrapActivity.class);
        }
        startActivity(intent);
        // Finishing here means back from the next screen does not return to this one, and onResume
        // cannot post again.
        finish();
    }
}
