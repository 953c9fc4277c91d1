package com.weldatra.advodroid.login.programlist;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.ProgramListBinding;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramListDataModel;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets a user who belongs to several programs choose one (program_list_activity). Also where a
 * failed sign-in deep link lands after the stored state is cleared. It lists the programs last
 * seen; a tapped one becomes the current program and its sign-in opens.
 */
public class ProgramListActivity extends AppCompatActivity {

    @Inject
    AdminService mAdminService;

    private ProgramListBinding mViewBinder;
    /**
     * The null passed here is kept as it stands; the title is set in onCreate.
     */
    private final ProgramListDataModel mDataModel = new ProgramListDataModel(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.program_list_activity);
        mDataModel.setTitle(getString(R.string.choose_program));
        mViewBinder.setData(mDataModel);
        mViewBinder.programList.setLayoutManager(new LinearLayoutManager(this));
        List<ProgramDataModel> rows = new ArrayList<>();
        // Rows follow the cached list's order, which onProgramPicked relies on.
        for (Program program : ProgramsCacheUtil.getCachedPrograms()) {
            // Each row keeps its position in the cached list, so the third program gets index 2
            // and a tap on it looks up getCachedPrograms().get(2).
            rows.add(new ProgramDataModel(program.getName(), rows.size()));
        }
        MultiTypeDataBoundAdapter<ProgramDataModel> adapter = new MultiTypeDataBoundAdapter<ProgramDataModel>() {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.program_list_row;
            }

            @Override
            protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
                super.bindItem(holder, position, payloads);
                // The callback is set on every bind, so a reused row holder carries it too.
                holder.binding.setVariable(126, (ActionCallback<ProgramDataModel>) row -> onProgramPicked(row));
            }
        };
        adapter.setItems(rows);
        mViewBinder.programList.setAdapter(adapter);
    }

    public void onProgramPicked(ProgramDataModel row) {
        // Assumes the cached list still has the same programs in the same order as when the rows
        // were built.
        ProgramsCacheUtil.selectProgram(this, ProgramsCacheUtil.getCachedPrograms().get(row.getProgramNameIndex()));
        startActivity(new Intent(this, LoginBootStrapActivity.class));
        // The list is closed so that going back from the sign-in does not return to it.
        finish();
    }

    public ProgramListDataModel getDataModel() {
        return mDataModel;
    }
}
