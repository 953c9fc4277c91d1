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
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The program chooser of a multi-program app (multitenant_program_list_activity). The layout calls
 * back onAlreadyLoggedInClicked (keep the current program), onFindTeamClicked (find another team)
 * and onStartOverClicked (sign out and start again). The user's programs are loaded from the
 * server into the list; a tapped row enters that program.
 */
public class MultitenantProgamListActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;
    @Inject
    ApiJobManager mApiJobManager;

    private MultitenantProgramListBinding mViewBinder;
    private MultitenantProgramListDataModel mDataModel;
    /**
     * Every row uses the same layout. bindItem gives each row a callback that enters the tapped
     * program.
     */
    private final MultiTypeDataBoundAdapter<MultitenantProgramDataModel> mAdapter = new MultiTypeDataBoundAdapter<MultitenantProgramDataModel>() {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.multitenant_program_list_row;
        }

        @Override
        protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
            super.bindItem(holder, position, payloads);
            holder.binding.setVariable(126, (ActionCallback<MultitenantProgramDataModel>) row -> onProgramPicked(row));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.multitenant_program_list_activity);
        // Name and brand come from the stored state, so the current program shows while the list
        // loads.
        mDataModel = new MultitenantProgramListDataModel(getString(R.string.choose_program));
        mDataModel.setProgramName(StateManager.getProgramName(this));
        mDataModel.setBrandName(StateManager.getBrandName(this));
        mViewBinder.setData(mDataModel);
        mViewBinder.setClickhandler(this);
        mViewBinder.programList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinder.programList.setAdapter(mAdapter);
        // The server's list replaces the cached programs. Rows are built from the cache, so a
        // row's index is its position in it, e.g. the third program gets 2.
        mAdminService.getPrograms(StateManager.getSessionId(this), response -> {
            ProgramsCacheUtil.setCachedPrograms(response.get("programs"));
            List<MultitenantProgramDataModel> rows = new ArrayList<>();
            for (Program program : ProgramsCacheUtil.getCachedPrograms()) {
                rows.add(new MultitenantProgramDataModel(program.getName(), program.getBrandName(),
                        program.getIconImageUrl(), rows.size()));
            }
            // Replaces whatever rows the adapter held.
            mAdapter.setItems(rows);
        }, new ApiErrorListener());
    }

    public void onProgramPicked(MultitenantProgramDataModel row) {
        // Picks by position in the cached list, so the cache must still be in the order the rows
        // were built from.
        Program program = ProgramsCacheUtil.getCachedPrograms().get(row.getProgramNameIndex());
        // Without the extra (default false) the pick is a normal entry into a program.
        if (getIntent().getBooleanExtra(SwitchProgramEventHandler.EXTRA_SWITCH_PROGRAM, false)) {
            // Opened from the main screen's drawer: switch the signed-in user's program.
            new SwitchProgramEventHandler(this).switchProgram(program.getId(), null);
        } else {
            // Entering goes through AuthorizationActivity, with the id as the program parameter of
            // its link.
            startActivity(AuthorizationActivity.makeIntent(this, program.getId()));
        }
        // Finished in both cases so Back does not return to the chooser.
        finish();
    }

    public MultitenantProgramListDataModel getDataModel() {
        return mDataModel;
    }

    public void onAlreadyLoggedInClicked() {
        // Keeps the current program and opens the main screen without a new choice.
        startActivity(MainActivity.makeIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void onFindTeamClicked() {
        // The chooser is not finished, so Back from the sign-in screen returns here.
        startActivity(MultiTenantLoginActivity.makeIntent(this));
    }

    /**
     * Drops the stored session and queued work, then starts the sign-in again.
     */
    public void onStartOverClicked() {
        // Cancelling all queued jobs is requested before the local data goes, so no work stays
        // queued for the session being dropped.
        mApiJobManager.cancelJobsInBackground(null, TagConstraint.ALL);
        Util.clearLocalDataLogout(this);
        Intent intent = MultiTenantLoginActivity.makeIntent(this);
        // NEW_TASK with CLEAR_TASK leaves the sign-in screen as the only activity in the task, so
        // Back cannot reach screens of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
