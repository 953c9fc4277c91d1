package com.weldatra.advodroid.login.programlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.ProgramListBinding;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel;

import javax.inject.Inject;

/**
 * Lets a user who belongs to several programs choose one (program_list_activity). Also where a
 * failed sign-in deep link lands after the stored state is cleared.
 */
public class ProgramListActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    private ProgramListBinding mViewBinder;
    private final ProgramListDataModel mDataModel = new ProgramListDataModel(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.program_list_activity);
        mDataModel.setTitle(getString(R.string.ui2_choose_program));
        mViewBinder.setData(mDataModel);
        mViewBinder.programList.setLayoutManager(new LinearLayoutManager(this));
    }

    public ProgramListDataModel getDataModel() {
        return mDataModel;
    }
}
