package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;

import javax.inject.Inject;

/**
 * A plain welcome page with the app's name, shown to a user arriving for the first time.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        TextView welcome = new TextView(this);
        welcome.setGravity(Gravity.CENTER);
        welcome.setText(R.string.app_name);
        welcome.setOnClickListener(v -> {
            startActivity(MainActivity.makeIntent(this));
            finish();
        });
        setContentView(welcome);
    }
}
