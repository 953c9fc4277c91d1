package com.weldatra.advodroid.deeplinking;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.util.ToastUtil;

/**
 * A small "loading" dialog that fetches the feed item a link names ("feed_id", "program_id"
 * arguments) and then opens it on its own screen; an unknown item shows the 404 toast.
 */
public class ContentDeepLinkDialogFragment extends DialogFragment {

    @javax.inject.Inject
    FeedActivityService mFeedActivityService;

    /**
     * These keys must match the ones onStart reads. Null ids are stored as given.
     */
    public static ContentDeepLinkDialogFragment newInstance(String feedId, String programId) {
        ContentDeepLinkDialogFragment fragment = new ContentDeepLinkDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("feed_id", feedId);
        arguments.putString("program_id", programId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onStart, which uses mFeedActivityService.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.content_deep_link_loading)
                .create();
    }

    /** The screen that showed this dialog (the link handler) closes with it. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            // getActivity() is null once the fragment is detached, so a dismissal after that does
            // not crash. Every dismissal path closes the host screen.
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        if (arguments == null) {
            // With no arguments there is nothing to fetch. Dismissing here also finishes the host
            // through onDismiss.
            dismissAllowingStateLoss();
            return;
        }
        // onStart runs each time the screen comes back to the foreground, so the fetch can run
        // more than once.
        mFeedActivityService.fetchFeedItem(arguments.getString("feed_id"),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                arguments.getString("program_id"), response -> {
                    // A response that arrives after the host has gone is dropped, and nothing is
                    // opened or dismissed.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Only the first item is opened. A null or empty list opens nothing but still
                    // dismisses, which closes the host.
                    if (response != null && response.getFeedItems() != null && !response.getFeedItems().isEmpty()) {
                        Feed feed = response.getFeedItems().get(0);
                        startActivity(DeepLinkingSingleFeedItemActivity.createIntent(getActivity(), feed)
                                .putExtra(DeepLinkingActivity.EXTRA_ORIGIN, "deep_link"));
                    }
                    // Uses the state-loss form because the response can arrive after the host has
                    // saved its state.
                    dismissAllowingStateLoss();
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        super.handleServerError(response);
                        // As the single-post screen does for a post it doesn't have.
                        ToastUtil.show(R.string.api_404_error);
                        dismissAllowingStateLoss();
                    }
                });
    }
}
