package com.weldatra.advodroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.userprofile.SessionManager;

import javax.inject.Inject;

/**
 * A plain welcome page with the app's name, shown to a user arriving for the first time. A tap
 * leads on to sign-in, or to the main screen when signed in.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view is built, so the field is set by the time any click can
        // arrive.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        TextView welcome = new TextView(this);
        welcome.setGravity(Gravity.CENTER);
        welcome.setText(R.string.app_name);
        welcome.setOnClickListener(v -> {
            // The session is checked at tap time, not at creation, so a sign-in finished meanwhile
            // is honoured.
            startActivity(SessionManager.isSessionActive(this) ? MainActivity.makeIntent(this)
                    : new Intent(this, LoginBootStrapActivity.class));
            // finish() takes the welcome page off the back stack, so Back from the next screen
            // does not return here.
            finish();
        });
        setContentView(welcome);
    }
}
