package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.JobIntentService;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.ShareListBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.service.WeldaTraIntentService;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SetIntent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import org.apache.commons.lang3.StringUtils;

/**
 * The share drawer (custom_share_drawer): the apps that can share an item's text, one row each.
 * Picking one shares the item there (the intents of util.SetIntent) and records the share on the
 * server and in the local feed stores (Room's and, through WeldaTraIntentService, the provider's).
 * The item is the one cached under the "feed_item_id" argument.
 */
public class BottomSheetShareDialog extends BottomSheetDialogFragment {

    @Inject
    EventQueue mEventQueue;
    @Inject
    ApiJobManager jobManager;
    @Inject
    FeedsActionRepository feedsActionRepository;

    private ShareListBinding mViewBinder;
    private Feed mFeedItem;
    private Disposable mDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        // The item is read from the in-memory LRU cache. If the id is missing or the entry is
        // gone, mFeedItem stays null: the list still shows, but picking an app does nothing.
        String feedItemId = getArguments() != null ? getArguments().getString("feed_item_id") : null;
        if (feedItemId != null) {
            mFeedItem = (Feed) Cache.getInstance().getLru().get(feedItemId);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The list is filled at once from the installed apps, before the content is set on the
        // dialog.
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_share_drawer, null, false);
        ShareAdapter adapter = new ShareAdapter(this::shareTo);
        mViewBinder.shareList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinder.shareList.setAdapter(adapter);
        adapter.swapItems(loadShareTargets());
        dialog.setContentView(mViewBinder.getRoot());
    }

    /**
     * One row per activity that takes a plain-text send, in PackageManager's order. Flags 0
     * applies no default-only filter.
     */
    private List<ShareDataModel> loadShareTargets() {
        List<ShareDataModel> targets = new ArrayList<>();
        PackageManager packageManager = getActivity().getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentActivities(createShareIntent(), 0)) {
            targets.add(new ShareDataModel(String.valueOf(info.loadLabel(packageManager)), info.loadIcon(packageManager),
                    info.activityInfo.packageName, info.activityInfo.name));
        }
        return targets;
    }

    /**
     * Used only to find the apps. The text is the item's text and short url joined by a space and
     * trimmed; for example "Read this" and a missing url give "Read this".
     */
    private Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (mFeedItem != null) {
            String text = StringUtils.defaultString(mFeedItem.getTextToShare());
            String url = StringUtils.defaultString(mFeedItem.getShortUrl());
            intent.putExtra(Intent.EXTRA_TEXT, StringUtils.trim(text + " " + url));
        }
        return intent;
    }

    private void shareTo(ShareDataModel target) {
        // Returns without sharing when there is no target or item, or when mEventQueue.trigger
        // refuses the click.
        if (target == null || mFeedItem == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        // Taken before the async work, so the result does not depend on getActivity() when it
        // arrives.
        final Context context = getActivity();
        // The image is downloaded first (a blocking Glide get), so the intent is built off the main thread.
        mDisposable = Single.fromCallable(() -> buildShareIntent(context, target.getPackageName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    // The component is set after building, so whatever SetIntent returns goes
                    // straight to the picked activity.
                    intent.setComponent(new ComponentName(target.getPackageName(), target.getActivityName()));
                    context.startActivity(intent);
                    // The share is recorded only after startActivity returns. A failure while
                    // building just closes the drawer and records nothing.
                    recordShare(target.getPackageName());
                    // The result may arrive after the state was saved, so dismiss allowing state
                    // loss.
                    dismissAllowingStateLoss();
                }, throwable -> dismissAllowingStateLoss());
    }

    /**
     * Twitter gets its own text with the link and image, Gmail an email; any other app the text,
     * link and hashtag, with the post's image when it takes one.
     */
    private Intent buildShareIntent(Context context, String packageName) {
        // A bare PackageInfo that carries only the package name, which is the form the SetIntent
        // builders take.
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        // Matched by the exact package name held in resources.
        if (packageName.equals(context.getString(R.string.twitter_package_name))) {
            return SetIntent.getTwitterShareIntent(packageInfo, mFeedItem);
        }
        if (packageName.equals(context.getString(R.string.gmail_package_name))) {
            return SetIntent.getEmailShareIntent(context, packageName, mFeedItem);
        }
        Intent textIntent = SetIntent.getTextAndTrackableUrlAndHashtagShareIntent(packageInfo, mFeedItem);
        // Only an item with a non-blank background image url tries the image intent.
        Intent imageIntent = StringUtils.isNotBlank(mFeedItem.getBackgroundImageUrl())
                ? SetIntent.getImageShareIntent(packageInfo, mFeedItem) : null;
        // The image intent is used only when it carries a stream. Otherwise the text intent is
        // sent on its own.
        if (imageIntent == null || !imageIntent.hasExtra(Intent.EXTRA_STREAM)) {
            return textIntent;
        }
        // The image share carries the text intent's text.
        imageIntent.putExtra(Intent.EXTRA_TEXT, textIntent.getStringExtra(Intent.EXTRA_TEXT));
        return imageIntent;
    }

    /**
     * One share is recorded three ways, each on its own: a server job, the Room store (where
     * errors are only logged), and the provider through WeldaTraIntentService. socialNetwork is
     * the picked package name.
     */
    private void recordShare(String socialNetwork) {
        Context app = WeldaTraApplication.getInstance();
        jobManager.addJobInBackground(new PostShareJob(StateManager.getSessionId(app),
                StateManager.getCurrentProgramId(app), mFeedItem.getFeedItemId(), socialNetwork));
        feedsActionRepository.setShareStatus(mFeedItem.getFeedItemId(), socialNetwork).subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Timber.w(throwable, "Share not cached"));
        // The job and the repository take getFeedItemId(), while this intent takes getId().
        JobIntentService.enqueueWork(app, WeldaTraIntentService.class, WeldaTraIntentService.JOB_ID,
                new Intent("com.weldatra.update_feed_engagement").putExtra("feed_id", mFeedItem.getId())
                        .putExtra("social_network", socialNetwork));
    }

    @Override
    public void onDestroy() {
        // Disposing stops a late result from starting an activity or recording a share after the
        // dialog is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Every row uses share_row. The callback is set on each bound row, after the base bind.
     */
    private static class ShareAdapter extends MultiTypeDataBoundAdapter<ShareDataModel> {
        private final ActionCallback<ShareDataModel> mCallback;

        ShareAdapter(ActionCallback<ShareDataModel> callback) {
            mCallback = callback;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.share_row;
        }

        @Override
        protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
            super.bindItem(holder, position, payloads);
            holder.binding.setVariable(126, mCallback);
        }
    }
}
