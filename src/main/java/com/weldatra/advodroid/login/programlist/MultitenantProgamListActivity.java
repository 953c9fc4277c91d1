package com.weldatra.advodroid.login.programlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;
import com.weldatra.advodroid.util.Util;

import javax.inject.Inject;

/**
 * The program chooser of a multi-program app (multitenant_program_list_activity). The layout calls
 * back onAlreadyLoggedInClicked (keep the current program), onFindTeamClicked (find another team)
 * and onStartOverClicked (sign out and start again).
 */
public class MultitenantProgamListActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;
    @Inject
    ApiJobManager mApiJobManager;

    private MultitenantProgramListBinding mViewBinder;
    private MultitenantProgramListDataModel mDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.multitenant_program_list_activity);
        mDataModel = new MultitenantProgramListDataModel(getString(R.string.ui2_choose_program));
        mDataModel.setProgramName(StateManager.getProgramName(this));
        mDataModel.setBrandName(StateManager.getBrandName(this));
        mViewBinder.setData(mDataModel);
        mViewBinder.setClickhandler(this);
        mViewBinder.programList.setLayoutManager(new LinearLayoutManager(this));
    }

    public MultitenantProgramListDataModel getDataModel() {
        return mDataModel;
    }

    public void onAlreadyLoggedInClicked() {
        startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void onFindTeamClicked() {
        startActivity(MultiTenantLoginActivity.makeIntent(this));
    }

    /**
     * Drops the stored session and queued work, then starts the sign-in again.
     */
    public void onStartOverClicked() {
        mApiJobManager.cancelJobsInBackground(null, TagConstraint.ALL);
        Util.clearLocalDataLogout(this);
        Intent intent = MultiTenantLoginActivity.makeIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
