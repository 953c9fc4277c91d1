package com.weldatra.advodroid.preferences;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

/**
 * The settings screen: the signed-in program and account, and sign-out. Built in code, as a list
 * of rows (the support library's preference screens are not part of the app).
 */
public class SCPreferencesFragment extends Fragment {

    @Inject
    AdminService mAdminService;
    @Inject
    ApiJobManager mApiJobManager;
    @Inject
    EventQueue mEventQueue;

    public static SCPreferencesFragment newInstance() {
        return new SCPreferencesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, so the fields are set before onCreateView and before any
        // sign-out click.
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scrollView = new ScrollView(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so all rows go into one vertical LinearLayout.
        scrollView.addView(rows);

        // If the stored program name is null, this row shows its title only.
        addRow(rows, getString(R.string.settings_program), StateManager.getProgramName(context), null);
        // Only the sign-out row reacts to clicks; a row without a listener stays unclickable.
        addRow(rows, getString(R.string.settings_sign_out), null, view -> signOut());
        return scrollView;
    }

    private void addRow(LinearLayout rows, String title, String summary, View.OnClickListener listener) {
        Context context = rows.getContext();
        // The 16dp padding is converted to pixels for this screen, for example 32 px at density
        // 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(context);
            summaryView.setText(summary);
            row.addView(summaryView);
        }
        if (listener != null) {
            row.setClickable(true);
            row.setOnClickListener(listener);
        }
        rows.addView(row);
    }

    /**
     * Cancels queued work, queues the logout call and clears the local data.
     */
    public void signOut() {
        // Nothing happens when the event queue refuses the click, or when the fragment is no
        // longer attached and has no context.
        if (!mEventQueue.trigger(EventQueue.CLICK) || getContext() == null) {
            return;
        }
        Context context = getContext();
        // Jobs are cancelled before the logout job is queued, so the logout job is not among those
        // cancelled.
        mApiJobManager.cancelJobsInBackground(null, TagConstraint.ALL);
        // The session id is read here, before clearLocalDataLogout runs below.
        mApiJobManager.addJobInBackground(new LogoutJob(StateManager.getSessionId(context)));
        Util.clearLocalDataLogout(context);
    }
}
