package com.weldatra.advodroid.login.multitenant;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

import javax.inject.Inject;

/**
 * Sign-in of a multi-program app (login_multitenant_view): the e-mail / organisation step in its
 * rootContainer under a toolbar.
 */
public class MultiTenantLoginActivity extends AppCompatActivity {

    @Inject
    AuthenticationService mAuthenticationService;
    @Inject
    AdminService mAdminService;

    private LoginMultitenantViewModel mViewBinder;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MultiTenantLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_multitenant_view);
        mViewBinder.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(mViewBinder.rootContainer.getId(), MultitenantLoginRegistrationFragment.newInstance())
                    .commit();
        }
    }
}
