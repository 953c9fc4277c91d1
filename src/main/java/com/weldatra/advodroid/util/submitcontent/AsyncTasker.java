package com.weldatra.advodroid.util.submitcontent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

/**
 * An AsyncTask over string parameters that shows a progress dialog with the load message (when
 * its context is a running activity) while doTask runs in the background; onAsynTaskComplete then
 * gets the result on the main thread.
 */
public abstract class AsyncTasker<T> extends AsyncTask<String, Void, T> {

    private final Context mContext;
    private final String mLoadMessage;
    private ProgressDialog mProgressDialog;

    public AsyncTasker(Context context, String loadMessage) {
        mContext = context;
        mLoadMessage = loadMessage;
    }

    public abstract T doTask(String... params);

    public abstract void onAsynTaskComplete(T result);

    @Override
    protected void onPreExecute() {
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing() && !TextUtils.isEmpty(mLoadMessage)) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mLoadMessage);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    @Override
    protected T doInBackground(String... params) {
        return doTask(params);
    }

    @Override
    protected void onPostExecute(T result) {
        dismissProgress();
        onAsynTaskComplete(result);
    }

    @Override
    protected void onCancelled(T result) {
        dismissProgress();
    }

    private void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
