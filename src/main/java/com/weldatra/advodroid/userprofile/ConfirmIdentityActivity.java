package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.job.ApiJobManager;

import javax.inject.Inject;

/**
 * Asks the signed-in user to confirm who they are (activity_confirm_identity) by entering their
 * password, shown in the rootContainer; the password step finishes the activity with its result.
 */
public class ConfirmIdentityActivity extends AppCompatActivity implements PasswordLoginIdentityFragment.Listener {

    @Inject
    CacheManager mCacheManager;
    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    UserActionService mUserActionService;

    private ConfirmIdentityViewModel mViewBinder;

    /**
     * Needs no extras; the activity reports only a result code.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ConfirmIdentityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the @Inject fields are null until this line has
        // run.
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_confirm_identity);
        // The toolbar's navigation goes through onSupportNavigateUp, so leaving that way also ends
        // with RESULT_CANCELED.
        mViewBinder.toolbar.setNavigationOnClickListener(view -> onSupportNavigateUp());
        // On recreation the fragment manager restores the password fragment itself; adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mViewBinder.rootContainer.getId(), PasswordLoginIdentityFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Any way out other than the password step counts as cancelled. Returning true marks
        // up-navigation as handled.
        setResult(RESULT_CANCELED);
        finish();
        return true;
    }
}
