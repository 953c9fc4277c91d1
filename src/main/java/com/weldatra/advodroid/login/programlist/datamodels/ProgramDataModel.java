/*
 * Minimal data-binding model for a program entry: a name whose setter notifies bound views, and a
 * position index that does not.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.databinding.BaseObservable;

public class ProgramDataModel extends BaseObservable {

    public String mProgramName;
    public int mProgramNameIndex;

    public ProgramDataModel(String programName, int programNameIndex) {
        // The index is set after the name, and setting it sends no notification.
        setProgramName(programName);
        setProgramNameIndex(programNameIndex);
    }

    public String getProgramName() {
        return mProgramName;
    }

    public void setProgramName(String programName) {
        mProgramName = programName;
        notifyPropertyChanged(14);
    }

    public int getProgramNameIndex() {
        return mProgramNameIndex;
    }

    public void setProgramNameIndex(int programNameIndex) {
        mProgramNameIndex = programNameIndex;
    }
}
