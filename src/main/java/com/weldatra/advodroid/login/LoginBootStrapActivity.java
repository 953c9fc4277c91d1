package com.weldatra.advodroid.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModel;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import javax.inject.Inject;

/**
 * The first sign-in screen (login_bootstrap): the program's picture under a spinner, then the
 * sign-in screen of a multi-program app or of a single program.
 */
public class LoginBootStrapActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    private LoginBootStrapViewModel mViewBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_bootstrap);

        // Without a program picture, the layout's own background stays.
        Drawable background = AssetManager.getProgramBackGroundDrawable(this);
        if (background != null) {
            mViewBinder.background.setImageDrawable(background);
        }
        // The spinner shows only until onResume, which leaves for the sign-in screen straight
        // away.
        mViewBinder.loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. openSignIn finishes this screen, so the sign-in screen is opened
        // once.
        openSignIn();
    }

    private void openSignIn() {
        // The stored multi-program flag picks which sign-in screen opens.
        Intent intent = StateManager.getIsMultitenant(this)
                ? new Intent(this, MultiTenantLoginActivity.class)
                : LoginActivity.makeIntent(this);
        startActivity(intent);
        // Finished so that back from the sign-in screen does not return here.
        finish();
    }
}
